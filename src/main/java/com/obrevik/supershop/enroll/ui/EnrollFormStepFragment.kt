/*
 * Shows one enrollment step whose form fields come from the presenter, renders them through
 * FormRenderer, and submits the user's answers back to the presenter. Presenter states are
 * observed on the main thread and routed into render, which either draws a new field list, moves
 * the stepper forward, or shows a message. Each rendered form replaces currentForm, and the
 * postProcessForm callback handed to the layout strategy rebuilds validationForm and emailField
 * from the new field views. The submit button belongs to the parent fragment: it is looked up in
 * onViewCreated and gets this fragment's click listener in onSelected, so the view has to exist
 * before the step is selected. Subscriptions owned by the field dependencies go into one
 * CompositeDisposable, which is cleared whenever a new form arrives and when the fragment is
 * destroyed.
 */
package com.obrevik.supershop.enroll.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obrevik.common.ScreenFragment
import com.obrevik.common.disable
import com.obrevik.common.emptyToNull
import com.obrevik.common.enable
import com.obrevik.common.hide
import com.obrevik.common.show
import com.obrevik.common.stepper.NullStep
import com.obrevik.common.subscribeWithLifecycle
import com.obrevik.common.getTextString
import com.obrevik.common.validation.Field
import com.obrevik.common.validation.Rule
import com.obrevik.common.validation.ValidationResult
import com.obrevik.common.validation.joinMessages
import com.obrevik.common.validation.rules.EmailRule
import com.obrevik.common.validation.rules.MatchEmailRule
import com.obrevik.common.validation.rules.PhoneNumberFormatRule
import com.obrevik.common.validation.rules.RequiredNotNullRule
import com.obrevik.common.validation.rules.RequiredRule
import com.obrevik.formrenderer.Choice
import com.obrevik.formrenderer.FieldGuid
import com.obrevik.formrenderer.FieldView
import com.obrevik.formrenderer.Form
import com.obrevik.formrenderer.FormDescriptor
import com.obrevik.formrenderer.FormGuid
import com.obrevik.formrenderer.FormRenderer
import com.obrevik.formrenderer.SingleChoiceAnswer
import com.obrevik.formrenderer.StringAnswer
import com.obrevik.formrenderer.addOnTextChanged
import com.obrevik.supershop.R
import com.obrevik.supershop.SuperShopModule
import com.obrevik.supershop.databinding.StepEnrollSupershopFormBinding
import com.obrevik.supershop.domain.model.SuperShopFormField
import com.obrevik.supershop.enroll.presentation.EnrollPresenter
import com.obrevik.supershop.enroll.presentation.EnrollPresenter.UiModel
import com.obrevik.supershop.enroll.presentation.EnrollPresenter.UiModel.Error
import com.obrevik.supershop.enroll.presentation.EnrollPresenter.UiModel.Loading
import com.obrevik.supershop.enroll.presentation.EnrollPresenter.UiModel.MaintenanceInProgress
import com.obrevik.supershop.enroll.presentation.EnrollPresenter.UiModel.FormUiModel.ErrorAlreadyAppliedForHce
import com.obrevik.supershop.enroll.presentation.EnrollPresenter.UiModel.FormUiModel.ErrorMethodNotApplicable
import com.obrevik.supershop.enroll.presentation.EnrollPresenter.UiModel.FormUiModel.ErrorRequestDeniedByAgeLimit
import com.obrevik.supershop.enroll.presentation.EnrollPresenter.UiModel.FormUiModel.ErrorRequestDeniedByDailyLimit
import com.obrevik.supershop.enroll.presentation.EnrollPresenter.UiModel.FormUiModel.ErrorUnknownStatus
import com.obrevik.supershop.enroll.presentation.EnrollPresenter.UiModel.FormUiModel.ErrorUserExists
import com.obrevik.supershop.enroll.presentation.EnrollPresenter.UiModel.FormUiModel.InvalidForm
import com.obrevik.supershop.enroll.presentation.EnrollPresenter.UiModel.FormUiModel.SuccessFormResponse
import com.obrevik.supershop.enroll.presentation.EnrollPresenter.UiModel.FormUiModel.SuccessFurtherForm
import com.obrevik.supershop.enroll.presentation.EnrollPresenter.UiModel.FormUiModel.SuccessInitForm
import com.obrevik.supershop.enroll.presentation.EnrollPresenter.UiModel.FormUiModel.SuccessProceedToDownload
import com.obrevik.supershop.enroll.presentation.EnrollPresenter.UiModel.FormUiModel.SuccessProceedToNextForm
import com.obrevik.supershop.enroll.ui.formrenderer.SuperShopFormFieldConstraintLayout
import com.obrevik.supershop.enroll.ui.formrenderer.SuperShopFormLayoutStrategy
import com.obrevik.supershop.enroll.ui.formrenderer.SuperShopFormRendererCheckboxFieldView
import com.obrevik.supershop.enroll.ui.formrenderer.SuperShopFormRendererHiddenFieldView
import com.obrevik.supershop.enroll.ui.formrenderer.SuperShopFormRendererNumberFieldView
import com.obrevik.supershop.enroll.ui.formrenderer.SuperShopFormRendererRadioFieldView
import com.obrevik.supershop.enroll.ui.formrenderer.SuperShopFormRendererSelectFieldView
import com.obrevik.supershop.enroll.ui.formrenderer.SuperShopFormRendererSingleCheckboxFieldView
import com.obrevik.supershop.enroll.ui.formrenderer.SuperShopFormRendererTextFieldView
import com.obrevik.supershop.enroll.ui.formrenderer.dependencies.BirthDateDependency
import com.obrevik.supershop.enroll.ui.formrenderer.dependencies.FieldDependency
import com.obrevik.supershop.enroll.ui.formrenderer.dependencies.LocationsByZipDependency
import com.obrevik.supershop.enroll.ui.formrenderer.dependencies.NameOnCardDependency
import com.obrevik.supershop.enroll.ui.formrenderer.fieldTypeAdapters
import com.obrevik.supershop.util.SuperShopCardNumberRule
import com.obrevik.supershop.util.showAbortDialog
import com.stepstone.stepper.StepperLayout
import com.stepstone.stepper.BlockingStep
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.net.UnknownHostException
import javax.inject.Inject
import com.obrevik.common.validation.Form as ValidationForm

