/*
 * Shows usage statistics and a paged usage history for one coupon. In onCreate it reads the coupon
 * id and title from the arguments, subscribes to the presenter's state stream and its history
 * LiveData, and then asks the presenter to load the coupon's statistics. onViewCreated attaches a
 * paging adapter to the history list, and that adapter's load state drives the loading indicator
 * and whether the history toggle is visible. Tapping the toggle label or button animates the
 * summary layout between two constraint sets cloned from the inflated layout. render turns each
 * presenter state into a loading, statistics or error display.
 */
package com.obrevik.couponvalidator.stats.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.obrevik.common.ScreenFragment
import com.obrevik.common.getCurrentLocale
import com.obrevik.common.getDrawable
import com.obrevik.common.hide
import com.obrevik.common.hideIfEmpty
import com.obrevik.common.setVisible
import com.obrevik.common.subscribeWithLifecycle
import com.obrevik.common.translateError
import com.obrevik.couponvalidator.CouponValidatorModule
import com.obrevik.couponvalidator.R
import com.obrevik.couponvalidator.databinding.FragmentVoucherStatsBinding
import com.obrevik.couponvalidator.domain.model.CouponUsageHistoryItem
import com.obrevik.couponvalidator.domain.model.CouponUsageStatistics
import com.obrevik.couponvalidator.domain.model.DiscountType
import com.obrevik.couponvalidator.stats.presentation.VoucherStatsPresenter
import com.obrevik.couponvalidator.stats.ui.adapter.VoucherStatsListAdapter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.text.NumberFormat
import javax.inject.Inject

/**
 * Argument keys: onCreate requires the id, and `!!` throws when it is missing, while the title may
 * be absent.
 */
private const val ARG_COUPON_ID = "couponId"
private const val ARG_COUPON_TITLE = "couponTitle"

