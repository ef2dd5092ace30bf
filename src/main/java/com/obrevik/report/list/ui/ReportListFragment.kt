/*
 * Runs a report screen that shows reports both as a scrollable list in a bottom sheet and as
 * clustered markers on a Google map. The presenter's state stream drives render(), and each loaded
 * list triggers a map load for the area the camera currently shows. Camera idle events store the
 * visible bounds in the presenter before each map load. Location permission, last known location
 * and a one-shot high-accuracy fix decide where the camera starts, unless a camera position saved
 * in onPause is restored. View-bound fields are created in onViewCreated and onMapReady and
 * released in clearViews, which may run twice.
 */
package com.obrevik.report.list.ui

import android.Manifest
import android.animation.LayoutTransition
import android.annotation.SuppressLint
import android.location.Location
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.core.view.children
import androidx.core.view.doOnLayout
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.chip.Chip
import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.clustering.ClusterManager
import com.obrevik.common.ScreenFragment
import com.obrevik.common.WeakLocationCallback
import com.obrevik.common.subscribeWithLifecycle
import com.obrevik.common.computeBounds
import com.obrevik.common.di.ScreenScope
import com.obrevik.common.getDrawable
import com.obrevik.common.hide
import com.obrevik.common.observeHasItems
import com.obrevik.common.showConfirmDialog
import com.obrevik.common.permissioncoroutine.isPermissionGranted
import com.obrevik.common.permissioncoroutine.requestAppPermissionsIfNotDeniedBefore
import com.obrevik.common.setVisible
import com.obrevik.common.show
import com.obrevik.common.translateError
import com.obrevik.report.R
import com.obrevik.report.ReportModule
import com.obrevik.report.databinding.DialogReportFilterBinding
import com.obrevik.report.databinding.FragmentReportListBinding
import com.obrevik.report.domain.model.ReportCategory
import com.obrevik.report.domain.model.ReportListItem
import com.obrevik.report.domain.model.ReportStatus
import com.obrevik.report.domain.model.localizedTitle
import com.obrevik.report.list.presentation.ReportListingPresenter
import com.obrevik.report.list.ui.adapters.ReportListAdapter
import com.obrevik.report.reporting.ui.adapter.ReportCategoryDropdownAdapter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Dependencies arrive through inject(); onCreate and onViewCreated do nothing further when
 * isReady() is false, so later code must tolerate uninitialized state.
 */
@ScreenScope
class ReportListFragment : ScreenFragment() {
    /**
     * Owns the report data, filters, view mode and map bounds; the fragment only forwards user
     * actions and renders its UiModel emissions.
     */
    @Inject
    lateinit var presenter: ReportListingPresenter

    /**
     * Supplies the flags and defaults used here: ownReportsOnly, allowRating, the default
     * coordinates and defaultMapHeight for camera bounds.
     */
    @Inject
    lateinit var configuration: ReportModule.ModuleConfiguration

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentReportListBinding =
        FragmentReportListBinding::inflate

    /**
     * The cast throws once clearViews has set viewBinding to null, which is why posted and
     * listener callbacks check viewBinding before reading binding.
     */
    override val binding: FragmentReportListBinding
        get() = viewBinding as FragmentReportListBinding

    /**
     * Local copy of the presenter's last emitted mode, read when a list row or marker is opened to
     * pass whether the report is public.
     */
    private var viewMode: ReportListingPresenter.ViewMode = ReportListingPresenter.ViewMode.PUBLIC

    private var loginDialog: AlertDialog? = null
    private var filterDialog: AlertDialog? = null

    private var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>? = null
    private var scrollListener: RecyclerView.OnScrollListener? = null
    private var adapterDataObserver: RecyclerView.AdapterDataObserver? = null
    private var bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback? = null
    /**
     * Zero means not measured yet; applyBottomSheetPeekHeight then measures after layout instead
     * of reusing a cached value.
     */
    private var bottomSheetPeekHeight: Int = 0
    /**
     * Set by a cluster tap so the camera move that follows does not reload map reports; the next
     * idle event clears it.
     */
    private var skipNextCameraIdle = false
    private var googleMap: GoogleMap? = null
    private var categoryAdapter: ReportCategoryDropdownAdapter? = null
    private var clusterManager: ClusterManager<ReportClusterItem>? = null
    /**
     * Maps each marker item to its report id for marker taps; lookups depend on the equality of
     * ReportClusterItem and the map is emptied together with the markers.
     */
    private val reportIdsByItem = HashMap<ClusterItem, String>()

