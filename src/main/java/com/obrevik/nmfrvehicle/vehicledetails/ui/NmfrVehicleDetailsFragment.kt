/*
 * Runs a screen for adding or editing a vehicle. It reads an optional vehicle and an
 * external-origin flag from the fragment arguments, fills a form with plate, nickname, country and
 * type, validates it, and sends save or delete requests to the presenter. Presenter states come
 * back through render. Vehicle types arrive asynchronously, so the type dropdown is only wired
 * once they load. The chosen country code and type index live in two fields that dropdown clicks
 * and pre-filling update and buildRequest reads. Both onCreate and onViewCreated do nothing when
 * isReady() is false.
 */
package com.obrevik.nmfrvehicle.vehicledetails.ui

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.obrevik.common.CountryCodeHelper
import com.obrevik.common.CountryDropdownAdapter
import com.obrevik.common.ScreenFragment
import com.obrevik.common.getDrawable as getDrawableCompat
import com.obrevik.common.getTextString
import com.obrevik.common.hide
import com.obrevik.common.subscribeWithLifecycle
import com.obrevik.common.translateNmfrError
import com.obrevik.common.validation.ValidationResult
import com.obrevik.common.validation.form
import com.obrevik.common.validation.showErrors
import com.obrevik.common.validation.rules.licensePlateNumberRule
import com.obrevik.common.validation.rules.minimumLengthRule
import com.obrevik.common.validation.rules.requiredRule
import com.obrevik.nmfrcommon.domain.model.NmfrVehicle
import com.obrevik.nmfrcommon.domain.model.NmfrVehicleRequest
import com.obrevik.nmfrcommon.domain.model.NmfrVehicleType
import com.obrevik.nmfrcommon.util.label
import com.obrevik.nmfrvehicle.NmfrVehicleModule
import com.obrevik.nmfrvehicle.R
import com.obrevik.nmfrvehicle.databinding.FragmentNmfrVehicleDetailsBinding
import com.obrevik.nmfrvehicle.vehicledetails.presentation.NmfrVehicleDetailsPresenter
import com.obrevik.nmfrvehicle.vehicledetails.presentation.NmfrVehicleDetailsPresenter.UiModel.AuthenticationNeeded
import com.obrevik.nmfrvehicle.vehicledetails.presentation.NmfrVehicleDetailsPresenter.UiModel.Error
import com.obrevik.nmfrvehicle.vehicledetails.presentation.NmfrVehicleDetailsPresenter.UiModel.Loading
import com.obrevik.nmfrvehicle.vehicledetails.presentation.NmfrVehicleDetailsPresenter.UiModel.VehicleDeleted
import com.obrevik.nmfrvehicle.vehicledetails.presentation.NmfrVehicleDetailsPresenter.UiModel.VehicleSaved
import com.obrevik.nmfrvehicle.vehicledetails.presentation.NmfrVehicleDetailsPresenter.UiModel.VehicleTypesLoaded
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class NmfrVehicleDetailsFragment : ScreenFragment() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentNmfrVehicleDetailsBinding =
        FragmentNmfrVehicleDetailsBinding::inflate

    override val binding: FragmentNmfrVehicleDetailsBinding
        get() = viewBinding as FragmentNmfrVehicleDetailsBinding

    @Inject
    lateinit var configuration: NmfrVehicleModule.ModuleConfiguration

    val isBackEnabled: Boolean = true

    /**
     * True only once inject() has set both lateinit fields, presenter and configuration.
     */
    override fun isInjected() = ::presenter.isInitialized && ::configuration.isInitialized

    override fun isModuleEnabled() = NmfrVehicleModule.isInitialized

    /**
     * Reaches NmfrVehicleModule.instance, so it depends on the module being initialized, which
     * isModuleEnabled reports.
     */
    override fun inject() = NmfrVehicleModule.instance.component.getVehicleDetailsComponent().inject(this)

    @Inject
    lateinit var presenter: NmfrVehicleDetailsPresenter

    override fun isFullscreen(): Boolean = true

    override fun createAppBarLayout(parent: ViewGroup): AppBarLayout? = inflateAppBarLayout(
        R.layout.app_bar,
        parent
    ) {
        findViewById<MaterialToolbar>(R.id.toolbar)
            .apply {
                // The title starts blank; populateForm later sets the new or edit title through
                // setToolbarTitle.
                title = ""
                setToolbar(this)
                navigationIcon = parent.context.getDrawableCompat(R.drawable.ic_back)
            }
    }

    /**
     * Puts the edited vehicle's country first, or the configured default when there is no vehicle.
     * The default country is also passed as languageCode. Reading it needs configuration, so it
     * must not be touched before injection.
     */
    private val countryList: List<CountryCodeHelper.Country> by lazy {
        CountryCodeHelper.loadCountries(
            firstCountryCode = vehicle?.countryCode ?: configuration.defaultCountry,
            languageCode = configuration.defaultCountry
        )
    }

    private val countryAdapter by lazy {
        // Gets a copy of countryList, so changes made through the adapter do not alter countryList
        // itself.
        CountryDropdownAdapter(
            context = requireContext(),
            countryList = ArrayList(countryList)
        )
    }

    /**
     * Filled only by VehicleTypesLoaded states; selectedTypeIndex is an index into this list.
     */
    private val vehicleTypes = ArrayList<NmfrVehicleType>()

    /**
     * Labels are captured when the adapter is first built. Dropdown position i matches
     * vehicleTypes[i] for the types present at that moment.
     */
    private val typeAdapter by lazy {
        ArrayAdapter(
            requireContext(),
            R.layout.dropdown_item,
            R.id.dropdown_item_text,
            ArrayList(vehicleTypes.map { it.label(requireContext()) })
        )
    }

    /**
     * On API 33 and above the typed getParcelable is used and any exception yields null. Older
     * releases use the untyped call with a safe cast. Missing arguments also give null.
     */
    private val vehicle: NmfrVehicle? by lazy {
        val arguments = arguments
        if (arguments != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                try {
                    arguments.getParcelable("ARGUMENT_VEHICLE", NmfrVehicle::class.java)
                } catch (e: Exception) {
                    null
                }
            } else {
                @Suppress("DEPRECATION")
                arguments.getParcelable<Parcelable>("ARGUMENT_VEHICLE") as? NmfrVehicle
            }
        } else {
            null
        }
    }

    /**
     * Null for new or external-origin vehicles. It is passed unchanged to requestSaveVehicle, and
     * delete does nothing while it is null.
     */
    private val vehicleId: String? by lazy { if (isFromExternal) null else vehicle?.vehicleId }

    private val isFromExternal: Boolean by lazy {
        // False when the arguments or the key are absent.
        arguments?.getBoolean("ARGUMENT_FROM_EXTERNAL_MODULE") ?: false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!isReady()) {
            return
        }
        // Types are requested before subscribing, so their result reaches render through the state
        // stream.
        presenter.requestGetVehicleTypes()
        lifecycle.subscribeWithLifecycle {
            // Rendered on the main thread because render touches views. The subscription is tied
            // to the fragment lifecycle.
            presenter.state.observeOn(AndroidSchedulers.mainThread()).subscribe(::render)
        }
    }

    override fun onDestroyView() {
        // The lazily built adapters outlive the view, so they are detached from the dropdowns
        // before the view is destroyed.
        binding.vehicleCountry.setAdapter(null)
        binding.vehicleType.setAdapter(null)
        super.onDestroyView()
    }

    /**
     * Empty until a country is picked or pre-filled; buildRequest sends it as is.
     */
    private var selectedCountryCode = ""
    /**
     * -1 means no type is chosen. vehicleTypes[-1] then throws IndexOutOfBoundsException,
     * buildRequest returns null and the save click does nothing.
     */
    private var selectedTypeIndex = -1

    /**
     * The providers read binding only when validate runs, so the form can be built at field
     * initialization, before any view exists.
     */
    private val validationForm = form {
        field<String> {
            setValueProvider { binding.vehicleLicensePlate.getTextString() }
            setViewProvider { binding.vehicleLicensePlate }
            setErrorApplier { binding.vehicleLicensePlateWrapper.showErrors(it) }
            addRule(requiredRule())
            // The plate must have at least six characters, so "AB123" fails before the
            // plate-format rule is checked.
            addRule(minimumLengthRule(6, isRequired = true))
            addRule(licensePlateNumberRule())
        }
        field<String> {
            setValueProvider { binding.vehicleNickname.getTextString() }
            setViewProvider { binding.vehicleNickname }
            setErrorApplier { binding.vehicleNicknameWrapper.showErrors(it) }
            addRule(requiredRule())
        }
        field<String> {
            // Checks the text shown in the dropdown, not selectedCountryCode.
            setValueProvider { binding.vehicleCountry.getTextString() }
            setViewProvider { binding.vehicleCountry }
            setErrorApplier { binding.vehicleCountryWrapper.showErrors(it) }
            addRule(requiredRule())
        }
        field<String> {
            setValueProvider { binding.vehicleType.getTextString() }
            setViewProvider { binding.vehicleType }
            setErrorApplier { binding.vehicleTypeWrapper.showErrors(it) }
            addRule(requiredRule())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (!isReady()) {
            return
        }

        validationForm.bindSubmitButton(binding.vehicleSaveButton)

        setupCountryDropdown()

        binding.vehicleSaveButton.setOnClickListener {
            // All four fields must pass. buildRequest can still return null, for example when no
            // type index is set.
            if (validationForm.validate() is ValidationResult.ValidationSucceeded) {
                buildRequest()?.let { request ->
                    presenter.requestSaveVehicle(vehicleId, request)
                }
            }
        }

        binding.vehicleDeleteButton.setOnClickListener {
            // A non-cancelable confirmation. Delete is requested only when vehicleId exists, and
            // populateForm hides this button otherwise.
            AlertDialog.Builder(requireContext())
                .setTitle(getString(R.string.deleteVehicleTitle))
                .setMessage(getString(R.string.deleteVehicleMessage))
                .setPositiveButton(getString(R.string.delete)) { _, _ ->
                    vehicleId?.let { presenter.requestDeleteVehicle(it) }
                }
                .setNegativeButton(getString(R.string.cancel)) { _, _ ->
                }
                .setCancelable(false)
                .show()
        }

        // Runs after setupCountryDropdown, so countryList is already built. Vehicle types may not
        // have loaded yet.
        populateForm()
    }

    /**
     * Returns null only when NumberFormatException or IndexOutOfBoundsException is thrown, and
     * the save click then does nothing.
     */
    private fun buildRequest(): NmfrVehicleRequest? =
        try {
            NmfrVehicleRequest(
                name = binding.vehicleNickname.getTextString().trim(),
                vehicleType = vehicleTypes[selectedTypeIndex],
                licensePlateNumber = binding.vehicleLicensePlate.getTextString().trim(),
                countryCode = selectedCountryCode,
                isDefault = binding.setAsDefault.isChecked
            )
        } catch (ignore: NumberFormatException) {
            null
        } catch (ignore: IndexOutOfBoundsException) {
            null
        }

    private fun populateForm() {
        val vehicle = vehicle
        // External-origin requests are treated as new even when a vehicle argument is present, so
        // the form stays empty.
        if (isFromExternal || vehicle == null) {
            binding.vehicleDeleteButton.hide()
            setToolbarTitle(getString(R.string.newVehicle))
        } else {
            // Country
            countryList.firstOrNull { it.code == vehicle.countryCode }?.let { country ->
                binding.vehicleCountry.setText(country.displayName, false)
                selectedCountryCode = country.code
            }

            // Vehicle Type
            val translatedType = vehicle.vehicleType.label(requireContext())
            binding.vehicleType.setText(translatedType, false)
            // Yields -1 if types have not loaded yet. setupTypeDropdown recomputes it once they
            // arrive.
            selectedTypeIndex = vehicleTypes.indexOf(vehicle.vehicleType)

            binding.vehicleLicensePlate.setText(vehicle.licensePlateNumber)
            binding.vehicleNickname.setText(vehicle.name)
            binding.setAsDefault.isChecked = vehicle.isDefault

            setToolbarTitle(getString(R.string.editVehicle))
        }
    }

    private fun render(state: NmfrVehicleDetailsPresenter.UiModel) {
        when (state) {
            // Saved and Deleted navigate back without calling hideLoading, unlike the other
            // states.
            Loading -> showLoading()
            VehicleSaved,
            VehicleDeleted -> {
                presenter.navigateBack()
            }
            AuthenticationNeeded -> {
                hideLoading()
                showAuthenticationNeeded(onLoginClick = { presenter.openUserModule() })
            }
            is VehicleTypesLoaded -> {
                hideLoading()
                // Appends rather than replaces, so another load adds entries after the existing
                // ones.
                vehicleTypes += state.types
                setupTypeDropdown()
            }
            is Error -> {
                hideLoading()
                showError(requireContext().translateNmfrError(state.throwable))
            }
        }
    }

    private fun setToolbarTitle(title: String) {
        // When there is no toolbar, the title is silently not set.
        toolbar?.title = title
    }

    private fun setupCountryDropdown() {
        binding.vehicleCountry.setAdapter(countryAdapter)

        binding.vehicleCountry.setOnItemClickListener { _, _, position, _ ->
            val country = countryAdapter.getItem(position)
            selectedCountryCode = country.code
        }
    }

    private fun setupTypeDropdown() {
        binding.vehicleType.setAdapter(typeAdapter)

        binding.vehicleType.setOnItemClickListener { _, _, position, _ ->
            selectedTypeIndex = position
        }

        // Runs whenever a vehicle argument exists, including external-origin ones. It overrides
        // the -1 that populateForm may have stored before the types loaded.
        vehicle?.vehicleType?.let { vehicleType ->
            selectedTypeIndex = vehicleTypes.indexOf(vehicleType)
        }
    }
}
