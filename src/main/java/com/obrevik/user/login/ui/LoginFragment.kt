/*
 * Runs the login screen as a bottom sheet over a transparent screen. It validates an email and
 * password form, hands credentials to the injected presenter, and redraws from the presenter's
 * state stream. It also loads and saves device-stored credentials through two activity-result
 * launchers. The sheet binding exists only between onCreateView and onDestroyView, and every
 * view-touching path depends on that window. A global layout listener added in onResume sizes the
 * sheet once it has been measured, and is removed after that first measurement or in onPause.
 */
package com.obrevik.user.login.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.IntentSender
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.obrevik.common.HtmlUtil
import com.obrevik.common.ScreenFragment
import com.obrevik.common.ScreenFragmentScreenType
import com.obrevik.common.applyLanguage
import com.obrevik.common.copyToClipboard
import com.obrevik.common.expandBottomSheetOnFocus
import com.obrevik.common.getDrawable
import com.obrevik.common.getFlagResource
import com.obrevik.common.getTextString
import com.obrevik.common.getVersionName
import com.obrevik.common.hide
import com.obrevik.common.setMargins
import com.obrevik.common.show
import com.obrevik.common.showLanguageDialog
import com.obrevik.common.subscribeWithLifecycle
import com.obrevik.common.translateError
import com.obrevik.common.validation.Form
import com.obrevik.common.validation.ValidationResult
import com.obrevik.common.validation.form
import com.obrevik.common.validation.showErrors
import com.obrevik.common.validation.rules.emailRule
import com.obrevik.common.validation.rules.isValidEmail
import com.obrevik.common.getStatusBarHeight
import com.obrevik.common.validation.rules.requiredRule
import com.obrevik.user.R
import com.obrevik.user.UserModule
import com.obrevik.user.areaofinterests.presentation.AreaOfInterestsPresenter
import com.obrevik.user.databinding.BottomSheetLoginBinding
import com.obrevik.user.databinding.FragmentSheetBackgroundBinding
import com.obrevik.user.domain.CredentialsManager.CredentialsResponseModel
import com.obrevik.user.domain.model.LoginCredentials
import com.obrevik.user.login.presentation.LoginPresenter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import timber.log.Timber

/**
 * Each lifecycle entry point returns early through isReady() when injection did not happen, so the
 * screen stays inert if the user module is absent.
 */
class LoginFragment : ScreenFragment() {

    /**
     * Filled by inject(); isReady() checks this and configuration with isInitialized before
     * anything uses them.
     */
    @Inject
    lateinit var presenter: LoginPresenter

    @Inject
    lateinit var configuration: UserModule.ModuleConfiguration

    /**
     * Backing field for sheetBinding; the non-null getter throws if it is read before onCreateView
     * or after onDestroyView.
     */
    private var _sheetBinding: BottomSheetLoginBinding? = null
    private var sheetBehavior: BottomSheetBehavior<ConstraintLayout>? = null
    private var dialog: AlertDialog? = null
    /**
     * Set once an argument-supplied login has been sent, so later onResume calls on the same
     * instance do not log in again.
     */
    private var credentialsRequested: Boolean = false
    /**
     * Kept in a field so onPause, onDestroyView and adjustPeekHeight can remove the same instance
     * that onResume added.
     */
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    private val sheetBinding: BottomSheetLoginBinding
        get() = _sheetBinding!!

