/*
 * Hosts a two-page pager of parking lists, shown only once the presenter reports the user as
 * authenticated. After injection through the parking module, onCreate subscribes to the
 * presenter's UiModel stream on the main thread and asks it to load. render then switches between
 * four screens: a loading state, an authentication prompt, an error message with a retry button
 * that reloads, and the pager. The pager is built once per view, changes page only through two tab
 * buttons, and can open on a page passed in the arguments.
 */
package com.obrevik.nmfrparking.parkinglist.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.obrevik.common.ScreenFragment
import com.obrevik.common.subscribeWithLifecycle
import com.obrevik.common.translateNmfrError
import com.obrevik.nmfrparking.NmfrParkingModule
import com.obrevik.nmfrparking.R
import com.obrevik.nmfrparking.databinding.FragmentParkingListContainerBinding
import com.obrevik.nmfrparking.parkinglist.presentation.ParkingListContainerPresenter
import com.obrevik.nmfrparking.parkinglist.presentation.ParkingListContainerPresenter.UiModel
import com.obrevik.nmfrparking.parkinglist.ui.adapter.ParkingListAdapter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class ParkingListContainerFragment : ScreenFragment() {

    @Inject
    lateinit var presenter: ParkingListContainerPresenter

    private var showBackButton: Boolean = true

    override val bindingInflater: (
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ) -> FragmentParkingListContainerBinding = FragmentParkingListContainerBinding::inflate

    override val binding: FragmentParkingListContainerBinding
        get() = viewBinding as FragmentParkingListContainerBinding

    /**
     * Injection counts as done once the lateinit presenter has been set.
     */
    override fun isInjected(): Boolean = ::presenter.isInitialized

    override fun inject() {
        NmfrParkingModule.instance
            .component
            .parkingListComponent
            .injectContainerFragment(this)
    }

    override fun isModuleEnabled(): Boolean = NmfrParkingModule.isInitialized()

    /**
     * The app bar is a toolbar with the parking lists title and a back navigation icon.
     */
    override fun createAppBarLayout(parent: ViewGroup): AppBarLayout = inflateAppBarLayout(R.layout.layout_app_bar, parent) {
        findViewById<MaterialToolbar>(R.id.toolbar)
            .apply {
                title = context.getString(R.string.parking_lists_title)
                setNavigationIcon(parent.context.getDrawable(R.drawable.ic_navigation_back))
            }
    }

    override fun isFullscreen(): Boolean = showBackButton

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When isReady() is false nothing is subscribed and no load starts; onViewCreated makes
        // the same check before wiring the retry button.
        if (!isReady()) {
            return
        }

        // The state subscription is set up before load() is called, and states are delivered on
        // the main thread because render touches views.
        lifecycle.subscribeWithLifecycle {
            presenter.state
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { render(it) }
        }

        presenter.load()
    }

    override fun onDestroyView() {
        // Clearing the adapter releases the pager's fragment adapter along with the view. It also
        // lets setupPager build a fresh adapter when the view is created again, since setupPager
        // skips all work while an adapter is set.
        binding.viewPager.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!isReady()) return

        binding.retryButton.setOnClickListener { presenter.load() }
    }

    private fun render(model: UiModel) {
        when (model) {
            UiModel.Loading -> {
                showLoading()
            }
            UiModel.Authenticated -> {
                // The pager is set up before the loading indicator is hidden; repeated
                // Authenticated states reuse the existing adapter.
                setupPager()
                hideLoading()
            }
            UiModel.AuthenticationNeeded -> {
                hideLoading()
                // The prompt's click is passed back to the presenter rather than handled here.
                showAuthenticationNeeded { presenter.onUserClick() }
            }
            is UiModel.Error -> {
                hideLoading()
                showError(
                    requireContext().translateNmfrError(model.throwable)
                )
            }
        }
    }

    private fun setupPager() {
        // This guard keeps the adapter, the tab listeners and the preselection from being applied
        // twice to the same view.
        if (binding.viewPager.adapter != null) {
            return
        }

        // Pages are created with the child fragment manager and this fragment's lifecycle, so the
        // list fragments are owned by this container.
        val adapter = ParkingListAdapter(
            childFragmentManager,
            lifecycle
        )
        val parkingBinding = binding
        parkingBinding.viewPager.adapter = adapter
        parkingBinding.activeTabButton.setOnClickListener { showActiveTab(parkingBinding) }
        parkingBinding.closedTabButton.setOnClickListener { showClosedTab(parkingBinding) }
        // Swiping is turned off, so the page changes only through the two tab buttons and the
        // preselection below.
        parkingBinding.viewPager.isUserInputEnabled = false

        // Preselection runs only when the argument is present. It is posted so that it runs on a
        // later pass of the UI thread's queue, after the adapter has been assigned.
        if (requireArguments().containsKey(ARGUMENT_PRESELECTED_PARKING_PAGE)) {
            val preselectedPage = requireArguments().getInt(ARGUMENT_PRESELECTED_PARKING_PAGE, -1)
            parkingBinding.viewPager.post { applyPreselectedPage(preselectedPage, parkingBinding) }
        }
    }

    private fun showActiveTab(binding: FragmentParkingListContainerBinding) {
        // Page 0 is the active list in ParkingListAdapter; page 1 below is the closed list.
        binding.viewPager.currentItem = 0
    }

    private fun showClosedTab(binding: FragmentParkingListContainerBinding) {
        binding.viewPager.currentItem = 1
    }

    private fun applyPreselectedPage(
        preselectedPage: Int,
        binding: FragmentParkingListContainerBinding
    ) {
        if (preselectedPage != -1) {
            // Page 0 checks the first tab id and any other value checks the second, keeping the
            // tab group in step with the page. For example, a stored 1 checks the second id and
            // shows the closed list.
            val tabId = if (preselectedPage == 0) R.id.m else R.id.n
            binding.tabGroup.check(tabId)
            // Consume the argument so the preselection is applied only once
            requireArguments().remove(ARGUMENT_PRESELECTED_PARKING_PAGE)
        }
        // The jump is made without smooth scrolling, so the chosen list appears directly.
        binding.viewPager.setCurrentItem(preselectedPage, false)
    }
}
