/*
 * Runs the user registration screen as a bottom sheet laid over a transparent background screen.
 * The sheet binding is inflated into the background's holder and given a BottomSheetBehavior that
 * cannot be hidden; its peek height is fixed once the first layout reports a real height. Pressing
 * Next validates the form, then either opens the area-of-interests panel or submits the
 * registration. The presenter's state stream, observed on the main thread from onCreate, drives
 * renderUiModel, which handles loading, polling, result dialogs and interest downloads. inject
 * must fill presenter and configuration first, and sheet views exist only between onCreateView and
 * onDestroyView.
 */
package com.obrevik.user.registration.ui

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
import com.obrevik.common.setMargins
import com.obrevik.common.getStatusBarHeight
import com.obrevik.common.subscribeWithLifecycle
import com.obrevik.common.expandBottomSheetOnFocus
import com.obrevik.common.getDrawable
import com.obrevik.common.getTextString
import com.obrevik.common.hide
import androidx.core.view.isVisible
import com.obrevik.common.setClickableBracketText
import com.obrevik.common.setVisible
import com.obrevik.common.show
import com.obrevik.common.showConfirmDialog
import com.obrevik.common.translateError
import com.obrevik.common.validation.Form
import com.obrevik.common.validation.ValidationResult
import com.obrevik.common.validation.form
import com.obrevik.common.validation.showErrors
import com.obrevik.common.validation.rules.emailRule
import com.obrevik.common.validation.rules.isValidEmail
import com.obrevik.common.validation.rules.matchPasswordRule
import com.obrevik.common.validation.rules.maximumLengthRule
import com.obrevik.common.validation.rules.passwordRules
import com.obrevik.common.validation.rules.requiredRule
import com.obrevik.common.validation.rules.termsAndConditionsCheckboxRule
import com.obrevik.user.R
import com.obrevik.user.UserModule
import com.obrevik.user.areaofinterests.domain.model.AreaOfInterestItem
import com.obrevik.user.areaofinterests.presentation.AreaOfInterestsPresenter
import com.obrevik.user.areaofinterests.ui.adapter.AreaOfInterestListAdapter
import com.obrevik.user.databinding.BottomSheetRegistrationBinding
import com.obrevik.user.databinding.FragmentSheetBackgroundBinding
import com.obrevik.user.domain.model.RegistrationModel
import com.obrevik.user.registration.presentation.RegistrationPresenter

/**
 * handleBackPress returns true on every path, including while loading, so this screen reports
 * every back press as handled.
 */
