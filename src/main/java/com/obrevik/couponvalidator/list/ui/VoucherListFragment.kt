/*
 * Shows the validator's coupon list and lets the user open the code reader for one coupon.
 * onCreate subscribes to the presenter's state for the fragment's lifecycle and renders each
 * UiModel on the main thread. onViewCreated wires up the RecyclerView, the empty-list observer and
 * pull-to-refresh, then triggers a load through getActionable. Tapping a coupon first requests
 * camera permission in a coroutine and navigates only if it is granted. onDestroyView undoes the
 * view wiring and cancels pending permission requests, because the adapter itself outlives each
 * view.
 */
package com.obrevik.couponvalidator.list.ui

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obrevik.common.ScreenFragment
import com.obrevik.common.hide
import com.obrevik.common.observeHasItems
import com.obrevik.common.permissioncoroutine.PermissionsGranted
import com.obrevik.common.permissioncoroutine.requestPermission
import com.obrevik.common.setVisible
import com.obrevik.common.show
import com.obrevik.common.showConfirmDialog
import com.obrevik.common.subscribeWithLifecycle
import com.obrevik.common.translateError
import com.obrevik.couponvalidator.CouponValidatorModule
import com.obrevik.couponvalidator.R
import com.obrevik.couponvalidator.databinding.FragmentVoucherListBinding
import com.obrevik.couponvalidator.list.presentation.VoucherListPresenter
import com.obrevik.couponvalidator.list.ui.adapter.VoucherListAdapter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

class VoucherListFragment : ScreenFragment() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentVoucherListBinding =
        FragmentVoucherListBinding::inflate
    override val binding: FragmentVoucherListBinding
        get() = viewBinding as FragmentVoucherListBinding

    override fun isModuleEnabled(): Boolean = CouponValidatorModule.isInitialized

    @Inject
    lateinit var presenter: VoucherListPresenter

    /**
     * Registered for each view in onViewCreated and removed in onDestroyView. It is null while no
     * view exists.
     */
    private var adapterDataObserver: RecyclerView.AdapterDataObserver? = null

    /**
     * Parent of every permission coroutine. As a SupervisorJob, one failed request does not cancel
     * the others, and cancelChildren leaves the parent usable for the next view.
     */
    private val permissionJobs = SupervisorJob()

    /**
     * Any result other than PermissionsGranted, such as a denial, simply ends the coroutine
     * without navigating.
     */
    private fun checkCameraPermissionAndNavigateToReader(couponId: String, couponTitle: String): Job {
        return CoroutineScope(Dispatchers.Main + permissionJobs).launch {
            when (
                this@VoucherListFragment.requestPermission(
                    Manifest.permission.CAMERA,
                    R.string.camera_permission_rationale
                )
            ) {
                is PermissionsGranted -> presenter.onReadCoupon(couponId, couponTitle)
                else ->
                    return@launch
            }
        }
    }

    /**
     * Every branch except Loading stops the refresh spinner. The Error branch keeps the current
     * items on screen, while AuthenticationNeeded and PermissionDenied clear them.
     */
    private fun render(model: VoucherListPresenter.UiModel) {
        when (model) {
            VoucherListPresenter.UiModel.Loading -> {
                showLoading()
                binding.refreshLayout.isRefreshing = true
                voucherListAdapter.setItems(emptyList())
            }
            is VoucherListPresenter.UiModel.VoucherListLoaded -> {
                hideLoading()
                binding.refreshLayout.isRefreshing = false
                binding.permissionDeniedView.hide()
                voucherListAdapter.setItems(model.voucherList)
            }
            VoucherListPresenter.UiModel.AuthenticationNeeded -> {
                hideLoading()
                binding.refreshLayout.isRefreshing = false
                voucherListAdapter.setItems(emptyList())
                showConfirmDialog(requireContext(), { presenter.openLogin() })
            }
            VoucherListPresenter.UiModel.PermissionDenied -> {
                hideLoading()
                binding.refreshLayout.isRefreshing = false
                voucherListAdapter.setItems(emptyList())
                // The label is hidden after the list is emptied, so the permission-denied view
                // shows instead of the empty-list label.
                binding.noVouchersLabel.hide()
                binding.permissionDeniedView.show()
            }
            is VoucherListPresenter.UiModel.Error -> {
                hideLoading()
                binding.refreshLayout.isRefreshing = false
                showError(requireContext().translateError(model.throwable))
            }
        }
    }

    override fun inject() {
        CouponValidatorModule.instance.component.voucherListComponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Returns early when isReady() is false, leaving state unsubscribed. onViewCreated makes
        // the same check before wiring the view.
        if (!isReady()) {
            return
        }

        lifecycle.subscribeWithLifecycle {
            presenter.state
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { render(it) }
        }
    }

    override fun onDestroyView() {
        // The lazy adapter lives as long as the fragment. Without unregistering here, each
        // recreated view would add another observer to the same adapter.
        adapterDataObserver?.let {
            voucherListAdapter.unregisterAdapterDataObserver(it)
            adapterDataObserver = null
        }

        // Detaching the adapter keeps it from holding on to the destroyed RecyclerView while the
        // adapter itself stays with the fragment.
        binding.recyclerView.adapter = null

        permissionJobs.cancelChildren()

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (!isReady()) {
            return
        }

        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = voucherListAdapter

        // Shows the no-vouchers label when the adapter has no items, and shows the list otherwise.
        adapterDataObserver = voucherListAdapter.observeHasItems {
            binding.noVouchersLabel.setVisible(!it)
            binding.recyclerView.setVisible(it)
        }

        binding.refreshLayout.setOnRefreshListener { presenter.getActionable() }

        // Starts the first load for this view. The state subscription made in onCreate receives
        // the results.
        presenter.getActionable()
    }

    // Dependencies count as injected once the presenter has been set
    override fun isInjected(): Boolean = this::presenter.isInitialized

    /**
     * Created on first use in onViewCreated, because requireContext needs an attached fragment.
     * Each tap on an item requests camera permission before opening the reader.
     */
    private val voucherListAdapter by lazy {
        VoucherListAdapter(requireContext()) { voucher ->
            checkCameraPermissionAndNavigateToReader(voucher.id, voucher.title)
        }
    }
}
