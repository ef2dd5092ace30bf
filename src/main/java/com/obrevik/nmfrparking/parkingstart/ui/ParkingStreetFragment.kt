/*
 * Shows a map of parking zones with a bottom sheet where the user picks a vehicle, a zone and an
 * expiry, then starts preparing an on-site parking. Presenter emissions arrive through render,
 * which draws zones, fills the vehicle list, and reacts to prepare results and errors. The picks
 * live in ParkingSession, not in the fragment, so they survive leaving and returning to the
 * screen, and every update helper reads them back from there. Camera idle events ask the presenter
 * for zones near the map centre. A zone polygon tap writes the zone to the session, then rebuilds
 * the duration options, the zone details and the prepare button state in that order.
 */
package com.obrevik.nmfrparking.parkingstart.ui

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.annotation.SuppressLint
import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.appcompat.app.AlertDialog
import androidx.core.view.ViewCompat
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.maps.android.SphericalUtil
import com.google.maps.android.data.geojson.GeoJsonFeature
import com.google.maps.android.data.geojson.GeoJsonLayer
import com.google.maps.android.data.geojson.GeoJsonMultiPolygon
import com.google.maps.android.data.geojson.GeoJsonPolygonStyle
import com.obrevik.common.AutoInflatingInFrameFragment
import com.obrevik.common.ScreenFragment
import com.obrevik.common.disableButton
import com.obrevik.common.enableButton
import com.obrevik.common.formatTime
import com.obrevik.common.getColor as getColorCompat
import com.obrevik.common.getDrawable as getDrawableCompat
import com.obrevik.common.hide
import com.obrevik.common.permissioncoroutine.PermissionsGranted
import com.obrevik.common.permissioncoroutine.PermissionsPartiallyGranted
import com.obrevik.common.permissioncoroutine.isPermissionGranted
import com.obrevik.common.permissioncoroutine.requestAppPermissions
import com.obrevik.common.show
import com.obrevik.common.subscribeWithLifecycle
import com.obrevik.common.toLatLng
import com.obrevik.common.translateNmfrError
import com.obrevik.nmfrcommon.domain.model.NmfrVehicle
import com.obrevik.nmfrcommon.domain.model.SelectorItem
import com.obrevik.nmfrcommon.domain.model.ZoneInfo
import com.obrevik.nmfrcommon.domain.model.ZoneType
import com.obrevik.nmfrcommon.domain.model.toSelectorItem
import com.obrevik.nmfrcommon.ui.adapter.SelectorAdapter
import com.obrevik.nmfrcommon.util.ParkingSession
import com.obrevik.nmfrcommon.util.formatStringWithPrice
import com.obrevik.nmfrparking.NmfrParkingModule
import com.obrevik.nmfrparking.R
import com.obrevik.nmfrparking.databinding.BottomSheetParkingStreetBinding
import com.obrevik.nmfrparking.databinding.FragmentNmfrParkingStreetBinding
import com.obrevik.nmfrparking.domain.model.ParkingZones
import com.obrevik.nmfrparking.parkingstart.presentation.ParkingStartPresenter
import com.obrevik.nmfrparking.parkingstart.presentation.ParkingStartPresenter.UiModel
import com.obrevik.nmfrparking.util.getValidityRange
import com.obrevik.nmfrparking.util.getVehicleRate
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.ArrayList
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import timber.log.Timber

class ParkingStreetFragment : ScreenFragment() {

    override val bindingInflater = FragmentNmfrParkingStreetBinding::inflate

    override val binding: FragmentNmfrParkingStreetBinding
        get() = viewBinding as FragmentNmfrParkingStreetBinding

    override fun isModuleEnabled() = NmfrParkingModule.isInitialized()

    override fun inject() {
        NmfrParkingModule.instance.component.nmfrParkingStartComponent
            .injectParkingStreetFragment(this)
    }

    /**
     * True only after injection has set both lateinit fields; touching either one earlier throws.
     */
    override fun isReady() = ::presenter.isInitialized && ::configuration.isInitialized

    @Inject
    lateinit var configuration: NmfrParkingModule.ModuleConfiguration

    @Inject
    lateinit var presenter: ParkingStartPresenter

    private var geoJsonLayer: GeoJsonLayer? = null
    private var map: GoogleMap? = null

