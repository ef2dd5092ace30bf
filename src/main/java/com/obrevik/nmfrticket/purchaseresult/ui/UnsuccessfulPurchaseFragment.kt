/*
 * Shows the screen for a failed ticket purchase. It fills the detail texts from the fragment
 * arguments, lets the user copy the external payment ID, and sends back and retry presses to the
 * presenter. onCreate subscribes to the presenter's state stream, tied to the lifecycle, and reads
 * the owner and product IDs. onViewCreated then binds the views and asks the presenter to save the
 * last purchased ticket. renderModel turns the resulting Loading, Error and saved states into
 * loading and error display. Both lifecycle callbacks stop early when the presenter was never
 * injected.
 */
package com.obrevik.nmfrticket.purchaseresult.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.obrevik.common.BackPressHandler
import com.obrevik.common.ScreenFragment
import com.obrevik.common.getDrawableCompat
import com.obrevik.common.subscribeWithLifecycle
import com.obrevik.common.translateNmfrError
import com.obrevik.nmfrcommon.util.copyTransactionIdToClipboard
import com.obrevik.nmfrticket.NmfrTicketModule
import com.obrevik.nmfrticket.R
import com.obrevik.nmfrticket.databinding.FragmentUnsuccessfulPurchaseBinding
import com.obrevik.nmfrticket.purchaseresult.presentation.PurchaseResultPresenter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import javax.inject.Inject

internal class UnsuccessfulPurchaseFragment : ScreenFragment(), BackPressHandler {

    @Inject
    lateinit var presenter: PurchaseResultPresenter

    /**
     * Read from the arguments in onCreate and may be null when absent; passed unchanged to
     * saveLastPurchasedTicket in onViewCreated.
     */
    private var ownerId: String? = null
    private var productId: String? = null

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentUnsuccessfulPurchaseBinding =
        FragmentUnsuccessfulPurchaseBinding::inflate
    override val binding: FragmentUnsuccessfulPurchaseBinding
        get() = viewBinding as FragmentUnsuccessfulPurchaseBinding

    /**
     * Starts true and is what isFullscreen reports.
     */
    private var backHandlingEnabled = true

    private fun bindViews(): FragmentUnsuccessfulPurchaseBinding {
        return with(binding) {
            // A missing result argument gives null here, which leaves the text empty.
            detailText3.text = requireArguments().getString("ARGUMENT_TRANSACTION_RESULT")

            // Defaults to "" when no payment ID was passed, so the emptiness check below then
            // skips the copy listeners.
            val transactionId = requireArguments().getString(
                "ARGUMENT_EXTERNALPAYMENTID",
                ""
            )
            detailText1.text = transactionId
            // only make the ID copyable when one was passed
            if (transactionId.isNotEmpty()) {
                // Both views copy the same transaction ID to the clipboard.
                detailText2.setOnClickListener { copyPurchaseId(transactionId, it) }
                detailText1.setOnClickListener { copyPurchaseIdFromLabel(transactionId, it) }
            }
            this
        }
    }

    private fun copyPurchaseId(transactionId: String, it: View) {
        requireContext().copyTransactionIdToClipboard(transactionId)
    }

    private fun copyPurchaseIdFromLabel(transactionId: String, it: View) {
        requireContext().copyTransactionIdToClipboard(transactionId)
    }

    /**
     * Fills the presenter from the purchase-result subcomponent of the ticket module's component.
     */
    override fun inject() {
        NmfrTicketModule.instance.component.purchaseResultComponent().injectUnsuccessfulPurchaseFragment(this)
    }

    /**
     * The screen counts as enabled only after NmfrTicketModule has been initialized.
     */
    override fun isModuleEnabled() = NmfrTicketModule.isInitialized()

    override fun createAppBarLayout(parent: ViewGroup): AppBarLayout {
        return inflateAppBarLayout(
            R.layout.layout_app_bar,
            parent
        ) {
            findViewById<MaterialToolbar>(
                R.id.toolbar
            ).apply {
                title = context.getString(
                    R.string.unsuccessful_purchase_title
                )
                navigationIcon = parent.context.getDrawableCompat(R.drawable.ic_toolbar_navigation)
            }
        }
    }

    /**
     * Always consumes the back press by returning true, sending the user to the tickets tab
     * instead of popping this screen.
     */
    override fun handleBackPress(): Boolean {
        presenter.showTicketsTab()
        return true
    }

    override fun isFullscreen(): Boolean {
        return backHandlingEnabled
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without injection the lateinit presenter would throw on access, so nothing else is set
        // up.
        if (!isInjected()) return

        // The subscription follows the fragment lifecycle, and observeOn moves state onto the main
        // thread because renderModel touches views.
        lifecycle.subscribeWithLifecycle {
            presenter.state
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { renderModel(it) }
        }

        ownerId = requireArguments().getString("ARGUMENT_SELECTED_OWNERID")
        productId = requireArguments().getString("ARGUMENT_SELECTED_PRODUCTID")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!isInjected()) return

        bindViews()
        binding.actionButton.setOnClickListener(::onRetryClick)

        // Runs after the state subscription made in onCreate, so the Loading, Error or saved
        // states it produces reach renderModel.
        presenter.saveLastPurchasedTicket(ownerId, productId)
    }

    /**
     * Retry does not restart the purchase; it only asks the presenter to navigate back.
     */
    private fun onRetryClick(it: View?) {
        presenter.navigateBack()
    }

    /**
     * Loading shows progress; Error hides it and shows the throwable translated into a message; a
     * saved ticket just hides loading.
     */
    private fun renderModel(uiModel: PurchaseResultPresenter.UiModel) {
        when (uiModel) {
            is PurchaseResultPresenter.UiModel.Loading -> showLoading()
            is PurchaseResultPresenter.UiModel.Error -> {
                hideLoading()

                val errorMessage =
                    requireContext().translateNmfrError(uiModel.throwable)
                showError(errorMessage)
            }
            is PurchaseResultPresenter.UiModel.LastPurchasedTicketSaved -> {
                hideLoading()
            }
        }
    }

    /**
     * True once Dagger has assigned the lateinit presenter.
     */
    override fun isInjected() = this::presenter.isInitialized
}