    /**
     * Held only in memory: written in onPause and read by restoreOrLocate, it is never put into
     * the instance state bundle.
     */
    private var savedMapState: Bundle? = null
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Lazy because resources need an attached fragment; the pixel dimension is truncated to an
     * Int.
     */
    private val mapBottomPaddingPx by lazy {
        resources.getDimension(R.dimen.report_map_bottom_padding).toInt()
    }

    private var locationMenuItem: MenuItem? = null

    private var reportListAdapter: ReportListAdapter? = null

    // Set while the report list is being touched
    private var mapTouched = false

    /**
     * Receives the single fresh fix requested by requestLocationUpdates and moves the camera
     * there; results without a location are ignored.
     */
    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            super.onLocationResult(locationResult)
            val location = locationResult.lastLocation ?: return
            moveToLocation(location)
        }
    }

    // Keeps only a weak reference to the callback above
    private val weakLocationCallback = WeakLocationCallback(locationCallback)

    /**
     * Forwards to the cluster manager first so clusters are recomputed for the new zoom, then runs
     * the fragment's own bounds update and map reload.
     */
    private val cameraIdleListener = GoogleMap.OnCameraIdleListener {
        clusterManager?.onCameraIdle()
        onCameraIdle()
    }

    override fun inject() {
        ReportModule.instance.component.reportListComponent.inject(this)
    }

    /**
     * Both lateinit fields are set by the same inject call, so checking both confirms injection
     * finished.
     */
    override fun isInjected(): Boolean {
        return ::presenter.isInitialized && ::configuration.isInitialized
    }

    override fun isModuleEnabled() = ReportModule.isInitialized()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!isReady()) {
            return
        }
        // The subscription follows the fragment lifecycle; state is switched to the main thread
        // because render touches views.
        lifecycle.subscribeWithLifecycle {
            presenter.state.observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    render(it)
                }
        }
        lifecycle.subscribeWithLifecycle {
            presenter.viewMode.subscribe {
                selectViewModeButton(it)
                setNoReportsText(it)
            }
        }
        // Created only after the readiness check, which is why clearViews checks isInitialized
        // before using it.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())
        // The first list load starts before the view exists; its result reaches render once the
        // state subscription delivers it.
        presenter.loadReports()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!isReady()) {
            return
        }
        // setupViews creates the bottom sheet behavior, so the peek height can only be applied
        // after it.
        setupMenu()
        setupViews()
        initMapView(savedInstanceState)
        applyBottomSheetPeekHeight()
    }

    /**
     * clearViews runs from both onDestroyView and onDestroy, so every step must tolerate a second
     * call. The null checks and the viewBinding guard make it do so.
     */
    override fun onDestroy() {
        clearViews()
        super.onDestroy()
    }

    override fun onDestroyView() {
        clearViews()
        super.onDestroyView()
    }

    /**
     * MapView needs lifecycle events forwarded by hand, including low-memory signals.
     */
    override fun onLowMemory() {
        binding.mapView.onLowMemory()
        super.onLowMemory()
    }

    override fun onPause() {
        // The camera is saved before the map pauses so onResume and onMapReady can restore it;
        // location updates stop while the screen is hidden.
        saveMapState()
        fusedLocationClient.removeLocationUpdates(weakLocationCallback)
        val binding = this.binding
        // Layout animations are turned off while paused and rebuilt in onResume.
        binding.coordinatorLayout.layoutTransition = null
        binding.mapView.onPause()

        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        val binding = this.binding

        // Parent hierarchy animation is disabled so layout changes animate only inside the
        // coordinator layout.
        binding.coordinatorLayout.layoutTransition = LayoutTransition().apply {
            setAnimateParentHierarchy(false)
        }
        binding.mapView.onResume()

        // Runs on every resume, which also recenters or restores the camera each time the screen
        // returns.
        askForLocationPermissionIfNeeded()
    }

    private fun setupBottomSheet() {
        // Initialize BottomSheetBehavior
        bottomSheetBehavior =
            BottomSheetBehavior.from(binding.footerLayout)

        // Create new callback for bottom sheet
        val callback = object : BottomSheetBehavior.BottomSheetCallback() {
            // Expanded disables nested scrolling so list scrolling does not drag the sheet;
            // collapsed re-enables it so scrolling the list can expand the sheet. Nothing changes
            // while the list is being touched.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (viewBinding == null) {
                    return
                }
                val listView = binding.recyclerView
                if (mapTouched) {
                    return
                }
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        if (listView.isNestedScrollingEnabled) {
                            listView.isNestedScrollingEnabled = false
                        }
                    }
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        if (!listView.isNestedScrollingEnabled) {
                            listView.isNestedScrollingEnabled = true
                        }
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        }
        bottomSheetCallback = callback
        // Add callback to bottom sheet
        bottomSheetBehavior?.addBottomSheetCallback(callback)
    }

    /**
     * A cached height is applied at once; otherwise measuring waits for a post and then the next
     * layout of the map, since heights are zero before that.
     */
    private fun applyBottomSheetPeekHeight() {
        val peekHeight = bottomSheetPeekHeight
        if (peekHeight > 0) {
            bottomSheetBehavior?.setPeekHeight(peekHeight)
        } else {
            val binding = this.binding
            binding.mapView.post {
                binding.mapView.doOnLayout {
                    // The view may be destroyed before the posted action runs, and an unmeasured
                    // map would give a meaningless height.
                    if (viewBinding != null && binding.mapView.measuredHeight > 0) {
                        updateBottomSheetPeekHeight()
                    }
                }
            }
        }
    }

    /**
     * MapView requires onCreate with the saved instance state before the map can be requested
     * asynchronously.
     */
    private fun initMapView(savedInstanceState: Bundle?) {
        binding.mapView.apply {
            onCreate(savedInstanceState)
            getMapAsync { onMapReady(it) }
        }
    }

    /**
     * Runs once the map is ready; style and padding come first, then the cluster manager, then
     * camera placement.
     */
    private fun onMapReady(map: GoogleMap) {
        googleMap = map
        googleMap?.setMapStyle(MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.report_map_style))
        // Bottom padding moves the map's center and controls above the peeking bottom sheet.
        googleMap?.setPadding(0, 0, 0, getMapBottomPadding())
        googleMap?.uiSettings?.isMapToolbarEnabled = false
        setupClusterManager()
        restoreOrLocate()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupListScrollBehavior() {
        val listView = binding.recyclerView
        // Removes listeners from an earlier setup so scroll callbacks are not doubled.
        listView.clearOnScrollListeners()

        // Every event except ACTION_UP, including a null event, marks the list as touched; the
        // event is still handled by the view itself and always reported consumed.
        listView.setOnTouchListener { touchedView, event ->
            mapTouched = !(event != null && event.action == MotionEvent.ACTION_UP)
            touchedView?.onTouchEvent(event)
            true
        }
        val listener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (viewBinding == null) {
                    return
                }
                if (bottomSheetBehavior?.state != BottomSheetBehavior.STATE_EXPANDED) {
                    if (!listView.isNestedScrollingEnabled) {
                        listView.isNestedScrollingEnabled = true
                    }
                }
            }

            // While expanded nested scrolling stays off; otherwise scrolling toward the start
            // turns it off and toward the end turns it on, so the sheet moves only with forward
            // scrolls.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (viewBinding == null) {
                    return
                }
                if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
                    if (listView.isNestedScrollingEnabled) {
                        listView.isNestedScrollingEnabled = false
                    }
                } else if (dy < 0) {
                    if (listView.isNestedScrollingEnabled) {
                        listView.isNestedScrollingEnabled = false
                    }
                } else if (dy > 0) {
                    if (!listView.isNestedScrollingEnabled) {
                        listView.isNestedScrollingEnabled = true
                    }
                }
            }
        }
        scrollListener = listener

        listView.addOnScrollListener(listener)
    }

    private fun setupViews() {
        val binding = this.binding
        binding.recyclerView.layoutManager =
            LinearLayoutManager(context)
        // Opens the tapped report
        val adapter = ReportListAdapter(configuration.allowRating) {
            presenter.openReport(viewMode == ReportListingPresenter.ViewMode.PUBLIC, it.id)
        }
        reportListAdapter = adapter
        binding.recyclerView.adapter = adapter
        // Shows either the list or the empty label
        adapterDataObserver = reportListAdapter?.observeHasItems { isNotEmpty ->
            binding.emptyView.setVisible(!isNotEmpty)
            binding.recyclerView.setVisible(isNotEmpty)
        }
        // Pull-to-refresh reloads the list, which in turn reloads the map through render.
        binding.refreshLayout.setOnRefreshListener { presenter.loadReports() }
        binding.addButton.setOnClickListener {
            presenter.onAddReportClicked()
        }

        // With only own reports there is no public/own choice, so the chip group is hidden and
        // gets no listener.
        if (configuration.ownReportsOnly) {
            binding.filterChipGroup.hide()
        } else {
            setupStatusChipListener()
        }
        setupBottomSheet()
        setupListScrollBehavior()
    }

    private fun setupStatusChipListener() {
        // The first chip means public reports; any other selection, including none, switches to
        // own reports, and each change reloads the list.
        binding.filterChipGroup.setOnCheckedStateChangeListener { _, checkedIds ->
            if (checkedIds.contains(R.id.list_first_chip)) {
                presenter.switchToPublicReports()
            } else {
                presenter.switchToOwnReports()
            }
            presenter.loadReports()
        }
    }

    private fun setupMenu() {
        val menuHost: MenuHost = requireActivity()
        // Tied to the view lifecycle and shown only while resumed, so the menu disappears with the
        // view.
        menuHost.addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.report_list, menu)
                // Holds the filter item whose icon reflects whether any filter is active.
                locationMenuItem = menu.findItem(R.id.report_filter)
                updateFilterMenuIcon()
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    R.id.report_filter -> {
                        showFilterDialog()
                        true
                    }
                    else -> false
                }
            }

        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    // Asks for the location permission only once per process
    private fun askForLocationPermissionIfNeeded() {
        // The flag lives in the companion object, so later resumes and recreated fragments in the
        // same process skip the request and restore or locate instead.
        if (locationPermissionRequested) {
            restoreOrLocate()
        } else {
            CoroutineScope(Dispatchers.Main).launch {
                // Set before the request suspends, so a resume during the request takes the other
                // branch.
                locationPermissionRequested = true
                requestAppPermissionsIfNotDeniedBefore(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ),
                    true
                )
                // Runs after the request returns, whatever the user chose; a saved camera position
                // is not consulted on this path.
                locateOrDefault()
            }
        }
    }

    /**
     * Called from both onMapReady and onResume; a saved camera wins over the device location.
     */
    private fun restoreOrLocate() {
        if (savedMapState != null) {
            restoreMapState()
        } else {
            locateOrDefault()
        }
    }

    private fun locateOrDefault() {
        // Either fine or coarse permission is enough to try the device location.
        if (!isPermissionGranted(Manifest.permission.ACCESS_COARSE_LOCATION)
            && !isPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION)
        ) {
            moveToDefaultLocation()
        } else {
            fetchLastLocation()
        }
    }

    private fun moveToDefaultLocation() {
        moveCamera(
            configuration.defaultLat,
            configuration.defaultLng
        )
    }

    // Moves to the last known location, then asks for a fresh one
    @SuppressLint("MissingPermission")
    private fun fetchLastLocation() {
        fusedLocationClient.lastLocation
            .addOnCompleteListener { task ->
                val location: Location? = if (task.isSuccessful) task.result else null
                location?.let {
                    moveToLocation(it)
                    enableMyLocation()
                } ?: moveToDefaultLocation()
            }
        // Requested right away, not after the last location arrives, so the camera may move twice:
        // to the last known fix and then to the fresh one.
        requestLocationUpdates()
    }

    @SuppressLint("MissingPermission")
    private fun requestLocationUpdates() {
        // One high-accuracy update is enough, delivered on the main looper to the weak callback.
        val locationRequest = LocationRequest.create().apply {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            numUpdates = 1
        }

        fusedLocationClient.requestLocationUpdates(
            locationRequest,
            weakLocationCallback,
            Looper.getMainLooper()
        )
    }

    private fun clearMarkers() {
        clusterManager?.clearItems()
        // Reclustering after clearing removes already drawn markers from the map.
        clusterManager?.cluster()
        reportIdsByItem.clear()
    }

    // Shows the user's own location on the map
    @SuppressLint("MissingPermission")
    private fun enableMyLocation() {
        googleMap?.isMyLocationEnabled = true
    }

    private fun getMapBottomPadding(): Int {
        return mapBottomPaddingPx
    }

    private fun moveToLocation(location: Location) {
        moveCamera(location.latitude, location.longitude)
    }

    /**
     * Re-enables map gestures; render calls it when map results or map errors arrive, after
     * LoadingMap turned gestures off.
     */
    private fun showMapLoading() {
        val map = googleMap ?: return
        map.uiSettings?.setAllGesturesEnabled(true)
    }

    /**
     * Does nothing before the map is ready, since googleMap is null until onMapReady.
     */
    private fun moveCamera(lat: Double, lng: Double) {
        val map = googleMap ?: return
        val target = LatLng(lat, lng)
        // Create latlng boundaries
        val bounds = computeBounds(target, configuration.defaultMapHeight)
        try {
            // Try to show map with calculated boundaries
            map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 0))
        } catch (e: Exception) {
            try {
                // Try to show map with default zoom
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(target, 15f))
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    /**
     * Returns without loading when either coordinate of the camera target is exactly 0.0.
     */
    private fun onCameraIdle() {
        val map = googleMap ?: return
        val cameraPos: CameraPosition = map.cameraPosition
        val latLng = cameraPos.target
        if (latLng.latitude == 0.0 || latLng.longitude == 0.0) {
            return
        }
        if (!skipNextCameraIdle) {
            // The presenter must receive the visible bounds before loadMapReports so it loads
            // reports for the area now on screen.
            presenter.bounds = map.projection.visibleRegion.latLngBounds
            presenter.loadMapReports()
        } else {
            skipNextCameraIdle = false
        }
    }

    private fun restoreMapState() {
        // The blue location dot is shown only when a location permission is held.
        if (isPermissionGranted(Manifest.permission.ACCESS_COARSE_LOCATION)
            || isPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION)
        ) {
            enableMyLocation()
        }
        val state = savedMapState
        if (state != null) {
            // Tilt is not saved, so the restored camera always has zero tilt.
            val position = CameraPosition.Builder()
                .target(
                    LatLng(
                        state.getDouble(SAVED_LAT),
                        state.getDouble(SAVED_LNG)
                    )
                )
                .zoom(state.getFloat(SAVED_ZOOM))
                .bearing(state.getFloat(SAVED_BEARING))
                .build()
            googleMap?.moveCamera(CameraUpdateFactory.newCameraPosition(position))
        }
    }

    /**
     * Each UiModel maps to one branch; unmatched states change nothing.
     */
    private fun render(state: ReportListingPresenter.UiModel) {
        if (state == ReportListingPresenter.UiModel.Loading) {
            showLoading()
            binding.refreshLayout.isRefreshing = true
        } else if (state == ReportListingPresenter.UiModel.LoadingMap) {
            // LoadingMap disables map gestures until ReportsLoadedMap or ErrorMap re-enables them.
            hideMapLoading()
        } else if (state == ReportListingPresenter.UiModel.AuthenticationNeeded) {
            hideLoading()
            binding.refreshLayout.isRefreshing = false
            // With only own reports the login prompt is shown in the screen itself; otherwise a
            // dialog offers login or a return to public reports.
            if (configuration.ownReportsOnly) {
                showAuthenticationNeeded {
                    presenter.onLoginClicked()
                }
            } else {
                showLoginDialog()
            }
        } else if (state == ReportListingPresenter.UiModel.AuthenticationNeededForCreation) { // Login for creation dialog
            showLoginDialog(true)
        } else if (state is ReportListingPresenter.UiModel.Error) {
            hideLoading()
            binding.refreshLayout.isRefreshing = false
            // An initial failure empties both the adapter and the presenter's list, yet still
            // loads map reports.
            if (state.isInitial) {
                reportListAdapter?.setItems(emptyList())
                presenter.reportList.clear()
                presenter.loadMapReports()
            }
            showError(
                requireContext().translateError(state.throwable)
            )
        } else if (state is ReportListingPresenter.UiModel.ErrorMap) {
            showMapLoading()
            showError(
                requireContext().translateError(state.throwable)
            )
        } else if (state is ReportListingPresenter.UiModel.ReportsLoadedMap) {
            showMapLoading()
            showReports(state.reportList)
        } else if (state is ReportListingPresenter.UiModel.ReportsLoadedList) {
            hideLoading()
            binding.refreshLayout.isRefreshing = false
            reportListAdapter?.setItems(state.reportList)
            updateFilterMenuIcon()
            // Every successful list load chains into a map load for the current bounds.
            presenter.loadMapReports()
        }
    }

    /**
     * Redraws all markers from scratch; reports without both coordinates get no marker, which is
     * why the non-null assertions below hold.
     */
    private fun showReports(items: List<ReportListItem>) {
        clearMarkers()
        items.filter { item ->
            item.latitude != null && item.longitude != null
        }.forEach { item ->
            val markerItem = ReportClusterItem(
                LatLng(item.latitude!!, item.longitude!!),
                item.categoryTitles.localizedTitle(),
                null,
                item.status
            )
            reportIdsByItem[markerItem] = item.id
            clusterManager?.addItem(markerItem)
        }
        clusterManager?.cluster()
    }

    @SuppressLint("PotentialBehaviorOverride")
    private fun setupClusterManager() {
        // Get google map
        val map = googleMap ?: return
        val manager = ClusterManager<ReportClusterItem>(context, map)
        clusterManager = manager
        manager.setRenderer(
            ReportClusterRenderer(requireContext(), map, manager, resources)
        )
        // The second setOnCameraIdleListener call replaces the first; cameraIdleListener forwards
        // to the cluster manager, so clustering still updates.
        map.setOnMarkerClickListener(clusterManager)
        map.setOnCameraIdleListener(clusterManager)
        map.setOnCameraIdleListener(cameraIdleListener)
        // Returning true consumes the tap so the map does not run its default marker handling;
        // taps on items without a stored id do nothing.
        clusterManager?.setOnClusterItemClickListener { item ->
            reportIdsByItem[item]?.let { id ->
                presenter.openReport(viewMode == ReportListingPresenter.ViewMode.PUBLIC, id)
            }
            true
        }
        // Returning false leaves the click unconsumed, so the camera moves; that move's idle event
        // is skipped by the flag.
        clusterManager?.setOnClusterClickListener {
            skipNextCameraIdle = true
            false
        }
        clusterManager?.setAnimation(false)
    }

    /**
     * Any open login dialog is replaced. Declining switches to public reports only when the dialog
     * was not about creating a report.
     */
    private fun showLoginDialog(createReport: Boolean = false) {
        loginDialog?.dismiss()
        loginDialog = showConfirmDialog(
            requireContext(),
            {
                presenter.onLoginClicked()
            },
            {
                if (!createReport) {
                    presenter.switchToPublicReports()
                }
            }
        )
    }

    // Keeps the camera position so it can be restored when the screen comes back
    private fun saveMapState() {
        val map = googleMap ?: return
        savedMapState = Bundle().apply {
            putDouble(SAVED_LAT, map.cameraPosition.target.latitude)
            putDouble(SAVED_LNG, map.cameraPosition.target.longitude)
            putFloat(SAVED_ZOOM, map.cameraPosition.zoom)
            putFloat(SAVED_BEARING, map.cameraPosition.bearing)
        }
    }

    /**
     * Edits happen on local copies; the presenter's category and status filters change only when
     * Apply is pressed, and Cancel discards them.
     */
    private fun showFilterDialog() {
        val dialogBinding = DialogReportFilterBinding.inflate(LayoutInflater.from(requireContext()))
        var selectedCategory: ReportCategory? = presenter.selectedCategory
        selectedCategory?.let { category ->
            setCategoryIcon(dialogBinding, category.iconName)
            // Passing false keeps the dropdown from filtering its suggestions when the text is
            // set.
            dialogBinding.dropdownView.setText(category.toString(), false)
        } ?: run {
            dialogBinding.iconView.visibility = View.INVISIBLE
        }
        val adapter = ReportCategoryDropdownAdapter(requireContext(), ArrayList(presenter.categories))
        categoryAdapter = adapter
        dialogBinding.dropdownView.setAdapter(adapter)

        // Picking a category updates only the local choice and shows the icon view that serves as
        // the reset control.
        dialogBinding.dropdownView.setOnItemClickListener { _, _, position, _ ->
            val category = categoryAdapter?.getItem(position)
            selectedCategory = category
            if (category != null) {
                setCategoryIcon(dialogBinding, category.iconName)
                dialogBinding.iconView.show()
            }
        }
        dialogBinding.iconView.setOnClickListener {
            // Resetting clears the local choice only; the presenter keeps its category until
            // Apply.
            selectedCategory = null
            dialogBinding.dropdownView.setText(null, false)
            setCategoryIcon(dialogBinding, "")
            dialogBinding.dropdownView.clearFocus()
            dialogBinding.iconView.visibility = View.INVISIBLE
        }

        val currentStatusFilter = presenter.statusFilters
        dialogBinding.chipGroup.removeAllViews()
        // UNKNOWN is never offered as a filter; each chip stores its status in its tag for the
        // Apply handler.
        ReportStatus.values().filter { status ->
            status != ReportStatus.UNKNOWN
        }.forEach { status ->
            val chip = Chip(ContextThemeWrapper(context, R.style.ReportStatusChip))
            chip.text = getString(status.text)
            chip.isChecked = currentStatusFilter.contains(status)
            chip.tag = status
            dialogBinding.chipGroup.addView(chip)
        }

        filterDialog?.dismiss()
        filterDialog = AlertDialog.Builder(requireContext())
            .setView(dialogBinding.root)
            .setPositiveButton(getString(R.string.report_filter_apply)) { _, _ ->
                presenter.selectedCategory = selectedCategory
                // Each chip is written back, so unchecked statuses are removed and checked ones
                // added, matching the dialog exactly.
                for (view in dialogBinding.chipGroup.children) {
                    val chip = view as Chip
                    if (chip.isChecked) {
                        presenter.addStatusFilter(chip.tag as ReportStatus)
                    } else {
                        presenter.removeStatusFilter(chip.tag as ReportStatus)
                    }
                }
                updateFilterMenuIcon()
                presenter.loadReports()
            }
            .setNegativeButton(getString(R.string.report_cancel)) { dialog, _ ->
                dialog.cancel()
            }.create()

        filterDialog?.show()
    }

    // Category icons are drawables looked up by name
    private fun setCategoryIcon(dialogBinding: DialogReportFilterBinding, icon: String) {
        // getIdentifier returns 0 when no drawable has that name, and the start icon is then
        // removed.
        val identifier = requireContext().resources.getIdentifier(icon, "drawable", requireContext().packageName)
        if (identifier != 0) {
            val drawable = ContextCompat.getDrawable(requireContext(), identifier)
            dialogBinding.inputLayout.setStartIconDrawable(drawable)
        } else {
            dialogBinding.inputLayout.setStartIconDrawable(null)
        }
    }

    private fun updateFilterMenuIcon() {
        // Returns quietly until the menu is created; onCreateMenu calls this again once the item
        // exists.
        val item = locationMenuItem ?: return
        val icon = if (presenter.hasActiveFilter()) {
            requireContext().getDrawable(R.drawable.report_filter_active)
        } else {
            requireContext().getDrawable(R.drawable.report_filter)
        }
        item.icon = icon
    }

    /**
     * Peek height is header height minus map height plus an extra dimension; for example 1800 -
     * 1200 + 40 gives a 640 px peek, applied with animation.
     */
    private fun updateBottomSheetPeekHeight() {
        if (viewBinding == null) {
            return
        }
        val binding = this.binding
        bottomSheetPeekHeight =
            binding.headerLayout.measuredHeight -
            binding.mapView.measuredHeight +
            resources.getDimensionPixelSize(R.dimen.report_peek_extra)
        bottomSheetBehavior?.setPeekHeight(bottomSheetPeekHeight, true)
    }

    /**
     * performClick runs only when the chip is not yet checked, so the chip listener switches mode
     * and reloads without causing a loop when the mode already matches.
     */
    private fun selectViewModeButton(mode: ReportListingPresenter.ViewMode) {
        viewMode = mode
        when (mode) {
            ReportListingPresenter.ViewMode.PUBLIC -> {
                if (!binding.firstChip.isChecked) {
                    binding.firstChip.performClick()
                }
            }
            ReportListingPresenter.ViewMode.OWN -> {
                if (!binding.secondChip.isChecked) {
                    binding.secondChip.performClick()
                }
            }
        }
    }

    private fun setNoReportsText(mode: ReportListingPresenter.ViewMode) {
        binding.emptyView.text = when (mode) {
            ReportListingPresenter.ViewMode.PUBLIC -> getString(R.string.report_no_public_reports)
            ReportListingPresenter.ViewMode.OWN -> getString(R.string.report_no_own_reports)
        }
    }

    /**
     * viewBinding is cleared last so the steps above can still reach the views; markers are
     * cleared before the cluster manager is dropped.
     */
    private fun clearViews() {
        clearMarkers()
        filterDialog?.dismiss()
        categoryAdapter = null
        filterDialog = null
        clusterManager = null

        // onCreate may have returned before creating the client.
        if (::fusedLocationClient.isInitialized) {
            fusedLocationClient.removeLocationUpdates(weakLocationCallback)
        }

        if (viewBinding != null) {
            val binding = this.binding
            binding.mapView.onDestroy()

            binding.refreshLayout.isRefreshing = false

            binding.recyclerView.adapter = null
            binding.recyclerView.removeAllViews()
            binding.recyclerView.clearOnScrollListeners()
        }
        adapterDataObserver?.let {
            reportListAdapter?.unregisterAdapterDataObserver(it)
            adapterDataObserver = null
        }
        reportListAdapter = null

        loginDialog?.dismiss()
        loginDialog = null

        // Removes the sheet callback so it cannot fire against a destroyed view.
        bottomSheetCallback?.let {
            bottomSheetBehavior?.removeBottomSheetCallback(it)
        }
        scrollListener = null
        bottomSheetCallback = null
        bottomSheetBehavior = null
        googleMap = null
        viewBinding = null
    }

    private fun hideMapLoading() {
        val map = googleMap ?: return
        map.uiSettings?.setAllGesturesEnabled(false)
    }

    companion object {
        /**
         * Process-wide, shared by every instance, so the permission prompt is attempted at most
         * once per process.
         */
        private var locationPermissionRequested = false

        /**
         * Bundle keys for the in-memory camera state written in saveMapState and read in
         * restoreMapState.
         */
        private const val SAVED_LAT = "saved_lat"
        private const val SAVED_LNG = "saved_lng"
        private const val SAVED_ZOOM = "saved_zoom"
        private const val SAVED_BEARING = "saved_bearing"
    }
}
