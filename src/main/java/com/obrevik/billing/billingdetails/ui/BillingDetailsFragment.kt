/*
 * Lets the user create, edit, delete or prefill from a scanned QR code one billing record, either
 * a person or a company. onCreate reads the record or QR text from the arguments and subscribes to
 * the presenter's state. onViewCreated wires the form, the country dropdown, the type radio group
 * and the buttons, then fills the views. The form validates every field on each submit, using
 * placeholder values for fields that don't apply to the selected type. buildBillingInformation
 * turns the views back into a record, which is sent to the presenter for saving or QR scanning.
 */
package com.obrevik.billing.billingdetails.ui

import android.Manifest
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.RadioGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.obrevik.billing.BillingModule
import com.obrevik.billing.R
import com.obrevik.billing.billingdetails.presentation.BillingDetailsPresenter
import com.obrevik.billing.databinding.FragmentBillingDetailsBinding
import com.obrevik.billing.domain.model.BillingInformation
import com.obrevik.billing.domain.model.BillingInformationType
import com.obrevik.billing.parseQrCode
import com.obrevik.common.BackPressHandler
import com.obrevik.common.CountryCodeHelper
import com.obrevik.common.CountryDropdownAdapter
import com.obrevik.common.ScreenFragment
import com.obrevik.common.billing.TaxIdFormatter
import com.obrevik.common.getDrawable
import com.obrevik.common.getTextString
import com.obrevik.common.hide
import com.obrevik.common.enableButton
import com.obrevik.common.setVisible
import com.obrevik.common.show
import com.obrevik.common.subscribeWithLifecycle
import com.obrevik.common.translateNmfrError
import com.obrevik.common.permissioncoroutine.PermissionsGranted
import com.obrevik.common.permissioncoroutine.requestPermission
import com.obrevik.common.validation.Form
import com.obrevik.common.validation.ValidationResult
import com.obrevik.common.validation.form
import com.obrevik.common.validation.showErrors
import com.obrevik.common.validation.rules.maximumLengthRule
import com.obrevik.common.validation.rules.phoneNumberRules
import com.obrevik.common.validation.rules.requiredRule
import com.obrevik.common.validation.rules.taxIdRule
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Acts as the back-press handler, and every back press is passed to the presenter, which decides
 * where to navigate.
 */
