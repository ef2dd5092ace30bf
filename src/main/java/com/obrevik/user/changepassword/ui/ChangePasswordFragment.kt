/*
 * Shows a change-password form as a non-hideable bottom sheet on a transparent fullscreen screen,
 * checks its three password fields and sends the current and new password to the presenter. The
 * presenter's state stream, observed on the main thread, drives render, which covers loading,
 * errors, the login prompt and credential-save outcomes. When a credentials response needs a
 * resolution, the fragment starts its intent sender through one of two result launchers and passes
 * the outcome back to the presenter with request code 1 or 2. The sheet binding exists only
 * between onCreateView and onDestroyView, and the form reads it lazily.
 */
package com.obrevik.user.changepassword.ui

import android.content.IntentSender
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.obrevik.common.ScreenFragment
import com.obrevik.common.ScreenFragmentScreenType
import com.obrevik.common.setMargins
import com.obrevik.common.getStatusBarHeight
import com.obrevik.common.expandBottomSheetOnFocus
import com.obrevik.common.getDrawable
import com.obrevik.common.getTextString
import com.obrevik.common.subscribeWithLifecycle
import com.obrevik.common.translateError
import com.obrevik.common.validation.ValidationResult
import com.obrevik.common.validation.form
import com.obrevik.common.validation.showErrors
import com.obrevik.common.validation.rules.matchPasswordRule
import com.obrevik.common.validation.rules.passwordRules
import com.obrevik.common.validation.rules.requiredRule
import com.obrevik.user.R
import com.obrevik.user.UserModule
import com.obrevik.user.changepassword.presentation.ChangePasswordPresenter
import com.obrevik.user.changepassword.presentation.ChangePasswordPresenter.UiModel
import com.obrevik.user.databinding.BottomSheetChangePasswordBinding
import com.obrevik.user.databinding.FragmentSheetBackgroundBinding
import com.obrevik.user.domain.CredentialsManager.CredentialsResponseModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import timber.log.Timber

class ChangePasswordFragment : ScreenFragment() {

    /**
     * Inflates only the outer background layout; the sheet content is inflated separately in
     * onCreateView and added into its sheetHolder.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSheetBackgroundBinding =
        FragmentSheetBackgroundBinding::inflate

    override val binding: FragmentSheetBackgroundBinding
        get() = viewBinding as FragmentSheetBackgroundBinding

    private val isDraggable = true

    /**
     * Backing field for sheetBinding, cleared in onDestroyView; reading sheetBinding while it is
     * null throws a NullPointerException.
     */
    private var _sheetBinding: BottomSheetChangePasswordBinding? = null

    private val sheetBinding
        get() = _sheetBinding!!

    /**
     * Assigned by inject(); isInjected reports whether that has happened by checking whether this
     * property is initialized.
     */
    lateinit var presenter: ChangePasswordPresenter

    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    override fun inject() {
        UserModule.instance.component.getChangePasswordComponent().inject(this)
    }

    override fun isInjected() = this::presenter.isInitialized

    private fun isAuthRequired() = UserModule.isInstantiated

    // Request codes: 1 = load credentials, 2 = save credentials
    private val loadLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { deliverResult(it, 1) }

    /**
     * Both launchers are registered during property initialization, which the Activity Result API
     * requires to happen before the fragment is started; each tags its result with a fixed request
     * code.
     */
    private val saveLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { deliverResult(it, 2) }

    /**
     * The field lambdas read sheetBinding only when the form runs them, so building the form here,
     * before any view exists, does not touch the binding.
     */
    private val form = form {
        // Mevcut şifre
        field {
            setValueProvider { sheetBinding.currentPassword.getTextString() }
            setViewProvider { sheetBinding.currentPassword }
            setErrorApplier { sheetBinding.currentPasswordWrapper.showErrors(it) }
            addRule(rule = requiredRule())
        }
        // Yeni şifre
        field {
            setValueProvider { sheetBinding.newPassword.getTextString() }
            setViewProvider { sheetBinding.newPassword }
            setErrorApplier { sheetBinding.newPasswordWrapper.showErrors(it) }
            addRule(rule = passwordRules())
        }
        // Yeni şifre onay
        field {
            setValueProvider { sheetBinding.newPasswordConfirmation.getTextString() }
            setViewProvider { sheetBinding.newPasswordConfirmation }
            setErrorApplier { sheetBinding.newPasswordConfirmationWrapper.showErrors(it) }
            addRule(rule = passwordRules())
            // The confirmation must pass the same password rules and also equal the new-password
            // text as it reads at validation time.
            addRule(rule = matchPasswordRule { sheetBinding.newPassword.getTextString() })
        }
    }

    override fun createAppBarLayout(parent: ViewGroup): AppBarLayout {
        return inflateAppBarLayout(R.layout.user_app_bar_sheet, parent) {
            findViewById<MaterialToolbar>(R.id.l1).apply {
                navigationIcon = parent.context.getDrawable(R.drawable.user_ic_close)
                title = ""
            }
        }
    }

    override val screenType = ScreenFragmentScreenType.TRANSPARENT

    override fun isFullscreen() = true

    // ============== LIFECYCLE ==============

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When isReady() is false the fragment returns without subscribing, so render is never
        // called.
        if (!isReady()) return

