/*
 * Shows the result screen after a successful ticket purchase, filled from fragment arguments such
 * as product name, quantity, total price and purchase id. onCreate subscribes to the presenter
 * state and reads the owner, product and validity-start arguments. onViewCreated then binds the
 * views, wires clicks, asks the presenter to save the last purchase and requests an in-app review.
 * The state stream drives the loading indicator and error display through render. Back press and
 * the action button both open the tickets tab with the byValidation flag.
 */
package com.obrevik.nmfrticket.purchaseresult.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.obrevik.common.BackPressHandler
import com.obrevik.common.ReviewManagerHelper
import com.obrevik.common.ScreenFragment
import com.obrevik.common.getDrawableCompat
import com.obrevik.common.subscribeWithLifecycle
import com.obrevik.common.translateNmfrError
import com.obrevik.nmfrcommon.util.copyTransactionIdToClipboard
import com.obrevik.nmfrcommon.util.formatStringWithPrice
import com.obrevik.nmfrticket.NmfrTicketModule
import com.obrevik.nmfrticket.R
import com.obrevik.nmfrticket.databinding.FragmentSuccessfulPurchaseBinding
import com.obrevik.nmfrticket.purchaseresult.presentation.PurchaseResultPresenter
import com.obrevik.nmfrticket.purchaseresult.presentation.PurchaseResultPresenter.UiModel
import javax.inject.Inject
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

internal class SuccessfulPurchaseFragment : ScreenFragment(), BackPressHandler {
    private var appBarEnabled = true

    override val binding: FragmentSuccessfulPurchaseBinding
        get() = viewBinding as FragmentSuccessfulPurchaseBinding

    private var selectedOwnerId: String? = null
    private var selectedProductId: String? = null
    /**
     * True only when ARGUMENT_VALIDITY_START_TYPE equals "BY_VALIDATION", otherwise false.
     */
    private var byValidation = false

    override val bindingInflater: (inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean) -> FragmentSuccessfulPurchaseBinding = FragmentSuccessfulPurchaseBinding::inflate

    override fun inject() {
        NmfrTicketModule.instance.component
                .purchaseResultComponent()
                .injectSuccessfulPurchaseFragment(this)
    }

    override fun isModuleEnabled() = NmfrTicketModule.isInitialized()

    override fun createAppBarLayout(parent: ViewGroup): AppBarLayout {
        return inflateAppBarLayout(R.layout.app_bar, parent) {
            val toolbar = findViewById<MaterialToolbar>(R.id.toolbar)
            toolbar.title = toolbar.context.getString(R.string.productBoughtTitle)
            toolbar.navigationIcon = parent.context.getDrawableCompat(R.drawable.ic_navigation)
        }
    }

    /**
     * Always returns true, so each back press is answered by opening the tickets tab.
     */
    override fun handleBackPress(): Boolean {
        presenter.showTicketsTab(byValidation)
        return true
    }

    override fun isFullscreen() = appBarEnabled

    @Inject
    lateinit var presenter: PurchaseResultPresenter

    /**
     * Injection counts as done once Dagger has set presenter.
     */
    override fun isInjected() = this::presenter.isInitialized

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When isReady() is false, this returns before subscribing or reading arguments.
        // onViewCreated uses the same guard.
        if (!isReady()) {
            return
        }
        // The subscription is bound to the fragment lifecycle. Items are moved to the main thread
        // because the save runs on the io scheduler.
        lifecycle.subscribeWithLifecycle {
            presenter.state
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { render(it) }
        }
        // requireArguments() throws if the fragment has no arguments. A missing key only yields
        // null, which is then passed on to the save.
        selectedOwnerId = requireArguments().getString("ARGUMENT_SELECTED_OWNERID")
        selectedProductId = requireArguments().getString("ARGUMENT_SELECTED_PRODUCTID")
        byValidation = arguments?.getString("ARGUMENT_VALIDITY_START_TYPE") == "BY_VALIDATION"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!isReady()) {
            return
        }
        bindViews()
        val binding = binding
        binding.actionButton.setOnClickListener { onTicketsButtonClicked(it) }
        // This runs each time the view is created, so a recreated view triggers the save of the
        // same pair again.
        presenter.saveLastPurchasedTicket(selectedOwnerId, selectedProductId)
        ReviewManagerHelper.requestReviewOnce(requireContext(), requireActivity())
    }

    /**
     * Bundle defaults apply to missing keys: quantity reads as 0 and total price as 0.0. The
     * purchase id may be null and is then shown empty and passed as null to the copy helper.
     */
    private fun bindViews() = binding.apply {
        detailText1.text = getString(R.string.successDetail1, requireArguments().getString("ARGUMENT_PRODUCTNAME"))
        detailText2.text = getString(R.string.successDetail2, requireArguments().getInt("ARGUMENT_QUANTITY"))

        primaryText.text = formatStringWithPrice(requireContext(), R.string.successTitle, requireArguments().getDouble("ARGUMENT_TOTALPRICE"))

        val purchaseId = requireArguments().getString("ARGUMENT_PURCHASEID")

        detailText3.text = purchaseId
        // The copy button and the id text itself copy the same id.
        detailText4.setOnClickListener { copyPurchaseIdFromButton(purchaseId, it) }
        detailText3.setOnClickListener { copyPurchaseIdFromText(purchaseId, it) }
    }

    //Copies transaction id to clipboard if copy button pressed
    private fun copyPurchaseIdFromButton(purchaseId: String?, view: View) {
        copyTransactionIdToClipboard(requireContext(), purchaseId)
    }

    //Copies transaction id to clipboard if transaction id text pressed
    private fun copyPurchaseIdFromText(purchaseId: String?, view: View){
        copyTransactionIdToClipboard(requireContext(), purchaseId)
    }

    private fun onTicketsButtonClicked(view: View) {
        presenter.showTicketsTab(byValidation)
    }

    /**
     * Loading shows the indicator and both outcomes hide it. Only Error adds a message, translated
     * from its throwable.
     */
    private fun render(state: UiModel) {
        when (state) {
            UiModel.Loading -> showLoading()

            is UiModel.Error -> {
                hideLoading()
                showError(requireContext().translateNmfrError(state.throwable))
            }
            UiModel.LastPurchasedTicketSaved -> {
                hideLoading()
            }
        }
    }
}
