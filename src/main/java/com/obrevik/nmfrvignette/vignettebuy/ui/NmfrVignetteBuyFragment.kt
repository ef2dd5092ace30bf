/*
 * Runs the screen for buying a motorway vignette: the user picks a vehicle, then a vignette type
 * and, for some types, a start date, and submit passes all three to the presenter's purchase
 * summary. The selected vehicle, vignette type and start date live in VignetteHelper, so every
 * method reads and writes them there. The presenter's state stream feeds render, which shows
 * loading and errors and, once the vehicle list arrives, preselects a vehicle. onCreate subscribes
 * and requests vehicles before onViewCreated wires the selectors and the date picker. While a
 * payment procedure is still running, the submit button stays replaced by a message.
 */
package com.obrevik.nmfrvignette.vignettebuy.ui

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.obrevik.common.ScreenFragment
import com.obrevik.common.disable
import com.obrevik.common.disableButton
import com.obrevik.common.enable
import com.obrevik.common.enableButton
import com.obrevik.common.formatDateTime
import com.obrevik.common.getDrawable as getDrawableCompat
import com.obrevik.common.hide
import com.obrevik.common.show
import com.obrevik.common.subscribeWithLifecycle
import com.obrevik.common.translateError
import com.obrevik.common.translateNmfrError
import com.obrevik.common.fep.ForcedExecutionProcedureProvider
import com.obrevik.common.fep.model.ErrorVignettePurchase
import com.obrevik.common.fep.model.FEPModel
import com.obrevik.common.fep.model.FailureVignettePurchase
import com.obrevik.common.fep.model.SuccessVignettePurchase
import com.obrevik.nmfrcommon.domain.model.NmfrVehicle
import com.obrevik.nmfrcommon.domain.model.toSelectorItem
import com.obrevik.nmfrcommon.ui.adapter.SelectorAdapter
import com.obrevik.nmfrvignette.NmfrVignetteModule
import com.obrevik.nmfrvignette.R
import com.obrevik.nmfrvignette.databinding.FragmentNmfrVignetteBuyBinding
import com.obrevik.nmfrvignette.domain.model.MotorwayVignetteTypeResponse
import com.obrevik.nmfrvignette.payment.ui.NmfrVignettePaymentFragment
import com.obrevik.nmfrvignette.util.VignetteHelper
import com.obrevik.nmfrvignette.util.getVignetteTypeLabel
import com.obrevik.nmfrvignette.vignettebuy.presentation.NmfrVignetteBuyPresenter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.Calendar
import javax.inject.Inject