    /**
     * Set only by a gesture or by the pending zoom to the device location, so moves made in code
     * at startup never trigger a zone reload on their own.
     */
    private var cameraMoved = false
    /**
     * Raised just before animating to the device location, so the move-started listener counts
     * that move like a gesture.
     */
    private var zoomToLocationPending = false
    /**
     * Raised before animating to a highlighted zone, so the idle event that animation causes does
     * not reload zones; it is cleared by the next idle event, whatever that event is.
     */
    private var suppressCameraIdle = false
    /**
     * The zone the camera was last fitted to; highlightZone skips animating when it is asked for
     * the same zone again.
     */
    private var selectedZone: ZoneInfo? = null
    /**
     * Map target of the last zone request, used by the idle listener for its 500 m distance check.
     */
    private var lastCenter: LatLng? = null

    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    private var peekHeight = 0
    private var bottomSheetBinding: BottomSheetParkingStreetBinding? = null

    private var dialog: AlertDialog? = null

    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    private var vehicles: List<NmfrVehicle> = emptyList()

    /**
     * Non-null only between the assignment in onViewCreated and the reset in onDestroyView; any
     * access outside that window throws.
     */
    private val panelBinding
        get() = bottomSheetBinding!!

    private val mapBottomPadding by lazy {
        resources.getDimension(R.dimen.parking_map_padding).toInt()
    }

    /**
     * Latest expiry the current zone and vehicle allow, recomputed by updateDurationOptions; it
     * labels the first expiry choice and caps which duration steps are offered.
     */
    private var zoneEndTime: Calendar = Calendar.getInstance()
    /**
     * durationOptions holds the offered step lengths in seconds. selectorItems holds the same
     * choices with one extra "latest expiry" item at index 0, so selector index k maps to
     * durationOptions[k - 1].
     */
    private var durationOptions: MutableList<Int> = mutableListOf()
    private var selectorItems: MutableList<SelectorItem> = mutableListOf()

    /**
     * Candidate durations in seconds: 15, 30 and 45 minutes, then 1 and 2 hours.
     */
    private val durationSteps = arrayOf(15 * 60, 30 * 60, 45 * 60, 60 * 60, 120 * 60)

    private val polygonBaseColor by lazy {
        requireContext().getColor(R.color.parking_map_polygon_stroke)
    }

    /**
     * Stroke colour at alpha 64 of 255, about 25 % opacity, for zones that are not selected.
     */
    private val polygonColor by lazy {
        Color.argb(
            64,
            Color.red(polygonBaseColor),
            Color.green(polygonBaseColor),
            Color.blue(polygonBaseColor)
        )
    }

    /**
     * Same base colour at alpha 192 of 255, about 75 % opacity, for the highlighted zone.
     */
    private val selectedPolygonColor by lazy {
        Color.argb(
            192,
            Color.red(polygonBaseColor),
            Color.green(polygonBaseColor),
            Color.blue(polygonBaseColor)
        )
    }

