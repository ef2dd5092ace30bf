/*
 * Shows coupons in a two-column grid, optionally narrowed to one place or to favorites, and
 * redraws itself from the presenter's state stream. onCreate subscribes to that stream and reads
 * the arguments. onViewCreated wires up the grid, pull-to-refresh, the empty-label switch and the
 * options menu. onResume asks the presenter to load the list. A confirmed favorite toggle is
 * applied to the adapter's current list in place rather than by reloading.
 */
package com.obrevik.coupon.list.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.obrevik.common.ReviewManagerHelper
import com.obrevik.common.ScreenFragment
import com.obrevik.common.observeHasItems
import com.obrevik.common.setVisible
import com.obrevik.common.subscribeWithLifecycle
import com.obrevik.common.translateError
import com.obrevik.common.media.MediaService
import com.obrevik.coupon.CouponModule
import com.obrevik.coupon.R
import com.obrevik.coupon.databinding.FragmentCouponListBinding
import com.obrevik.coupon.list.presentation.CouponListPresenter
import com.obrevik.coupon.list.ui.adapter.CouponListAdapter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * newInstance sets only the favorites key, so fragments built through it leave placeGuid null.
 */
private const val ARGUMENT_PLACE_GUID = "argument_place_guid"
private const val IS_FAVORITES_LIST = "is_favorites_list"

class CouponListFragment : ScreenFragment() {

    @Inject lateinit var presenter: CouponListPresenter
    @Inject lateinit var mediaService: MediaService

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCouponListBinding =
        FragmentCouponListBinding::inflate

    private fun binding() = viewBinding as FragmentCouponListBinding

    /**
     * Created lazily on first use, once the context and the injected mediaService exist, and then
     * kept across view recreations. A tap only forwards the coupon id to the presenter; the local
     * favorite flag changes when SuccessToggleFavorite arrives.
     */
    private val couponListAdapter by lazy {
        CouponListAdapter(
            requireContext(),
            mediaService,
            couponSelectedListener = { presenter.showCouponDetail(it.id, it.displayCount) },
            favoriteToggledListener = { presenter.getToggleFavoriteActionable(it.id) },
        )
    }

    /**
     * Kept so onDestroyView can unregister it; otherwise each view recreation would add another
     * observer to the same long-lived adapter.
     */
    private var adapterDataObserver: RecyclerView.AdapterDataObserver? = null
    private var placeGuid: String? = null
    private var favoritesOnly: Boolean = false
    private var favoriteMenuItem: MenuItem? = null

    override fun inject() {
        CouponModule.instance.component.couponListComponent.inject(this)
    }

    /**
     * Both injected fields must be set for injection to count as done.
     */
    override fun isInjected(): Boolean = this::presenter.isInitialized && this::mediaService.isInitialized

    override fun isModuleEnabled(): Boolean = CouponModule.hasInstance

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observed on the main thread because render touches views and the adapter.
        lifecycle.subscribeWithLifecycle {
            presenter.state
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { render(it) }
        }

