/*
 * Shows a password-reset bottom sheet over a transparent full-screen background, checks the typed
 * email against a one-field form and sends it to the presenter. Presenter state flows back through
 * render, which switches between the loading indicator, a success dialog and a translated error.
 * onCreate subscribes to that state only after injection. onCreateView creates the sheet binding
 * and attaches a BottomSheetBehavior. onViewCreated wires the sheet, and onDestroyView releases
 * it. The form and the click handlers read _sheetBinding, so they work only between onCreateView
 * and onDestroyView.
 */
package com.obrevik.user.forgottenpassword.ui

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
import com.obrevik.common.BackPressHandler
import com.obrevik.common.ScreenFragment
import com.obrevik.common.ScreenFragmentScreenType
import com.obrevik.common.getDrawable
import com.obrevik.common.expandBottomSheetOnFocus
import com.obrevik.common.subscribeWithLifecycle
import com.obrevik.common.getTextString
import com.obrevik.common.translateError
import com.obrevik.common.setMargins
import com.obrevik.common.getActionBarHeight
import com.obrevik.common.getStatusBarHeight
import com.obrevik.common.validation.Form
import com.obrevik.common.validation.ValidationResult
import com.obrevik.common.validation.form
import com.obrevik.common.validation.showErrors
import com.obrevik.common.validation.rules.emailRule
import com.obrevik.common.validation.rules.isValidEmail
import com.obrevik.user.R
import com.obrevik.user.UserModule
import com.obrevik.user.databinding.BottomSheetForgottenPasswordBinding
import com.obrevik.user.databinding.FragmentSheetBackgroundBinding
import com.obrevik.user.forgottenpassword.presentation.ForgottenPasswordPresenter
import com.obrevik.user.forgottenpassword.presentation.ForgottenPasswordPresenter.UiModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import javax.inject.Inject

