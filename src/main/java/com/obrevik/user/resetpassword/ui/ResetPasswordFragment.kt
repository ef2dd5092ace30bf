/*
 * Shows a full-screen, transparent screen where the user sets a new password from a reset link,
 * using a bottom sheet placed inside a background layout. onCreate subscribes to the presenter's
 * state stream on the main thread and reads the email and token from the arguments. onCreateView
 * adds the sheet to its holder and gives it a BottomSheetBehavior. onViewCreated wires up the
 * form, sizes the sheet once it has been laid out, and sets up submission. Each UiModel the
 * presenter emits is drawn by renderState. onDestroyView releases the listener, the dialog and the
 * sheet binding, so sheetBinding is only valid between onCreateView and onDestroyView.
 */
package com.obrevik.user.resetpassword.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.appcompat.app.AlertDialog
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.obrevik.common.ScreenFragment
import com.obrevik.common.ScreenFragmentScreenType
import com.obrevik.common.expandBottomSheetOnFocus
import com.obrevik.common.getDrawable
import com.obrevik.common.getTextString
import com.obrevik.common.subscribeWithLifecycle
import com.obrevik.common.translateError
import com.obrevik.common.setMargins
import com.obrevik.common.getStatusBarHeight
import com.obrevik.common.validation.ValidationResult
import com.obrevik.common.validation.form
import com.obrevik.common.validation.rules.matchPasswordRule
import com.obrevik.common.validation.rules.passwordRules
import com.obrevik.common.validation.showErrors
import com.obrevik.user.R
import com.obrevik.user.UserModule
import com.obrevik.user.databinding.BottomSheetResetPasswordBinding
import com.obrevik.user.databinding.FragmentSheetBackgroundBinding
import com.obrevik.user.resetpassword.presentation.ResetPasswordPresenter
import javax.inject.Inject

class ResetPasswordFragment: ScreenFragment() {

    @Inject
    lateinit var presenter: ResetPasswordPresenter

    private var _sheetBinding: BottomSheetResetPasswordBinding? = null
    /**
     * Throws when read while _sheetBinding is null, which is before onCreateView and after
     * onDestroyView. The form's providers read it lazily, so they only work while the view exists.
     */
    private val sheetBinding: BottomSheetResetPasswordBinding
        get() = _sheetBinding!!

    private var email: String? = null
    private var token: String? = null
    /**
     * Kept so onDestroyView can remove the listener if no positive height was ever measured before
     * the view went away.
     */
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    private var errorDialog: AlertDialog? = null

    /**
     * Two fields: both must pass passwordRules, and the confirmation must also match the new
     * password.
     */
    private val form = form {
        field {
            setValueProvider { sheetBinding.newPassword.getTextString() }
            setViewProvider { sheetBinding.newPassword }
            setErrorApplier { sheetBinding.newPasswordWrapper.showErrors(it) }
            addRule(passwordRules())
        }
        field {
            setValueProvider { sheetBinding.newPasswordConfirmation.getTextString() }
            setViewProvider { sheetBinding.newPasswordConfirmation }
            setErrorApplier { sheetBinding.newPasswordConfirmationWrapper.showErrors(it) }
            addRule(passwordRules())
            addRule(
                matchPasswordRule {
                    sheetBinding.newPassword.getTextString()
                }
            )
        }
    }

    override val screenType = ScreenFragmentScreenType.TRANSPARENT

    private val cancelable: Boolean
        get() = true

    override fun isFullscreen(): Boolean = true

    override fun inject() {
        UserModule.instance.component.getResetPasswordComponent().inject(this)
    }

    override fun createAppBarLayout(parent: ViewGroup): AppBarLayout {
        return inflateAppBarLayout(R.layout.user_app_bar_sheet, parent) {
            val toolbar = findViewById<MaterialToolbar>(R.id.l1)
            toolbar.navigationIcon = parent.context.getDrawable(R.drawable.user_ic_close)
            toolbar.title = ""
        }
    }

