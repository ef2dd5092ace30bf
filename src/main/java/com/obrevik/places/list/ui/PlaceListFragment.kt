/*
 * Lists the places of one type in two views that share the presenter's filters: a paged list in
 * the bottom sheet, fed by the presenter's paging LiveData, and a map of clustered markers.
 * Search, the sort and service dialog, and pull to refresh update the presenter and then reload.
 * The map reports its center and visible bounds on each camera idle. The presenter's state stream
 * drives the refresh indicator, errors, markers and the service list the dialog offers. The
 * MapView receives the fragment's lifecycle calls, and the map objects are dropped together with
 * the view.
 */
package com.obrevik.places.list.ui

import android.Manifest
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.RadioButton
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.chip.Chip
import com.google.maps.android.clustering.ClusterManager
import com.obrevik.common.ScreenFragment
import com.obrevik.common.children
import com.obrevik.common.media.MediaService
import com.obrevik.common.places.PlacesModule
import com.obrevik.common.setVisible
import com.obrevik.common.subscribeWithLifecycle
import com.obrevik.common.translateError
import com.obrevik.places.DefaultPlacesModule
import com.obrevik.places.databinding.DialogServiceFilterBinding
import com.obrevik.places.databinding.FragmentPlaceListBinding
import com.obrevik.places.list.domain.models.Coordinates
import com.obrevik.places.list.domain.models.PlaceListItem
import com.obrevik.places.list.domain.models.PlaceListSortMode
import com.obrevik.places.list.domain.models.sortModeLabelResIds
import com.obrevik.places.list.presentation.PlaceListPresenter
import com.obrevik.places.list.presentation.PlaceListPresenter.UiModel
import com.obrevik.places.list.ui.adapter.PlaceListAdapter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * File-private, so the same key name in the details fragment does not clash.
 */
private const val KEY_INSTANCE_KEY = "instance_key"
/**
 * Key of the type id that onCreate copies into presenter.parentGuid.
 */
private const val KEY_TYPE_ID = "type_id"

/**
 * The places of one type: a search field, the map with clustered markers and, in the bottom sheet,
 * the paged list with its sort and service filter.
 */
class PlaceListFragment : ScreenFragment() {