class BillingDetailsFragment :
    ScreenFragment(),
    BackPressHandler {

    lateinit var presenter: BillingDetailsPresenter

    lateinit var configuration: BillingModule.ModuleConfiguration

    /**
     * Holds the record loaded from the arguments or parsed from the QR code. A camera-permission
     * grant replaces it with a snapshot of the form, so a later save or delete reuses its id.
     */
    private var billingInformation: BillingInformation? = null
    /**
     * Holds the type the record had when it was loaded, so buildBillingInformation can report
     * whether the user switched it. It stays null for a new record.
     */
    private var billingInformationType: BillingInformationType? = null
    /**
     * Kept only so onDestroyView can dismiss a delete confirmation that is still open.
     */
    private var dialog: AlertDialog? = null
    private var qrCode: String? = null

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentBillingDetailsBinding =
        FragmentBillingDetailsBinding::inflate

    override val binding: FragmentBillingDetailsBinding
        get() = viewBinding as FragmentBillingDetailsBinding

    val isBindingEnabled: Boolean
        get() = true

    override fun isModuleEnabled(): Boolean
        = BillingModule.isInitialized()

    override fun isInjected(): Boolean
        = this::presenter.isInitialized && this::configuration.isInitialized

    /**
     * navigationEnabled is never reassigned in this class, so this always returns true.
     */
    override fun isFullscreen(): Boolean = navigationEnabled

    private var selectedCountryCode: String = ""
    private var navigationEnabled: Boolean = true

    /**
     * Lazy because configuration is injected after construction, so it must not be read before
     * inject() has run.
     */
    private val countries by lazy {
        CountryCodeHelper.loadCountries(configuration.defaultCountry, configuration.defaultCountry)
    }

    /**
     * Needs a context, so it is first built in setupCountryDropdown once the view exists. The
     * country list is copied into a new ArrayList for the adapter.
     */
    private val countryAdapter by lazy {
        CountryDropdownAdapter(requireContext(), ArrayList(countries))
    }

    private val form: Form = form {
        field {
            // Hidden fields report a placeholder value so their rules always pass
            setValueProvider {
                if (binding.firstRadio.isChecked) "x" else binding.firstEdit.getTextString()
            }

            setViewProvider {
                binding.firstEdit
            }

            setErrorApplier { results ->
                binding.firstLayout.showErrors(results)
            }

            addRule(requiredRule())
        }

        // Validated only for a person. For a company it reports "x", which passes both the
        // required rule and the 127-character limit.
        field {
            setValueProvider {
                if (binding.firstRadio.isChecked) binding.nameInputs.firstName.getTextString() else "x"
            }

            setViewProvider {
                binding.nameInputs.firstName
            }

            setErrorApplier { results ->
                binding.nameInputs.firstNameWrapper.showErrors(results)
            }

            addRule(requiredRule())

            addRule(maximumLengthRule(127))
        }

        field {
            setValueProvider {
                if (binding.firstRadio.isChecked) binding.nameInputs.lastName.getTextString() else "x"
            }

            setViewProvider {
                binding.nameInputs.lastName
            }

            setErrorApplier { results ->
                binding.nameInputs.lastNameWrapper.showErrors(results)
            }

            addRule(requiredRule())

            addRule(maximumLengthRule(127))
        }

        // Unlike the name fields, the phone value is read from the view whatever type is selected.
        field {
            setValueProvider { binding.secondEdit.getTextString() }
            setViewProvider { binding.secondEdit }
            setErrorApplier { binding.secondLayout.showErrors(it) }

            addRule(phoneNumberRules())
        }

        // Reads selectedCountryCode rather than the dropdown's text, so text typed without picking
        // an item from the list doesn't satisfy this rule.
        field {
            setValueProvider { selectedCountryCode }
            setViewProvider { binding.countryDropdown }
            setErrorApplier { binding.countryLayout.showErrors(it) }

            addRule(requiredRule())
        }

        field {
            setValueProvider { binding.thirdEdit.getTextString() }
            setViewProvider { binding.thirdEdit }
            setErrorApplier { binding.thirdLayout.showErrors(it) }

            addRule(requiredRule())
        }

        field {
            setValueProvider { binding.fourthEdit.getTextString() }
            setViewProvider { binding.fourthEdit }
            setErrorApplier { binding.fourthLayout.showErrors(it) }

            addRule(requiredRule())
        }

        // When the company radio isn't checked, a fixed literal is validated in place of the
        // view's text. Changing taxIdRule therefore also decides whether person records can be
        // submitted.
        field {
            setValueProvider { if (binding.secondRadio.isChecked) binding.sixthEdit.getTextString() else "10384709-2-41" }
            setViewProvider { binding.sixthEdit }
            setErrorApplier { binding.sixthLayout.showErrors(it) }

            addRule(taxIdRule())
            addRule(requiredRule())
        }
    }

    override fun inject() {
        BillingModule.instance.component.getDetailsDaggerComponent().inject(this)
    }

    /**
     * Returns true so the host treats the press as consumed. Navigation happens only through
     * presenter.back().
     */
    override fun handleBackPress(): Boolean {
        presenter.back()
        return true
    }

    override fun createAppBarLayout(parent: ViewGroup): AppBarLayout {
        return inflateAppBarLayout(R.layout.app_bar_billing_details, parent) {
            val toolbar = findViewById<MaterialToolbar>(R.id.toolbar)
            toolbar.title = ""
            setToolbar(toolbar)
            toolbar.navigationIcon = parent.context.getDrawable(R.drawable.ic_arrow_back)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // From Android 13 the typed getter is used, and any exception becomes null. Older versions
        // use the deprecated untyped getter with a safe cast, so a value of the wrong type also
        // becomes null.
        billingInformation = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.let {
                try {
                    it.getParcelable("billingInfo", BillingInformation::class.java)
                } catch (_: Exception) {
                    null
                }
            }
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable<Parcelable>("billingInfo") as? BillingInformation
        }
        billingInformationType = billingInformation?.type
        qrCode = arguments?.getString("billing_qr_code")

        // Without injection or an initialized module there is no presenter to observe, so the
        // subscription is skipped.
        if (!isReady()) {
            return
        }

        lifecycle.subscribeWithLifecycle {
            presenter.state
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { render(it) }
        }
    }

    /**
     * The dialog is dismissed and the adapter and form listeners are detached while binding can
     * still be reached, before the superclass tears the view down.
     */
    override fun onDestroyView() {
        dialog?.dismiss()
        dialog = null

        binding.countryDropdown.setAdapter(null)

        form.clearListeners()

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (!isReady()) {
            return
        }

        // The order matters: the listeners must exist before populateForm runs, so that
        // typeGroup.check inside it triggers onBillingTypeChecked and sets the field visibility.
        setupMenu()

        form.bindSubmitButton(binding.firstButton)

        setupCountryDropdown()

        with(binding) {
            typeGroup.setOnCheckedChangeListener(::onBillingTypeChecked)
            sixthEdit.addTextChangedListener(TaxIdFormatter(sixthEdit))

            firstButton.setOnClickListener(::onSaveClicked)
            secondButton.setOnClickListener(::onDeleteClicked)

            firstLayout.hint = getString(R.string.billingCompanyNameLabel)
            // Hidden at first. A company record shows it again through the radio listener that
            // populateForm triggers.
            firstLayout.hide()
        }

        populateForm()
    }

    private fun setupMenu() {
        // Bound to the view lifecycle at RESUMED, so the menu shows only while the view is resumed
        // and is removed when the view is destroyed. The scan item is shown only when
        // configuration.isEnabled() is true.
        requireActivity().addMenuProvider(
            object : MenuProvider {
                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                    menuInflater.inflate(R.menu.billing_details, menu)
                    menu.findItem(R.id.scanQrCode)?.let {
                        it.isVisible = configuration.isEnabled()
                    }
                }

                override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                    return when (menuItem.itemId) {
                        R.id.scanQrCode -> {
                            checkCameraPermissionAndNavigateToScanner()
                            true
                        }

                        else -> false
                    }
                }
            },
            viewLifecycleOwner,
            Lifecycle.State.RESUMED,
        )
    }

    /**
     * Runs the permission request on a new main-thread scope and returns its Job. On a grant, the
     * current form contents become billingInformation and go to the presenter along with the scan
     * request. Any other result does nothing.
     */
    private fun checkCameraPermissionAndNavigateToScanner(): Job {
        return CoroutineScope(Dispatchers.Main).launch {
            when (requestPermission(
                Manifest.permission.CAMERA,
                R.string.billingCameraPermissionRationale,
            )) {
                is PermissionsGranted -> {
                    billingInformation = buildBillingInformation()
                    presenter.scanQrCode(billingInformation)
                }

                else -> Unit
            }
        }
    }

    /**
     * Reads everything from the views. Fields that don't apply to the type are null, except the
     * company name, which is an empty string for a person. The address is kept untrimmed. Example:
     * a record loaded as PERSON and saved with the company radio checked gives typeChanged = true.
     * A new record always gives true, because billingInformationType is null.
     */
    private fun buildBillingInformation(): BillingInformation {
        val type = if (binding.firstRadio.isChecked) BillingInformationType.PERSON else BillingInformationType.COMPANY
        val id = billingInformation?.id
        val billingName = if (binding.secondRadio.isChecked) binding.firstEdit.getTextString().trim() else ""
        val countryCode = selectedCountryCode
        val postalCode = binding.fifthEdit.getTextString().trim()
        val city = binding.thirdEdit.getTextString().trim()
        val address = binding.fourthEdit.getTextString()
        val taxId = if (binding.secondRadio.isChecked) binding.sixthEdit.getTextString().trim() else null
        val firstName = if (binding.firstRadio.isChecked) binding.nameInputs.firstName.getTextString().trim() else null
        val lastName = if (binding.firstRadio.isChecked) binding.nameInputs.lastName.getTextString().trim() else null
        val phone = if (binding.firstRadio.isChecked) binding.secondEdit.getTextString().trim() else null
        return BillingInformation(
            id = id,
            type = type,
            companyName = billingName,
            country = countryCode,
            postalCode = postalCode,
            city = city,
            address = address,
            taxId = taxId,
            firstName = firstName,
            lastName = lastName,
            phoneNumber = phone,
            typeChanged = type != billingInformationType,
        )
    }

    private fun onBillingTypeChecked(
        group: RadioGroup?,
        checkedId: Int,
    ) {
        // Any id other than second_radio, including -1 when the group is cleared, is treated as a
        // person.
        val isCompany = checkedId == R.id.second_radio
        updateFieldVisibility(isCompany)
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onSaveClicked(view: View?) {
        submitForm()
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onDeleteClicked(view: View?) {
        showDeleteConfirmation()
    }

    private fun populateForm() {
        binding.secondButton.hide()

        // The title depends only on whether an id exists, so a record parsed from a QR code
        // without an id is shown as a new one.
        if (billingInformation?.id.isNullOrEmpty()) {
            setToolbarTitle(getString(R.string.billingAddBillingDetailsLabel))
        } else {
            setToolbarTitle(getString(R.string.billingEditBillingDetailsLabel))
        }

        val data = billingInformation
        if (data != null) {
            with(binding) {
                if (data.type == BillingInformationType.COMPANY) {
                    firstEdit.setText(data.companyName)
                } else {
                    firstLayout.hide()
                }

                // If no loaded country matches the stored code, selectedCountryCode stays empty
                // and the country's required rule fails on submit.
                countries.firstOrNull { it.code == data.country }?.let { country ->
                    selectedCountryCode = country.code
                    country.displayName.also {
                        binding.countryDropdown.setText(it, false)
                    }
                }

                fifthEdit.setText(data.postalCode)
                thirdEdit.setText(data.city)
                fourthEdit.setText(data.address)

                if (data.type == BillingInformationType.PERSON) {
                    typeGroup.check(firstRadio.id)

                    nameInputs.firstName.setText(data.firstName)
                    nameInputs.lastName.setText(data.lastName)
                    secondEdit.setText(data.phoneNumber)
                } else {
                    typeGroup.check(secondRadio.id)

                    sixthEdit.setText(data.taxId)
                }
            }
            // Deleting is offered only for a record that already has an id.
            if (!data.id.isNullOrEmpty()) {
                binding.secondButton.show()
            }
        } else if (qrCode != null) {
            // The parsed record is stored, and populateForm is then called once more, taking the
            // first branch. If parsing returns null, the views stay empty, but the submit button
            // has already been enabled.
            billingInformation = parseQrCode(qrCode!!)
            billingInformationType = billingInformation?.type
            binding.firstButton.enableButton()

            if (billingInformation != null) {
                populateForm()
            }
        }
    }

    private fun render(model: BillingDetailsPresenter.UiModel) {
        when (model) {
            BillingDetailsPresenter.UiModel.Loading -> showLoading()
            // Both outcomes leave the screen through handleBackPress, which passes the back press
            // to the presenter.
            BillingDetailsPresenter.UiModel.BillingDetailsSaved,
            BillingDetailsPresenter.UiModel.BillingDetailsDeleted,
            -> handleBackPress()

            BillingDetailsPresenter.UiModel.AuthenticationNeeded -> {
                hideLoading()
                showAuthenticationNeeded(onLoginClick = { presenter.login() })
            }

            is BillingDetailsPresenter.UiModel.Error -> {
                hideLoading()
                showError(
                    requireContext().translateNmfrError(model.throwable),
                )
            }
        }
    }

    private fun submitForm() {
        // validate() shows any errors through each field's applier. Only a full success sends the
        // record, keyed by the id it was loaded with.
        if (form.validate() is ValidationResult.ValidationSucceeded) {
            presenter.updateBillingAction(billingInformation?.id, buildBillingInformation())
        }
    }

    private fun setToolbarTitle(title: String) {
        // Does nothing when the toolbar hasn't been set.
        toolbar?.title = title
    }

    private fun setupCountryDropdown() {
        binding.countryDropdown.setAdapter(countryAdapter)
        binding.countryDropdown.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                onCountrySelected(parent, view, position, id)
            }
    }

    private fun onCountrySelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long,
    ) {
        // The position refers to the adapter's current list, so it is resolved through
        // countryAdapter rather than through the countries list.
        selectedCountryCode = countryAdapter.getItem(position).code
    }

    /**
     * Not cancelable, so only the two buttons close the dialog. It is stored so onDestroyView can
     * dismiss it.
     */
    private fun showDeleteConfirmation() {
        dialog = AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.billingDeleteTitle))
            .setMessage(getString(R.string.billingDeleteMessage))
            .setPositiveButton(getString(R.string.billingDeleteConfirm), ::onDeleteConfirmed)
            .setNegativeButton(getString(R.string.billingDeleteCancel), ::onDeleteCancelled)
            .setCancelable(false)
            .show()
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onDeleteCancelled(
        dialog: DialogInterface?,
        which: Int,
    ) {
        // No action is needed when the delete operation is canceled.
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onDeleteConfirmed(
        dialog: DialogInterface?,
        which: Int,
    ) {
        // Deletes the record as it was loaded or last snapshotted, not the unsaved edits in the
        // form. Nothing happens when there is no record.
        billingInformation?.let { presenter.deleteBillingAction(it) }
    }

    /**
     * Only visibility changes here. Validation follows the radio state in each value provider, so
     * the two must stay consistent: company shows the tax id and company name, and person shows
     * the name inputs and phone.
     */
    private fun updateFieldVisibility(isCompany: Boolean) {
        binding.sixthLayout.setVisible(isCompany)
        binding.firstLayout.setVisible(isCompany)
        binding.nameInputs.root.setVisible(!isCompany)
        binding.secondLayout.setVisible(!isCompany)
    }
}
