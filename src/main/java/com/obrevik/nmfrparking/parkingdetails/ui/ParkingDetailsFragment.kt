/*
 * Shows one parking transaction: a static map of the zone polygon on top and a bottom sheet with
 * vehicle, zone, times, prices and ids. In onCreate it subscribes to the presenter's state and
 * asks the presenter to load the transaction named in the arguments; render then turns each
 * UiModel into loading indicators, dialogs, navigation or a full bind of the sheet. The map
 * arrives asynchronously in onViewCreated and is kept in googleMap, which drawZonePolygon needs,
 * so a polygon is drawn only once the map callback has run. The sheet's peek height is measured
 * after the map is laid out and cached across view recreation. References tied to the view (sheet
 * binding, map, dialog, sheet behavior) are dropped in onDestroyView.
 */
package com.obrevik.nmfrparking.parkingdetails.ui

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.maps.android.data.geojson.GeoJsonLayer
import com.google.maps.android.data.geojson.GeoJsonMultiPolygon
import com.obrevik.common.ScreenFragment
import com.obrevik.common.formatDateTime
import com.obrevik.common.hide
import com.obrevik.common.show
import com.obrevik.common.subscribeWithLifecycle
import com.obrevik.common.translateNmfrError
import com.obrevik.nmfrcommon.domain.model.ZoneType
import com.obrevik.nmfrcommon.util.copyTransactionIdToClipboard
import com.obrevik.nmfrcommon.util.formatStringWithPrice
import com.obrevik.nmfrparking.NmfrParkingModule
import com.obrevik.nmfrparking.R
import com.obrevik.nmfrparking.databinding.BottomSheetParkingDetailsBinding
import com.obrevik.nmfrparking.databinding.FragmentParkingDetailsBinding
import com.obrevik.nmfrparking.domain.model.GeoZoneInfo
import com.obrevik.nmfrparking.domain.model.ParkingResponse
import com.obrevik.nmfrparking.domain.model.ParkingStatus
import com.obrevik.nmfrparking.parkingdetails.presentation.ParkingDetailsPresenter
import com.obrevik.nmfrparking.parkingdetails.presentation.ParkingDetailsPresenter.UiModel
import com.obrevik.nmfrparking.util.copyParkingIdToClipboard
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import org.json.JSONObject
import timber.log.Timber