    companion object {
        /**
         * Both values are needed: the tag to find the module, the type id to pick which places to
         * list.
         */
        fun newInstance(tag: String, typeId: String) = PlaceListFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_INSTANCE_KEY, tag)
                putString(KEY_TYPE_ID, typeId)
            }
        }
    }

    @Inject
    lateinit var presenter: PlaceListPresenter

    @Inject
    lateinit var configuration: PlacesModule.ModuleConfiguration

    @Inject
    lateinit var mediaService: MediaService

    /**
     * Set once the map is ready and cleared in onDestroyView; reload touches the map part only
     * while it is set.
     */
    private var googleMap: GoogleMap? = null
    private var clusterManager: ClusterManager<PlaceClusterItem>? = null
    /**
     * Maps each marker item back to its place guid for the cluster click handler; rebuilt with
     * every set of markers.
     */
    private val placeIdsByItem = mutableMapOf<PlaceClusterItem, String>()

    /**
     * Filled from the ServiceListLoaded state; empty until then, which hides the dialog's service
     * section.
     */
    private var serviceList: List<String> = emptyList()
    /**
     * The current sort and service choices are kept here so a reopened dialog starts from them.
     */
    private var selectedServices: List<String> = emptyList()
    private var sortMode = PlaceListSortMode.BY_NAME
    /**
     * Kept so an open dialog can be dismissed on pause, when the view is destroyed, or before a
     * new one opens.
     */
    private var dialog: AlertDialog? = null

    /**
     * Created on first use and kept for the fragment's life, so a recreated RecyclerView gets the
     * same adapter and its loaded pages.
     */
    private val placeAdapter by lazy {
        PlaceListAdapter(
            requireContext(),
            mediaService,
            itemClickListener = { presenter.openPlaceDetail(it.guid) },
            couponClickListener = { presenter.openPlaceInTab(it.guid) },
            navigateToServiceList = { presenter.openServiceList(it.guid, configuration.menuItem?.textId ?: 0) }
        )
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPlaceListBinding =
        FragmentPlaceListBinding::inflate

    override val binding: FragmentPlaceListBinding
        get() = viewBinding as FragmentPlaceListBinding

    private val module: DefaultPlacesModule?
        get() = arguments?.getString(KEY_INSTANCE_KEY)?.let { DefaultPlacesModule.findModule(it) } as DefaultPlacesModule?

    override fun inject() {
        // Throws when module is null, the case isModuleEnabled reports.
        module!!.daggerComponent.getPlaceListComponent().inject(this)
    }

    override fun isModuleEnabled(): Boolean = module != null

    override fun isInjected(): Boolean =
        ::presenter.isInitialized && ::configuration.isInitialized && ::mediaService.isInitialized

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!isReady()) return

        // Throws when the type id argument is missing.
        presenter.parentGuid = arguments?.getString(KEY_TYPE_ID)!!
        lifecycle.subscribeWithLifecycle {
            presenter.state
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::render)
                // The services for the filter are asked for once the state is observed.
                .also { presenter.servicesActionable }
        }
        // Once per screen: a new view shows the adapter's pages, and the pages are collected once.
        presenter.pagedPlaces.observe(this) { pagingData ->
            placeAdapter.submitData(lifecycle, pagingData)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!isReady()) return

        // Runs for each new view, so the presenter gets the latest position the device knows.
        updateDevicePosition()
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = placeAdapter
        binding.swipeRefreshLayout.setOnRefreshListener { reload() }
        binding.searchEditText.setOnEditorActionListener { textView, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // A blank search is sent as null rather than as an empty string.
                presenter.query = textView.text?.toString()?.takeIf { it.isNotBlank() }
                hideKeyboard()
                reload()
                // The search action is consumed; every other action returns false so its default
                // handling runs.
                true
            } else {
                false
            }
        }
        binding.textView.setOnClickListener { showFilterDialog() }
        // The MapView gets the saved state before getMapAsync. onMapReady may run later, after the
        // view is gone, and checks for that.
        binding.mapView.onCreate(savedInstanceState)
        binding.mapView.getMapAsync(::onMapReady)
    }

    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onStop() {
        binding.mapView.onStop()
        super.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // onSaveInstanceState can run when no view exists, and binding would then fail on its
        // cast.
        if (viewBinding != null) binding.mapView.onSaveInstanceState(outState)
    }

    override fun onPause() {
        binding.mapView.onPause()
        // The dialog is closed on pause so it does not outlive the visible screen.
        dialog?.dismiss()
        super.onPause()
    }

    override fun onLowMemory() {
        binding.mapView.onLowMemory()
        super.onLowMemory()
    }

    override fun onDestroyView() {
        if (viewBinding != null) {
            // The adapter outlives the view, so it is detached to let the old RecyclerView go.
            binding.recyclerView.adapter = null
            binding.mapView.onDestroy()
        }
        // Map objects belong to the destroyed MapView; clearing them stops reload and showMarkers
        // from using them.
        clusterManager = null
        googleMap = null
        dialog?.dismiss()
        dialog = null
        super.onDestroyView()
    }

    private fun render(model: UiModel) {
        // States can arrive while no view exists, since the subscription follows the fragment's
        // lifecycle.
        if (viewBinding == null) return
        when (model) {
            UiModel.LoadingList -> binding.swipeRefreshLayout.isRefreshing = true
            UiModel.PlacesLoadedList -> binding.swipeRefreshLayout.isRefreshing = false
            is UiModel.ErrorList -> {
                binding.swipeRefreshLayout.isRefreshing = false
                // After a failure the indicator stops either way, but only an initial failure
                // shows a message.
                if (model.isInitial) showError(requireContext().translateError(model.throwable))
            }
            UiModel.LoadingMap -> Unit
            is UiModel.PlacesLoadedMap -> showMarkers(model.placeList)
            is UiModel.ErrorMap -> showError(requireContext().translateError(model.throwable))
            is UiModel.ServiceListLoaded -> serviceList = model.serviceList
        }
    }

    /**
     * A new data source is made with the current search, sort and filter; the map loads again too.
     */
    private fun reload() {
        // The indicator is turned on directly; a later PlacesLoadedList or ErrorList state turns
        // it off.
        binding.swipeRefreshLayout.isRefreshing = true
        placeAdapter.refresh()
        // Runs only when a map exists; before that, the camera idle after onMapReady covers the
        // map.
        googleMap?.let { presenter.placesForMapActionable }
    }

    /**
     * The list is sorted and shows distances from the device's last known position, when the app
     * may read it.
     */
    private fun updateDevicePosition() {
        val context = requireContext()
        // Either the fine or the coarse location permission is enough.
        val allowed = listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .any { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
        if (!allowed) return
        // getSystemService may return null, and then no position is sent.
        val locationManager = context.getSystemService(LocationManager::class.java) ?: return
        try {
            // Of the last fixes of all enabled providers the newest by time wins: fixes at times
            // 1000 and 2000 give the one at 2000. With no fixes, no position is sent.
            locationManager.getProviders(true)
                .mapNotNull { locationManager.getLastKnownLocation(it) }
                .maxByOrNull { it.time }
                ?.let { presenter.updateCoordinates(Coordinates(it.latitude, it.longitude)) }
        } catch (ignored: SecurityException) {
            // the permission was taken back meanwhile: no position
        }
    }

    private fun showFilterDialog() {
        // An older dialog is dismissed first so only one is open.
        dialog?.dismiss()
        val dialogBinding = DialogServiceFilterBinding.inflate(layoutInflater)
        PlaceListSortMode.values().forEach { mode ->
            dialogBinding.radioGroup.addView(RadioButton(requireContext()).apply {
                // Generated ids let the RadioGroup track the checked button, and the mode stored
                // as the tag lets applyFilter read it back.
                id = View.generateViewId()
                text = getString(sortModeLabelResIds.getValue(mode))
                tag = mode
                isChecked = mode == sortMode
            })
        }
        serviceList.forEach { service ->
            dialogBinding.chipGroup.addView(Chip(requireContext()).apply {
                text = service
                isCheckable = true
                // Chips are matched to earlier choices by their label text, the same text
                // applyFilter collects.
                isChecked = service in selectedServices
            })
        }
        // The services heading is hidden when no services have arrived.
        dialogBinding.textView.setVisible(serviceList.isNotEmpty())
        dialog = AlertDialog.Builder(requireContext())
            .setView(dialogBinding.root)
            .setPositiveButton(android.R.string.ok) { _, _ -> applyFilter(dialogBinding) }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    private fun applyFilter(dialogBinding: DialogServiceFilterBinding) {
        val checkedId = dialogBinding.radioGroup.checkedRadioButtonId
        // With no button checked the id is -1, findViewById finds nothing, and the previous sort
        // mode stays.
        sortMode = dialogBinding.radioGroup.findViewById<RadioButton>(checkedId)?.tag as? PlaceListSortMode ?: sortMode
        selectedServices = dialogBinding.chipGroup.children()
            .filterIsInstance<Chip>()
            .filter { it.isChecked }
            .map { it.text.toString() }
        presenter.updateSortMode(sortMode)
        // An empty selection is sent as null.
        presenter.updateServices(selectedServices.takeIf { it.isNotEmpty() })
        // The position is read again so the reload uses the latest one.
        updateDevicePosition()
        reload()
    }

    private fun onMapReady(map: GoogleMap) {
        // getMapAsync can answer after the view is destroyed; the map is then ignored.
        if (viewBinding == null) return
        googleMap = map
        val manager = ClusterManager<PlaceClusterItem>(requireContext(), map)
        manager.renderer = PlaceClusterRenderer(
            requireContext(),
            map,
            manager,
            BitmapDescriptorFactory.defaultMarker(),
            BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE)
        )
        // Returning true consumes the click so the map skips its default marker handling; items
        // missing from placeIdsByItem are ignored.
        manager.setOnClusterItemClickListener { item ->
            placeIdsByItem[item]?.let { presenter.openPlaceDetail(it) }
            true
        }
        // Marker clicks go to the cluster manager, which hands item clicks to the listener above.
        map.setOnMarkerClickListener(manager)
        // The cluster manager reclusters for the new camera first; then the presenter receives the
        // new center and bounds.
        map.setOnCameraIdleListener {
            manager.onCameraIdle()
            onCameraIdle(map)
        }
        clusterManager = manager
        // The listeners are installed before this move, so the idle after it reports the default
        // area at zoom 12.
        map.moveCamera(
            CameraUpdateFactory.newLatLngZoom(LatLng(configuration.defaultLat, configuration.defaultLng), 12f)
        )
    }

    private fun onCameraIdle(map: GoogleMap) {
        val target = map.cameraPosition.target
        // The camera target becomes the presenter's center, and the visible LatLngBounds become
        // its map region.
        presenter.updateMapBounds(
            Coordinates(target.latitude, target.longitude),
            map.projection.visibleRegion.latLngBounds
        )
        presenter.placesForMapActionable
    }

    /**
     * Places without both coordinates get no marker; open places are highlighted.
     */
    private fun showMarkers(places: List<PlaceListItem>) {
        val manager = clusterManager ?: return
        // Old items and their ids are cleared so markers from a previous region do not remain.
        manager.clearItems()
        placeIdsByItem.clear()
        places.forEach { place ->
            val latitude = place.address?.lat
            val longitude = place.address?.lng
            if (latitude != null && longitude != null) {
                val item = PlaceClusterItem(LatLng(latitude, longitude), place.name, null, place.isOpen)
                placeIdsByItem[item] = place.guid
                manager.addItem(item)
            }
        }
        // cluster() redraws once after all items are added rather than once per item.
        manager.cluster()
    }
}
