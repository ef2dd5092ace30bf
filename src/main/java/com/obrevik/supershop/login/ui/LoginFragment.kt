/*
 * Shows a login screen whose fields come from the presenter, draws them with FormRenderer, checks
 * the required ones, and sends the typed text to the presenter. onCreate subscribes to
 * presenter.state and asks for the form. render then reacts to each UiModel. When fields arrive,
 * renderForm builds the views and its layout-strategy callback rebuilds validationForm. A button
 * tap validates, gathers the string answers and calls presenter.login. On SuccessLogin the screen
 * goes either to details or to the tabbed frame, chosen by the "return_to_details" argument.
 */
package com.obrevik.supershop.login.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.obrevik.common.ScreenFragment
import com.obrevik.common.disable
import com.obrevik.common.enableButton
import com.obrevik.common.getDrawableCompat
import com.obrevik.common.hide
import com.obrevik.common.show
import com.obrevik.common.subscribeWithLifecycle
import com.obrevik.common.getTextString
import com.obrevik.common.validation.Field
import com.obrevik.common.validation.Form as ValidationForm
import com.obrevik.common.validation.ValidationResult
import com.obrevik.common.validation.joinMessages
import com.obrevik.common.validation.rules.RequiredRule
import com.obrevik.formrenderer.FieldView
import com.obrevik.formrenderer.Form
import com.obrevik.formrenderer.FormDescriptor
import com.obrevik.formrenderer.FormGuid
import com.obrevik.formrenderer.FormRenderer
import com.obrevik.formrenderer.StringAnswer
import com.obrevik.supershop.R
import com.obrevik.supershop.SuperShopModule
import com.obrevik.supershop.databinding.FragmentSupershopLoginBinding
import com.obrevik.supershop.domain.model.SuperShopFormField
import com.obrevik.supershop.enroll.ui.formrenderer.SuperShopFormLayoutStrategy
import com.obrevik.supershop.enroll.ui.formrenderer.SuperShopFormRendererTextFieldView
import com.obrevik.supershop.enroll.ui.formrenderer.fieldTypeAdapters
import com.obrevik.supershop.login.presentation.LoginPresenter
import com.obrevik.supershop.util.SuperShopCardNumberRule
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.net.UnknownHostException
import javax.inject.Inject

class LoginFragment : ScreenFragment() {

    @Inject
    lateinit var presenter: LoginPresenter
    /**
     * Both are replaced on every renderForm call and stay null until the first form has been
     * drawn.
     */
    private var form: Form? = null
    private var validationForm: ValidationForm? = null
    private var returnToDetails = false

    override val bindingInflater = FragmentSupershopLoginBinding::inflate

    override val binding get() = viewBinding as FragmentSupershopLoginBinding
    private val formRenderer = FormRenderer(fieldTypeAdapters)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The same guard appears in onViewCreated: without injection, any use of the lateinit
        // presenter would throw.
        if (!isInjected()) return