class EnrollFormStepFragment : ScreenFragment(),
    BlockingStep {

    /**
     * Filled by inject() from the parent EnrollFragment's component; isInjected reports whether
     * this lateinit has been set.
     */
    @Inject
    lateinit var presenter: EnrollPresenter
    /**
     * The form currently on screen and the only source of answers on submit; it stays null until
     * the first form is rendered.
     */
    private var currentForm: Form? = null
    /**
     * Built by addValidation for the current field views. While it is null, the safe call yields
     * null rather than ValidationFailed, so submit goes ahead without validation.
     */
    private var validationForm: ValidationForm? = null
    /**
     * The parent's next button, not part of this fragment's own layout. It is dropped in
     * onDestroyView so the parent's view is not held past this view's life.
     */
    private var submitButton: View? = null
    /**
     * Kept so a later "email_confirm" field can compare its text against this field's value
     * provider.
     */
    private var emailField: Field<String>? = null
    private val nullStep: NullStep = NullStep

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> StepEnrollSupershopFormBinding =
        StepEnrollSupershopFormBinding::inflate

    override val binding: StepEnrollSupershopFormBinding
        get() = viewBinding as StepEnrollSupershopFormBinding

    /**
     * Created once per fragment instance and reused for every form the presenter sends.
     */
    private val formRenderer =
        FormRenderer(fieldTypeAdapters)
    /**
     * Passed to LocationsByZipDependency and NameOnCardDependency. clear() disposes the held
     * subscriptions but leaves the container usable for the next form.
     */
    private val disposables = CompositeDisposable()

    /**
     * Runs every time the stepper selects this step, so the form is fetched again each time. The
     * listener is attached only if the button was already found in onViewCreated.
     */
    override fun onSelected() {
        presenter.fetchForm()
        submitButton?.setOnClickListener(this::onSubmitClicked)
    }

    /**
     * The button is disabled against double taps. submitForm re-enables it on a validation
     * failure, and render re-enables it for any state that is not Loading.
     */
    private fun onSubmitClicked(view: View) {
        view.disable()
        submitForm()
    }

    private fun submitForm() {
        // Any validation result other than ValidationFailed lets the submit continue.
        if (validationForm?.validate() is ValidationResult.ValidationFailed) {
            submitButton?.enable()
            return
        }

        // With no rendered form nothing is sent, and the button stays disabled until render
        // receives a state that is not Loading.
        val fields = currentForm?.getAnswers() ?: return
        // Answers are keyed by field guid in form order. A text answer maps to its text, and a
        // single choice maps to the chosen choice's guid. Null answers and other answer types are
        // left out, and a repeated guid keeps the last value. Example: cardnumber "1234" plus a
        // select whose chosen choice guid is "s1" gives {cardnumber=1234, select=s1}.
        val answers = fields.fold(LinkedHashMap<String, String>()) { answers, field ->
            when (field) {
                is StringAnswer -> answers.apply {
                    field.answer?.let { answer -> put(field.fieldGuid.guid, answer) }
                }
                is SingleChoiceAnswer -> answers.apply {
                    field.answer?.let { choice -> put(field.fieldGuid.guid, choice.choiceGuid.guid) }
                }
                else -> {}
            }
            answers
        }
        hideKeyboard()
        presenter.submitForm(answers)
    }

    private fun render(state: UiModel) {
        // Error and refusal states re-enable the button too, so the user can try again.
        if (state is Loading == false) {
            submitButton?.enable()
        }

        // Runs before the when block, so the previous form's dependency subscriptions are disposed
        // before renderForm creates new dependencies for the same container.
        disposeOnFinalState(state)

        when (state) {
            // Only LoadingForm shows the loader; any other Loading value falls through to the
            // empty else branch.
            Loading.LoadingForm -> showLoading()
            // The presenter accepted the answers, so the stepper moves on.
            SuccessFormResponse -> goToNextStep()
            is SuccessInitForm -> {
                hideLoading()
                renderForm(state.fields)
                // cardFormFlag false marks the first form. resetToFirstStep reads it to decide
                // whether to clear the form.
                presenter.viewModel.cardFormFlag.onNext(false)
            }
            is SuccessFurtherForm -> {
                hideLoading()
                renderForm(state.fields)
                // Marks that a form after the first one is showing, which lets resetToFirstStep
                // clear the form.
                presenter.viewModel.cardFormFlag.onNext(true)
            }
            is InvalidForm -> {
                hideLoading()
                renderForm(state.fields)
                // Shown after renderForm, because renderForm hides this label.
                binding.invalidFormLabel.show()
                showMessage(getString(R.string.superShopEnrollCheckTheFormLabel))
                presenter.viewModel.cardFormFlag.onNext(true)
            }
            // The download is opened by the presenter; this step's UI is left as it is.
            SuccessProceedToDownload -> presenter.openHceDownload()
            ErrorUserExists -> showErrorMessage(R.string.enrollErrorUserExists)
            ErrorRequestDeniedByAgeLimit -> showErrorMessage(R.string.enrollErrorAgeLimit)
            ErrorRequestDeniedByDailyLimit -> showErrorMessage(R.string.enrollErrorDailyLimit)
            ErrorAlreadyAppliedForHce -> showErrorMessage(R.string.enrollErrorAlreadyAppliedForHce)
            // Both statuses show the same unknown-status message.
            ErrorUnknownStatus, ErrorMethodNotApplicable -> showErrorMessage(R.string.enrollErrorUnknownStatus)
            // Asks for the next form; the resulting state is handled by a later call to render.
            SuccessProceedToNextForm -> presenter.fetchForm()
            is Error -> {
                hideLoading()
                // A failed host lookup gets its own message and every other throwable gets the
                // general one. Unlike showErrorMessage, this path does not reset the presenter.
                val errorResId = when (state.throwable) {
                    is UnknownHostException -> R.string.errorUnknownHost
                    else -> R.string.superShopGeneralError
                }
                showMessage(getString(errorResId))
            }
            MaintenanceInProgress -> showErrorMessage(R.string.maintenanceInProgress)
            else -> {}
        }
    }

    /**
     * Used for the enrollment refusals. After the message, the presenter is reset and asked to
     * show help, in that order.
     */
    private fun showErrorMessage(resourceId: Int) {
        val message = getString(resourceId)
        showMessage(message)
        presenter.reset()
        presenter.showHelp()
    }

    /**
     * Fires on the states that bring a new form or finish the submit, which are exactly the points
     * where the previous form's dependencies are no longer needed.
     */
    private fun disposeOnFinalState(state: UiModel) {
        when (state) {
            is SuccessFormResponse,
            is SuccessInitForm,
            is SuccessFurtherForm,
            is InvalidForm -> disposables.clear()
            else -> {}
        }
    }

    private fun renderForm(fields: List<SuperShopFormField>) {
        // The old field views are removed and the scroll position and error label are reset, so
        // each form starts fresh.
        binding.formHolder.removeAllViews()
        binding.formScrollView.scrollTo(0, 0)
        binding.invalidFormLabel.hide()
        // Only the field list changes from call to call; the other descriptor arguments are fixed.
        val formDescriptor = FormDescriptor(FormGuid(""), "", fields, null)
        // The layout strategy receives the dependencies and postProcessForm as the callback that
        // builds validation over the created views.
        currentForm = formRenderer.buildForm(
            formDescriptor,
            binding.formHolder,
            SuperShopFormLayoutStrategy(getDependencies(), ::postProcessForm)
        )
    }

    /**
     * The dependencies apply only when the action value is "requestcard", and any other action
     * gets an empty list. Each call creates new dependency instances that share the fragment's
     * disposables.
     */
    private fun getDependencies(): List<FieldDependency> {
        val requestType = presenter.viewModel.action.value
        return if (requestType == "requestcard") listOf(
            BirthDateDependency(),
            LocationsByZipDependency(presenter, disposables),
            NameOnCardDependency(presenter, disposables)
        ) else listOf()
    }

    /**
     * For "requestcard", a fresh BirthDateDependency is sent a change for the "birthdate" guid
     * over the built view map before validation is attached.
     */
    private fun postProcessForm(form: Map<String, FieldView<*>>) {
        val requestType = presenter.viewModel.action.value
        if (requestType == "requestcard") {
            BirthDateDependency().dispatchChange(FieldGuid("birthdate"), form)
        }
        addValidation(form)
    }

    /**
     * Builds one Field for each view that needs validation and replaces validationForm as a whole.
     * Text views get rules chosen by guid and type, hidden views are skipped, and the other view
     * types are checked only when they are required.
     */
    private fun addValidation(form: Map<String, FieldView<*>>) {
        val fields = mutableListOf<Field<*>>()
        form.forEach { (_, fieldView) ->
            when (fieldView) {
                is SuperShopFormRendererTextFieldView -> {
                    val rules = mutableListOf<Rule<String>>()
                    // For "cardnumber" the card number rule takes the place of RequiredRule, so
                    // that field never gets RequiredRule even when it is required.
                    if (fieldView.fieldDescriptor.fieldGuid.guid == "cardnumber") {
                        rules.add(SuperShopCardNumberRule { requireContext() })
                    } else if (fieldView.fieldDescriptor.isRequired) {
                        rules.add(RequiredRule { requireContext() })
                    }
                    // Type rules are added on top of the required rule. Example: a required field
                    // of type "email" gets RequiredRule and then EmailRule.
                    if (fieldView.fieldDescriptor.type == "email") {
                        rules.add(EmailRule { requireContext() })
                    } else if (fieldView.fieldDescriptor.type == "tel") {
                        rules.add(PhoneNumberFormatRule({ requireContext() }, true))
                    }
                    // the confirmation has to match the email field rendered before it
                    if (fieldView.fieldDescriptor.fieldGuid.guid == "email_confirm" && emailField != null) {
                        rules.add(MatchEmailRule({ requireContext() }, emailField!!.valueProvider))
                    }
                    // A text field with no rules gets no Field and no focus listener, so it is
                    // never validated.
                    if (rules.isNotEmpty()) {
                        val field = Field(
                            rules = rules,
                            valueProvider = {
                                fieldView.inputBinding?.formItemValue?.getTextString() ?: ""
                            },
                            viewProvider = {
                                fieldView.inputBinding!!.formItemValue
                            },
                            errorApplier = { errors ->
                                fieldView.inputBinding?.textInputLayout?.error =
                                    errors.joinMessages()
                            }
                        )
                        // Only an "email" field that got at least one rule is saved here.
                        if (fieldView.fieldDescriptor.fieldGuid.guid == "email") {
                            emailField = field
                        }
                        if (fieldView.fieldDescriptor.fieldGuid.guid == "nameoncard") {
                            // Besides the focus-loss check, the name on the card is validated on
                            // every text change.
                            fieldView.inputBinding?.formItemValue?.addOnTextChanged { field.validateAndShow() }
                        }
                        // Replaces any focus listener already set on this input.
                        fieldView.inputBinding?.formItemValue?.setOnFocusChangeListener { v, hasFocus ->
                            onFocusChanged(field, v, hasFocus)
                        }
                        fields.add(field)
                    }
                }
                is SuperShopFormRendererHiddenFieldView -> {
                    // do nothing
                }
                else -> {
                    // Every view that is not text or hidden is cast to
                    // SuperShopFormFieldConstraintLayout. A required view whose class is not
                    // listed below adds no Field.
                    if ((fieldView as SuperShopFormFieldConstraintLayout).fieldDescriptor.isRequired) {
                        when (fieldView) {
                            is SuperShopFormRendererCheckboxFieldView -> fields.add(getCheckboxFormField(fieldView))
                            is SuperShopFormRendererNumberFieldView -> fields.add(getNumberFormField(fieldView))
                            is SuperShopFormRendererRadioFieldView -> fields.add(getRadioFormField(fieldView))
                            is SuperShopFormRendererSelectFieldView -> fields.add(getSelectFormField(fieldView))
                            is SuperShopFormRendererSingleCheckboxFieldView -> fields.add(getSingleCheckboxFormField(fieldView))
                        }
                    }
                }
            }
        }
        validationForm = ValidationForm(fields)
    }

    private fun onFocusChanged(
        field: Field<*>,
        view: View,
        hasFocus: Boolean
    ) {
        // validate when focus is lost
        if (!hasFocus) {
            field.validateAndShow()
        }
    }

    /**
     * The value is the first selected choice, so a null or empty selection list gives null and
     * fails the required rule.
     */
    private fun getCheckboxFormField(fieldView: SuperShopFormRendererCheckboxFieldView): Field<Any?> {
        return Field(
            rules = listOf(RequiredNotNullRule { requireContext() }),
            valueProvider = {
                val choices = fieldView.viewModel.value as List<Choice>?
                choices?.firstOrNull()
            },
            viewProvider = { fieldView.inputBinding?.formItemValue as View },
            errorApplier = { errors ->
                fieldView.inputBinding?.formItemError?.show()
                fieldView.inputBinding?.formItemError?.text = errors.joinMessages()
            }
        )
    }

    /**
     * The raw value goes through emptyToNull before RequiredNotNullRule checks it.
     */
    private fun getNumberFormField(fieldView: SuperShopFormRendererNumberFieldView): Field<Any?> {
        return Field(
            rules = listOf(RequiredNotNullRule { requireContext() }),
            valueProvider = {
                fieldView.viewModel.value?.emptyToNull()
            },
            viewProvider = { fieldView.inputBinding?.formItemValue as View },
            errorApplier = { errors ->
                fieldView.inputBinding?.formItemError?.show()
                fieldView.inputBinding?.formItemError?.text = errors.joinMessages()
            }
        )
    }

    /**
     * The value is the selected choice's guid passed through emptyToNull; no selection gives null.
     */
    private fun getRadioFormField(fieldView: SuperShopFormRendererRadioFieldView): Field<Any?> {
        return Field(
            rules = listOf(RequiredNotNullRule { requireContext() }),
            valueProvider = {
                val choice = fieldView.viewModel.value
                choice?.choiceGuid?.guid?.emptyToNull()
            },
            viewProvider = { fieldView.inputBinding?.formItemValue as View },
            errorApplier = { errors ->
                fieldView.inputBinding?.formItemError?.show()
                fieldView.inputBinding?.formItemError?.text = errors.joinMessages()
            }
        )
    }

    /**
     * Built the same way as the radio field: the value is the selected choice's guid.
     */
    private fun getSelectFormField(fieldView: SuperShopFormRendererSelectFieldView): Field<Any?> {
        return Field(
            rules = listOf(RequiredNotNullRule { requireContext() }),
            valueProvider = {
                val choice = fieldView.viewModel.value
                choice?.choiceGuid?.guid?.emptyToNull()
            },
            viewProvider = { fieldView.inputBinding?.formItemValue as View },
            errorApplier = { errors ->
                fieldView.inputBinding?.formItemError?.show()
                fieldView.inputBinding?.formItemError?.text = errors.joinMessages()
            }
        )
    }

    /**
     * The view model's value is checked as it is, with no conversion.
     */
    private fun getSingleCheckboxFormField(fieldView: SuperShopFormRendererSingleCheckboxFieldView): Field<Any?> {
        return Field(
            rules = listOf(RequiredNotNullRule { requireContext() }),
            valueProvider = {
                fieldView.viewModel.value
            },
            viewProvider = { fieldView.inputBinding?.formItemValue as View },
            errorApplier = { errors ->
                fieldView.inputBinding?.formItemError?.show()
                fieldView.inputBinding?.formItemError?.text = errors.joinMessages()
            }
        )
    }

    /**
     * Moves ahead without checks; the form itself is sent through the click listener set in
     * onSelected.
     */
    override fun onNextClicked(callback: StepperLayout.OnNextClickedCallback?) {
        callback?.goToNextStep()
    }

    /**
     * Error handling, verification and completion are all handed to nullStep.
     */
    override fun onError(error: com.stepstone.stepper.VerificationError) {
        nullStep.onError(error)
    }

    override fun verifyStep(): com.stepstone.stepper.VerificationError? = nullStep.verifyStep()

    override fun onCompleteClicked(callback: StepperLayout.OnCompleteClickedCallback?) {
        nullStep.onCompleteClicked(callback)
    }

    /**
     * The state subscription is made in onCreate, not per view, and it is skipped when isReady()
     * is false.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!isReady())
            return
        lifecycle.subscribeWithLifecycle {
            presenter.state
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { render(it) }
        }
    }

    /**
     * Disposes whatever the dependencies still hold before the fragment goes away.
     */
    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    override fun onDestroyView() {
        submitButton = null
        super.onDestroyView()
    }

    /**
     * requireView throws if the parent fragment has no view yet, so the parent must be laid out
     * before this step's view is created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!isReady())
            return
        val parent = requireParentFragment()
        submitButton = parent.requireView().findViewById(R.id.nextButton)
    }

    /**
     * The parent must be an EnrollFragment; the cast throws otherwise.
     */
    override fun inject() {
        val parent = parentFragment as EnrollFragment
        parent.component.injectFormStepFragment(this)
    }

    override fun isModuleEnabled(): Boolean {
        return SuperShopModule.isInitialized()
    }

    override fun isInjected(): Boolean {
        return this::presenter.isInitialized
    }

    /**
     * Hides the keyboard and asks for confirmation; the reset runs only when the user confirms the
     * abort.
     */
    override fun onBackClicked(callback: StepperLayout.OnBackClickedCallback?) {
        hideKeyboard()
        showAbortDialog(requireContext()) { resetToFirstStep() }
    }

    /**
     * Moves the parent's stepper forward after a successful form response.
     */
    private fun goToNextStep() {
        val parent = parentFragment as EnrollFragment
        parent.requireBinding().stepper.proceed()
    }

    private fun resetToFirstStep() {
        // The form is cleared only after a further or invalid form was shown (cardFormFlag true),
        // and only for "requestcard" or when flag is set. The initial form sets cardFormFlag to
        // false.
        if (presenter.viewModel.cardFormFlag.value == true &&
            (presenter.viewModel.action.value == "requestcard" || presenter.viewModel.hceFlag.value == true)
        ) {
            presenter.clearForm()
        }

        val parent = parentFragment as EnrollFragment
        // The stepper always returns to the first step, whether or not the form was cleared.
        parent.requireBinding().stepper.setCurrentStepPosition(0)
    }
}
