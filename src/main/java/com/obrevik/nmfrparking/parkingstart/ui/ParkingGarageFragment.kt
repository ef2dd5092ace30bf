/*
 * Runs the garage parking start screen. In onCreate it subscribes to the injected presenter's
 * UiModel stream and asks for the vehicle list; each UiModel is then rendered into the vehicle
 * selector, the loading indicators and dialogs. The chosen vehicle and end zone live in the shared
 * ParkingSession, not in the fragment, and the prepare button is enabled only when both are set.
 * Pressing it asks the presenter to prepare an OFFSITE parking with the optional ticket number. A
 * ParkingPrepared result goes back to the presenter, which shows the summary. Setup in onCreate
 * and onViewCreated stops early when isReady() is false.
 */
package com.obrevik.nmfrparking.parkingstart.ui

import com.obrevik.common.ScreenFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.obrevik.common.AutoInflatingInFrameFragment
import com.obrevik.common.BottomNavigationActivity
import com.obrevik.common.disableButton
import com.obrevik.common.enableButton
import com.obrevik.common.getDrawable
import com.obrevik.common.getTextString
import com.obrevik.common.hide
import com.obrevik.common.show
import com.obrevik.common.subscribeWithLifecycle
import com.obrevik.common.translateNmfrError
import com.obrevik.nmfrcommon.domain.model.NmfrVehicle
import com.obrevik.nmfrcommon.domain.model.ZoneInfo
import com.obrevik.nmfrcommon.domain.model.ZoneType
import com.obrevik.nmfrcommon.domain.model.toSelectorItem
import com.obrevik.nmfrcommon.ui.adapter.SelectorAdapter
import com.obrevik.nmfrcommon.util.ParkingSession
import com.obrevik.nmfrparking.NmfrParkingModule
import com.obrevik.nmfrparking.R
import com.obrevik.nmfrparking.databinding.FragmentNmfrParkingGarageBinding
import com.obrevik.nmfrparking.parkingstart.presentation.ParkingStartPresenter
import javax.inject.Inject
import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.gojuno.koptional.Some

class ParkingGarageFragment : ScreenFragment() {

	/**
	 * Set by inject() through the parking start component; isInjected() reports whether this has
	 * happened.
	 */
	@Inject lateinit var presenter: ParkingStartPresenter

	override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentNmfrParkingGarageBinding =
			FragmentNmfrParkingGarageBinding::inflate
	/**
	 * Casts the base class's viewBinding, so reading it after the view is gone fails;
	 * onDestroyView guards for that.
	 */
	override val binding: FragmentNmfrParkingGarageBinding
		get() = viewBinding as FragmentNmfrParkingGarageBinding
	private val retainsState = true
	private val hasCustomTitle: Boolean = true
	private val adjustsForKeyboard: Boolean = true
	/**
	 * The safe cast makes both keyboard listeners do nothing when the host activity is not a
	 * BottomNavigationActivity.
	 */
	private val closeKeyboardListener: () -> Unit = { (activity as? BottomNavigationActivity)?.showBottomNavigation() }
	private val openKeyboardListener: () -> Unit = { (activity as? BottomNavigationActivity)?.hideBottomNavigation() }
	private val isAuthRequired: Boolean
		get() = NmfrParkingModule.isInitialized()
	/**
	 * Holds the last list from VehicleListLoaded; picker positions are indices into this list.
	 */
	private var vehicles = emptyList<NmfrVehicle>()
	/**
	 * Kept so onDestroyView can dismiss an open picker.
	 */
	private var vehicleDialog: AlertDialog? = null

	override fun isInjected(): Boolean =
		::presenter.isInitialized

	override fun inject() {
		NmfrParkingModule.instance.component.nmfrParkingStartComponent.injectParkingGarageFragment(this)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		if(!isReady()) return

		// Rendering touches views, so states are delivered on the Android main thread before
		// renderState runs.
		lifecycle.subscribeWithLifecycle {
			presenter.state
					.observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
					.subscribe { uiModel: ParkingStartPresenter.UiModel -> renderState(uiModel) }
		}

		presenter.requestVehicleList()
	}