class NmfrVignetteBuyFragment : ScreenFragment() {
    @Inject
    lateinit var presenter: NmfrVignetteBuyPresenter
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentNmfrVignetteBuyBinding =
        FragmentNmfrVignetteBuyBinding::inflate
    override fun isModuleEnabled(): Boolean = NmfrVignetteModule.isInitialized()
    override fun isInjected(): Boolean = this::presenter.isInitialized
    override fun inject() = NmfrVignetteModule.instance.component.vignetteBuyComponent.inject(this)
    override val binding: FragmentNmfrVignetteBuyBinding
        get() = viewBinding as FragmentNmfrVignetteBuyBinding
    /**
     * Read once, on first access, and never refreshed; the picker's minimum date and the "is
     * today" check both compare against it.
     */
    private val today by lazy { Calendar.getInstance() }
    private var datePicker: DatePickerDialog? = null
    private var vehicleDialog: AlertDialog? = null
    /**
     * Vehicle id taken from the fragment arguments in onCreate; preselectVehicle uses it once and
     * then clears it.
     */
    private var preselectedVehicle = ""
    private var vehicles: List<NmfrVehicle> = listOf()
    private fun setupVehicleSelector() = with(binding) {
        firstSelector.root.setOnClickListener { showVehicleDialog() }
    }
    /**
     * Shows the stored vignette type if there is one; otherwise it shows the inactive hint and
     * disables submit. A tap opens the type selector only when a vehicle is stored.
     */
    private fun bindTypeSelector() = with(binding) {
        val selectedVignetteType = VignetteHelper.vignetteType
        if (selectedVignetteType != null) {
            showVignetteType(selectedVignetteType)
        } else {
            secondSelector.container.background = requireContext().getDrawableCompat(R.drawable.bg_selector_inactive)
            secondSelector.hint.text = getString(R.string.select_vignette_type)
            submitButton.disableButton()
        }
        secondSelector.value.text = getString(R.string.vignette_type)
        secondSelector.icon.setImageResource(R.drawable.ic_vignette)
        secondSelector.root.setOnClickListener {
            VignetteHelper.vehicle?.let {
                presenter.openVignetteTypeSelector(
                    vehicleType = it.vehicleType,
                    vehicleId = it.vehicleId,
                    selectedVignetteType = VignetteHelper.vignetteType?.vignetteType,
                )
            }
        }
        // Runs after the type branch, so a stored type with no vehicle still ends with the
        // selector and submit disabled.
        if (VignetteHelper.vehicle == null) {
            secondSelector.root.disable()
            submitButton.disableButton()
        }
    }
    /**
     * Turns the first selector into an "add vehicle" entry. Its click now calls
     * presenter.addVehicle instead of opening the vehicle dialog, and the stored vehicle is
     * cleared.
     */
    private fun resetVehicleSelector() = with(binding) {
        firstSelector.apply {
            hint.text = getString(R.string.add_vehicle)
            value.text = getString(R.string.add_vehicle_hint)
            container.background = requireContext().getDrawableCompat(R.drawable.bg_selector_inactive)
            icon.setImageResource(R.drawable.ic_add_vehicle)
            root.setOnClickListener { presenter.addVehicle() }
        }
        submitButton.disableButton()
        secondSelector.root.disable()
        inputLayout.hide()
        VignetteHelper.vehicle = null
    }
    private fun showSelectedVehicle(vehicle: NmfrVehicle) {
        val selectorItem = vehicle.toSelectorItem(requireContext())
        binding.firstSelector.apply {
            container.background = requireContext().getDrawableCompat(R.drawable.bg_selector_active)
            icon.setImageResource(selectorItem.icon)
            hint.text = selectorItem.title
            value.text = selectorItem.subtitle
        }
    }
    /**
     * Lists the current vehicles and marks the stored vehicle's id. The tapped row index goes to
     * selectVehicleAt. The dialog is kept in a field so onDestroyView can dismiss it.
     */
    private fun showVehicleDialog() {
        vehicleDialog = AlertDialog.Builder(requireContext())
            .setTitle(R.string.select_vehicle)
            .setAdapter(
                SelectorAdapter(
                    requireContext(),
                    ArrayList(vehicles.map { it.toSelectorItem(requireContext()) }),
                    VignetteHelper.vehicle?.vehicleId
                ),
            ) { _, which ->
                selectVehicleAt(which)
            }.show()
    }
    @SuppressLint("DiscouragedApi")
    private fun showVignetteType(vignetteTypeResponse: MotorwayVignetteTypeResponse) = with(binding) {
        secondSelector.apply {
            container.background = requireContext().getDrawableCompat(R.drawable.bg_selector_active)
            icon.setImageResource(R.drawable.ic_vignette)
            hint.text = getVignetteTypeLabel(requireContext(), vignetteTypeResponse.vignetteType)
        }
        // The start date input is shown only for MONTH, WEEK and DAY. This method never hides it,
        // but submit is enabled for any type.
        if (vignetteTypeResponse.vignetteType == "MONTH" || vignetteTypeResponse.vignetteType == "WEEK" || vignetteTypeResponse.vignetteType == "DAY") {
            inputLayout.show()
        }
        submitButton.enableButton()
    }
    @Suppress("DEPRECATION")
    private fun restorePurchaseProgress() {
        // The status is looked up by the payment fragment's simple class name. An existing status
        // that has not finished hides submit and shows the message instead.
        ForcedExecutionProcedureProvider.getStatus(NmfrVignettePaymentFragment::class.java.simpleName)
            ?.takeUnless { it.isFinished }?.let {
                binding.submitButton.hide()
                binding.messageText.show()
            }
    }
    /**
     * The stored start date is used only if it is strictly later than now; otherwise the current
     * time is used. A stored date of yesterday yields now, while tomorrow at 00:00 is kept.
     */
    private fun getDefaultDate(): Calendar {
        val vDate = VignetteHelper.startDate
        val todayDate = Calendar.getInstance()
        return vDate?.takeIf { it.timeInMillis > todayDate.timeInMillis } ?: todayDate
    }
    /**
     * An empty list leaves no vehicle to choose, so the selector falls back to the add-vehicle
     * state.
     */
    private fun setVehicles(vignetteVehicleList: List<NmfrVehicle>) {
        vehicles = vignetteVehicleList
        if (vehicles.isNotEmpty()) {
            preselectVehicle()
        } else {
            resetVehicleSelector()
        }
    }
    private fun render(uiModel: NmfrVignetteBuyPresenter.UiModel) {
        when (uiModel) {
            NmfrVignetteBuyPresenter.UiModel.Loading -> {
                showLoading()
            }
            is NmfrVignetteBuyPresenter.UiModel.ErrorVehicle -> {
                binding.firstSelector.root.show()
                binding.firstProgress.hide()
                resetVehicleSelector()
                showError(requireContext().translateNmfrError(uiModel.throwable))
            }
            is NmfrVignetteBuyPresenter.UiModel.Error -> {
                hideLoading()
                showError(requireContext().translateError(uiModel.throwable))
            }
            NmfrVignetteBuyPresenter.UiModel.AuthenticationNeeded -> {
                hideLoading()
                showAuthenticationNeeded { presenter.openLogin() }
            }
            is NmfrVignetteBuyPresenter.UiModel.LoadingVehicles -> {
                // INVISIBLE keeps the selector's space in the layout while the progress indicator
                // shows.
                binding.firstSelector.root.visibility = View.INVISIBLE
                binding.firstProgress.show()
            }
            is NmfrVignetteBuyPresenter.UiModel.VehicleListLoaded -> {
                setVehicles(uiModel.vehicleList)
                binding.firstSelector.root.show()
                binding.firstProgress.hide()
            }
        }
    }
    /**
     * Stores the vehicle, shows it and enables the type selector. Re-applying a stored type shows
     * it again and enables submit.
     */
    private fun selectVehicle(vehicle: NmfrVehicle) {
        VignetteHelper.vehicle = vehicle
        VignetteHelper.vehicle?.let {
            showSelectedVehicle(it)
            binding.secondSelector.root.enable()
            VignetteHelper.vignetteType?.let(::showVignetteType)
        }
    }
    private fun selectVehicleAt(which: Int) {
        // An index outside the list returns without changing the selection.
        selectVehicle(vehicles.getOrNull(which) ?: return)
    }
    /**
     * The vehicle id is chosen in this order: the argument id, then the id of the vehicle already
     * stored in VignetteHelper.
     */
    private fun preselectVehicle() {
        var selectedVehicleId: String? = preselectedVehicle
        if (preselectedVehicle.isEmpty()) {
            selectedVehicleId = VignetteHelper.vehicle?.vehicleId
        }
        var selectedVehiclePosition = vehicles.indexOfFirst { it.vehicleId == selectedVehicleId }
        // Cleared after the first use, so later refreshes of the list fall back to the stored
        // vehicle instead.
        preselectedVehicle = ""
        // Falls back to the default vehicle, or to the first one if none is marked default
        if (selectedVehiclePosition == -1) {
            // Example: vehicles [A, B default] with stored id C gives -1, then the default search
            // gives 1, so B is chosen. With no default, -1 is raised to 0, so A is chosen.
            selectedVehiclePosition = vehicles.indexOfFirst { it.isDefault }.coerceAtLeast(0)
        }
        vehicles.getOrNull(selectedVehiclePosition)?.let {
            VignetteHelper.vehicle = it
            selectVehicle(it)
        }
    }
    private fun setupDatePicker() = with(binding) {
        val initialCalendar = getDefaultDate()
        // The dialog opens on getDefaultDate's day, and its minimum date is today.
        datePicker = DatePickerDialog(
            requireContext(),
            R.style.DatePickerDialogTheme,
            { _, year, monthOfYear, dayOfMonth ->

                val isToday = year == today.get(Calendar.YEAR)
                        && monthOfYear == today.get(Calendar.MONTH)
                        && dayOfMonth == today.get(Calendar.DAY_OF_MONTH)

                // Picking today keeps the current time of day, so the start is not in the past;
                // any other day starts at midnight. At 14:30:05, picking today gives today
                // 14:30:05, while picking the 20th gives the 20th 00:00:00.
                val (hour, minute, second) = if (isToday) {
                    val now = Calendar.getInstance()
                    Triple(now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), now.get(Calendar.SECOND))
                } else {
                    Triple(0, 0, 0)
                }

                val selected = Calendar.getInstance().apply {
                    set(year, monthOfYear, dayOfMonth, hour, minute, second)
                }

                VignetteHelper.startDate = selected
                // The start date is stored even if the callback fires after the view is gone; only
                // the text update needs the binding.
                if (viewBinding != null) {
                    binding.inputEditText.setText(selected.time.formatDateTime())
                }
            },
            initialCalendar.get(Calendar.YEAR),
            initialCalendar.get(Calendar.MONTH),
            initialCalendar.get(Calendar.DAY_OF_MONTH)
        )
        datePicker?.datePicker?.minDate = today.timeInMillis
        inputEditText.setOnClickListener {
            datePicker?.show()
        }
        // Submit does nothing unless both the vignette type and the vehicle id are non-blank. The
        // date is re-derived through getDefaultDate, so a stored date that is no longer in the
        // future becomes now.
        submitButton.setOnClickListener {
            val selectedVignetteTypeNew = VignetteHelper.vignetteType
            if (selectedVignetteTypeNew == null || selectedVignetteTypeNew.vignetteType.isNullOrBlank()) return@setOnClickListener
            val selectedVehicle = VignetteHelper.vehicle
            if (selectedVehicle == null || selectedVehicle.vehicleId.isNullOrBlank()) return@setOnClickListener
            val startDate = getDefaultDate()
            presenter.openPurchaseSummary(
                vignette = selectedVignetteTypeNew,
                vehicle = selectedVehicle,
                validationDate = startDate.time,
            )
        }
    }
    /**
     * Everything here runs only when isReady is true. requireArguments throws if the fragment has
     * no arguments. The preselected id is set before refreshVehicles, so the incoming list can use
     * it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isReady()) {
            lifecycle.subscribeWithLifecycle {
                presenter.state.observeOn(AndroidSchedulers.mainThread()).subscribe(::render)
            }
            preselectedVehicle = requireArguments().getString("ARGUMENT_SELECTED_VEHICLE").orEmpty()
            presenter.refreshVehicles()
        }
    }
    /**
     * Returns early when not ready, leaving the view unwired.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!isReady()) return
        setupVehicleSelector()
        bindTypeSelector()
        setupDatePicker()
        restorePurchaseProgress()
    }
    /**
     * Rewrites the date text on each resume from getDefaultDate, so a past stored date shows as
     * the current time.
     */
    override fun onResume() {
        super.onResume()
        val startDate = getDefaultDate()
        if (viewBinding != null) {
            binding.inputEditText.setText(startDate.time.formatDateTime())
        }
    }
    /**
     * Dismisses both dialogs and drops them before the view is torn down, so neither stays
     * attached to a destroyed view.
     */
    override fun onDestroyView() {
        datePicker?.dismiss()
        datePicker = null
        vehicleDialog?.dismiss()
        vehicleDialog = null
        super.onDestroyView()
    }
    @Suppress("DEPRECATION")
    override fun onResumed() {
        // "!= false" restores submit both when no status exists and when it has finished; only a
        // known, unfinished status keeps the message.
        if (ForcedExecutionProcedureProvider.getStatus(NmfrVignettePaymentFragment::class.java.simpleName, true)?.isFinished != false) {
            binding.submitButton.show()
            binding.messageText.hide()
        }
        super.onResumed()
    }
    override fun handleModel(fepModel: FEPModel, extraId: String?): Boolean {
        // Any of the three vignette purchase outcomes shows submit again. Every model, matching or
        // not, is still passed to super.
        if (fepModel is SuccessVignettePurchase || fepModel is FailureVignettePurchase || fepModel is ErrorVignettePurchase) {
            binding.submitButton.show()
            binding.messageText.hide()
        }
        return super.handleModel(fepModel, extraId)
    }
}
