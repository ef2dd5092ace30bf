/*
 * Shows a searchable list of parking zones for one zone type and hands every user action (zone
 * tap, search, city pick, back press) to the injected ZoneListPresenter, redrawing the screen from
 * the presenter's state stream. onCreate reads the zone type from the arguments and subscribes to
 * presenter.state on the main thread. onViewCreated wires the RecyclerView, then either requests
 * zones at once (ONSITE) or first loads a city dropdown (OFFSITE). For OFFSITE, the city-list
 * result preselects a city into ParkingSession.sessionId and only then requests zones. Search text
 * passes through a coroutine debounce before it reaches the presenter.
 */
package com.obrevik.nmfrparking.zonelist.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.obrevik.common.BackPressHandler
import com.obrevik.common.ScreenFragment
import com.obrevik.common.getCurrentLocale
import com.obrevik.common.getDrawable
import com.obrevik.common.hide
import com.obrevik.common.show
import com.obrevik.common.subscribeWithLifecycle
import com.obrevik.common.translateNmfrError
import com.obrevik.nmfrcommon.domain.model.ZoneType
import com.obrevik.nmfrcommon.util.ParkingSession
import com.obrevik.nmfrparking.NmfrParkingModule
import com.obrevik.nmfrparking.NmfrParkingModule.ModuleConfiguration
import com.obrevik.nmfrparking.R
import com.obrevik.nmfrparking.databinding.FragmentZoneListBinding
import com.obrevik.nmfrparking.zonelist.presentation.ZoneListPresenter
import com.obrevik.nmfrparking.zonelist.presentation.ZoneListPresenter.UiModel
import com.obrevik.nmfrparking.zonelist.ui.adapter.ZoneListAdapter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ZoneListFragment :
    ScreenFragment(),
    BackPressHandler {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentZoneListBinding = FragmentZoneListBinding::inflate

    override val binding: FragmentZoneListBinding
        get() = viewBinding as FragmentZoneListBinding

    /**
     * Holds the pending debounced search; it stays unset until the first qualifying keystroke, so
     * every cancel checks isInitialized first.
     */
    private lateinit var searchTextChangeCountDownJob: Job
    /**
     * Created only in setupCityDropdown, i.e. on the OFFSITE path; updateCityList depends on it
     * having been set.
     */
    private lateinit var cityAdapter: ArrayAdapter<String>
    private lateinit var selectedCity: String
    /**
     * Overwritten in onCreate, where a missing argument yields ONSITE rather than this OFFSITE
     * default.
     */
    private var zoneType: ZoneType = ZoneType.OFFSITE

    /**
     * Lazy, so it is first built when onCreate sets highlightedProductOwner; tapped zones go
     * straight to presenter.selectZone.
     */
    private val zoneListAdapter by lazy {
        ZoneListAdapter(
            zoneSelectedListener = {
                presenter.selectZone(it)
            },
        )
    }

    @Inject lateinit var presenter: ZoneListPresenter

    @Inject lateinit var configuration: ModuleConfiguration

    private val keepAppBar = true
    private var backPressEnabled = true

    override fun isModuleEnabled(): Boolean =
        NmfrParkingModule.isInitialized()

    /**
     * Both lateinit fields must be set by inject() before this reports true.
     */
    override fun isInjected(): Boolean = ::presenter.isInitialized && ::configuration.isInitialized

    override fun inject() {
        NmfrParkingModule.instance.component.zoneListComponent.inject(this)
    }

    override fun createAppBarLayout(parent: ViewGroup): AppBarLayout {
        return inflateAppBarLayout(R.layout.appbar_zone_list, parent) {
            val toolbar = findViewById<MaterialToolbar>(R.id.zone_list_toolbar)
            toolbar.title = toolbar.context.getString(R.string.zone_list_title)
            toolbar.navigationIcon = parent.context.getDrawable(R.drawable.ic_zone_list_navigation)

            val searchView = findViewById<SearchView>(R.id.zone_list_search_view)

            searchView.setOnQueryTextListener(
                object : SearchView.OnQueryTextListener {
                    // Cancels any pending debounced search first, so the same query is not sent a
                    // second time 800 ms later.
                    override fun onQueryTextSubmit(query: String): Boolean {
                        cancelSearchCountDown()
                        searchZonesFor(query)
                        return true
                    }

                    override fun onQueryTextChange(query: String): Boolean {
                        searchWithCountDown(searchQuery = query)
                        return true
                    }
                },
            )
        }
    }

    /**
     * Always consumes the back press and lets the presenter navigate away.
     */
    override fun handleBackPress(): Boolean {
        presenter.navigateToTabbedFrame()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When not ready, the rest of setup is skipped, leaving zoneType and selectedCity unset by
        // this method.
        if (!isReady()) return

        // The argument must exactly match a ZoneType constant name; otherwise valueOf throws
        // IllegalArgumentException.
        zoneType = requireArguments().getString(
            "ARGUMENT_ZONE_TYPE",
            ZoneType.ONSITE.toString(),
        ).let { zoneTypeArgument ->
            ZoneType.valueOf(zoneTypeArgument)
        }

        // ONSITE highlights the first zone code of the start zone, OFFSITE that of the end zone; a
        // null at any step gives an empty string.
        selectedCity = if (zoneType == ZoneType.ONSITE) {
            ParkingSession.startZoneInfo?.zoneParams?.zoneCodes?.get(0).orEmpty()
        } else {
            ParkingSession.endZoneInfo?.zoneParams?.zoneCodes?.get(0).orEmpty()
        }
        zoneListAdapter.highlightedProductOwner = selectedCity

        // Rendering touches views, so emissions are moved to the main thread; the subscription is
        // tied to the fragment lifecycle.
        lifecycle.subscribeWithLifecycle {
            presenter.state
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { render(it) }
        }
    }

    /**
     * Cancelling here matters because the debounce coroutine runs in its own scope, which is not
     * tied to the view lifecycle.
     */
    override fun onDestroyView() {
        binding.zoneListHolder.adapter = null
        binding.zoneDropdown.setAdapter(null)
        cancelSearchCountDown()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (!isReady()) return

        binding.zoneListHolder.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@ZoneListFragment.context)
            adapter = zoneListAdapter
        }

        // OFFSITE zones depend on a chosen city, so their first zone request is made later, from
        // updateCityList.
        if (zoneType == ZoneType.ONSITE) {
            presenter.getZoneActionable(zoneType)
        } else {
            setupCityDropdown()
        }
    }

    private fun setupCityDropdown() {
        cityAdapter = ArrayAdapter(
            requireContext(),
            R.layout.item_city_dropdown,
            R.id.city_dropdown_item_text,
            mutableListOf<String>(),
        )
        binding.zoneDropdown.setAdapter(cityAdapter)

        // The picked city name is stored as the session id (empty if the item is null) before
        // zones are reloaded for it.
        binding.zoneDropdown.setOnItemClickListener { _, _, position, _ ->
            val city = cityAdapter.getItem(position)
            ParkingSession.sessionId = city ?: ""
            presenter.getZoneActionable(zoneType)
        }

        binding.cityWrapper.show()
        presenter.getCityListActionable()
    }

    private fun updateCityList(cityList: List<String>) {
        // Turning off auto-notify makes clear plus addAll produce one notifyDataSetChanged instead
        // of several.
        cityAdapter.setNotifyOnChange(false)
        cityAdapter.clear()
        cityAdapter.addAll(cityList)
        cityAdapter.notifyDataSetChanged()

        // A non-empty stored session id wins; otherwise the configured default city is used,
        // uppercased with the current locale, e.g. an empty sessionId and defaultCity "bergen"
        // give "BERGEN".
        val preselected = ParkingSession.sessionId?.takeIf { it.isNotEmpty() }?.uppercase(getCurrentLocale())
            ?: configuration.defaultCity.uppercase(getCurrentLocale())

        // Passing false to setText keeps the dropdown from filtering or popping open on this
        // programmatic change.
        binding.zoneDropdown.setText(preselected, false)
        ParkingSession.sessionId = preselected

        presenter.getZoneActionable(zoneType)
    }

    private fun render(state: UiModel) {
        when (state) {
            UiModel.Loading,
            UiModel.LoadingCityList,
            -> showLoading()

            // A zone reload for a city uses the inline progress bar and keeps the city dropdown
            // visible, unlike the full-screen loading state.
            UiModel.LoadingZonesByCity -> {
                binding.noZonesLabel.hide()
                binding.zoneListHolder.hide()
                binding.zoneListProgressBar.show()
            }
            is UiModel.ZoneListLoaded -> {
                // Each zone type hides the indicator it used: ONSITE loads under full-screen
                // loading, OFFSITE under the inline bar.
                if (zoneType == ZoneType.ONSITE) hideLoading() else binding.zoneListProgressBar.hide()

                if (state.zoneList.isNotEmpty()) {
                    binding.noZonesLabel.hide()
                    binding.zoneListHolder.show()
                    zoneListAdapter.zones = state.zoneList
                } else {
                    binding.noZonesLabel.show()
                    binding.zoneListHolder.hide()
                }
            }
            is UiModel.CityListLoaded -> {
                hideLoading()
                updateCityList(state.cityList)
            }
            UiModel.AuthenticationNeeded -> {
                hideLoading()
                showAuthenticationNeeded {
                    presenter.navigateToUserModule()
                }
            }
            is UiModel.Error -> {
                hideLoading()
                // Only OFFSITE can have the inline bar showing, so only that path hides it.
                if (zoneType == ZoneType.OFFSITE) {
                    binding.zoneListProgressBar.hide()
                }

                showError(
                    requireContext().translateNmfrError(state.throwable),
                )
            }
        }
    }

    override fun isFullscreen(): Boolean =
        backPressEnabled

    private fun searchZonesFor(searchQuery: String) {
        // A search that fires after the fragment stops being ready is dropped.
        if (!isReady()) return
        presenter.setSearchQuery(searchQuery)
        presenter.getZoneActionable(zoneType)
    }

    private fun cancelSearchCountDown() {
        if (::searchTextChangeCountDownJob.isInitialized) {
            searchTextChangeCountDownJob.cancel()
        }
    }

    // Debounces typing: searches 800 ms after the last change, ignoring queries of 1-2 characters
    private fun searchWithCountDown(searchQuery: String) {
        // Queries such as "a" or "ab" return without cancelling an earlier pending job, so that
        // job still fires; an empty query (cleared field) and queries of three or more characters
        // restart the timer.
        if (searchQuery.isNotEmpty() && searchQuery.length < 3) return

        cancelSearchCountDown()
        // Each call starts a new main-thread scope, so cancelling the previous job is what keeps
        // only the latest query alive.
        searchTextChangeCountDownJob = CoroutineScope(Dispatchers.Main).launch {
            delay(800L)
            searchZonesFor(searchQuery)
        }
    }
}