    // Request code 1 loads stored credentials, 2 saves them
    private val credentialLoadLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
        handleCredentialResult(it, 1)
    }
    /**
     * Both launchers are created while the fragment is being constructed, because the Activity
     * Result API requires registration before the fragment is created.
     */
    private val credentialSaveLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
        handleCredentialResult(it, 2)
    }
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSheetBackgroundBinding =
        FragmentSheetBackgroundBinding::inflate
    private val isAppBarEnabled: Boolean = true
    override fun isFullscreen(): Boolean =
        showsBackButton
    override val screenType = ScreenFragmentScreenType.TRANSPARENT
    private var showsBackButton: Boolean = true
    /**
     * Value, view and error providers read sheetBinding lazily, so validation only works while the
     * view exists. The email field must pass emailRule; the password only has to be present.
     */
    private val form: Form = form {
        field {
            setValueProvider {
                sheetBinding.email.getTextString()
            }
            setViewProvider {
                sheetBinding.email
            }
            setErrorApplier { errors ->
                sheetBinding.emailWrapper.showErrors(errors)
            }
            addRule(emailRule())
        }
        field {
            setValueProvider {
                sheetBinding.password.getTextString()
            }
            setViewProvider {
                sheetBinding.password
            }
            setErrorApplier { errors ->
                sheetBinding.passwordWrapper.showErrors(errors)
            }
            addRule(requiredRule())
        }
    }

    override val binding: FragmentSheetBackgroundBinding
        get() = viewBinding as FragmentSheetBackgroundBinding

    /**
     * False when UserModule has not been instantiated; inject() would fail in that case, because
     * it reads UserModule.instance.
     */
    override fun isModuleEnabled(): Boolean =
        UserModule.isInstantiated

    override fun inject() {
        UserModule.instance.component.getLoginComponent().inject(this)
    }

    /**
     * Inflates the dark toolbar with a back icon and an empty title.
     */
    override fun createAppBarLayout(parent: ViewGroup): AppBarLayout {
        return inflateAppBarLayout(R.layout.toolbar_dark, parent) {
            (findViewById<View>(R.id.toolbar) as MaterialToolbar).apply {
                navigationIcon = parent.context.getDrawable(R.drawable.ic_back)
                title = ""
            }
        }
    }

    /**
     * Render updates touch views, so they are moved to the main thread; subscribeWithLifecycle
     * ties the subscription to this fragment's lifecycle.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!isReady()) return
        lifecycle.subscribeWithLifecycle {
            presenter.state
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { render(it) }
        }
    }

    /**
     * The login sheet is inflated separately and added into sheetHolder. A BottomSheetBehavior is
     * set on its layout params with a dimension-based peek height, and isHideable is false so the
     * sheet cannot be dismissed by swiping.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return super.onCreateView(inflater, container, savedInstanceState).also {
            _sheetBinding = BottomSheetLoginBinding.inflate(inflater, container, false)
            binding.sheetHolder.addView(sheetBinding.root)
            (sheetBinding.root.layoutParams as CoordinatorLayout.LayoutParams).apply {
                behavior = BottomSheetBehavior<ConstraintLayout>().apply {
                    peekHeight = requireContext().resources.getDimension(R.dimen.login_peek_height).toInt()
                    isHideable = false
                }
            }
        }
    }

    /**
     * Cleanup runs before super so binding and sheetBinding can still be reached. The open dialog,
     * the layout listener and the form listeners are released first, then the views and references
     * are dropped.
     */
    override fun onDestroyView() {
        dialog?.dismiss()
        dialog = null
        layoutListener?.let {
            binding.sheetLayout.viewTreeObserver.removeOnGlobalLayoutListener(it)
            layoutListener = null
        }
        form.clearListeners()
        binding.sheetLayout.removeAllViews()
        binding.sheetHolder.removeAllViews()
        sheetBehavior = null
        _sheetBinding = null
        setToolbar(null)
        super.onDestroyView()
    }

    /**
     * Removing the listener here lets onResume register a fresh one without stacking duplicates.
     */
    override fun onPause() {
        binding.sheetLayout.apply {
            layoutListener?.let {
                viewTreeObserver.removeOnGlobalLayoutListener(it)
            }
            layoutListener = null
        }

        super.onPause()
    }

    /**
     * Re-adds the layout listener, then picks one startup action from the arguments. A logged-out
     * notice comes first, and its dismissal requests stored credentials. Next, an email and
     * password pair from the arguments is submitted once. Otherwise, only below Android 13, stored
     * credentials are requested. Partner info is requested on every resume.
     */
    override fun onResume() {
        super.onResume()
        if (!isReady()) return
        layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            adjustPeekHeight()
        }
        binding.sheetLayout.apply {
            layoutListener?.let {
                viewTreeObserver.addOnGlobalLayoutListener(it)
            }
        }
        val email = arguments?.getString("argument_email_form_value")
        val password = arguments?.getString("password")
        val showLoggedOutMessage = arguments?.getBoolean("show_logged_out_message") ?: false
        when {
            // dialog == null stops a second notice when the fragment resumes while the first is
            // still open.
            showLoggedOutMessage && dialog == null -> showLoggedOutDialog()
            email != null && password != null -> {
                if (!credentialsRequested) {
                    credentialsRequested = true
                    presenter.login(LoginCredentials(email, password))
                }
            }
            Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU -> presenter.requestCredentials()
        }
        presenter.requestPartnerInfoDisplay()
    }

    /**
     * Runs on each layout pass until sheetLayout has a non-zero measured height, then unregisters
     * itself and sets the peek height. The safe cast skips the work once the view is gone.
     */
    private fun adjustPeekHeight() {
        (viewBinding as? FragmentSheetBackgroundBinding)?.apply {
            sheetLayout?.takeIf { it.measuredHeight > 0 }?.apply {
                viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
                setPeekHeight(measuredHeight)
            }
        }
    }

    /**
     * The holder gets a top margin equal to the status bar height, so the sheet starts below it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!isReady()) return

        binding.sheetHolder.setMargins(top = getStatusBarHeight(requireActivity()))
        sheetBinding.apply {
            sheetBehavior = BottomSheetBehavior.from(footerLayout)
            loginButton.setOnClickListener { submitLogin() }
            // getValidEmail passes an empty string when the field does not hold a valid email.
            hintView.setOnClickListener { presenter.onForgottenPassword(getValidEmail()) }
            // When isAnalyticsEnabled is true, registration is wired and, if clientId is non-null,
            // the partner text and link are shown and open that value as a URL. When it is false,
            // the registration prompt is hidden.
            if (configuration.isAnalyticsEnabled) {
                registrationLink.setOnClickListener { presenter.onRegister(getValidEmail()) }
                configuration.clientId?.let { partnerUrl ->
                    businessPartnerText.show()
                    businessPartnerLink.show()
                    businessPartnerLink.setOnClickListener { openUrl(partnerUrl) }
                }
            } else {
                noProfileText.hide()
                registrationLink.hide()
            }
            errorView.setOnClickListener { presenter.onImpressum() }
            form.bindSubmitButton(loginButton)
            // An email from the arguments takes priority; otherwise the presenter's saved email is
            // used.
            arguments?.getString("argument_email_form_value")?.let {
                email.setText(it)
            } ?: email.setText(presenter.getSavedEmail())

            email.expandBottomSheetOnFocus(root)
            password.expandBottomSheetOnFocus(root)
            subtitleView.text = getString(R.string.welcome_subtitle, getVersionName(requireContext()))
            logoView.setImageResource(getFlagResource(requireContext()))
            // The dialog is stored so onDestroyView can dismiss it. After the language is applied,
            // the activity intent is replaced by one carrying the "language_changed_from" extra.
            socialLayout.setOnClickListener {
                dialog = showLanguageDialog(requireActivity()) { languageTag ->
                    applyLanguage(languageTag) {
                        requireActivity().intent = Intent().apply {
                            putExtra("language_changed_from", "/login")
                        }
                    }
                }
            }
        }
    }

    /**
     * When no activity can handle the URL, it is copied to the clipboard instead of failing.
     */
    private fun openUrl(url: String) {
        try {
            requireContext().startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            requireContext().copyToClipboard(url, url)
        }
    }

    /**
     * Accepts both AreaOfInterestsPresenter and LoginPresenter UiModel subtypes; any unmatched
     * state falls into the empty else branch.
     */
    private fun render(it: AreaOfInterestsPresenter.UiModel) {
        when (it) {
            is AreaOfInterestsPresenter.UiModel.Loading -> {
                showLoading()
                hideKeyboard()
            }
            is LoginPresenter.UiModel.CredentialsResponse -> {
                handleCredentialsResponse(it.credentialsResponseModel)
                it.partnerInfo?.let { partnerInfo ->
                    showMessage(HtmlUtil.parseHtml(getString(R.string.userPartnerSelectedLabel, partnerInfo.name)).toString())
                }
            }
            is AreaOfInterestsPresenter.UiModel.Error -> {
                hideLoading()
                Timber.e(it.throwable)
                showMessage(requireContext().translateError(it.throwable))
                showError(requireContext().translateError(it.throwable))
            }
            is LoginPresenter.UiModel.NewAdminLoginRequired -> {
                showError(requireContext().translateError(it.throwable))
                presenter.login(readCredentials())
            }
            LoginPresenter.UiModel.PartnerSelectionRequired -> {
                presenter.navigateToLogin(sheetBinding.email.getTextString().trim(), sheetBinding.password.getTextString())
            }
            is LoginPresenter.UiModel.PartnerInfoDisplay -> {
                it.partnerName?.let { partnerName ->
                    sheetBinding.logInToPartnerLabel.text = HtmlUtil.parseHtml(getString(R.string.up_for, partnerName))
                    sheetBinding.logInToPartnerLabel.show()
                }
            }
            is AreaOfInterestsPresenter.UiModel.SuccessfulUpload -> {
                hideLoading()
                // The viewBinding check is needed because state can arrive after the view is
                // destroyed, when sheetBinding would throw.
                if (viewBinding != null && configuration.isLoggingEnabled) presenter.setUser(sheetBinding.email.getTextString().trim())
                presenter.onBackPressed()
            }
            else -> { }
        }
    }

    /**
     * LoadSuccess fills both fields and ResolutionRequired starts the system resolution, both only
     * while the view exists. SaveFinished goes back when logging is disabled or the view is gone.
     * Otherwise it goes back only when loadUserAreaOfInterests returns false for the trimmed
     * email.
     */
    private fun handleCredentialsResponse(credentialsResponseModel: CredentialsResponseModel) {
        when (credentialsResponseModel) {
            is CredentialsResponseModel.LoadSuccess -> {
                if (viewBinding != null) {
                    sheetBinding.email.setText(credentialsResponseModel.loginCredentials.email)
                    sheetBinding.password.setText(credentialsResponseModel.loginCredentials.password)
                }
            }
            is CredentialsResponseModel.ResolutionRequired -> {
                if (viewBinding != null) {
                    launchResolution(credentialsResponseModel.requestCode, credentialsResponseModel.resolvableApiException.resolution.intentSender)
                }
            }
            CredentialsResponseModel.SignInRequired -> showMessage(getString(R.string.userLoginSmartLockFailedLabel))
            CredentialsResponseModel.SaveFinished ->
                if (viewBinding != null && configuration.isLoggingEnabled) {
                    presenter.run {
                        if (!loadUserAreaOfInterests(sheetBinding.email.getTextString().trim())) onBackPressed()
                    }
                } else presenter.onBackPressed()
        }
    }

    /**
     * Peek height is two thirds of the measured height, truncated and animated; for example, 900
     * px gives 600 px.
     */
    private fun setPeekHeight(height: Int) {
        BottomSheetBehavior.from(sheetBinding.root)
            .setPeekHeight((height * (2.0 / 3)).toInt(), true)
    }

    /**
     * Reads a Credential extra from the result. On Android 13 and later the typed getter is used,
     * and any exception becomes null; older versions cast the extra. A credential without a
     * password gives null, and the presenter is called in every case with the request code and
     * result code.
     */
    private fun handleCredentialResult(result: ActivityResult, requestCode: Int) {
        val credential = result.data?.let { intent ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                try {
                    intent.getParcelableExtra(Credential.EXTRA_KEY, Credential::class.java)
                } catch (e: Exception) {
                    null
                }
            } else {
                intent.getParcelableExtra<Parcelable>(Credential.EXTRA_KEY) as? Credential
            }
        }
        val loginCredentials = credential?.takeIf { it.password != null }?.let { cred ->
            LoginCredentials(cred.id, cred.password!!)
        }
        presenter.smartLockResult(requestCode, result.resultCode, loginCredentials)
    }

    /**
     * Request code 1 goes to the load launcher and 2 to the save launcher; any other code launches
     * nothing. An IllegalStateException from launching is only logged.
     */
    private fun launchResolution(requestCode: Int, intentSender: IntentSender) {
        try {
            IntentSenderRequest.Builder(intentSender).build().run {
                when (requestCode) {
                    1 -> credentialLoadLauncher.launch(this)
                    2 -> credentialSaveLauncher.launch(this)
                }
            }
        } catch (e: IllegalStateException) {
            Timber.e(e)
        }
    }

    /**
     * The positive button has no handler, so closing the dialog in any way ends in the dismiss
     * listener and its credentials request.
     */
    private fun showLoggedOutDialog() {
        dialog = AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.logged_out))
            .setMessage(getString(R.string.logged_out_message))
            .setPositiveButton(getString(R.string.ok), null)
            .setOnDismissListener {
                presenter.requestCredentials()
            }
            .show()
    }

    /**
     * Login is sent only when validation returns ValidationSucceeded; on failure the form's error
     * appliers show the messages.
     */
    private fun submitLogin() {
        form.validate()
            .takeIf { it is ValidationResult.ValidationSucceeded }
            ?.apply {
                presenter.login(readCredentials())
            }
    }

    /**
     * The email is trimmed and the password is passed exactly as typed.
     */
    private fun readCredentials(): LoginCredentials {
        val email = sheetBinding.email.getTextString().trim()
        val password = sheetBinding.password.getTextString()
        return LoginCredentials(email, password)
    }

    private fun getValidEmail(): String {
        // Returns the raw field text when isValidEmail accepts it, otherwise an empty string.
        return if (sheetBinding.email.getTextString().isValidEmail()) sheetBinding.email.getTextString() else ""
    }

    /**
     * Both injected properties must be initialized; this is false whenever inject() did not run.
     */
    override fun isReady(): Boolean {
        return ::presenter.isInitialized && ::configuration.isInitialized
    }
}