        // Models are delivered on the main thread because render changes views.
        lifecycle.subscribeWithLifecycle {
            presenter.state
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::render)
        }

        // Check if we should return to details after login
        returnToDetails = arguments?.getBoolean("return_to_details") ?: false

        // The fields come back through render as SuccessInitForm.
        presenter.getLoginFormActionable()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (!isInjected()) return

        // The button is disabled to block repeat taps. It is enabled again if validation fails, or
        // by render for any model other than Loading.
        binding.loginButton.setOnClickListener {
            it.disable()
            submitForm()
        }
    }

    private fun submitForm() {
        // A null validationForm gives a null result, which does not count as ValidationFailed, so
        // the code continues.
        val validationResult = validationForm?.validate()
        if (validationResult is ValidationResult.ValidationFailed) {
            binding.loginButton.enableButton()
            return
        }

        form?.let { form ->
            val values = form.getAnswers().mapNotNull {
                when (it) {
                    is StringAnswer -> it.answer?.let { answer ->
                        return@mapNotNull it.fieldGuid.guid to answer
                    }
                    else -> return@mapNotNull null
                }
            }.toMap()
            showLoading()
            presenter.login(values)
        }
    }

    private fun render(model: LoginPresenter.UiModel) {
        // If model not Loading, restore button
        if (model !is LoginPresenter.UiModel.Loading) binding.loginButton.enableButton()

        when (model) {
            LoginPresenter.UiModel.Loading -> showLoading()
            is LoginPresenter.UiModel.SuccessInitForm -> {
                hideLoading()
                renderForm(model.fields)
            }
            // The loading view stays up while the presenter navigates away.
            LoginPresenter.UiModel.SuccessLogin -> {
                showLoading()
                if (returnToDetails) {
                    presenter.goToDetails()
                } else {
                    presenter.openTabbedFrame()
                }
            }
            is LoginPresenter.UiModel.InvalidForm -> {
                hideLoading()
                renderForm(model.fields)
                binding.invalidFormLabel.show()
                showError(getString(R.string.superShopEnrollCheckTheFormLabel))
            }
            LoginPresenter.UiModel.ErrorUnknownStatus -> {
                hideLoading()
                showError(getString(R.string.superShopEnrollPleaseRetryProcessLabel))
            }
            is LoginPresenter.UiModel.Error -> {
                hideLoading()
                // A failed host lookup gets its own message; every other throwable gets the
                // general error.
                if (model.throwable is UnknownHostException)
                    showError(getString(R.string.errorUnknownHost))
                else
                    showError(getString(R.string.superShopGeneralError))
            }
        }
    }

    /**
     * Old field views are cleared and the label is hidden first. InvalidForm calls this and then
     * shows the label again, so that order matters.
     */
    private fun renderForm(superShopFormFields: List<SuperShopFormField>) {
        binding.formHolder.removeAllViews()
        binding.scrollView.scrollTo(0, 0)
        binding.invalidFormLabel.hide()

        // The descriptor has an empty guid and title; only the fields matter here.
        form = formRenderer.buildForm(
            FormDescriptor(FormGuid.validate(""), "", superShopFormFields, null),
            binding.formHolder,
            SuperShopFormLayoutStrategy(emptyList()) {
                // The strategy passes the built views keyed by guid, so the validation always
                // matches the current views.
                addValidation(it)
            }
        )
    }

    /**
     * Only required text fields get a rule. A field named "cardnumber" gets the card number rule,
     * and every other one gets RequiredRule.
     */
    private fun addValidation(viewsByGuid: Map<String, FieldView<*>>) {
        val fields: MutableList<Field<String>> = mutableListOf()
        viewsByGuid.values.forEach { fieldView ->
            if (fieldView is SuperShopFormRendererTextFieldView && fieldView.fieldDescriptor.isRequired) {
                val rule = if (fieldView.fieldDescriptor.name == "cardnumber")
                    SuperShopCardNumberRule { requireContext() }
                else
                    RequiredRule { requireContext() }

                // Each Field reads the current text (empty if the binding is gone), exposes the
                // input view, and writes the joined rule messages into the TextInputLayout error.
                fields.add(Field(listOf(rule), {
                    fieldView.inputBinding?.formItemValue?.getTextString() ?: ""
                }, {
                    fieldView.inputBinding?.formItemValue as View
                }) { errors ->
                    fieldView.inputBinding?.textInputLayout?.error = errors.joinMessages()
                })
            }
        }

        validationForm = ValidationForm(fields)
    }

    override fun createAppBarLayout(parent: ViewGroup): AppBarLayout {
        return inflateAppBarLayout(R.layout.app_bar, parent) {
            findViewById<MaterialToolbar>(R.id.toolbar).apply {
                navigationIcon = parent.context.getDrawableCompat(R.drawable.ic_back)
                title = getString(R.string.superShopLoginTitle)
            }
        }
    }

    /**
     * showAppBar is never reassigned, so this is always true.
     */
    override fun isFullscreen(): Boolean = showAppBar

    private var showAppBar = true

    /**
     * When the module is not initialized, the screen reports itself as disabled.
     */
    override fun isModuleEnabled(): Boolean {
        return SuperShopModule.isInitialized()
    }

    override fun inject() {
        SuperShopModule.instance.component.loginComponent()
            .inject(this)
    }

    /**
     * This is true only after inject() has filled the presenter from the login component.
     */
    override fun isInjected(): Boolean {
        return ::presenter.isInitialized
    }
}