	private fun renderState(uiModel: ParkingStartPresenter.UiModel) {
		binding.run {
			when(uiModel) {
				ParkingStartPresenter.UiModel.Loading -> {
					showLoading()
				}

				ParkingStartPresenter.UiModel.LoadingVehicles -> {
					// INVISIBLE rather than GONE keeps the selector's space, so the progress bar
					// swap does not shift the layout.
					vehicleSelector.root.visibility = View.INVISIBLE
					vehicleSelectorProgressBar.show()
				}

				is ParkingStartPresenter.UiModel.VehicleListLoaded -> {
					setVehicles(uiModel.vehicleList)
					vehicleSelector.root.show()
					vehicleSelectorProgressBar.hide()
				}

				is ParkingStartPresenter.UiModel.ParkingPrepared -> {
					hideLoading()
					// The presenter takes the transaction id, total and prepare expiry from the
					// response to show the summary.
					presenter.showParkingSummary(
							uiModel.response.parkingTransactionId,
							uiModel.response.total,
							uiModel.response.prepareExpiry
					)
				}

				ParkingStartPresenter.UiModel.ParkingDataNotValid -> {
					hideLoading()
					AlertDialog.Builder(requireContext())
							.setTitle(R.string.parking_prepare_failed_title)
							.setMessage(R.string.parking_prepare_failed_message)
							.setPositiveButton(R.string.ok) { _, _ -> }
							.show()
				}

				ParkingStartPresenter.UiModel.AuthenticationNeeded -> {
					hideLoading()
					showAuthenticationNeeded { presenter.navigateToUserModule() }
				}

				is ParkingStartPresenter.UiModel.ErrorVehicle -> {
					// On a vehicle load error the selector is shown in its no-vehicles state,
					// whose click leads to adding a vehicle.
					vehicleSelector.root.show()
					vehicleSelectorProgressBar.hide()
					showNoVehiclesState()
					showError(requireContext().translateNmfrError(uiModel.throwable))
				}

				is ParkingStartPresenter.UiModel.Error -> {
					hideLoading()
					showError(requireContext().translateNmfrError(uiModel.throwable))
				}
				else -> {}
			}
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		if(!isReady()) return

		bindVehicleSelectorClick()
		setupZoneSelector()
		updatePrepareButton()
		// The zone type is fixed to OFFSITE here; the ticket number is read at click time.
		binding.prepareParkingButton.setOnClickListener { presenter.prepareParking(ZoneType.OFFSITE, getOptionalPaymentParam()) }
	}

	override fun onDestroyView() {
		// Guards the binding cast, which would fail once the view binding is gone.
		if(viewBinding != null) {
			binding.ticketNumber.clearFocus()
		}
		// Dismissing here keeps the picker dialog from outliving the fragment's view.
		vehicleDialog?.dismiss()
		vehicleDialog = null
		super.onDestroyView()
	}

	private fun setVehicles(vehicles: List<NmfrVehicle>) {
		this.vehicles = vehicles
		// An empty list switches the selector to the add-vehicle state instead of selecting
		// anything.
		if (vehicles.isNotEmpty()) {
			selectDefaultVehicle()
		}
		else {
			showNoVehiclesState()
		}
	}

	private fun selectVehicle(vehicle: NmfrVehicle) {
		// Written to the shared session first; the view and button update from the value read
		// back.
		ParkingSession.vehicle = vehicle
		ParkingSession.vehicle?.let {
			showSelectedVehicle(it)
			updatePrepareButton()
		}
	}

	private fun showSelectedVehicle(vehicle: NmfrVehicle) {
		binding.run {
			vehicleSelector.container.background = requireContext().getDrawable(R.drawable.parking_selector_bg)
			val selectorItem = vehicle.toSelectorItem(requireContext())
			vehicleSelector.icon.setImageResource(selectorItem.icon)
			vehicleSelector.hint.setText(selectorItem.title)
			vehicleSelector.value.setText(selectorItem.subtitle)
		}
	}

	private fun bindVehicleSelectorClick() {
		binding.vehicleSelector.root.setOnClickListener { showVehiclePicker() }
	}

	private fun setupZoneSelector() {
		binding.run {
			val zoneInfo = ParkingSession.endZoneInfo
			// bindZoneSelector runs only when the session has an end zone; a null result means no
			// zone, so the selector shows the active background and header hint instead.
			val selectorBinding = zoneInfo?.let(::bindZoneSelector)
			if (selectorBinding == null) {
				zoneSelector.container.background = requireContext().getDrawable(R.drawable.parking_selector_bg_active)
				zoneSelector.hint.text = getString(R.string.parking_zone_header)
			}

			zoneSelector.icon.setImageResource(R.drawable.parking_ic_zone)
			zoneSelector.value.text = getString(R.string.parking_no_zone)

			// Tapping the zone selector asks the presenter to pick an OFFSITE zone.
			zoneSelector.root.setOnClickListener { presenter.selectZone(ZoneType.OFFSITE) }
		}
	}

	private fun bindZoneSelector(zoneInfo: ZoneInfo) = binding.run {
		zoneSelector.container.background = requireContext().getDrawable(R.drawable.parking_selector_bg)
		// Shows the first zone code, so zoneCodes must not be empty.
		zoneSelector.hint.text = zoneInfo.zoneParams.zoneCodes[0]
		zoneSelector
	}

	// Prefers the vehicle already in the session, then the default vehicle, else the first one.
	private fun selectDefaultVehicle() {
		// Example: for vehicles [A, B(default), C], a session vehicle C gives index 2; with no
		// session match it gives 1; with no default either it gives 0.
		val defaultVehicleIndex = vehicles.indexOfFirst { it.id == ParkingSession.vehicle?.id }.let { selectedIndex ->
			if (selectedIndex > -1) selectedIndex
			else if (vehicles.any { it.isDefault }) vehicles.indexOfFirst { it.isDefault }
			else 0
		}
		// getOrNull returns null for an out-of-range index, so nothing is selected then.
		val defaultVehicle = vehicles.getOrNull(defaultVehicleIndex)
		defaultVehicle?.let { vehicle ->
			ParkingSession.vehicle = vehicle
			selectVehicle(vehicle)
		}
	}

	private fun showVehiclePicker() {
		val context = requireContext()
		// The adapter is built from vehicles in the same order and marks the session vehicle's id,
		// so the tapped position maps back by index.
		vehicleDialog = AlertDialog.Builder(requireContext())
				.setTitle(R.string.parking_choose_vehicle)
				.setAdapter(SelectorAdapter(context, ArrayList(vehicles.map { it.toSelectorItem(requireContext()) }), ParkingSession.vehicle?.id)) { _, selectedPosition ->
					selectVehicleAt(selectedPosition)
				}
				.show()
	}

	private fun selectVehicleAt(index: Int) {
		// Positions outside the list are ignored.
		val vehicle = vehicles.getOrNull(index)
		vehicle?.let { selectVehicle(it) }
	}

	private fun showNoVehiclesState() {
		binding.vehicleSelector.run {
			hint.text = getString(R.string.parking_duration_header)
			value.text = getString(R.string.parking_duration_hint)
			container.background = requireContext().getDrawable(R.drawable.parking_selector_bg_active)
			icon.setImageResource(R.drawable.parking_ic_duration)
			// Replaces the picker click listener, so tapping now routes to adding a new vehicle.
			root.setOnClickListener { presenter.addNewVehicle() }
		}
	}

	/**
	 * A null or blank ticket number gives None; any other text is wrapped in Some.
	 */
	private fun getOptionalPaymentParam(): Optional<String> = binding.ticketNumber.getTextString().let {
		when {
			it.isNullOrBlank() -> None
			else -> Some(it)
		}
	}

	private fun updatePrepareButton() {
		binding.prepareParkingButton.run {
			// The session holds both values, so this stays correct when either one changes
			// elsewhere.
			if (ParkingSession.endZoneInfo != null && ParkingSession.vehicle != null) {
				enableButton()
			}
			else {
				disableButton()
			}
		}
	}

}
