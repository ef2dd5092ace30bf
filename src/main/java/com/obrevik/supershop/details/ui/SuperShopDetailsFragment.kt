/*
 * Shows a loyalty card screen with the card's QR barcode, its credit balance, its NFC (HCE) state
 * and a transaction history list, all driven by states the presenter emits. onCreate subscribes to
 * presenter.state, and onViewCreated wires the list, pull-to-refresh and menu before calling
 * reloadData, which requests the card and the history. Each emitted UiModel passes through
 * renderState into view changes, and a loaded card fans out through bindCard into barcode,
 * balance, NFC and warning binding. The brightnessFull and hceActive fields are shared between the
 * menu, the bind methods and onResume/onPause.
 */
package com.obrevik.supershop.details.ui

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.obrevik.common.BarcodeFormat
import com.obrevik.common.ScreenFragment
import com.obrevik.common.copyToClipboard
import com.obrevik.common.generateBarcode
import com.obrevik.common.getDrawable
import com.obrevik.common.hide
import com.obrevik.common.observeHasItems
import com.obrevik.common.setVisible
import com.obrevik.common.show
import com.obrevik.common.subscribeWithLifecycle
import com.obrevik.common.translateError
import com.obrevik.supershop.R
import com.obrevik.supershop.SuperShopModule
import com.obrevik.supershop.databinding.FragmentSupershopDetailsBinding
import com.obrevik.supershop.details.presentation.SuperShopDetailsPresenter
import com.obrevik.supershop.details.presentation.SuperShopDetailsPresenter.UiModel
import com.obrevik.supershop.details.ui.adapter.SuperShopHistoryAdapter
import com.obrevik.supershop.domain.model.HceCardStatus
import com.obrevik.supershop.domain.model.SuperShopCard
import com.obrevik.supershop.util.formatCardNumber
import com.obrevik.supershop.util.isNfcAvailable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject

class SuperShopDetailsFragment : ScreenFragment() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSupershopDetailsBinding =
        FragmentSupershopDetailsBinding::inflate

    override val binding: FragmentSupershopDetailsBinding
        get() = viewBinding as FragmentSupershopDetailsBinding

    @Inject
    lateinit var presenter: SuperShopDetailsPresenter

    /**
     * Kept so onDestroyView can unregister the observer that observeHasItems attached to the
     * adapter; it is null whenever no view has been set up.
     */
    private var adapterDataObserver: RecyclerView.AdapterDataObserver? = null
    /**
     * Read by onPrepareMenu to pick the brightness icon and by the menu toggle to decide which way
     * to switch; only updateBrightnessState writes it.
     */
    private var brightnessFull: Boolean = false
    /**
     * Set to true only in bindNfcState, for an active, present HCE card with NFC available;
     * nothing here sets it back to false, so later resumes keep re-enabling NFC.
     */
    private var hceActive: Boolean = false
    /**
     * Returned as-is by isFullscreen; no code in this class reassigns it.
     */
    private var appBarEnabled: Boolean = true

    /**
     * One adapter instance outlives view recreation, which is why onDestroyView detaches it from
     * the RecyclerView instead of dropping it.
     */
    private val superShopHistoryAdapter by lazy { SuperShopHistoryAdapter() }

    override fun inject() {
        SuperShopModule.instance.component
            .detailsComponent()
            .inject(this)
    }

    override fun isModuleEnabled(): Boolean = SuperShopModule.isInitialized()

    /**
     * True once inject() has filled the lateinit presenter.
     */
    override fun isInjected(): Boolean = ::presenter.isInitialized

    override fun createAppBarLayout(parent: ViewGroup): AppBarLayout =
        inflateAppBarLayout(R.layout.app_bar, parent) {
            findViewById<MaterialToolbar>(R.id.toolbar).apply {
                navigationIcon = parent.context.getDrawable(R.drawable.ic_back)
                title = context.getString(R.string.superShopDetailsTitle)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When isReady() is false the state subscription is never made, so nothing is rendered.
        if (!isReady()) return

        // Every presenter state is delivered on the main thread because renderState touches views;
        // the subscription is tied to the fragment lifecycle through subscribeWithLifecycle.
        lifecycle.subscribeWithLifecycle {
            presenter.state
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { model -> renderState(model) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!isReady()) return

        setupMenuProvider()
        binding.apply {
            bannerImage.clipToOutline = true
            transactionsContainer.setHasFixedSize(true)
            transactionsContainer.layoutManager = LinearLayoutManager(context)
            transactionsContainer.adapter = superShopHistoryAdapter
            // Hides the list whenever the adapter holds no items; the returned observer is stored
            // for removal in onDestroyView.
            adapterDataObserver = superShopHistoryAdapter.observeHasItems { hasItems ->
                transactionsContainer.setVisible(hasItems)
            }

            // Pull-to-refresh repeats both requests, the same as the first load.
            refreshLayout.setOnRefreshListener {
                reloadData()
            }
        }

        // Runs on every view creation, so a recreated view is refilled from fresh requests.
        reloadData()
    }

    override fun onResume() {
        super.onResume()
        // Turns NFC back on after a pause, but only if an HCE card was bound earlier; pairs with
        // the call in onPause.
        if (hceActive) {
            presenter.setNfcOnActionable()
        }
    }

    override fun onPause() {
        // Restores system brightness whenever the screen leaves the foreground, so a forced full
        // brightness does not carry over to other screens.
        resetBrightness()
        if (hceActive) {
            presenter.setNfcOffActionable()
        }
        super.onPause()
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so the observer, whose lambda holds the old binding, must
        // be removed before the view goes away.
        adapterDataObserver?.let {
            superShopHistoryAdapter.unregisterAdapterDataObserver(it)
            adapterDataObserver = null
        }
        binding.transactionsContainer.adapter = null
        super.onDestroyView()
    }

    override fun isFullscreen(): Boolean = appBarEnabled

    /**
     * The two requests run independently, and each produces its own loading, loaded and error
     * states.
     */
    private fun reloadData() {
        presenter.getSuperShopCardActionable()
        presenter.getHistoryActionable()
    }

    /**
     * The first matching branch wins, and any other model changes nothing. The card and history
     * loads share one refresh spinner, so whichever finishes first stops it. For example, if the
     * card loads before the history, the spinner stops while the history is still loading.
     */
    private fun renderState(model: UiModel) = binding.run {
        when {
            model is UiModel.LoadingSuperShopCard -> {
                refreshLayout.isRefreshing = true
                showLoading()
            }

            model is UiModel.LoadingHistory -> {
                refreshLayout.isRefreshing = true
                transactionsLabel.hide()
                transactionsContainer.hide()
                loginForTransactionsButton.hide()
            }

            model is UiModel.LoadingNfcActivationLevel -> {
                nfcLogo.hide()
            }

            model is UiModel.SuperShopCardLoaded -> {
                refreshLayout.isRefreshing = false
                hideLoading()
                hideMessage()
                bindCard(model.superShopCard)
            }

            model is UiModel.NfcActivationLevelSet -> {
                nfcLogo.show()
            }

            model is UiModel.HistoryListLoaded -> {
                refreshLayout.isRefreshing = false
                superShopHistoryAdapter.setItems(model.historyList)
                transactionsLabel.show()
                transactionsContainer.show()
            }

            // With no card to show, navigation is handed to the presenter instead of updating
            // views.
            model is UiModel.NoSuperShopCardAvailable -> {
                refreshLayout.isRefreshing = false
                presenter.openSuperShopTab()
            }

            model is UiModel.SuperShopLoginRequired -> {
                refreshLayout.isRefreshing = false
                loginForTransactionsButton.show()
                // The click listener is replaced each time this state arrives, so repeated states
                // do not stack listeners.
                loginForTransactionsButton.setOnClickListener { presenter.requestLogin() }
            }

            model is UiModel.Error -> {
                refreshLayout.isRefreshing = false
                // Clears any earlier message first; HistoryError below shows its message without
                // clearing.
                hideMessage()
                showMessage(requireContext().translateError(model.throwable))
            }

            model is UiModel.NfcActivationLevelError -> {
                nfcLogo.hide()
            }

            model is UiModel.HistoryError -> {
                refreshLayout.isRefreshing = false
                showMessage(requireContext().translateError(model.throwable))
            }

            model is UiModel.ErrorUnexpectedStatus -> {
                refreshLayout.isRefreshing = false
                showMessage(requireContext().getString(R.string.superShopUnexpectedStatus))
            }

            model is UiModel.MaintenanceInProgress -> {
                refreshLayout.isRefreshing = false
                showMessage(requireContext().getString(R.string.maintenanceInProgress))
            }
        }
    }

    /**
     * bindNfcState runs after bindBarcode, so its PENDING branch overrides the closed-card number
     * text that showBarcode set.
     */
    private fun bindCard(card: SuperShopCard) {
        bindBarcode(card)
        bindBalance(card.creditBalance)
        bindNfcState(card)
        bindUsageWarning(card)
    }

    private fun bindUsageWarning(card: SuperShopCard) {
        // The warning is hidden only when the HCE status is ACTIVE and the card is present. For
        // example, an ACTIVE card that is not present, or null hceCardInfo (the status compares as
        // null), leaves it shown.
        binding.cardUsageWarning.setVisible(!(card.hceCardInfo?.hceCardStatus == HceCardStatus.ACTIVE && card.isHceCardPresent))
    }

    private fun bindBalance(creditBalance: Long?) = binding.apply {
        if (creditBalance != null) {
            // Formats with the default locale's grouping; for example, 12345 becomes "12,345"
            // under an English locale.
            superShopBalance.text = NumberFormat.getNumberInstance(Locale.getDefault()).format(creditBalance)
        } else {
            // This method hides both views on null but never shows them, so they stay hidden for
            // the life of the view.
            superShopBalanceLabel.hide()
            superShopBalance.hide()
        }
    }

    private fun bindNfcState(card: SuperShopCard) = binding.run {
        // NFC must be available in both branches; when neither branch matches, no NFC view or
        // state changes.
        if (requireContext().isNfcAvailable() &&
            card.hceCardInfo?.hceCardStatus == HceCardStatus.ACTIVE &&
            card.isHceCardPresent
        ) {
            hceActive = true
            presenter.setNfcOnActionable()
        } else if (requireContext().isNfcAvailable() &&
            card.hceCardInfo?.hceCardStatus == HceCardStatus.PENDING
        ) {
            closedCardCardNumber.show()
            cardNumberBackground.show()
            // Replaces the card number with a download prompt, and tapping it asks the presenter
            // to download the HCE card.
            closedCardCardNumber.setText(R.string.superShopDownloadHceCard)
            closedCardCardNumber.setOnClickListener {
                presenter.downloadHceCard()
            }
        }
    }

    // Prefers the card's own number and falls back to the HCE card number.
    private fun bindBarcode(card: SuperShopCard) = binding.apply {
        // orEmpty makes null and "" equivalent. For example, a null cardNumber with an HCE number
        // "123" shows "123", and if both are empty all card views are hidden.
        val barcode = card.cardNumber.orEmpty()
        val hceBarcode = card.hceCardInfo?.cardNumber.orEmpty()
        when {
            barcode.isNotEmpty() -> {
                showBarcode(barcode)
            }

            hceBarcode.isNotEmpty() -> {
                showBarcode(hceBarcode)
            }

            else -> {
                hideCardViews()
            }
        }
    }

    private fun hideCardViews() = binding.run {
        barCodeImageView.hide()
        cardNumber.hide()
        cardNumberCopyToClipboardIcon.hide()
        closedCardCardNumber.hide()
        cardNumberBackground.hide()
    }

    private fun showBarcode(barcode: String) = binding.run {
        barCodeImageView.show()

        if (barcode.isNotEmpty()) {
            // The QR code encodes the raw number while the label shows the formatted one; the copy
            // icon also copies the raw, unformatted value.
            barCodeImageView.setImageBitmap(generateBarcode(BarcodeFormat.QR, barcode))
            cardNumber.show()
            cardNumberBackground.show()
            closedCardCardNumber.show()
            cardNumberCopyToClipboardIcon.show()
            cardNumber.text = barcode.formatCardNumber()
            // The closed-card view mirrors the formatted number shown in cardNumber.
            closedCardCardNumber.text = cardNumber.text
            cardNumberCopyToClipboardIcon.setOnClickListener {
                requireContext().copyToClipboard(barcode)
            }
        }
    }

    private fun setupMenuProvider() {
        // The provider is added to the activity but bound to viewLifecycleOwner at RESUMED, so its
        // items appear only while the view is resumed and are removed when the view is destroyed.
        val menuHost = requireActivity()

        menuHost.addMenuProvider(
            object : MenuProvider {
                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                    menuInflater.inflate(R.menu.menu_supershop_details, menu)
                }

                override fun onPrepareMenu(menu: Menu) {
                    super.onPrepareMenu(menu)
                    val brightnessItem = menu.findItem(R.id.action_brightness)
                    // context is null once the fragment is detached; the icon is then left as it
                    // was.
                    val ctx = context
                    if (brightnessFull) {
                        if (ctx != null) {
                            brightnessItem.icon = ctx.getDrawable(R.drawable.ic_brightness_high)
                        }
                    } else {
                        if (ctx != null) {
                            brightnessItem.icon = ctx.getDrawable(R.drawable.ic_brightness_low)
                        }
                    }
                }

                // Toggles between full screen brightness and the system brightness.
                override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                    // Returning true consumes the brightness item; false lets other menu providers
                    // handle the rest.
                    return when (menuItem.itemId) {
                        R.id.action_brightness -> {
                            if (brightnessFull) {
                                resetBrightness()
                            } else {
                                setFullBrightness()
                            }
                            true
                        }

                        else -> false
                    }
                }
            },
            viewLifecycleOwner,
            Lifecycle.State.RESUMED,
        )
    }

    private fun setFullBrightness() {
        // If the context is not an Activity, the window is left unchanged but brightnessFull is
        // still set.
        val activity = context as? Activity
        activity?.window?.let { window ->
            val attributes = window.attributes
            // The attributes are reassigned to the window, which is what makes the new 1.0f
            // (maximum) brightness take effect.
            attributes.screenBrightness = 1.0f
            window.attributes = attributes
        }
        updateBrightnessState(true)
    }

    private fun resetBrightness() {
        val activity = context as? Activity
        activity?.window?.let { window ->
            val attributes = window.attributes
            // BRIGHTNESS_OVERRIDE_NONE hands brightness back to the user's system setting.
            attributes.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
            window.attributes = attributes
        }
        updateBrightnessState(false)
    }

    private fun updateBrightnessState(fullBrightness: Boolean) {
        // Invalidating the menu makes onPrepareMenu swap the brightness icon according to
        // brightnessFull.
        activity?.invalidateOptionsMenu()
        brightnessFull = fullBrightness
    }
}