    private fun rootBinding(): FragmentSheetBackgroundBinding {
        // This cast only holds because bindingInflater below inflates a
        // FragmentSheetBackgroundBinding.
        return binding as FragmentSheetBackgroundBinding
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSheetBackgroundBinding get() {
        return FragmentSheetBackgroundBinding::inflate
    }

    private fun isUserLoggedIn(): Boolean {
        return UserModule.isInstantiated
    }

    override fun isInjected(): Boolean {
        return this::presenter.isInitialized
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When isReady reports false, no state subscription is made and the arguments are not
        // read, so email and token stay null.
        if(!isReady()) {
            return
        }
        lifecycle.subscribeWithLifecycle {
            presenter.state
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe { uiModel ->
                    renderState(uiModel)
                }
        }

        // Either value is null if its key is missing; a null token makes submitForm send nothing.
        email = requireArguments().getString("email")
        token = requireArguments().getString("token")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        _sheetBinding = BottomSheetResetPasswordBinding.inflate(inflater, container, false)
        rootBinding().sheetHolder.addView(sheetBinding.root)

        // The cast requires the sheet root's params to be CoordinatorLayout params. The behavior
        // starts from a fixed dimension as its peek height and cannot be hidden; applySheetHeight
        // later replaces that peek height.
        val params = sheetBinding.root.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = BottomSheetBehavior<View>().apply {
            setPeekHeight(requireContext().resources.getDimension(R.dimen.user_sheet_peek_height).toInt())
            setHideable(false)
        }
        params.behavior = behavior


        return view
    }

    override fun onDestroyView() {
        // Covers the case where the layout listener never removed itself.
        layoutListener?.let {
            rootBinding().sheetLayout.viewTreeObserver.removeOnGlobalLayoutListener(it)
            layoutListener = null
        }
        form.clearListeners()
        errorDialog?.dismiss()
        errorDialog = null
        _sheetBinding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val submitButton = sheetBinding.resetPassword
        // This runs before the isReady check, so the button is bound to the form even when the
        // rest of the setup is skipped.
        form.bindSubmitButton(submitButton)

        if(!isReady()) {
            return
        }

        // Offset the sheet holder from the top of the screen
        rootBinding().sheetHolder.setMargins(
            top = getStatusBarHeight(requireActivity())
        )

        // Set the peek height once the sheet layout has been measured
        val sheetLayout = rootBinding().sheetLayout
        val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // A global layout pass can report a height of 0 before measurement. Waiting for a
                // positive height, and then removing the listener, applies the height once.
                if (sheetLayout.measuredHeight > 0) {
                    sheetLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    applySheetHeight(sheetLayout.measuredHeight)
                }
            }
        }
        layoutListener = listener

        sheetLayout.viewTreeObserver.addOnGlobalLayoutListener(listener)


        // The two numbers fill the format placeholders of the rules message.
        sheetBinding.messageText.text = getString(
            R.string.user_password_rules,
            8,
            50
        )

        // Allow form submission
        submitButton.setOnClickListener {
            submitForm()
        }

        sheetBinding.root.apply {
            sheetBinding.newPassword.expandBottomSheetOnFocus(this)
            sheetBinding.newPasswordConfirmation.expandBottomSheetOnFocus(this)
        }
    }

    private fun renderState(uiModel: ResetPasswordPresenter.UiModel) {
        // Loading also hides the keyboard. Success shows a message and then clears the session
        // through the presenter. An expired token opens a dialog, and any other error shows its
        // translated message; each failure case hides the loading state first.
        when(uiModel) {
            ResetPasswordPresenter.UiModel.Loading -> {
                showLoading()
                hideKeyboard()
            }

            ResetPasswordPresenter.UiModel.Success -> {
                showMessage(getString(R.string.user_password_changed))
                presenter.clearUserSession()
            }

            ResetPasswordPresenter.UiModel.ErrorTokenExpired -> {
                hideLoading()
                showTokenExpiredDialog()
            }

            is ResetPasswordPresenter.UiModel.Error -> {
                hideLoading()
                showMessage(requireContext().translateError(uiModel.throwable))
            }
        }
    }

    private fun applySheetHeight(sheetHeight: Int) {
        val sheetBehavior = BottomSheetBehavior.from(sheetBinding.root)
        // Truncated toward zero, so a sheet layout 1000 px tall gives 666.666… and a peek height
        // of 666 px.
        val fractionVisible = 0.6666666666666666
        val peekHeight = (sheetHeight * fractionVisible).toInt()
        // The true argument animates the change from the initial dimension-based peek height.
        sheetBehavior.setPeekHeight(peekHeight, true)
    }

    private fun showTokenExpiredDialog() {
        // Dismissing first keeps only one dialog on screen. The dialog is not cancelable, so the
        // user must pick a button: one asks the presenter for a new link with the stored email,
        // the other goes back.
        errorDialog?.dismiss()
        errorDialog = AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.user_reset_link_expired_title))
            .setMessage(getString(R.string.user_reset_link_expired_message))
            .setPositiveButton(getString(R.string.user_new_link_button)) { _, _ ->
                presenter.openForgottenPassword(email)
            }
            .setNegativeButton(getString(R.string.user_cancel_button)) { _, _ ->
                presenter.goBack()
            }
            .setCancelable(false)
            .show()
    }

    private fun submitForm() {
        // Only a ValidationSucceeded result continues. The password is read again from the field,
        // and nothing is sent when the token is null.
        if (form.validate() is ValidationResult.ValidationSucceeded) {
            token?.let {
                val newPassword = sheetBinding.newPassword.getTextString()
                presenter.resetPassword(
                    token = it,
                    password = newPassword,
                    email = email
                )
            }
        }
    }
}