class ParkingDetailsFragment : ScreenFragment() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentParkingDetailsBinding =
        FragmentParkingDetailsBinding::inflate

    /**
     * Set by inject(); isInjected reports true only once both this and configuration are assigned.
     */
    lateinit var presenter: ParkingDetailsPresenter

    lateinit var configuration: NmfrParkingModule.ModuleConfiguration

    private var _sheetBinding: BottomSheetParkingDetailsBinding? = null
    /**
     * Throws if read before onViewCreated assigns it or after onDestroyView clears it, so only
     * view-time code such as render's handlers and bindDetails may use it.
     */
    private val sheetBinding
        get() = _sheetBinding!!

    private var mapBounds: LatLngBounds? = null
    private var googleMap: GoogleMap? = null
    private var mapReady = false
    private var dialog: AlertDialog? = null
    private var sheetBehavior: BottomSheetBehavior<ConstraintLayout>? = null
    /**
     * Kept as a fragment field, so it outlives the view; setupBottomSheet reuses it when the view
     * is recreated instead of measuring again.
     */
    private var sheetPeekHeight: Int = 0
    private val mapBottomPadding by
        lazy { resources.getDimension(R.dimen.map_bottom_padding).toInt() }

    private val polygonBaseColor by lazy { requireContext().getColor(R.color.zone_polygon) }
    /**
     * Same RGB as the base zone colour with alpha forced to 192 of 255 (about 75% opaque); an
     * opaque red base 0xFFFF0000 becomes 0xC0FF0000. Used for both fill and stroke.
     */
    private val selectedPolygonColor by
        lazy {
            Color.argb(
                192,
                Color.red(polygonBaseColor),
                Color.green(polygonBaseColor),
                Color.blue(polygonBaseColor)
            )
        }

    /**
     * The base class holds the binding untyped; this cast matches what bindingInflater created.
     */
    override val binding: FragmentParkingDetailsBinding
        get() = viewBinding as FragmentParkingDetailsBinding

    override fun isModuleEnabled(): Boolean = NmfrParkingModule.enabled
    override fun isInjected(): Boolean =
        ::presenter.isInitialized && ::configuration.isInitialized
    private val shouldRetain: Boolean = true
    override fun inject() {
        NmfrParkingModule.INSTANCE.component.parkingDetailsComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When isReady() is false nothing is subscribed and no load is requested.
        if (!isReady()) return
        lifecycle.subscribeWithLifecycle {
            // render touches views, so states are moved to the main thread before rendering.
            presenter.state
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { render(it) }
        }
        // With no transaction id in the arguments nothing is loaded and the screen stays empty.
        requireArguments().getString("ARGUMENT_PARKING_TRANSACTION_ID")?.let { presenter.getParkingActions(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!isReady()) return
        _sheetBinding = binding.bottomSheetContent
        // MapView needs its host's lifecycle forwarded by hand; onResume, onPause, onDestroyView
        // and onLowMemory pass on the matching calls.
        binding.mapView.onCreate(savedInstanceState)
        // Until this callback runs googleMap is null, and a DetailsLoaded arriving earlier hides
        // nothing but draws no polygon.
        binding.mapView.getMapAsync { map ->
            googleMap = map
            map.setMapStyle(MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.map_style))
            // Bottom padding shrinks the usable map area, so the bounds fit in drawZonePolygon
            // keeps the zone clear of that strip.
            googleMap?.setPadding(
                0,
                0,
                0,
                mapBottomPadding
            )
            map.uiSettings.isMapToolbarEnabled = false
            // The map is display-only: no gestures, toolbar or location button.
            map.uiSettings.setAllGesturesEnabled(false)
            map.uiSettings.isMyLocationButtonEnabled = false
        }
        setupBottomSheet()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onPause() {
        binding.mapView.onPause()
        super.onPause()
    }

    @SuppressLint("MissingPermission")
    override fun onDestroyView() {
        if (mapReady) {
            googleMap?.isMyLocationEnabled = false
        }
        // Map destroyed and view-tied references released so nothing outlives the view; the dialog
        // is dismissed so its window is not leaked.
        binding.mapView.onDestroy()
        sheetBehavior = null
        googleMap = null
        dialog?.dismiss()
        dialog = null
        _sheetBinding = null
        super.onDestroyView()
    }

    override fun onLowMemory() {
        binding.mapView.onLowMemory()
        super.onLowMemory()
    }

    override fun createAppBarLayout(parent: ViewGroup): AppBarLayout =
        inflateAppBarLayout(R.layout.layout_app_bar, parent) {
            findViewById<MaterialToolbar>(R.id.toolbar).run {
                title = context.getString(R.string.parking_details_title)
                navigationIcon = parent.context.getDrawable(R.drawable.ic_navigation_back)
            }
        }

    private fun render(uiModel: UiModel) {
        when (uiModel) {
            // Both the first load and polling show the same spinner.
            UiModel.Loading, UiModel.Polling -> {
                showLoading()
            }

            UiModel.StateError -> hideLoading()

            UiModel.AuthenticationNeeded -> {
                hideLoading()
                showAuthenticationNeeded({ presenter.navigateToLogin() })
            }

            is UiModel.DetailsLoaded -> {
                // Only on-site zones with geometry get a map; every other zone hides the map view
                // entirely.
                if (uiModel.zone.zoneType == ZoneType.ONSITE && uiModel.zone.geojson.isNotEmpty()) {
                    drawZonePolygon(uiModel.zone)
                } else {
                    binding.mapView.hide()
                }
                bindDetails(uiModel.parkingDetails, uiModel.zone)
                hideLoading()
            }

            is UiModel.ParkingStopped -> {
                hideLoading()
                // After a successful stop the user is sent to the parking screen for the same
                // transaction id.
                requireArguments().getString("ARGUMENT_PARKING_TRANSACTION_ID")?.let {
                    presenter.navigateToParking(it)
                }
            }

            is UiModel.ParkingStopFailed -> {
                hideLoading()
                // Any earlier dialog is closed first so at most one is on screen.
                dialog?.dismiss()
                dialog = AlertDialog.Builder(requireContext())
                    .setTitle(com.obrevik.nmfrcommon.R.string.error_title)
                    .setMessage(uiModel.errorMessage)
                    .setPositiveButton(com.obrevik.nmfrcommon.R.string.ok) { _, _ -> Unit }
                    .show()
            }

            // Stopping is not possible here, so the daily-ticket label replaces the stop button.
            UiModel.ErrorStoppingDailyTicket -> {
                sheetBinding.run {
                    dailyTicketLabel.show()
                    stopParkingButton.hide()
                }
                hideLoading()
            }

            is UiModel.Error -> {
                hideLoading()
                showError(requireContext().translateNmfrError(uiModel.throwable))
            }
        }
    }

    private fun bindDetails(parkingDetails: ParkingResponse, zone: GeoZoneInfo) {
        with(sheetBinding) {
            // For RUNNING, the stop button appears only when the zone is not a fixed-ticket zone
            // and presenter.isParkingActive returns false for this id; otherwise the daily-ticket
            // label shows. STOPPED hides the button. Any other status leaves button and label as
            // they were.
            if (parkingDetails.status == ParkingStatus.RUNNING) {
                if (parkingDetails.zoneDetails.isFixTicketZone.not() && !presenter.isParkingActive(
                        parkingDetails.parkingTransactionId
                    )
                ) {
                    dailyTicketLabel.hide()
                    stopParkingButton.show()
                    stopParkingButton.setOnClickListener {
                        showStopConfirmation(parkingDetails.parkingTransactionId)
                    }
                } else {
                    dailyTicketLabel.show()
                    stopParkingButton.hide()
                }
                endTimeLabel.setText(R.string.parking_end_time_running)
            } else if (parkingDetails.status == ParkingStatus.STOPPED) {
                stopParkingButton.hide()
                endTimeLabel.setText(R.string.parking_status_stopped)
            }

            vehicleValue.text = parkingDetails.vehicle.licensePlateNumber
            zoneNameValue.text = parkingDetails.zoneDetails.zoneName
            zoneParamsValue.text = requireContext().formatStringWithPrice(
                R.string.zone_params_format,
                parkingDetails.zoneDetails.zoneTariff
            )
            tariffValue.text = requireContext().formatStringWithPrice(
                R.string.price_format,
                zone.tariff
            )
            startTimeValue.text = parkingDetails.startTime.formatDateTime()
            endTimeValue.text = parkingDetails.endTime.formatDateTime()
            // The parking fee is the total minus the comfort cost: total 50 and comfort 5 show a
            // fee of 45, with 5 and 50 in the next two rows.
            parkingFeeValue.text = requireContext().formatStringWithPrice(
                R.string.price_format,
                parkingDetails.total - parkingDetails.platformComfortCost
            )
            comfortCostValue.text = requireContext().formatStringWithPrice(
                R.string.price_format,
                parkingDetails.platformComfortCost
            )
            totalValue.text = requireContext().formatStringWithPrice(
                R.string.price_format,
                parkingDetails.total
            )

            parkingIdValue.text = parkingDetails.parkingTransactionId
            paymentIdValue.text = parkingDetails.paymentTransactionId

            // Label and value both copy the same id, so a tap anywhere on the row works.
            parkingIdLabel.setOnClickListener {
                requireContext().copyParkingIdToClipboard(parkingDetails.parkingTransactionId)
            }
            parkingIdValue.setOnClickListener {
                requireContext().copyParkingIdToClipboard(parkingDetails.parkingTransactionId)
            }
            paymentIdLabel.setOnClickListener {
                requireContext().copyTransactionIdToClipboard(parkingDetails.paymentTransactionId)
            }
            paymentIdValue.setOnClickListener {
                requireContext().copyTransactionIdToClipboard(parkingDetails.paymentTransactionId)
            }
        }
    }

    /**
     * Expects geojson whose first feature is a MultiPolygon; first() throws on an empty feature
     * list and the cast fails for other geometry types, both outside the try block below.
     */
    private fun drawZonePolygon(zone: GeoZoneInfo) {
        val map = googleMap ?: return
        val geoJsonLayer = GeoJsonLayer(map, JSONObject(zone.geojson))
        with(geoJsonLayer.defaultPolygonStyle) {
            fillColor = selectedPolygonColor
            strokeColor = selectedPolygonColor
            isClickable = false
        }
        geoJsonLayer.addLayerToMap()
        val singleFeature = geoJsonLayer.features.first()
        val geometry = singleFeature.geometry as GeoJsonMultiPolygon
        val polygons = geometry.polygons
        val boundsBuilder = ArrayList<LatLng>()
        // Every polygon's rings are flattened into one point list so the bounds cover the whole
        // zone.
        polygons.forEach { polygon ->
            boundsBuilder += polygon.coordinates.flatten()
        }
        mapBounds = buildBounds(boundsBuilder)

        // moveCamera with newLatLngBounds can throw, for example before the map has a size; such
        // errors are logged and the polygon stays drawn without the camera move.
        try {
            with(mapBounds) {
                val bounds = this ?: buildBounds(listOf(LatLng(configuration.defaultLat, configuration.defaultLng)))
                map.moveCamera(
                    CameraUpdateFactory.newLatLngBounds(
                        bounds,
                        configuration.polygonPaddingPreference
                    )
                )
            }
        } catch (e: Exception) {
            Timber.e(e)
        }

        hideLoading()
    }

    private fun setupBottomSheet() {
        sheetBehavior = BottomSheetBehavior.from(binding.bottomSheet)
        // A cached height from an earlier view is applied at once; otherwise measuring is posted
        // so it runs after the first layout pass.
        if (sheetPeekHeight > 0) {
            sheetBehavior?.setPeekHeight(sheetPeekHeight)
        } else {
            binding.run {
                mapView.post { waitForMapLayout(this) }
            }
        }
    }

    private fun updatePeekHeight() {
        // Runs from a posted or listener callback, so the view may already be gone.
        viewBinding ?: return
        binding.run {
            // The sheet covers everything below the map, plus a fixed offset
            sheetPeekHeight =
                helpContainer.measuredHeight - mapView.measuredHeight +
                resources.getDimensionPixelSize(R.dimen.bottom_sheet_peek_offset)
            // The second argument animates the change. With helpContainer 1800 px, map 600 px and
            // an offset of 48 px the peek height becomes 1248 px.
            sheetBehavior?.setPeekHeight(sheetPeekHeight, true)
        }
    }

    private fun waitForMapLayout(binding: FragmentParkingDetailsBinding) {
        // Already attached: measure now. Not attached: wait for attach, removing the listener on
        // first call so it fires once. In both paths a map height of 0 leaves the behavior's
        // default peek height.
        if (ViewCompat.isAttachedToWindow(binding.mapView)) {
            if (viewBinding == null) return
            if (binding.mapView.measuredHeight > 0) {
                updatePeekHeight()
            }
            return
        }
        with(binding.mapView) {
            addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(view: View) {
                    removeOnAttachStateChangeListener(this)
                    if (viewBinding == null) return
                    if (binding.mapView.measuredHeight > 0) {
                        updatePeekHeight()
                    }
                }

                override fun onViewDetachedFromWindow(view: View) = Unit
            })
        }
    }

    private fun buildBounds(polygon: List<LatLng>): LatLngBounds {
        val boundsBuilder = LatLngBounds.builder()
        // Each point widens the builder's box. build() throws when no point was included, so an
        // empty list fails here.
        return polygon.fold(boundsBuilder) { builder, point -> builder.include(point) }.build()
    }

    private fun showStopConfirmation(parkingTransactionId: String) {
        dialog?.dismiss()
        // Not cancelable, so only the two buttons close it. Confirming asks the presenter to stop
        // this transaction, and the result comes back through the state stream into render.
        dialog = AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.stop_parking_title))
            .setMessage(getString(R.string.stop_parking_message))
            .setPositiveButton(getString(R.string.stop_parking_confirm)) { _, _ ->
                presenter.getStopParkingActions(parkingTransactionId)
            }
            .setNegativeButton(getString(R.string.stop_parking_cancel)) { _, _ -> Unit }
            .setCancelable(false)
            .show()
    }
}