class VoucherStatsFragment : ScreenFragment() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentVoucherStatsBinding =
        FragmentVoucherStatsBinding::inflate

    override val binding: FragmentVoucherStatsBinding
        get() = viewBinding as FragmentVoucherStatsBinding

    @Inject
    lateinit var presenter: VoucherStatsPresenter

    /**
     * Lazy because requireContext only works once the fragment is attached; it is first touched in
     * onViewCreated, and as a fragment field it outlives any single view.
     */
    private val voucherStatsListAdapter by lazy {
        VoucherStatsListAdapter(
            requireContext(),
            resources.displayMetrics.density
        )
    }

    private lateinit var couponId: String
    private var couponTitle: String? = null

    /**
     * Records which constraint set is applied to the summary layout; false matches the layout as
     * inflated, which constraintSetClosed clones.
     */
    private var historyOpen = false
    /**
     * Both sets are assigned in setupConstraintSets before the click listeners are registered, so
     * toggleHistory never reads them uninitialized.
     */
    private lateinit var constraintSetOpen: ConstraintSet
    private lateinit var constraintSetClosed: ConstraintSet
    /**
     * Half-second, accelerating bounds animation that toggleHistory passes to
     * beginDelayedTransition.
     */
    private val openCloseTransition by lazy {
        TransitionSet().apply {
            duration = 500L
            interpolator = AccelerateInterpolator()
            addTransition(
                ChangeBounds()
            )
        }
    }

    /**
     * Label and icon name the action the next tap performs: the "show" pair is set when the list
     * closes and the "hide" pair when it opens.
     */
    private val historyListTextOpen by lazy { requireContext().getString(R.string.couponvalidator_history_show) }
    private val historyListTextClose by lazy { requireContext().getString(R.string.couponvalidator_history_hide) }
    private val historyListDrawableOpen by lazy { requireContext().getDrawable(R.drawable.couponvalidator_history_open) }
    private val historyListDrawableClose by lazy { requireContext().getDrawable(R.drawable.couponvalidator_history_close) }

    override fun isFullscreen() = true

    override fun inject() = CouponValidatorModule.instance.component
        .voucherStatsComponent()
        .inject(this)

    override fun isModuleEnabled(): Boolean = CouponValidatorModule.isInitialized

    /**
     * Reports injection as done once inject() has assigned the presenter.
     */
    override fun isInjected(): Boolean = ::presenter.isInitialized

    override fun createAppBarLayout(parent: ViewGroup): AppBarLayout =
        inflateAppBarLayout(R.layout.app_bar_toolbar, parent) {
            findViewById<MaterialToolbar>(R.id.toolbar).apply {
                title = this.context.getString(R.string.couponvalidator_statistics_title)
                navigationIcon = parent.context.getDrawable(R.drawable.ic_toolbar_navigation)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the module is not ready, it returns before reading arguments or touching the
        // uninjected presenter.
        if (!isReady()) return
        couponId = arguments?.getString(ARG_COUPON_ID)!!
        couponTitle = arguments?.getString(ARG_COUPON_TITLE)

        // The stream is switched to the main thread because render writes to views.
        lifecycle.subscribeWithLifecycle {
            presenter.state
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { render(it) }
        }

        presenter.list.observe(this, ::onHistoryPagingData)

        // Hands the id to the presenter, then requests statistics for the same coupon; the result
        // arrives through the state stream subscribed above.
        presenter.setCouponId(couponId)
        presenter.getVoucherInfoFor(couponId)
    }

    override fun onDestroyView() {
        // Detaches the fragment-scoped adapter so the RecyclerView of the destroyed view is no
        // longer attached to it.
        binding.historyList.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding
        super.onViewCreated(view, savedInstanceState)
        if (!isReady()) return

        setupMenuProvider()

        binding.summaryText.text = couponTitle
        binding.historyList.layoutManager = LinearLayoutManager(context)
        binding.historyList.adapter = voucherStatsListAdapter

        // Refresh Loading shows the loader and every other refresh state hides it. For example,
        // with refresh NotLoading, append at end of pagination and 0 items, shown is false and
        // both toggle views are hidden, while with refresh Error shown stays true.
        voucherStatsListAdapter.addLoadStateListener { loadState ->
            if (loadState.source.refresh is LoadState.Loading) {
                showLoading()
            } else {
                hideLoading()
                // The adapter can report a state when no view binding exists, so views are only
                // touched while one is present.
                if (viewBinding != null) {
                    // The history toggle stays hidden only when the loaded history is empty
                    val shown = !(loadState.source.refresh is LoadState.NotLoading
                            && loadState.append.endOfPaginationReached
                            && voucherStatsListAdapter.itemCount < 1)
                    this.binding.revealHistoryButton.setVisible(shown)
                    this.binding.revealHistoryLabel.setVisible(shown)
                }
            }
        }

        // Clones the summary layout's current constraints, so it runs after the view is inflated.
        setupConstraintSets()

        binding.revealHistoryLabel.setOnClickListener(::onLabelClick)
        binding.revealHistoryButton.setOnClickListener(::onOpenButtonClick)

        voucherStatsListAdapter.refresh()
    }

    private fun setupMenuProvider() {
        // Tied to the view lifecycle at RESUMED, so the menu is added on resume and removed when
        // the view drops below that state.
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.couponvalidator_stats, menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                // Consumes only the back-to-reader item and returns false for any other.
                if (menuItem.itemId == R.id.action_back_to_reader) {
                    presenter.goBack()
                    return true
                }
                return false
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    private fun onHistoryPagingData(pagingData: PagingData<CouponUsageHistoryItem>) {
        submitHistory(pagingData)
    }

    private fun onOpenButtonClick(@Suppress("UNUSED_PARAMETER") v: View) {
        toggleHistory()
    }

    private fun onLabelClick(@Suppress("UNUSED_PARAMETER") v: View) {
        toggleHistory()
    }

    private fun toggleHistory() {
        val binding = binding
        // The delayed transition must start before applyTo, so the constraint change below is
        // animated instead of applied instantly.
        TransitionManager.beginDelayedTransition(
            binding.summaryLayout,
            openCloseTransition
        )

        if (historyOpen) {
            // close
            binding.revealHistoryLabel.text = historyListTextOpen
            binding.revealHistoryButton.setImageDrawable(historyListDrawableOpen)
            constraintSetClosed.applyTo(binding.summaryLayout)
        } else {
            // open
            binding.revealHistoryLabel.text = historyListTextClose
            binding.revealHistoryButton.setImageDrawable(historyListDrawableClose)
            constraintSetOpen.applyTo(binding.summaryLayout)
        }

        // Flipped after applying, so the next call takes the other branch.
        historyOpen = !historyOpen
    }

    /**
     * Loading only shows the loader; the success branch hides it inside renderStatistics, and the
     * error branch hides it before showing the translated message.
     */
    private fun render(state: VoucherStatsPresenter.UiModel) = when (state) {
        VoucherStatsPresenter.UiModel.Loading -> showLoading()
        is VoucherStatsPresenter.UiModel.SuccessVoucherInfo -> renderStatistics(state.couponUsageStatistics)
        is VoucherStatsPresenter.UiModel.Error -> {
            hideLoading()
            showError(requireContext().translateError(state.throwable))
        }
    }

    /**
     * Closed is a snapshot of the layout as inflated. Open is the same snapshot with the divider's
     * top connected to the bottom of id 0 (ConstraintSet.PARENT_ID), which pins the divider to the
     * parent's bottom edge.
     */
    private fun setupConstraintSets() {
        constraintSetClosed = ConstraintSet()
        constraintSetClosed.clone(binding.summaryLayout)

        constraintSetOpen = ConstraintSet().apply {
            clone(binding.summaryLayout)
            connect(binding.divider.id, ConstraintSet.TOP, 0, ConstraintSet.BOTTOM)
        }
    }

    private fun renderStatistics(statistics: CouponUsageStatistics) {
        val binding = binding
        hideLoading()

        // An empty statistics title falls back to the title passed in the arguments.
        binding.summaryText.text = statistics.title.ifEmpty { arguments?.getString(ARG_COUPON_TITLE) }
        binding.voucherDiscountValue.text = when (statistics.discountType) {
            DiscountType.PERCENTAGE -> requireContext().getString(
                R.string.couponvalidator_discount_percent,
                statistics.discount
            )
            DiscountType.HUF -> {
                // Every non-digit is stripped before parsing, so "1 500 Ft" becomes 1500 and is
                // formatted for the current locale. When nothing numeric remains, or the number
                // overflows Int, toInt throws and the raw discount text is shown.
                try {
                    requireContext().getString(
                        R.string.couponvalidator_amount_huf,
                        NumberFormat.getNumberInstance(getCurrentLocale())
                            .format(statistics.discount.replace("[^0-9]".toRegex(), "").toInt())
                    )
                } catch (e: Exception) {
                    statistics.discount
                }
            }
            else -> statistics.discount
        }

        // Free-text discounts can be blank, and in that case the value view is hidden.
        if (statistics.discountType == DiscountType.FREE_TEXT) {
            binding.voucherDiscountValue.hideIfEmpty()
        }

        // The count is passed twice: once to pick the plural form and once as the format argument.
        binding.labelText.text = requireContext().resources.getQuantityString(
            R.plurals.couponvalidator_used_count,
            statistics.usedCouponCount,
            statistics.usedCouponCount
        )

        // A total is shown only for HUF discounts; for every other type the view is hidden.
        if (statistics.discountType == DiscountType.HUF) {
            binding.voucherTotalValue.text = requireContext().getString(
                R.string.couponvalidator_amount_huf, NumberFormat.getNumberInstance(
                    getCurrentLocale()
                ).format(statistics.totalDiscount)
            )
        } else {
            binding.voucherTotalValue.hide()
        }
    }

    private fun submitHistory(pagingData: PagingData<CouponUsageHistoryItem>) {
        // Submitting against the view lifecycle stops collecting this snapshot once the view is
        // destroyed.
        voucherStatsListAdapter.submitData(viewLifecycleOwner.lifecycle, pagingData)
        hideLoading()
    }
}