class ForgottenPasswordFragment :
    ScreenFragment(),
    BackPressHandler {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSheetBackgroundBinding =
        FragmentSheetBackgroundBinding::inflate

    private val isInteractiveEnabled = true

    @Inject
    lateinit var presenter: ForgottenPasswordPresenter

    private var _sheetBinding: BottomSheetForgottenPasswordBinding? = null
    /**
     * The non-null assertion throws if this is read before onCreateView or after onDestroyView has
     * cleared the backing field.
     */
    private val sheetBinding get() = _sheetBinding!!
    /**
     * Kept so onDestroyView can detach the layout listener if the sheet never reached a positive
     * height.
     */
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * Held so onDestroy can dismiss a success dialog that is still showing.
     */
    private var dialog: AlertDialog? = null

    override val binding: FragmentSheetBackgroundBinding
        get() = viewBinding as FragmentSheetBackgroundBinding

    /**
     * Becomes true once inject() has set presenter; onCreate and onViewCreated stop early while it
     * is false.
     */
    override fun isInjected(): Boolean = ::presenter.isInitialized

    override val screenType = ScreenFragmentScreenType.TRANSPARENT

    /**
     * The providers read sheetBinding lazily, so validate() only works while the view exists.
     */
    private val form: Form = form {
        field<String> {
            setValueProvider { sheetBinding.email.getTextString() }
            setViewProvider { sheetBinding.email }
            setErrorApplier { errors -> sheetBinding.emailWrapper.showErrors(errors) }
            addRule(emailRule())
        }
    }

    override fun isFullscreen(): Boolean = true

    override fun createAppBarLayout(parent: ViewGroup): AppBarLayout =
        inflateAppBarLayout(R.layout.view_app_bar, parent) {
            findViewById<MaterialToolbar>(R.id.toolbar).apply {
                setNavigationIcon(parent.context.getDrawable(R.drawable.ic_navigation))
                title = ""
            }
        }

    /**
     * Always returns true, so back is always consumed. While loading it does nothing. Otherwise it
     * opens login with the email only if it is a valid address; text like "abc" is replaced by an
     * empty string. Unlike sending, the text is not trimmed here.
     */
    override fun handleBackPress(): Boolean {
        if (!isLoading) {
            presenter.openLogin(email = if (sheetBinding.email.getTextString().isValidEmail()) {
                    sheetBinding.email.getTextString()
                } else {
                    ""
                })
        }
        return true
    }

    override fun isModuleEnabled(): Boolean = UserModule.isInstantiated

    override fun inject() {
        UserModule.instance.component.getForgottenPasswordComponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!isInjected()) {
            return
        }
        // State is observed on the main thread because render changes views and shows dialogs.
        lifecycle.subscribeWithLifecycle {
            presenter.state
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::render)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val root = super.onCreateView(inflater, container, savedInstanceState)
        // It is inflated without attaching and then added to sheetHolder by hand. The cast below
        // expects its layout params to be CoordinatorLayout ones, or it throws ClassCastException.
        _sheetBinding = BottomSheetForgottenPasswordBinding.inflate(inflater, container, false)
        binding.sheetHolder.addView(sheetBinding.root)
        (sheetBinding.root.layoutParams as CoordinatorLayout.LayoutParams).behavior =
            BottomSheetBehavior<View>().apply {
                // This peek height is only a starting value; applyPeekHeight replaces it once the
                // sheet layout has been measured. The sheet cannot be swiped hidden.
                setPeekHeight(requireContext().resources.getDimension(R.dimen.bottom_sheet_peek_height).toInt())
                setHideable(false)
            }
        return root
    }

    override fun onDestroyView() {
        // If the sheet was never measured, the layout listener is still registered and must be
        // removed before the view goes away.
        globalLayoutListener?.let { listener ->
            binding.sheetLayout.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
        globalLayoutListener = null
        form.clearListeners()
        _sheetBinding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // The dialog is tied to the fragment rather than its view, so it is dismissed here.
        dialog?.dismiss()
        dialog = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!isInjected()) return

        // The top margin equals the action bar height plus the status bar height, so the sheet
        // starts below the toolbar.
        binding.sheetHolder.setMargins(
            top = getActionBarHeight(requireActivity()) + getStatusBarHeight(requireActivity()),
        )

        // Waits until the sheet has been measured before setting its peek height
        binding.sheetLayout.also { sheet ->
            val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Early layout passes can report 0. The listener removes itself on the first
                    // positive height, so the peek height is set only once.
                    if (sheet.measuredHeight > 0) {
                        sheet.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        applyPeekHeight(sheet.measuredHeight)
                    }
                }
            }
            globalLayoutListener = listener
            sheet.viewTreeObserver.addOnGlobalLayoutListener(listener)
        }

        sheetBinding.sendEmail.setOnClickListener { onSendClicked() }
        form.bindSubmitButton(sheetBinding.sendEmail)

        // Prefills the email from the fragment arguments when the caller supplied one.
        arguments?.getString("argument_email_form_value")?.let { emailValue ->
            sheetBinding.email.setText(emailValue)
        }

        sheetBinding.email.expandBottomSheetOnFocus(sheetBinding.root)
    }

    // Peeks at two thirds of the measured sheet height
    private fun applyPeekHeight(contentHeight: Int) {
        // A 900 px sheet peeks at 600 px; 100 px gives 66, because toInt truncates 66.67. The
        // change is animated.
        BottomSheetBehavior.from(sheetBinding.root).setPeekHeight((contentHeight * (2.0 / 3.0)).toInt(), true)
    }

    private fun render(uiModel: UiModel) {
        // Any UiModel value not matched below leaves the screen unchanged.
        if (uiModel == UiModel.Loading) {
            showLoading()
            hideKeyboard()
        } else if (uiModel == UiModel.Success) {
            hideLoading()
            showSuccessDialog()
        } else if (uiModel is UiModel.Error) {
            hideLoading()
            showError(requireContext().translateError(uiModel.throwable))
        }
    }

    private fun showSuccessDialog() {
        // It cannot be cancelled, so the positive button, which calls openHome, is the only way to
        // close it.
        dialog = AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.forgotten_password_success_title))
            .setMessage(getString(R.string.forgotten_password_success_message))
            .setPositiveButton(getString(R.string.forgotten_password_dialog_button)) { _, _ ->
                presenter.openHome()
            }
            .setCancelable(false)
            .show()
    }

    private fun onSendClicked() {
        // Nothing is sent unless every rule passes, and surrounding spaces are trimmed from the
        // email before sending.
        if (form.validate() is ValidationResult.ValidationSucceeded) {
            presenter.forgottenPasswordAction(sheetBinding.email.getTextString().trim())
        }
    }
}