        // observeOn moves each state to the main thread because render touches views.
        lifecycle.subscribeWithLifecycle {
            presenter.state
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { render(it) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        _sheetBinding = BottomSheetChangePasswordBinding.inflate(inflater, container, false)
        binding.sheetHolder.addView(sheetBinding.root)

        val params =
            sheetBinding.root.layoutParams as CoordinatorLayout.LayoutParams

        // Sets a starting peek height from a dimension resource and turns hiding off so dragging
        // cannot dismiss the sheet; setPeekHeightFrom replaces this peek after the first measured
        // layout.
        val behavior = BottomSheetBehavior<View>().apply {
            setPeekHeight(requireContext().resources
                .getDimension(R.dimen.user_sheet_peek_height).toInt())
            setHideable(false)
        }

        // Attaching the behavior through the layout params makes the root a bottom sheet;
        // BottomSheetBehavior.from in setPeekHeightFrom depends on finding it there.
        params.behavior = behavior
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!isReady()) return

        // A top margin equal to the status bar height keeps the fullscreen sheet from sliding
        // under the status bar.
        binding.sheetHolder.setMargins(top = getStatusBarHeight(requireActivity()))
        val sheetLayout = binding.sheetLayout

        // Waits for the first layout pass that gives sheetLayout a nonzero height, then removes
        // itself so the peek is set once; a height of 1800 px gives a peek of 1200 px.
        layoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (sheetLayout.measuredHeight > 0) {
                    sheetLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    setPeekHeightFrom(sheetLayout.measuredHeight)
                }
            }
        }.also { sheetLayout.viewTreeObserver.addOnGlobalLayoutListener(it) }

        sheetBinding.subtitleView.text = getString(R.string.user_change_password_subtitle)

        sheetBinding.changePassword.setOnClickListener {
            submitChange()
        }
        form.bindSubmitButton(sheetBinding.changePassword)

        val bottom = sheetBinding.root
        sheetBinding.currentPassword.expandBottomSheetOnFocus(bottom)
        sheetBinding.newPassword.expandBottomSheetOnFocus(bottom)
        sheetBinding.newPasswordConfirmation.expandBottomSheetOnFocus(bottom)
    }

    override fun onDestroyView() {
        // Removes the listener as well when layout never reached a nonzero height before the view
        // went away.
        layoutListener?.let {
            binding.sheetLayout.viewTreeObserver.removeOnGlobalLayoutListener(it)
            layoutListener = null
        }
        form.clearListeners()
        _sheetBinding = null
        super.onDestroyView()
    }

    // ============== RENDER ==============

    private fun render(uiModel: UiModel) {
        when (uiModel) {

            UiModel.Loading -> {
                removeLoginMessageView()
                showLoading()
            }

            is UiModel.EmailLoaded, UiModel.Success -> hideLoading()

            UiModel.AuthenticationNeeded -> {
                hideLoading()
                showMessage(getString(R.string.user_login_to_change_password))
                // Shows the login message first, then asks the presenter to navigate away from
                // this screen.
                presenter.navigateAway()
            }

            is UiModel.CredentialsResponse ->
                handleCredentialsResponse(uiModel.credentialsResponseModel)

            is UiModel.Error -> {
                hideLoading()
                showMessage(requireContext().translateError(uiModel.throwable))
            }
        }
    }

    private fun handleCredentialsResponse(responseModel: CredentialsResponseModel) {
        when (responseModel) {
            is CredentialsResponseModel.ResolutionRequired ->
                launchResolution(responseModel.requestCode, responseModel.resolvableApiException.resolution.intentSender)

            CredentialsResponseModel.SaveFinished -> {
                hideLoading()
                showMessage(getString(R.string.user_password_changed))
                // A finished save means the whole change succeeded, so the screen confirms it and
                // returns.
                presenter.back()
            }

            else -> Unit
        }
    }

    // ============== HELPERS ==============

    private fun setPeekHeightFrom(measuredHeight: Int) {
        BottomSheetBehavior.from(sheetBinding.root)
            .setPeekHeight((measuredHeight * 0.6666666666666666).toInt(), true)
    }

    private fun launchResolution(requestCode: Int, intentSender: IntentSender) {
        try {
            val request = IntentSenderRequest.Builder(intentSender).build()
            // Request codes other than 1 or 2 start nothing.
            when (requestCode) {
                1 -> loadLauncher.launch(request)
                2 -> saveLauncher.launch(request)
            }
        } catch (e: IllegalStateException) {
            Timber.e(e)
        }
    }

    private fun deliverResult(result: ActivityResult, requestCode: Int) {
        // Passes on only the result code; any Intent data in the result is dropped.
        presenter.requestSmartLockResult(requestCode, result.resultCode)
    }

    private fun submitChange() {
        // Any result other than success returns without calling the presenter; the confirmation
        // value is not sent, because validation has already matched it against the new password.
        if (form.validate() !is ValidationResult.ValidationSucceeded) return

        val currentPass = sheetBinding.currentPassword.getTextString()
        val newPass = sheetBinding.newPassword.getTextString()

        presenter.changePassword(currentPass, newPass)
    }
}