    /**
     * The peek height is the part of the container not covered by the map view, plus the sheet
     * padding. For example, a container of 2000 px, a map of 1400 px and 32 px of padding give a
     * peek of 632 px. It is applied with animation and does nothing once the view is gone.
     */
    fun updateBottomSheetPeek() {
        if (viewBinding == null) return

        peekHeight = binding.container.measuredHeight - binding.mapView.measuredHeight +
                resources.getDimensionPixelSize(R.dimen.parking_sheet_padding)
        bottomSheetBehavior?.setPeekHeight(peekHeight, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without injection, presenter is unset, so both the subscription and the vehicle request
        // are skipped.
        if (!isInjected()) return
        // The subscription is tied to the lifecycle, and emissions are moved to the main thread
        // because render touches views.
        lifecycle.subscribeWithLifecycle {
            presenter.state.observeOn(AndroidSchedulers.mainThread()).subscribe { model: UiModel ->
                render(model)
            }
        }
        // Requested once per fragment creation; the answer comes back through render as
        // LoadingVehicles and then VehicleListLoaded or ErrorVehicle.
        presenter.requestVehicleList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!isInjected()) return

        // Must come before the setup calls below, which all reach the sheet through panelBinding.
        bottomSheetBinding = binding.bottomSheet

        setupVehicleSelector()

        setupZoneSelector()

        setupExpirySelector()

        // A zone kept in the session from an earlier visit gets its options and details rebuilt
        // against the session vehicle.
        ParkingSession.startZoneInfo?.let {
            updateDurationOptions(it, ParkingSession.vehicle)
            updateZoneInfo()
        }

        setupMap(savedInstanceState)

        panelBinding.prepareParkingButton.setOnClickListener {
            // Saving the camera first lets setupMap restore the same view when the user comes back
            // to this screen.
            persistCameraPosition()
            presenter.prepareParking(ZoneType.ONSITE, com.gojuno.koptional.None)
        }

        setupBottomSheet()
        val mapContainer = binding.mapContainer
        // A one-shot listener that removes itself once the map container has a height, then
        // computes the peek only if the outer container is measured too. It is kept in a field so
        // onDestroyView can remove it if it never fired.
        globalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (mapContainer.measuredHeight > 0) {
                    mapContainer.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    if (binding.container.measuredHeight > 0) {
                        updateBottomSheetPeek()
                    }
                }
            }
        }
        mapContainer.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
    }

    /**
     * With a session zone, the hint shows that zone's code; without one, the selector uses the
     * active background and the header text. The value line is set to the "no zone" text in both
     * cases.
     */
    private fun setupZoneSelector() {
        panelBinding.zoneSelector.apply {
            ParkingSession.startZoneInfo?.let {
                bindZoneCode(it)
            } ?: run {
                container.background = requireContext().getDrawable(R.drawable.parking_selector_bg_active)
                hint.text = getString(R.string.parking_zone_header)
            }
            icon.setImageResource(R.drawable.parking_ic_zone)
            value.text = getString(R.string.parking_no_zone)
            root.setOnClickListener {
                persistCameraPosition()
                presenter.selectZone(ZoneType.ONSITE)
            }
        }
    }

    /**
     * Requires zoneCodes to have at least one entry; only the first code is shown.
     */
    private fun bindZoneCode(zoneInfo: ZoneInfo) = panelBinding.zoneSelector.apply {
        container.background = requireContext().getDrawable(R.drawable.parking_selector_bg)
        hint.text = zoneInfo.zoneParams.zoneCodes[0]
    }

    /**
     * Does nothing until the map is ready. The zoom level goes into ParkingSession.distance, which
     * setupMap later passes back as the zoom.
     */
    private fun persistCameraPosition() {
        val position = map?.cameraPosition ?: return
        ParkingSession.location =
            Pair(position.target.latitude, position.target.longitude)
        ParkingSession.distance = position.zoom
    }

    private fun setupVehicleSelector() {
        panelBinding.vehicleSelector.root.setOnClickListener { showVehiclePicker() }
    }

    /**
     * Indexes from the dialog are looked up with getOrNull, so an index outside the list is
     * ignored.
     */
    private fun onVehicleChosen(which: Int) {
        vehicles.getOrNull(which)?.let(::selectVehicle)
    }

    private fun selectVehicle(vehicle: NmfrVehicle) {
        // The session is written first because updateZoneInfo and updatePrepareButton read the
        // vehicle from there, not from the argument.
        ParkingSession.vehicle = vehicle
        ParkingSession.vehicle?.let {
            showSelectedVehicle(it)
            // The duration options depend on the vehicle type's validity range, so they are
            // rebuilt whenever the vehicle changes.
            ParkingSession.startZoneInfo?.let { startZone ->
                updateDurationOptions(startZone, it)
            }
            updateZoneInfo()
            updatePrepareButton()
        }
    }

    /**
     * Starts in the empty look, then sets the icon and value text. A tap opens the dialog only
     * once options have been computed.
     */
    private fun setupExpirySelector() = panelBinding.expirySelector
        .also { showEmptyExpirySelector() }
        .apply {
            icon.setImageResource(R.drawable.parking_ic_vehicle)
            value.text = getString(R.string.parking_vehicle_header)
            root.setOnClickListener {
                if (selectorItems.isNotEmpty()) showDurationDialog()
            }
        }

    private fun updateDurationOptions(zoneInfo: ZoneInfo, forVehicle: NmfrVehicle?) {
        // Cleared first so the prepare button stays disabled until selectDuration sets a new
        // value.
        ParkingSession.duration = null
        // The vehicle type's validity end for this zone takes precedence; the zone's car operation
        // end is used only when that is null.
        val vehicleValidity = forVehicle
            ?.vehicleType
            ?.let { it.getValidityRange(zoneInfo) }
            ?.second

        val endTime = zoneInfo.zoneParams.operationEndTimeActualCar
        val validityEndTime = vehicleValidity ?: endTime
        // The latest expiry is the earlier of the zone's end and the maximum parking duration
        zoneEndTime = if (validityEndTime == null) {
            Calendar.getInstance().apply {
                add(Calendar.MINUTE, zoneInfo.zoneParams.maxParkingLength)
            }
        } else {
            val maxDurationDate = Calendar.getInstance().apply {
                add(Calendar.MINUTE, zoneInfo.zoneParams.maxParkingLength)
            }
            val otherDate = Calendar.getInstance().apply { time = validityEndTime }
            // A maxParkingLength of 0 counts as no cap, so the validity end is used. Otherwise the
            // earlier of the two wins. For example, at 10:00 with 120 minutes, the cap is 12:00; a
            // validity end of 11:30 gives 11:30, while 18:00 gives 12:00.
            if (zoneInfo.zoneParams.maxParkingLength == 0 || !maxDurationDate.before(otherDate)) {
                otherDate
            } else {
                maxDurationDate
            }
        }

        durationOptions.clear()
        selectorItems.clear()

        // The "latest expiry" choice is always present, with id "0", and sits at index 0 of
        // selectorItems.
        selectorItems.add(
            SelectorItem(
                "0",
                formatLatestExpiry(zoneEndTime),
                "",
                R.drawable.parking_ic_vehicle,
                true,
            )
        )
        // A step is offered only if now plus the step falls strictly before zoneEndTime. With
        // zoneEndTime 50 minutes away, 15, 30 and 45 minutes are offered and 1 and 2 hours are
        // not. Item ids are the minute counts, which match ParkingSession.duration.
        durationSteps.forEach { stepSeconds ->
            val expiryTime = Calendar.getInstance().apply {
                add(Calendar.SECOND, stepSeconds)
            }
            if (expiryTime.before(zoneEndTime)) {
                durationOptions.add(stepSeconds)
                selectorItems.add(
                    SelectorItem(
                        (stepSeconds / 60).toString(),
                        formatExpiryLabel(stepSeconds),
                        "",
                        R.drawable.parking_ic_vehicle,
                        true,
                    )
                )
            }
        }

        // ParkingSession.maxDuration stores the selected index into selectorItems. It is kept when
        // it is still valid, which means at most durationOptions.size, and otherwise falls back to
        // 0. For example, a saved index of 4 with only 3 options becomes 0.
        if (durationOptions.isNotEmpty()) {
            ParkingSession.maxDuration =
                if (ParkingSession.maxDuration == null ||
                    durationOptions.size < ParkingSession.maxDuration!!
                ) {
                    0
                } else {
                    ParkingSession.maxDuration!!
                }

            ParkingSession.duration = durationOptions.getOrNull(ParkingSession.maxDuration!!)
            selectDuration(ParkingSession.maxDuration!!)
        } else {
            // When no step fits, for instance when the cap has no end time and maxParkingLength is
            // 0 so zoneEndTime is now, the selector goes back to its empty look.
            showEmptyExpirySelector()
        }
    }

    /**
     * Index 0 means "until the latest expiry" and gives a duration of 0 minutes. Any other index
     * reads durationOptions[index - 1] and converts seconds to minutes; for example, index 2 gives
     * 1800 s, which is 30. A duration of 0 is still non-null, so it also enables the prepare
     * button.
     */
    private fun selectDuration(selectedIndex: Int){
        val selectedDuration = if (selectedIndex == 0) 0 else durationOptions[selectedIndex - 1] / 60
        ParkingSession.maxDuration = selectedIndex
        ParkingSession.duration = selectedDuration
        showExpiry(selectedDurationMinutes = selectedDuration)
        updatePrepareButton()
    }

    /**
     * Takes minutes. Zero shows the latest-expiry text; any other value is turned back into
     * seconds for the relative label.
     */
    private fun showExpiry(
        selectedDurationMinutes: Int,
    ) = panelBinding.expirySelector.apply {
        container.background = requireContext().getDrawable(R.drawable.parking_selector_bg)
        dropdownLabel.text = if (selectedDurationMinutes == 0) {
            formatLatestExpiry(zoneEndTime)
        } else {
            formatExpiryLabel(selectedDurationMinutes * 60)
        }
        hint.hide()
        dropdownLabel.show()
        value.hide()
    }

    private fun showEmptyExpirySelector() = panelBinding.expirySelector.apply {
        container.background = requireContext().getDrawable(R.drawable.parking_selector_bg_active)
        hint.text = getString(R.string.parking_zone_header)
        hint.show()
        dropdownLabel.hide()
        value.show()
    }

    private fun showDurationDialog() {
        // The dialog is given a copy of the items, with the current duration as the selected id.
        // The tapped position is passed to selectDuration as a selector index. The dialog is kept
        // in a field so onDestroyView can dismiss it.
        dialog = AlertDialog.Builder(requireContext())
            .setTitle(R.string.parking_vehicle_header)
            .setAdapter(
                SelectorAdapter(
                    requireContext(),
                    ArrayList(selectorItems),
                    ParkingSession.duration?.toString(),
                )
            ) { _, which ->
                selectDuration(which)
            }
            .show()
    }

    /**
     * Joins the length text with the clock time the offset ends at, counted from now; 2700 s gives
     * the 45-minute text followed by the time 45 minutes from now.
     */
    private fun formatExpiryLabel(offsetSeconds: Int): String {
        val date = Calendar.getInstance().apply {
            add(Calendar.SECOND, offsetSeconds)
        }

        return "${formatExpiration(offsetSeconds)} ${getString(R.string.parking_until_format).format(date.time.formatTime())}"
    }

    private fun formatExpiration(offsetSeconds: Int): String {
        // Whole hours by integer division: 3600 s gives 1 and 7200 s gives 2. Anything under an
        // hour is shown in minutes instead.
        val hours = offsetSeconds / 3600
        return if (hours >= 1) {
            getString(R.string.parking_hours_format).format(hours)
        } else {
            getString(R.string.parking_minutes_format).format(offsetSeconds / 60)
        }
    }

    private fun formatLatestExpiry(date: Calendar): String =
        getString(R.string.parking_ends_at_format).format(date.time.formatTime())

    /**
     * Shows the zone details only when both a zone and a vehicle are in the session; otherwise the
     * group is hidden.
     */
    private fun updateZoneInfo() {
        val zone = ParkingSession.startZoneInfo
        val vehicle = ParkingSession.vehicle

        if (zone == null || vehicle == null) {
            panelBinding.zoneInfoGroup.hide()
            return
        }

        val vehicleRate = vehicle.vehicleType.getVehicleRate(zone)
        val (validityStart, validityEnd) = vehicle.vehicleType.getValidityRange(zone)

        panelBinding.apply {
            rate.text = formatStringWithPrice(requireContext(), R.string.parking_rate_format, vehicleRate)
            price.text = formatStringWithPrice(requireContext(), R.string.parking_amount_format, zone.tariff)
            // maxParkingLength is in minutes here, as in updateDurationOptions, so this shows
            // whole hours with integer division: 90 becomes 1.
            maxTime.text = getString(R.string.parking_max_time_format).format(zone.zoneParams.maxParkingLength / 60)
            // If either end of the validity range is missing, the validity resource is shown
            // without format arguments.
            interval.text = if (validityStart != null && validityEnd != null) {
                getString(R.string.parking_validity_format).format(validityStart.formatTime(), validityEnd.formatTime())
            } else {
                getString(R.string.parking_validity_format)
            }
        }

        panelBinding.zoneInfoGroup.show()
    }

    private fun updatePrepareButton() {
        // The button turns on only when zone, vehicle and duration are all set in the session.
        if (ParkingSession.startZoneInfo != null &&
            ParkingSession.vehicle != null &&
            ParkingSession.duration != null
        ) {
            panelBinding.prepareParkingButton.enableButton()
        } else {
            panelBinding.prepareParkingButton.disableButton()
        }
    }

    private fun setupMap(savedInstanceState: Bundle?) {
        binding.mapView.apply {
            // MapView needs the host's lifecycle calls forwarded to it; onCreate is forwarded here
            // and the rest in the overrides below.
            onCreate(savedInstanceState)

            getMapAsync { googleMap ->
                map = googleMap

                googleMap.setMapStyle(
                    MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.map_style)
                )

                // Bottom padding insets the map's usable area, which also shifts camera targets
                // and bounds fits upward.
                map?.setPadding(
                    0,
                    0,
                    0,
                    mapBottomPadding
                )

                googleMap.uiSettings.isMapToolbarEnabled = false
                googleMap.isBuildingsEnabled = false

                // Moves started in code, apart from the pending location zoom, leave cameraMoved
                // unchanged.
                googleMap.setOnCameraMoveStartedListener { reason ->
                    if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE ||
                        zoomToLocationPending
                    ) {
                        zoomToLocationPending = false
                        cameraMoved = true
                    }
                }

                // With a saved position, the camera is restored at the saved zoom and the location
                // layer is enabled only if permission already exists. Otherwise the camera starts
                // at the configured default and location permission is requested.
                ParkingSession.location?.let {
                    enableMyLocation()
                    moveCamera(LatLng(it.first, it.second), ParkingSession.distance)
                } ?: run {
                    moveCamera(LatLng(configuration.defaultLat, configuration.defaultLng))
                    showMapBasedOnLocationPermission()
                }

                // Zones are reloaded only after the camera has moved at least 500 m
                googleMap.setOnCameraIdleListener {
                    // With no earlier request centre, 501 m is used so the distance check passes.
                    val distance = lastCenter?.let {
                        SphericalUtil.computeDistanceBetween(googleMap.cameraPosition.target, it)
                    } ?: 501.0

                    // Idle events are skipped after a highlight animation, before any user-driven
                    // move, or within 500 m of the last request centre. For example, a 300 m pan
                    // is ignored and an 800 m pan reloads zones.
                    if (suppressCameraIdle || !cameraMoved || distance < 500) {
                        suppressCameraIdle = false
                        return@setOnCameraIdleListener
                    }

                    lastCenter = googleMap.cameraPosition.target
                    presenter.requestZoneListByGps(lastCenter!!)
                }

                // Sets the default zoom first. Returning false lets the map's own behaviour then
                // centre on the user's location.
                googleMap.setOnMyLocationButtonClickListener {
                    googleMap.moveCamera(CameraUpdateFactory.zoomTo(configuration.defaultZoom))
                    false
                }
                // The first zone load runs as soon as the map is ready, without the movement
                // checks.
                lastCenter = googleMap.cameraPosition.target
                presenter.requestZoneListByGps(lastCenter!!)
            }
        }
    }

    private fun moveCamera(latLng: LatLng, zoom: Float? = null) {
        map?.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                latLng,
                zoom ?: configuration.defaultZoom
            )
        )
    }

    /**
     * LatLngBounds.Builder.build throws IllegalStateException when no point was included; that
     * case returns null.
     */
    private fun buildBounds(polygon: List<LatLng>) = try {
        val builder = LatLngBounds.builder()
        polygon.forEach(builder::include)
        builder.build()
    } catch (_: IllegalStateException) {
        null
    }

    /**
     * Reuses a peek that is already known. Otherwise it waits until after layout and computes the
     * peek once the map view is attached and measured, listening for attachment once if needed.
     */
    private fun setupBottomSheet() {
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheetContainer)
        binding.apply {
            if (peekHeight > 0) {
                bottomSheetBehavior?.peekHeight = peekHeight
            } else {
                mapView.post {
                    if (ViewCompat.isAttachedToWindow(mapView)) {
                        if (viewBinding != null && mapView.measuredHeight > 0) updateBottomSheetPeek()
                    } else mapView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                        override fun onViewAttachedToWindow(v: View) {
                            mapView.removeOnAttachStateChangeListener(this)
                            if (viewBinding != null && mapView.measuredHeight > 0) updateBottomSheetPeek()
                        }
                        override fun onViewDetachedFromWindow(v: View) {}
                    })
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
        // The layout may have changed while the fragment was paused, so the peek is recomputed
        // once the container is measured.
        if (binding.container.measuredHeight > 0) {
            updateBottomSheetPeek()
        }
    }

    override fun onPause() {
        binding.mapView.onPause()
        super.onPause()
    }

    override fun onLowMemory() {
        binding.mapView.onLowMemory()
        super.onLowMemory()
    }

    @SuppressLint("MissingPermission")
    override fun onDestroyView() {
        // Turning off the location layer needs a location permission, so it is done only when one
        // is granted.
        if (isPermissionGranted(ACCESS_COARSE_LOCATION) ||
            isPermissionGranted(ACCESS_FINE_LOCATION)
        ) {
            map?.isMyLocationEnabled = false
        }
        binding.mapView.onDestroy()
        // Uses binding, so it must run before viewBinding is cleared below.
        globalLayoutListener?.let {
            binding.mapContainer.viewTreeObserver.removeOnGlobalLayoutListener(it)
            globalLayoutListener = null
        }
        bottomSheetBehavior = null
        dialog?.dismiss()
        dialog = null
        geoJsonLayer = null
        map = null
        viewBinding = null
        bottomSheetBinding = null
        super.onDestroyView()
    }

    /**
     * A non-empty list selects an initial vehicle; an empty one switches the selector to its
     * add-vehicle state.
     */
    private fun setVehicles(vehicleList: List<NmfrVehicle>) {
        vehicles = vehicleList
        if (vehicles.isNotEmpty()) {
            selectInitialVehicle()
        } else {
            showNoVehiclesState()
        }
    }

    private fun render(state: UiModel) {
        when (state) {
            UiModel.Loading -> showLoading()
            UiModel.LoadingVehicles -> {
                panelBinding.vehicleSelector.root.visibility = View.INVISIBLE
                panelBinding.vehicleSelectorProgressBar.show()
            }
            UiModel.LoadingZonesByGps -> {
                // Scrolling is blocked while zones load and turned back on by ZonesLoaded or
                // Error.
                map?.uiSettings?.isScrollGesturesEnabled = false
                binding.mapProgressBar.show()
            }
            is UiModel.ZonesLoaded -> {
                map?.uiSettings?.isScrollGesturesEnabled = true
                binding.mapProgressBar.hide()
                showZones(state.zones)
                // The layer was just rebuilt, so the session zone is highlighted again; the camera
                // animates only if that zone differs from selectedZone.
                ParkingSession.startZoneInfo?.let(::highlightZone)
            }
            is UiModel.VehicleListLoaded -> {
                setVehicles(state.vehicleList)
                panelBinding.vehicleSelector.root.show()
                panelBinding.vehicleSelectorProgressBar.hide()
            }
            is UiModel.ParkingPrepared -> {
                hideLoading()
                presenter.showParkingSummary(
                    state.response.parkingTransactionId,
                    state.response.total,
                    state.response.prepareExpiry
                )
            }
            UiModel.ParkingDataNotValid -> {
                hideLoading()
                AlertDialog.Builder(requireContext())
                    .setTitle(R.string.parking_prepare_failed_title)
                    .setMessage(R.string.parking_prepare_failed_message)
                    .setPositiveButton(R.string.ok) { _, _ -> }
                    .show()
            }
            UiModel.AuthenticationNeeded -> {
                hideLoading()

                (parentFragment as ScreenFragment).showAuthenticationNeeded {
                    presenter.navigateToUserModule()
                }
            }
            is UiModel.ErrorVehicle -> {
                // The selector is shown again in its add-vehicle state, so a tap there leads to
                // creating a vehicle.
                panelBinding.vehicleSelector.root.show()
                panelBinding.vehicleSelectorProgressBar.hide()

                showNoVehiclesState()
                showError(requireContext().translateNmfrError(state.throwable))
            }
            is UiModel.Error -> {
                hideLoading()
                map?.uiSettings?.isScrollGesturesEnabled = true
                binding.mapProgressBar.hide()
                showError(requireContext().translateNmfrError(state.throwable))
            }
            else -> Unit
        }
    }

    private fun showNoVehiclesState() {
        panelBinding.vehicleSelector.apply {
            hint.text = getString(R.string.parking_duration_header)
            value.text = getString(R.string.parking_duration_hint)

            container.background = requireContext().getDrawable(R.drawable.parking_selector_bg_active)
            icon.setImageResource(R.drawable.parking_ic_duration)

            // Replaces the picker click listener set in setupVehicleSelector.
            root.setOnClickListener {
                presenter.addNewVehicle()
            }
        }
    }

    private fun showSelectedVehicle(vehicle: NmfrVehicle) {
        panelBinding.vehicleSelector.apply {
            container.background = requireContext().getDrawable(R.drawable.parking_selector_bg)
            vehicle.toSelectorItem(requireContext()).let {
                icon.setImageResource(it.icon)
                hint.text = it.title
                value.text = it.subtitle
            }
        }
    }

    private fun showZones(zones: ParkingZones) {
        // A blank payload keeps the layer that is already drawn.
        if (zones.geojson.isBlank()) return
        // The old layer is removed before the new one is built, so polygons are not drawn twice.
        geoJsonLayer?.removeLayerFromMap()

        geoJsonLayer = GeoJsonLayer(map, JSONObject(zones.geojson))
        geoJsonLayer?.defaultPolygonStyle?.apply {
            fillColor = polygonColor
            strokeColor = polygonColor
            isClickable = true
        }
        geoJsonLayer?.setOnFeatureClickListener { feature ->
            zones.zones.findZoneInfo(feature as GeoJsonFeature)?.let { zoneInfo ->
                highlightZone(zoneInfo)
                ParkingSession.startZoneInfo = zoneInfo
                bindZoneCode(zoneInfo)
                updateDurationOptions(zoneInfo, ParkingSession.vehicle)
                updateZoneInfo()
                updatePrepareButton()
            }
        }
        geoJsonLayer?.addLayerToMap()
        // Only restyles the session zone in the new layer; the returned feature is not used and
        // the camera does not move.
        ParkingSession.startZoneInfo?.let { findZoneFeature(it) }
    }

    /** Resets every zone to the default style and highlights the feature of the given zone. */
    private fun findZoneFeature(zone: ZoneInfo): GeoJsonFeature? = geoJsonLayer?.run {
        features.forEach { feature ->
            feature.polygonStyle = defaultPolygonStyle
        }
        // The match is a substring check: the first feature whose zoneCodes text contains the
        // zone's first code is chosen.
        val feature = features.firstOrNull {
            it.hasProperty("zoneCodes") &&
                it.getProperty("zoneCodes").contains(zone.zoneParams.zoneCodes.first())
        } ?: return null

        feature.polygonStyle = GeoJsonPolygonStyle().apply {
            fillColor = selectedPolygonColor
            strokeColor = selectedPolygonColor
            isClickable = true
        }
        feature
    }

    /**
     * Reverse of findZoneFeature. It returns the first zone whose first code appears in the
     * feature's zoneCodes text, or null when the feature has no such property.
     */
    private fun List<ZoneInfo>.findZoneInfo(feature: GeoJsonFeature) =
        feature
            .takeIf { it.hasProperty("zoneCodes") }
            ?.getProperty("zoneCodes")
            ?.let { code ->
                firstOrNull { zoneInfo ->
                    code.contains(zoneInfo.zoneParams.zoneCodes.first())
                }
            }

    private fun highlightZone(zoneInfo: ZoneInfo) {
        // Styles are reapplied before the same-zone check, so a redrawn layer still shows the
        // highlight even when the camera stays put.
        val feature = findZoneFeature(zoneInfo) ?: return
        if (selectedZone == zoneInfo) return
        selectedZone = zoneInfo

        // Expects every zone feature to be a GeoJSON MultiPolygon; all rings of all polygons go
        // into one bounds box.
        val polygons = (feature.geometry as GeoJsonMultiPolygon).polygons
        val coordinates = buildList {
            polygons.forEach { polygon ->
                addAll(polygon.coordinates.flatten())
            }
        }
        if (coordinates.isEmpty()) return

        buildBounds(coordinates)?.let { bounds ->
            suppressCameraIdle = true
            // If the animation call throws, the flag is cleared again so the next real idle event
            // is not swallowed.
            try {
                map?.animateCamera(
                    CameraUpdateFactory.newLatLngBounds(bounds, configuration.polygonPaddingPreference),
                )
            } catch (e: Exception) {
                suppressCameraIdle = false
                Timber.e(e)
            }
        }
    }

    private fun showMapBasedOnLocationPermission() {
        // A grant of either location permission is enough to look up the last known location.
        CoroutineScope(Dispatchers.Main).launch {
            val result = this@ParkingStreetFragment.requestAppPermissions(
                arrayOf(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION),
            )
            if (result is PermissionsPartiallyGranted || result is PermissionsGranted) {
                requestLastLocation()
            }
        }
    }

    @SuppressLint("MissingPermission")
    private fun requestLastLocation() {
        // The last location can be null; onLocationReceived then does nothing.
        LocationServices
            .getFusedLocationProviderClient(requireActivity())
            .lastLocation
            .addOnSuccessListener(::onLocationReceived)
    }

    private fun onLocationReceived(location: Location?) {
        location?.toLatLng()?.let { latLng ->
            val cameraUpdate = CameraUpdateFactory.newLatLngZoom(
                latLng,
                configuration.defaultZoom,
            )
            // Raised before the animation starts so the move-started listener marks the move, and
            // the idle event that follows can load zones there.
            zoomToLocationPending = true
            map?.animateCamera(cameraUpdate)
            enableMyLocation()
        }
    }

    private fun selectInitialVehicle() {
        // Prefers the vehicle already in the session, then the first default vehicle, then index
        // 0. For example, if the session vehicle is missing from [A, B (default)], B at index 1 is
        // chosen.
        var selectedIndex = vehicles.indexOfFirst { it.id == ParkingSession.vehicle?.id }
        if (selectedIndex <= -1) {
            selectedIndex = if (vehicles.any { it.isDefault }) {
                vehicles.indexOfFirst { it.isDefault }
            } else {
                0
            }
        }
        vehicles.getOrNull(selectedIndex)?.let { initial ->
            ParkingSession.vehicle = initial
            selectVehicle(initial)
        }
    }

    private fun showVehiclePicker() {
        // Items are built from vehicles in list order, so the tapped position indexes vehicles
        // directly. The session vehicle id marks the current selection.
        dialog = AlertDialog.Builder(requireContext())
            .setTitle(R.string.parking_choose_vehicle)
            .setAdapter(
                SelectorAdapter(
                    requireContext(),
                    ArrayList(vehicles.map { it.toSelectorItem(requireContext()) }),
                    ParkingSession.vehicle?.id,
                )
            ) { _, which ->
                onVehicleChosen(which)
            }
            .show()
    }

    @SuppressLint("MissingPermission")
    private fun enableMyLocation() {
        // Enables the location layer only if a location permission is granted; otherwise it does
        // nothing.
        if (isPermissionGranted(ACCESS_COARSE_LOCATION) ||
            isPermissionGranted(ACCESS_FINE_LOCATION)
        ) {
            map?.isMyLocationEnabled = true
        }
    }
}