        placeGuid = arguments?.getString(ARGUMENT_PLACE_GUID)
        // With no arguments or no key, this falls back to a full, non-favorites list.
        favoritesOnly = arguments?.getBoolean(IS_FAVORITES_LIST) ?: false
    }

    override fun onDestroyView() {
        adapterDataObserver?.let {
            couponListAdapter.unregisterAdapterDataObserver(it)
            adapterDataObserver = null
        }
        // Detaches the adapter, which outlives the view, from the RecyclerView being destroyed.
        binding().couponListHolder.adapter = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so the list is fetched again after returning from another
        // screen.
        if(!isReady()) return
        presenter.getCouponListActionable(placeGuid, favoritesOnly)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if(!isReady()) return
        setupMenuProvider()
        binding().refreshLayout.setOnRefreshListener { presenter.getCouponListActionable(placeGuid, favoritesOnly) }

        val grid = binding().couponListHolder
        grid.setHasFixedSize(true)

        grid.adapter = couponListAdapter
        grid.layoutManager = androidx.recyclerview.widget.GridLayoutManager(requireContext(), 2)

        grid.addItemDecoration(
            com.obrevik.coupon.list.ui.itemDecoration.CouponGridItemDecoration(
                spanCount = 2,
                spacing = requireContext().resources.getDimensionPixelSize(
                    R.dimen.coupon_grid_spacing
                )
            )
        )

        // The callback gets whether the adapter has items: the empty label shows at zero items and
        // the grid otherwise.
        adapterDataObserver = couponListAdapter.observeHasItems {
            binding().noCouponsLabel.setVisible(!it)
            binding().couponListHolder.setVisible(it)
        }

        if(favoritesOnly) binding().noCouponsLabel.text = getString(R.string.coupon_favorites_empty)

        // A review prompt is requested only for a place-specific list.
        if(placeGuid != null) {
            ReviewManagerHelper.requestReviewOnce(requireContext(), requireActivity())
        }
    }


    /**
     * Every branch except Loading stops the refresh spinner. AuthenticationNeeded also empties the
     * list so no stale coupons stay visible.
     */
    private fun render(model: CouponListPresenter.UiModel) = when (model) {
        CouponListPresenter.UiModel.Loading -> {
            showLoading()
            binding().refreshLayout.isRefreshing = true
        }
        is CouponListPresenter.UiModel.CouponListLoaded -> {
            hideLoading()
            binding().refreshLayout.isRefreshing = false
            couponListAdapter.coupons = model.couponList
        }
        is CouponListPresenter.UiModel.SuccessToggleFavorite -> {
            hideLoading()
            binding().refreshLayout.isRefreshing = false
            applyFavoriteToggle(model.couponId)
        }
        CouponListPresenter.UiModel.AuthenticationNeeded -> {
            hideLoading()
            binding().refreshLayout.isRefreshing = false
            couponListAdapter.coupons = emptyList()
            showAuthenticationNeeded { presenter.openUserLogin() }
        }
        is CouponListPresenter.UiModel.Error -> {
            hideLoading()
            binding().refreshLayout.isRefreshing = false
            showMessage(requireContext().translateError(model.throwable))
        }
    }

    private fun showFavoriteToggleMessage(favoriteNow: Boolean) {
        if (favoriteNow) showMessage(requireContext().getString(R.string.couponAddedToFavoritesLabel))
        else showMessage(requireContext().getString(R.string.couponRemovedFromFavoritesLabel))
    }

    // Flips the favorite flag locally and, on the favorites list, drops coupons that are no longer favorites
    private fun applyFavoriteToggle(couponId: String) {
        var favoritedNow = false
        // Example on the favorites list holding A and B, both favorites: toggling A makes it
        // non-favorite, the filter drops it, the adapter gets [B], and favoritedNow false shows
        // the removed message. If no coupon matches the id, favoritedNow stays false and the
        // removed message is still shown.
        couponListAdapter.coupons
            .map { c ->
                if (c.id == couponId) c.copy(isFavorite = !c.isFavorite).also { favoritedNow = it.isFavorite }
                else c
            }
            .filter { item ->
                if (!favoritesOnly) true
                else item.isFavorite

            }.let { couponListAdapter.coupons = it }

        showFavoriteToggleMessage(favoritedNow)
    }

    private fun setupMenuProvider() {
        val menuHost: MenuHost = requireActivity()

        // Tied to the view lifecycle at RESUMED, so the menu entries appear only while the view is
        // resumed and are removed with the view.
        menuHost.addMenuProvider(object : MenuProvider {

            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.coupon_list, menu)
                // The places action is kept in favoriteMenuItem despite that field's name.
                favoriteMenuItem = menu.findItem(R.id.coupon_action_places)
            }

            // Only the places action is handled; returning false lets other providers handle the
            // rest.
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    R.id.coupon_action_places -> {
                        presenter.openPlacesTab()
                        true
                    }
                    else -> false
                }
            }

            override fun onPrepareMenu(menu: Menu) {
                super.onPrepareMenu(menu)
                // Looked up again because the menu may have been rebuilt since onCreateMenu; the
                // places action shows only when a placeGuid was given.
                favoriteMenuItem = menu.findItem(R.id.coupon_action_places)
                favoriteMenuItem?.isVisible = placeGuid != null
            }

        }, viewLifecycleOwner, Lifecycle.State.RESUMED)

    }

    companion object {
        /**
         * Builds a fragment with only the favorites flag set, so it always lists coupons without a
         * place filter.
         */
        fun newInstance(isFavoritesList: Boolean) = CouponListFragment().apply {
            arguments = Bundle().apply {
                putBoolean(IS_FAVORITES_LIST, isFavoritesList)
            }
        }

    }
}