class RegistrationFragment :
  ScreenFragment(),
  BackPressHandler {

  /**
   * Assigned in onCreateView and set to null in onDestroyView; read it through requireBinding only
   * between those two calls.
   */
  private var sheetBinding: BottomSheetRegistrationBinding? = null

  /**
   * Kept so onDestroyView can remove the listener if the sheet never reported a positive height.
   */
  private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
  /**
   * The visibility of this panel decides what handleBackPress does: a visible panel is closed,
   * otherwise the presenter is asked to log in.
   */
  private var areaOfInterestsContainer: View? = null
  private var areaOfInterestAdapter: AreaOfInterestListAdapter? = null
  /**
   * Set to false by Save and true by Skip. On RegistrationSucceeded with logging enabled, false
   * leads to saveAreaOfInterests and true leads to setUser only.
   */
  private var wantsAreaOfInterests = false

  /**
   * The !! throws NullPointerException when this is read outside the view's lifetime.
   */
  private val requireBinding: BottomSheetRegistrationBinding
    get() = sheetBinding!!

  override val bindingInflater: (
    LayoutInflater,
    ViewGroup?,
    Boolean,
  ) -> FragmentSheetBackgroundBinding = FragmentSheetBackgroundBinding::inflate

  override val binding: FragmentSheetBackgroundBinding
    get() = viewBinding as FragmentSheetBackgroundBinding

  private val showBackground = true

  override fun isModuleEnabled(): Boolean = UserModule.isInstantiated

  lateinit var presenter: RegistrationPresenter
  lateinit var configuration: UserModule.ModuleConfiguration

  /**
   * Captured, trimmed, when RegistrationSent arrives, and used in the failure dialog's message; it
   * stays empty until then.
   */
  private var registeredEmail = ""
  /**
   * Holds only the latest dialog, since each new dialog replaces the reference; onDestroy
   * dismisses it.
   */
  private var dialog: AlertDialog? = null

  override fun inject() {
    UserModule.instance.component.getRegistrationComponent().inject(this)
  }

  override fun isReady(): Boolean {
    // Both properties are filled by inject. Until then the screen reports itself not
    // ready.
    return ::presenter.isInitialized && ::configuration.isInitialized
  }

  override fun createAppBarLayout(parent: ViewGroup): AppBarLayout {
    return inflateAppBarLayout(
      R.layout.user_app_bar_sheet,
      parent,
    ) {
      findViewById<MaterialToolbar>(R.id.l1).apply {
        navigationIcon = parent.context.getDrawable(R.drawable.user_ic_close)
        title = ""
      }
    }
  }

  override val screenType = ScreenFragmentScreenType.TRANSPARENT

  /**
   * Ignored while loading. The email is handed to login only if it passes isValidEmail; otherwise
   * login receives an empty string.
   */
  override fun handleBackPress(): Boolean {
    if (!isLoading) {
      val enteredEmail = with(requireBinding) {
        if (email.getTextString().isValidEmail()) {
          email.getTextString()
        } else {
          ""
        }
      }
      if (areaOfInterestsContainer?.isVisible == true) {
        hideAreaOfInterests()
      } else {
        presenter.login(enteredEmail)
      }
    }
    return true
  }

  override fun isFullscreen(): Boolean = true

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Without injection the method returns before restoring state and subscribing, so no UI model
    // is ever rendered.
    if (!isReady()) {
      return
    }
    // The bundle is present only on recreation and carries what onSaveInstanceState wrote through
    // presenter.saveState.
    savedInstanceState?.let {
      presenter.restoreState(it)
    }
    // Each emission is cast to AreaOfInterestsPresenter.UiModel, so any other type throws
    // ClassCastException. observeOn keeps renderUiModel's view work on the main thread.
    lifecycle.subscribeWithLifecycle {
      presenter.state
        .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe {
          renderUiModel(it as AreaOfInterestsPresenter.UiModel)
        }
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    // Create ViewBinding for the children
    val rootView = super.onCreateView(inflater, container, savedInstanceState)
    // Inflated without attaching, then added by hand to sheetHolder; the cast below needs the
    // root's layout params to be CoordinatorLayout params.
    sheetBinding = BottomSheetRegistrationBinding.inflate(inflater, container, false)
    binding.sheetHolder.addView(requireBinding.root)

    val layoutParams = requireBinding.root.layoutParams as CoordinatorLayout.LayoutParams
    // This first peek height comes from a dimension resource; setSheetPeekHeight replaces it after
    // layout. Because isHideable is false, the sheet cannot be swiped away.
    layoutParams.behavior = BottomSheetBehavior<View>().apply {
      peekHeight = requireContext().resources.getDimension(R.dimen.user_sheet_peek_height).toInt()
      isHideable = false
    }
    return rootView
  }

  override fun onDestroyView() {
    // Every requireBinding use must come before sheetBinding is cleared a few lines below, or the
    // !! throws.
    requireBinding.areaOfInterestsLayout.interestsList.adapter = null
    areaOfInterestAdapter = null
    globalLayoutListener?.let {
      binding.sheetLayout.viewTreeObserver.removeOnGlobalLayoutListener(it)
      globalLayoutListener = null
    }
    // The form outlives the view, and its providers read requireBinding, so its listeners are
    // dropped together with the binding.
    form.clearListeners()
    areaOfInterestsContainer = null
    sheetBinding = null
    setToolbar(null)
    super.onDestroyView()
  }

  override fun onDestroy() {
    // Tied to the fragment's destruction, not the view's, so a dialog stays open across a view
    // rebuild.
    dialog?.dismiss()
    dialog = null
    super.onDestroy()
  }

  override fun onSaveInstanceState(outState: Bundle) {
    presenter.saveState(outState)
    super.onSaveInstanceState(outState)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    if (!isReady()) {
      return
    }
    form.bindSubmitButton(requireBinding.next)

    // Each selection change is pushed into the presenter's input, and Save is enabled only while
    // the adapter reports the selection as valid.
    areaOfInterestAdapter = AreaOfInterestListAdapter(
      clickListener = { selectedAoiList, isValid ->
        presenter.inputs.selectedAreaOfInterests.onNext(selectedAoiList)
        requireBinding.areaOfInterestsLayout.saveButton.isEnabled = isValid
      },
    )
    with(requireBinding) {
      areaOfInterestsContainer = areaOfInterestsLayout.containerLayout
      areaOfInterestsLayout.interestsList.adapter = areaOfInterestAdapter
      areaOfInterestsLayout.saveButton.isEnabled = false
    }

    // The holder starts below the status bar because the screen is fullscreen.
    binding.sheetHolder.setMargins(
      top = getStatusBarHeight(requireActivity()),
    )
    // The panel starts hidden, so the first back press goes to login.
    hideAreaOfInterests()
    val sheetLayout = binding.sheetLayout
    // The listener removes itself on the first layout with a positive height, so the peek height
    // is set only once.
    globalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
      override fun onGlobalLayout() {
        if (sheetLayout.measuredHeight > 0) {
          sheetLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
          setSheetPeekHeight(sheetLayout.measuredHeight)
        }
      }
    }.also {
      sheetLayout.viewTreeObserver.addOnGlobalLayoutListener(it)
    }
    with(requireBinding) {
      next.setOnClickListener {
        // Nothing happens unless every field passes. With logging enabled and at least one
        // downloaded item, loading is hidden again and the panel is shown instead of submitting;
        // with zero items, or with logging disabled, the form submits at once.
        if (form.validate() is ValidationResult.ValidationSucceeded) {
          showLoading()
          if (configuration.isLoggingEnabled) {
            if ((areaOfInterestAdapter?.itemCount ?: 0) > 0) {
              hideLoading()
              showAreaOfInterests()
            } else {
              submitRegistration()
            }
          } else {
            submitRegistration()
          }
        }
      }
      areaOfInterestsLayout.saveButton.setOnClickListener {
        wantsAreaOfInterests = false
        submitRegistration()
      }
      areaOfInterestsLayout.skip.setOnClickListener {
        wantsAreaOfInterests = true
        submitRegistration()
      }
      // Skip is always offered, so the user can register without choosing interests.
      areaOfInterestsLayout.skip.show()
    }
    setClickableBracketText(requireContext(), requireBinding.acceptDPPolicyCheckboxText) {
      presenter.openDataProcessingTerms()
    }

    setClickableBracketText(requireContext(), requireBinding.acceptTCCheckboxText) {
      presenter.openTermsAndConditions()
    }

    // A caller can prefill the email through this argument key.
    arguments?.getString("argument_email_form_value")?.let {
      requireBinding.email.setText(it)
    }

    requireBinding.root.let {
      requireBinding.names.firstName.expandBottomSheetOnFocus(it)
      requireBinding.names.lastName.expandBottomSheetOnFocus(it)
      requireBinding.email.expandBottomSheetOnFocus(it)
      requireBinding.newPassword.expandBottomSheetOnFocus(it)
      requireBinding.newPasswordConfirmation.expandBottomSheetOnFocus(it)
    }
    // With logging disabled, an empty list sets the button label to the register text, and Next
    // submits directly.
    if (configuration.isLoggingEnabled) {
      presenter.downloadAreaOfInterests()
    } else {
      showAreaOfInterestItems(listOf())
    }
  }

  /**
   * Built when the fragment is constructed, but each provider reads requireBinding lazily, so
   * validation works only while the view exists. The name fields and email are capped at 127
   * characters. The confirmation must pass the password rules and also equal newPassword at
   * validation time.
   */
  private val form: Form = form {
    field {
      setValueProvider { requireBinding.names.firstName.getTextString() }
      setViewProvider { requireBinding.names.firstName }
      setErrorApplier { requireBinding.names.firstNameWrapper.showErrors(it) }
      addRule(requiredRule())
      addRule(maximumLengthRule(maximumLength = 127))
    }
    field {
      setValueProvider { requireBinding.names.lastName.getTextString() }
      setViewProvider { requireBinding.names.lastName }
      setErrorApplier { requireBinding.names.lastNameWrapper.showErrors(it) }
      addRule(requiredRule())
      addRule(maximumLengthRule(maximumLength = 127))
    }
    field {
      setValueProvider { requireBinding.email.getTextString() }
      setViewProvider { requireBinding.email }
      setErrorApplier { requireBinding.emailWrapper.showErrors(it) }
      addRule(emailRule())
      addRule(maximumLengthRule(maximumLength = 127))
    }
    field {
      setValueProvider { requireBinding.newPassword.getTextString() }
      setViewProvider { requireBinding.newPassword }
      setErrorApplier { requireBinding.newPasswordWrapper.showErrors(it) }
      addRule(passwordRules())
    }
    field {
      setValueProvider { requireBinding.newPasswordConfirmation.getTextString() }
      setViewProvider { requireBinding.newPasswordConfirmation }
      setErrorApplier { requireBinding.newPasswordConfirmationWrapper.showErrors(it) }
      addRule(passwordRules())
      addRule(matchPasswordRule(stringProvider = { requireBinding.newPassword.getTextString() }))
    }
    field<Boolean> {
      setValueProvider { requireBinding.acceptDPPolicyCheckbox.isChecked }
      setViewProvider { requireBinding.acceptDPPolicyCheckbox }
      setErrorApplier {
        // Any error shows the separate error view under the checkbox; an empty error list hides
        // it.
        if (it.isNotEmpty()) {
          requireBinding.acceptDPPolicyCheckboxError.show()
        } else {
          requireBinding.acceptDPPolicyCheckboxError.hide()
        }
      }
      addRule(termsAndConditionsCheckboxRule())
    }

    field<Boolean> {
      setValueProvider { requireBinding.acceptTCCheckbox.isChecked }
      setViewProvider { requireBinding.acceptTCCheckbox }
      setErrorApplier {
        if (it.isNotEmpty()) {
          requireBinding.acceptTCCheckboxError.show()
        } else {
          requireBinding.acceptTCCheckboxError.hide()
        }
      }
      addRule(termsAndConditionsCheckboxRule())
    }
  }

  private fun hideAreaOfInterests() { areaOfInterestsContainer?.setVisible(false) }

  private fun showAreaOfInterests() { areaOfInterestsContainer?.setVisible(true) }

  private fun submitRegistration() {
    presenter.registerUser(
      registrationModel = RegistrationModel(
        email = requireBinding.email.getTextString().trim(),
        password = requireBinding.newPassword.getTextString(),
        firstName = requireBinding.names.firstName.getTextString(),
        lastName = requireBinding.names.lastName.getTextString(),
      ),
    )
  }

  private fun renderUiModel(uiModel: AreaOfInterestsPresenter.UiModel) {
    when (uiModel) {
      AreaOfInterestsPresenter.UiModel.Loading -> {
        showLoading()
      }
      is RegistrationPresenter.UiModel.RegistrationSent -> {
        // Falls back to an empty string if the view is already gone when this state arrives.
        registeredEmail = sheetBinding?.email?.getTextString()?.trim() ?: ""
        // Polling uses the saga id carried by this emission.
        presenter.startRegistrationStatusPolling(sagaId = uiModel.sagaId)
      }
      RegistrationPresenter.UiModel.RegistrationSucceeded -> {
        // The user is stored only while the view exists, but hideLoading and the dialog run in
        // either case, and requireContext throws if the fragment is detached.
        if (sheetBinding != null) {
          if (configuration.isLoggingEnabled && !wantsAreaOfInterests) {
            presenter.saveAreaOfInterests(
              email = requireBinding.email.getTextString().trim(),
            )
          } else {
            presenter.setUser(email = requireBinding.email.getTextString().trim())
          }
        }
        hideLoading()
        dialog = AlertDialog.Builder(requireContext())
          .setTitle(getString(R.string.user_registration_success_title))
          .setMessage(getString(R.string.user_registration_success_message))
          .setPositiveButton(R.string.user_ok_button) { _, _ ->
            presenter.openHomeScreen()
          }
          .show()
      }

      // Loading stays visible, because polling has not finished.
      RegistrationPresenter.UiModel.RegistrationInProgress -> {
        showMessage(getString(R.string.user_registration_in_progress))
      }

      // Both states show the same dialog, naming the email captured at RegistrationSent.
      RegistrationPresenter.UiModel.RegistrationStucked,
      RegistrationPresenter.UiModel.RegistrationFailureUserCreation,
      -> {
        hideLoading()
        dialog = AlertDialog.Builder(requireContext())
          .setTitle(getString(R.string.user_registration_failed_title))
          .setMessage(getString(R.string.user_registration_failed_message, registeredEmail))
          .setPositiveButton(R.string.user_ok_button) { _, _ ->
            presenter.openHomeScreen()
          }
          .show()
      }

      is RegistrationPresenter.UiModel.RegistrationFailureEmailAlreadyRegistered -> {
        hideLoading()
        // Hiding the panel first makes the cancel path's handleBackPress go to login rather than
        // just closing the panel.
        hideAreaOfInterests()
        // The negative button calls handleBackPress, which sends a valid entered email to login;
        // OK goes home.
        dialog = showConfirmDialog(requireContext(),
          negativeAction = {
            handleBackPress()
          },
          positiveAction = {
            presenter.openHomeScreen()
          },
          titleResId = R.string.user_email_taken_title,
          messageResId = R.string.user_email_taken_message,
          negativeButtonTextId = R.string.user_email_taken_login_button,
          positiveButtonTextId = R.string.user_email_taken_home_button,
        )
      }
      is AreaOfInterestsPresenter.UiModel.SuccessfulDownload -> {
        // Items are set before loading is hidden, so the button label already matches the list.
        showAreaOfInterestItems(uiModel.areaOfInterests)
        hideLoading()
      }
      is RegistrationPresenter.UiModel.Error -> {
        hideLoading()
        showMessage(requireContext().translateError(uiModel.throwable))
      }
      is AreaOfInterestsPresenter.UiModel.Error -> {
        // A failed download falls back to an empty list, so the label becomes register. The error
        // is logged, then shown.
        showAreaOfInterestItems(listOf())
        hideLoading()
        timber.log.Timber.e(uiModel.throwable)
        showError(requireContext().translateError(uiModel.throwable))
      }
    }
  }

  // Peek at two thirds of the measured sheet height
  private fun setSheetPeekHeight(height: Int) {
    // BottomSheetBehavior.from finds the behavior attached in onCreateView; the change is
    // animated. For example, a measured height of 900 px gives a peek of 600 after toInt
    // truncation.
    BottomSheetBehavior.from(requireBinding.root).setPeekHeight((height * 0.6666666666666666).toInt(), true)
  }

  private fun showAreaOfInterestItems(list: List<AreaOfInterestItem>) {
    // Label user_next_button appears only when items exist and logging is enabled; otherwise label user_register_button is used.
    val sheet = sheetBinding ?: return
    sheet.next.text = requireContext().getString(
      if (list.isNotEmpty() && configuration.isLoggingEnabled) {
        R.string.user_next_button
      } else {
        R.string.user_register_button
      },
    )
    // The label is set before the items, and a null sheet returns early, so a destroyed view is
    // left untouched.
    areaOfInterestAdapter?.items = list
  }
}
