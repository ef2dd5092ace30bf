/*
 * Hosts the ticket tabs behind a login check. onCreate subscribes render to TicketStartPresenter's
 * state and then calls loadState, so the pager is built only on Authenticated and a login prompt
 * appears on AuthenticationNeeded. It keeps shownPurchaseId from the widget payload for the child
 * TicketListFragment to read and clear. It hides the floating button while the PaymentFragment
 * procedure status is unfinished. The invalid-period flag is reset and the preselected chip is
 * removed after use.
 */
package com.obrevik.nmfrticket.ticketlist.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.obrevik.common.ScreenFragment
import com.obrevik.common.fep.ForcedExecutionProcedureProvider
import com.obrevik.common.hide
import com.obrevik.common.subscribeWithLifecycle
import com.obrevik.common.translateNmfrError
import com.obrevik.nmfrticket.NmfrTicketModule
import com.obrevik.nmfrticket.R
import com.obrevik.nmfrticket.databinding.FragmentTicketStartBinding
import com.obrevik.nmfrticket.payment.ui.PaymentFragment
import com.obrevik.nmfrticket.ticketlist.presentation.TicketStartPresenter
import com.obrevik.nmfrticket.ticketlist.ui.adapter.TicketStartAdapter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import timber.log.Timber

/**
 * Fragment displaying purchased tickets in tabs. If started with a selected tab
 * (by ARGUMENT_PRESELECTED_CHIP parameter), that tab is opened by default.
 */
internal class TicketStartFragment : ScreenFragment() {

    @Inject
    lateinit var presenter: TicketStartPresenter
    private var adapter: TicketStartAdapter? = null
    /** widget payload passed in the fragment arguments */
    var shownPurchaseId: String? = null
    private var invalidPeriodDialog: AlertDialog? = null

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentTicketStartBinding =
        FragmentTicketStartBinding::inflate

    override val binding: FragmentTicketStartBinding
        get() = viewBinding as FragmentTicketStartBinding

    override fun isModuleEnabled(): Boolean = NmfrTicketModule.isInitialized()

    override fun isInjected(): Boolean = ::presenter.isInitialized

    override fun inject() {
        NmfrTicketModule.instance.component.ticketListComponent().injectTicketStartFragment(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!isReady()) return
        lifecycle.subscribeWithLifecycle {
            presenter.state
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::render)
        }
        // Subscribing before loadState lets render receive the states that loadState starts.
        presenter.loadState()
        presenter.clearLastShown()
        // TicketListFragment reads this when its VALID products arrive and resets it to null after
        // opening that ticket.
        shownPurchaseId = arguments?.getString("widgetPayload")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!isReady()) return
        binding.floatingActionButton.setOnClickListener {
            presenter.openProductOwnerList()
        }
        // Hidden here while a payment is pending; onResumed and TicketListFragment.handleModel
        // show it again.
        hideFabIfPaymentPending()
        // showInvalidPeriodDialog sets this flag to false, so the dialog appears once even if the
        // view is recreated.
        if (requireArguments().getBoolean("ARGUMENT_INVALID_PERIOD")) showInvalidPeriodDialog()
        binding.trademarkItem.closeButton.setOnClickListener {
            binding.trademarkItem.trademarkHolder.hide()
        }
    }

    /**
     * Shows the button when no payment status exists or the payment has finished.
     */
    override fun onResumed() {
        val status = ForcedExecutionProcedureProvider.getStatus(PaymentFragment::class.java.simpleName, true)
        if (status == null || status.isFinished) showFab()
        super.onResumed()
    }

    override fun onDestroyView() {
        // Detaches the pager adapter; an IllegalStateException here is logged instead of thrown.
        try {
            binding.viewPager.adapter = null
        } catch (ex: IllegalStateException) {
            Timber.e(ex)
        }
        adapter = null
        invalidPeriodDialog?.dismiss()
        invalidPeriodDialog = null
        super.onDestroyView()
    }

    private fun render(model: TicketStartPresenter.UiModel) = when (model) {
        TicketStartPresenter.UiModel.Loading -> showLoading()
        TicketStartPresenter.UiModel.Authenticated -> {
            setupPager()
            hideLoading()
        }
        TicketStartPresenter.UiModel.AuthenticationNeeded -> {
            hideLoading()
            showAuthenticationNeeded { presenter.openLogin() }
        }
        is TicketStartPresenter.UiModel.Error -> {
            hideLoading()
            showError(requireContext().translateNmfrError(model.throwable))
        }
    }

    private fun setupPager() {
        // Returns early when the pager already has an adapter, so repeated Authenticated states do
        // not rebuild it.
        if (binding.viewPager.adapter != null) return
        adapter = TicketStartAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
        binding.viewPager.offscreenPageLimit = 1
        try {
            binding.viewPager.adapter = adapter
        } catch (ex: IllegalStateException) {
            Timber.e(ex)
        }
        // Chips map to pages in reverse order: chipThird is page 0, chipSecond page 1, chipFirst
        // page 2.
        binding.chipThird.setOnClickListener {
            binding.viewPager.currentItem = 0
        }
        binding.chipSecond.setOnClickListener {
            binding.viewPager.currentItem = 1
        }
        binding.chipFirst.setOnClickListener {
            binding.viewPager.currentItem = 2
        }
        // Pages change only through the chips, not by swiping.
        binding.viewPager.isUserInputEnabled = false
        // The preselected chip is read and then removed, so it applies once. For example, 2 clicks
        // chipFirst and shows page 2, while the default -1 matches no branch and clicks nothing.
        arguments?.let {
            val preselectedChip = it.getInt("ARGUMENT_PRESELECTED_CHIP", -1)
            arguments?.remove("ARGUMENT_PRESELECTED_CHIP")
            when (preselectedChip) {
                0 -> binding.chipThird.performClick()
                1 -> binding.chipSecond.performClick()
                2 -> binding.chipFirst.performClick()
            }
        }
    }

    private fun showInvalidPeriodDialog() {
        requireArguments().putBoolean("ARGUMENT_INVALID_PERIOD", false)
        invalidPeriodDialog?.dismiss()
        invalidPeriodDialog = AlertDialog.Builder(requireContext()).apply {
            setTitle(getString(R.string.invalid_period_title))
            setMessage(getString(R.string.invalid_period_message))
            setPositiveButton(getString(R.string.invalid_period_button)) { _, _ ->
                invalidPeriodDialog?.dismiss()
            }
            // The dialog cannot be cancelled; only its button closes it.
            setCancelable(false)
        }.show()
    }

    private fun hideFabIfPaymentPending() {
        val paymentStatus = ForcedExecutionProcedureProvider.getStatus(PaymentFragment::class.java.simpleName)
        // A pending payment means a status exists that is not yet finished.
        if (paymentStatus != null && !paymentStatus.isFinished) binding.floatingActionButton.hide()
    }

    /**
     * Checks viewBinding first because the child TicketListFragment also calls this method.
     */
    fun showFab() {
        if (viewBinding != null) {
            binding.floatingActionButton.show()
        }
    }
}
