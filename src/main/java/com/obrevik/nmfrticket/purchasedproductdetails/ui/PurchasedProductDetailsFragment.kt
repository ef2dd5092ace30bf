/*
 * Shows one purchased ticket with its details, a QR code built from a token, and controls for
 * storno, moving the ticket to the device and screen brightness. onViewCreated reads the product
 * from the arguments and passes it to bindProduct. bindProduct fetches the token, then
 * setUpActions chooses between a QR code, a move button or a new-token request, and
 * bindProductDetails fills the text views. Presenter state and forced-execution-procedure models
 * both arrive at render, which turns each UiModel into view changes. The window is marked secure
 * from onCreate to onDestroy, and brightness is reset on every pause.
 */
package com.obrevik.nmfrticket.purchasedproductdetails.ui

import android.app.Activity
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.obrevik.common.BackPressHandler
import com.obrevik.common.ScreenFragment
import com.obrevik.common.BarcodeFormat
import com.obrevik.common.generateBarcode
import com.obrevik.common.formatDate
import com.obrevik.common.formatDateTime
import com.obrevik.common.getColorCompat
import com.obrevik.common.getDrawableCompat
import com.obrevik.common.hide
import com.obrevik.common.show
import com.obrevik.common.subscribeWithLifecycle
import com.obrevik.common.translateNmfrError
import com.obrevik.common.fep.ForcedExecutionProcedureProvider
import com.obrevik.common.fep.model.FEPAuthenticationNeededNewToken
import com.obrevik.common.fep.model.FEPErrorTokenLoaded
import com.obrevik.common.fep.model.FEPModel
import com.obrevik.common.fep.model.FEPTokenLoaded
import com.obrevik.common.fep.model.FEPTokenRequestTooFrequent
import com.obrevik.common.fep.model.FEPTokenValidationFailed
import com.obrevik.nmfrcommon.util.copyTransactionIdToClipboard
import com.obrevik.nmfrcommon.util.formatStringWithPrice
import com.obrevik.nmfrcommon.util.showGenericError
import com.obrevik.nmfrticket.NmfrTicketModule
import com.obrevik.nmfrticket.R
import com.obrevik.nmfrticket.databinding.FragmentPurchasedProductDetailsBinding
import com.obrevik.nmfrticket.domain.model.ProductStatus
import com.obrevik.nmfrticket.domain.model.PurchasedProduct
import com.obrevik.nmfrticket.domain.model.getStatusLabelRes
import com.obrevik.nmfrticket.purchasedproductdetails.presentation.PurchasedProductDetailsPresenter
import com.obrevik.nmfrticket.purchasedproductdetails.presentation.PurchasedProductDetailsPresenter.UiModel
import com.obrevik.nmfrticket.secret.ui.SecretFragment
import com.obrevik.nmfrticket.ticketlist.ui.TicketListFragment
import com.obrevik.nmfrticket.utils.ValidityStartCountDownTimer
import com.obrevik.nmfrticket.utils.bindHeader
import com.obrevik.nmfrticket.utils.formatValidity
import com.obrevik.nmfrticket.utils.loadHtml
import com.obrevik.nmfrticket.utils.minutesToMillis
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.obrevik.nmfrcommon.R as localizedR

internal class PurchasedProductDetailsFragment : ScreenFragment(), BackPressHandler {

    /**
     * Filled by inject(); isInjected() reports whether that has happened.
     */
    @Inject
    lateinit var presenter: PurchasedProductDetailsPresenter

    /**
     * Assigned only in bindProduct, so onResume, handleModel and the menu check isInitialized
     * before reading it.
     */
    private lateinit var product: PurchasedProduct
    /**
     * Holds the latest move or move-limitation dialog; each new one replaces the reference, and
     * onDestroyView dismisses only the one held here.
     */
    private var dialog: AlertDialog? = null
    private var qrCodeDialog: AlertDialog? = null
    /**
     * The brightness menu item, cached in onCreateMenu and onPrepareMenu so that showQrCode can
     * make it visible later.
     */
    private var menuItem: MenuItem? = null

    /**
     * Set by render and returned by handleBackPress, so back presses are reported as handled while
     * Loading or Polling is current.
     */
    private var loading = false
    /**
     * Last model that render acted on; a model equal to it is ignored.
     */
    private var lastModel: FEPModel? = null

    private var validityStartTimer: ValidityStartCountDownTimer? = null
    private var validationJob: Job? = null
    private var stornoDialog: AlertDialog? = null
    /**
     * Chooses both the brightness menu icon and whether a tap raises or resets brightness.
     */
    private var fullBrightness = false

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPurchasedProductDetailsBinding =
        FragmentPurchasedProductDetailsBinding::inflate

    override fun isFullscreen() = true
    override fun inject() = NmfrTicketModule.instance.component.purchasedProductDetailsComponent().inject(this)
    override fun isModuleEnabled() = NmfrTicketModule.isInitialized()
    override fun isInjected() = this::presenter.isInitialized

    override val binding: FragmentPurchasedProductDetailsBinding
        get() = viewBinding as FragmentPurchasedProductDetailsBinding

    override fun createAppBarLayout(parent: ViewGroup): AppBarLayout =
        inflateAppBarLayout(R.layout.app_bar, parent) {
            (findViewById<MaterialToolbar>(R.id.toolbar)).apply {
                title = context.getString(R.string.ticket_details_title)
                navigationIcon = parent.context.getDrawableCompat(R.drawable.ic_back)
            }
        }

    /**
     * Returns true only while the last rendered model was Loading or Polling.
     */
    override fun handleBackPress() = loading
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When the module is not ready, none of the setup below runs, including the secure flag
        // and the state subscription.
        if (!isReady()) {
            return
        }

        // FLAG_SECURE blocks screenshots and hides the window content in the recent-apps view
        // while this ticket is shown.
        requireActivity().window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )

        // Presenter state is moved to the main thread before render, because render touches views.
        lifecycle.subscribeWithLifecycle {
            presenter.state
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { render(it) }
        }
    }

    override fun onDestroy() {
        // The flag lives on the activity window, so it stays set for other screens unless it is
        // cleared here.
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Dialogs, the countdown and the delayed validation all reference this view's binding, so
        // they are stopped together with the view.
        dialog?.dismiss()
        qrCodeDialog?.dismiss()
        validityStartTimer?.cancel()
        validationJob?.cancel()
        stornoDialog?.dismiss()
        stornoDialog = null
        super.onDestroyView()
    }

    override fun onPause() {
        // Brightness is never left at full once the screen stops being in the foreground.
        resetBrightness()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        // The product is missing when argument parsing failed or the module was not ready, so
        // there is nothing to check.
        if (!this::product.isInitialized) {
            return
        }

        // If this screen, the ticket list or the secret screen has a procedure status for this
        // purchase, a result is still pending, so loading is shown again.
        ForcedExecutionProcedureProvider.run {
            if (getStatus(fragmentName, false, product.purchaseId) != null ||
                getStatus(
                    TicketListFragment::class.java.simpleName,
                    false,
                    product.purchaseId
                ) != null ||
                getStatus(
                    SecretFragment::class.java.simpleName,
                    false,
                    product.purchaseId
                ) != null
            ) {
                showLoading()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (!isReady()) {
            return
        }

        setUpMenu()

        val args = requireArguments()
        // From API 33 the typed getParcelable is used; any exception it throws is turned into
        // null.
        val initialProduct = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            try {
                args.getParcelable("ARGUMENT_PURCHASED_PRODUCT", PurchasedProduct::class.java)
            } catch (e: Exception) {
                null
            }
        } else {
            // Older APIs use the untyped call, and the safe cast yields null for a value of
            // another type.
            @Suppress("DEPRECATION")
            args.getParcelable<Parcelable>("ARGUMENT_PURCHASED_PRODUCT") as? PurchasedProduct
        }

        // Without a product the screen cannot show anything, so it shows an error and leaves.
        if (initialProduct == null) {
            showGenericError(requireContext())
            presenter.goBack()
            return
        }

        bindProduct(initialProduct)
    }

    /**
     * Handles procedure models only when their extraId matches this purchase, returning true once
     * handled; everything else goes to the superclass.
     */
    override fun handleModel(fepModel: FEPModel, extraId: String?): Boolean =
        if (extraId != null && this::product.isInitialized && extraId == product.purchaseId) {
            when (fepModel) {
                is FEPTokenLoaded -> {
                    // The token is fetched before render, so showQrCode, which reads
                    // presenter.getToken(), runs after the fetch call.
                    presenter.fetchToken(product.purchaseId)
                    // A refresh-only load just shows the code; a full load means the purchase
                    // moved here, which also hides the move controls.
                    render(if (fepModel.isRefreshOnly) UiModel.TokenLoaded else UiModel.PurchaseMovedToDevice)
                    true
                }
                is FEPTokenValidationFailed -> {
                    render(UiModel.TokenValidationFailed)
                    true
                }
                is FEPTokenRequestTooFrequent -> {
                    render(UiModel.TokenRequestTooFrequent)
                    true
                }
                is FEPAuthenticationNeededNewToken -> {
                    render(UiModel.AuthenticationNeededNewToken)
                    true
                }
                is FEPErrorTokenLoaded -> {
                    // The same error is shown as a token error for a refresh and as a failed move
                    // otherwise.
                    if (fepModel.isRefreshOnly) {
                        render(UiModel.TokenError(fepModel.error))
                    } else {
                        render(UiModel.PurchaseMoveError(fepModel.error))
                    }
                    true
                }
                else -> super.handleModel(fepModel, extraId)
            }
        } else {
            super.handleModel(fepModel, extraId)
        }

    private fun render(model: FEPModel) {
        // loading is updated before the repeat check, so a repeated Loading still keeps back
        // presses reported as handled.
        loading = model == UiModel.Loading || model == UiModel.Polling
        // lastModel is written only at the end, after the views were changed; for example, a
        // second TokenError in a row changes nothing.
        if (lastModel == model) {
            return
        }

        // Polling and any model without a branch only affect loading and lastModel.
        when (model) {
            UiModel.Loading,
            UiModel.LoadingNewToken,
            UiModel.LoadingRefreshedToken -> showLoading()
            is UiModel.TokenLoaded -> {
                hideLoading()
                showQrCode()
            }
            is UiModel.PurchaseMovedToDevice -> {
                hideLoading()
                binding.moveProductButton.hide()
                binding.moveProductInfo.hide()
                showQrCode()
            }
            UiModel.StornoSuccess -> {
                // Both storno results leave this screen for the refund flow, so loading is not
                // hidden.
                presenter.navigateToDefaultRefund()
            }
            is UiModel.StornoFailed -> {
                presenter.navigateToRefund(model.errorMessage)
            }
            UiModel.AuthenticationNeeded,
            UiModel.AuthenticationNeededNewToken -> {
                // Either authentication case hides loading and offers a login.
                hideLoading()
                showAuthenticationNeeded { presenter.openLogin() }
            }
            UiModel.TokenValidationFailed -> {
                // setUpMoveButton with its default argument also shows the move-limitation dialog.
                setUpMoveButton()
                hideLoading()
            }
            UiModel.TokenRequestTooFrequent -> {
                // The request was refused, so the code is drawn from whatever token the presenter
                // already holds.
                showQrCode()
                hideLoading()
            }
            UiModel.ValidPurchasedProductNotFound -> {
                hideLoading()
            }
            is UiModel.ValidPurchasedProductLoaded -> {
                hideLoading()
                bindProduct(model.purchasedProduct)
            }

            is UiModel.TokenError -> {
                hideLoading()
                // Draws the code with the move flag set to 0, so the appended character is "0".
                showQrCode(false)
            }
            is UiModel.PurchaseMoveError -> {
                hideLoading()
                // This dialog is not stored in a field, so onDestroyView does not dismiss it.
                AlertDialog.Builder(requireContext())
                    .setTitle(R.string.ticket_error_title)
                    .setMessage(R.string.ticket_move_failed_message)
                    .setPositiveButton(R.string.ok) { _, _ -> }
                    .show()
            }
            is UiModel.Error -> {
                hideLoading()
                showError(requireContext().translateNmfrError(model.throwable))
            }
        }

        lastModel = model
    }

    /**
     * The provider is tied to viewLifecycleOwner at RESUMED, so the menu exists only while the
     * view is resumed.
     */
    private fun setUpMenu() {
        requireActivity().addMenuProvider(object : MenuProvider {

            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.ticket_details_menu, menu)
                menuItem = menu.findItem(R.id.ticket_menu_brightness)
                val token = presenter.getToken()
                // The brightness item starts hidden when no product is bound, the product is
                // INVALID or no token exists; showQrCode shows it again.
                if (!this@PurchasedProductDetailsFragment::product.isInitialized ||
                    product.productStatus == ProductStatus.INVALID ||
                    token.isNullOrEmpty()
                ) {
                    menuItem?.isVisible = false
                }
            }

            // Runs after invalidateOptionsMenu in updateBrightnessState and swaps the icon to
            // match fullBrightness.
            override fun onPrepareMenu(menu: Menu) {
                super.onPrepareMenu(menu)
                menuItem = menu.findItem(R.id.ticket_menu_brightness)
                context?.run {
                    menuItem?.icon = getDrawableCompat(
                        if (fullBrightness) R.drawable.ticket_ic_brightness_high else R.drawable.ticket_ic_brightness_low
                    )
                }
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    R.id.ticket_menu_brightness -> {
                        // The same item toggles between full and normal brightness.
                        if (fullBrightness) resetBrightness() else setFullBrightness()
                        true
                    }
                    else -> false
                }
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    private fun resetBrightness() {
        (context as? Activity)?.window?.let {
            val layoutParams = it.attributes
            layoutParams.screenBrightness =
                WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
            it.attributes = layoutParams
        }
        updateBrightnessState(false)
    }

    private fun setFullBrightness() {
        (context as? Activity)?.window?.let {
            val layoutParams = it.attributes
            // 1f is the highest value screenBrightness accepts.
            layoutParams.screenBrightness = 1f
            it.attributes = layoutParams
        }
        updateBrightnessState(true)
    }

    private fun updateBrightnessState(fullBrightness: Boolean) {
        activity?.invalidateOptionsMenu()
        this.fullBrightness = fullBrightness
    }

    /**
     * After the countdown the timer is hidden and validation runs 2.5 seconds later; the job is
     * kept so onDestroyView can cancel it, since this scope is not tied to the lifecycle.
     */
    private fun onCountDownFinished() {
        binding.validityStartTimer.root.hide()
        validationJob = CoroutineScope(Dispatchers.Main).launch {
            delay(2500L)
            presenter.validatePurchase(product.purchaseId)
        }
    }

    /**
     * A countdown starts only when the start lies in the future and closer than the converted
     * delayDuration. If minutesToMillis gives 600000, a start 240000 ms away runs a 240000 ms
     * timer, while a start 900000 ms away or already past shows none.
     */
    private fun startValidityCountDown(startDate: Date, delayDuration: Long) {
        // Zero means no countdown window; the range check below would be empty anyway.
        if (delayDuration == 0L) {
            return
        }
        val delayDurationInMillis = delayDuration.minutesToMillis()
        val calendar = Calendar.getInstance()
        val millisUntilStart = startDate.time - calendar.timeInMillis
        if (millisUntilStart in 1 until delayDurationInMillis) {
            validityStartTimer = ValidityStartCountDownTimer(
                millisUntilStart,
                binding.validityStartTimer.validityStartTimerValue,
                ::onCountDownFinished
            ).apply {
                binding.validityStartTimer.root.show()
                start()
            }
        }
    }

    private fun bindProduct(product: PurchasedProduct) {
        // Storno and move controls are hidden first, so binding a product again after
        // ValidPurchasedProductLoaded starts clean and only setUpActions re-shows them.
        binding.stornoButton.hide()
        binding.moveProductButton.hide()
        binding.moveProductInfo.hide()

        this.product = product
        // This runs before setUpActions, which reads presenter.getToken().
        presenter.fetchToken(product.purchaseId)

        setUpActions()
        bindProductDetails()
    }

    /**
     * Picks the actions for the bound product: storno, repurchase, a stored QR code, the move
     * button or a new-token request.
     */
    private fun setUpActions() {
        // Storno is offered only when allowed and the product is neither INVALID nor SUSPENDED.
        if (product.stornoAvailable && product.productStatus != ProductStatus.INVALID && product.productStatus != ProductStatus.SUSPENDED) {
            binding.stornoButton.show()
            binding.stornoButton.setOnClickListener {
                showStornoDialog(product.purchaseId)
            }
        }

        binding.secondaryButton.setOnClickListener {
            presenter.preparePurchase(product.ownerId, product.productId)
        }

        val token = presenter.getToken()

        // INVALID or SUSPENDED products only show their stored tokenId, tinted and without the
        // fullscreen view, and skip procedure observation and token requests.
        if (product.productStatus == ProductStatus.INVALID || product.productStatus == ProductStatus.SUSPENDED) {
            product.tokenId?.let { showQrCode(moveAvailable = true, tokenId = it) }
            return
        }

        // true when no screen has a forced execution procedure registered for this purchase
        val fep = ForcedExecutionProcedureProvider
        val noPendingProcedure =
            fep.getStatus(fragmentName, true, product.purchaseId) == null &&
                fep.getStatus(
                    TicketListFragment::class.java.simpleName,
                    false,
                    product.purchaseId
                ) == null &&
                fep.getStatus(
                    SecretFragment::class.java.simpleName,
                    false,
                    product.purchaseId
                ) == null

        // Observation is registered only when no procedure for this purchase is pending.
        if (noPendingProcedure) {
            fep.observeFragment(presenter.state, this, product.purchaseId, true)
        }

        // With no token the move button appears, and the limitation dialog only when nothing is
        // pending. With a token and nothing pending a new token is requested, and render shows the
        // QR code once it arrives. Otherwise the pending procedure's result comes in through
        // handleModel.
        if (token.isNullOrEmpty()) {
            setUpMoveButton(noPendingProcedure)
        } else if (noPendingProcedure) {
            presenter.requestNewToken(product.purchaseId)
            return
        }
    }

    /**
     * Writes every text field of the product and hides the label and value pairs whose data is
     * missing.
     */
    private fun bindProductDetails() = binding.apply {
        bindHeader(requireContext(), header.root, product.facadeElements)
        header.productName.text = product.productName

        // A storno label replaces the normal status label.
        val statusLabel = if (product.storno) {
            resources.getString(R.string.ticket_status_storno)
        } else {
            with(resources) {
                getString(product.productStatus.getStatusLabelRes())
            }
        }
        status.text = statusLabel

        // The countdown is skipped for INVALID and SUSPENDED products; END_OF_DAY validity shows
        // only the date, anything else the date and time.
        product.validityStart?.let { startDate ->
            if (product.productStatus !in listOf(ProductStatus.INVALID, ProductStatus.SUSPENDED)) {
                startValidityCountDown(
                    startDate = startDate,
                    delayDuration = product.delayDuration ?: 0L
                )
            }
            validityStart.text = if (product.validityInfo?.validityEndType == "END_OF_DAY") {
                startDate.formatDate()
            } else {
                startDate.formatDateTime()
            }
        } ?: run {
            validityStartLabel.hide()
            validityStart.hide()
        }

        // The end text also depends on status, quantityBased and the end type, all passed to
        // formatValidity.
        product.validityEnd?.let {
            validityEnd.text = formatValidity(
                requireContext(),
                it,
                product.productStatus,
                product.validityInfo?.quantityBased == true,
                product.validityInfo?.validityEndType
            )
        } ?: run {
            validityEndLabel.hide()
            validityEnd.hide()
        }

        // Label and value are hidden together when no identifier is required.
        if (product.requiredIdentifier == null) {
            identifierLabel.hide()
            identifier.hide()
        } else {
            val labelText = product.requiredIdentifier?.let {
                getString(R.string.ticket_identifier_format, it.identifierName)
            } ?: getString(R.string.ticket_identifier_default)
            identifierLabel.text = labelText
            identifier.text = product.requiredIdentifier?.identifierValue
        }

        // The usability end is shown only when there is no validity start and no validity end.
        if (product.validityStart == null && product.validityEnd == null) {
            usabilityEnd.text = product.usabilityEnd.formatDate()
        } else {
            usabilityEndLabel.hide()
        }

        product.purchaseId.let {
            purchaseId.text = it
        }
        // Tapping either the label or the value copies the purchase id.
        purchaseIdLabel.setOnClickListener {
            requireContext().copyTransactionIdToClipboard(product.purchaseId)
        }
        purchaseId.setOnClickListener {
            requireContext().copyTransactionIdToClipboard(product.purchaseId)
        }
        product.purchaseDate.let {
            purchaseDate.text = it.formatDateTime()
        }
        product.costInfo.let {
            price.text = requireContext().formatStringWithPrice(R.string.ticket_price_format, it)
        }
        shortDescription.text = product.productShortDescription
        // The long description is shown only when it differs from the short one, so the same text
        // never appears twice.
        if (product.productShortDescription != product.productDescription) {
            longDescription.loadHtml(product.productDescription)
        } else {
            longDescription.hide()
        }
    }

    private fun showMoveConfirmation(purchaseId: String) {
        // The purchase moves only after the user confirms; cancelling does nothing.
        dialog = AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.ticket_move_title))
            .setMessage(getString(R.string.ticket_move_message))
            .setPositiveButton(R.string.ticket_move_confirm) { _, _ ->
                presenter.movePurchaseToDevice(purchaseId)
            }
            .setNegativeButton(R.string.ticket_cancel) { _, _ -> /* NO-OP */ }
            .create()
        dialog?.show()
    }

    private fun showMoveLimitationDialog() {
        dialog = AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.ticket_move_limit_title))
            .setMessage(getString(R.string.ticket_move_limit_message))
            .setPositiveButton(R.string.ok) { _, _ -> /* NO-OP */ }
            .create()
        dialog?.show()
    }

    /**
     * Shows the move button and its info text; showLimitation decides whether the limitation
     * dialog opens first.
     */
    private fun setUpMoveButton(showLimitation: Boolean = true) {
        if (showLimitation) {
            showMoveLimitationDialog()
        }
        binding.moveProductButton.show()
        binding.moveProductInfo.show()
        binding.moveProductButton.setOnClickListener {
            showMoveConfirmation(product.purchaseId)
        }
    }

    private fun showStornoDialog(purchaseId: String) {
        // Any earlier storno dialog is dismissed, so at most one is open.
        stornoDialog?.dismiss()

        // The dialog cannot be cancelled, so the user must choose; confirming shows loading before
        // the storno request.
        stornoDialog = AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.ticket_storno_title))
            .setMessage(getString(R.string.ticket_storno_message))
            .setPositiveButton(getString(R.string.ticket_storno_confirm)) { _, _ ->
                showLoading()
                presenter.requestStorno(purchaseId)
            }
            .setNegativeButton(getString(R.string.ticket_cancel)) { _, _ -> }
            .setCancelable(false)
            .show()
    }

    /**
     * Draws the QR code for the token and prepares a fullscreen dialog for it. The payload is the
     * token plus one move flag character: a token "abc" with moveAvailable false encodes "abc0",
     * and an empty token encodes only "1" or "0".
     */
    private fun showQrCode(moveAvailable: Boolean = true, tokenId: String? = null) {
        // The source order is an explicit tokenId, then presenter.getToken(), then an empty string.
        val initialString = (tokenId ?: presenter.getToken() ?: "")
        val barcodeString = initialString + if (moveAvailable) "1" else "0"
        binding.qrCode.show()
        binding.qrCodeInfoLabel.show()
        binding.moveProductLimitationLabel.show()

        // The dimension sets both sides, so the inline code is square.
        val width =
            requireContext().resources.getDimension(R.dimen.ticket_qr_size).toInt()
        val bitmap = generateBarcode(BarcodeFormat.QR, barcodeString, width, width)

        // Without a tokenId the plain bitmap is set; with one, the view gets a background and the
        // tinted copy, which is made only when generation returned a bitmap.
        if (tokenId == null) {
            binding.qrCode.setImageBitmap(bitmap)
        } else {
            binding.qrCode.background =
                requireContext().getDrawableCompat(R.drawable.ticket_qr_background)
            bitmap?.let {
                binding.qrCode.setImageBitmap(applyTint(bitmap))
            }
        }

        // The fullscreen code uses the shorter screen side, so it fits in both orientations.
        val fullscreenQrSize =
            if (resources.displayMetrics.heightPixels > resources.displayMetrics.widthPixels) {
                resources.displayMetrics.widthPixels
            } else {
                resources.displayMetrics.heightPixels
            }

        val qrImage = ImageView(requireContext()).apply {
            setImageBitmap(generateBarcode(BarcodeFormat.QR, barcodeString, fullscreenQrSize, fullscreenQrSize))
            setOnClickListener {
                resetBrightness()
                qrCodeDialog?.dismiss()
            }
        }
        // A new dialog is built on every call and replaces the previous reference.
        qrCodeDialog = AlertDialog.Builder(requireContext(), R.style.TicketQrDialogTheme)
            .setTitle(getString(R.string.ticket_qr_title))
            .setMessage(getString(R.string.ticket_qr_message))
            .setView(qrImage)
            .setPositiveButton(R.string.ok) { _, _ -> resetBrightness() }
            .setCancelable(false)
            .create()

        // Only codes without a tokenId open fullscreen; opening raises brightness, and tapping the
        // image or OK restores it.
        if (tokenId == null) {
            binding.qrCode.setOnClickListener {
                setFullBrightness()
                qrCodeDialog?.show()
                // The button is looked up after show(), since AlertDialog creates its buttons when
                // shown.
                val positiveButton = qrCodeDialog?.getButton(DialogInterface.BUTTON_POSITIVE)
                positiveButton?.setTextColor(requireContext().getColorCompat(R.color.ticket_dialog_button))
            }
        }

        // A drawn code makes brightness useful, so the item hidden in onCreateMenu is shown again.
        menuItem?.isVisible = true
    }

    /**
     * Draws the bitmap into a new ARGB_8888 copy through an ADD color filter, so black pixels take
     * the tint color, white pixels stay white, and the original is left unchanged.
     */
    private fun applyTint(bitmap: Bitmap): Bitmap {
        val paint = Paint()
        val tintColor = requireContext().getColorCompat(R.color.ticket_tint)
        paint.colorFilter = PorterDuffColorFilter(tintColor, PorterDuff.Mode.ADD)
        val bitmapResult =
            Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmapResult)
        canvas.drawBitmap(bitmap, 0f, 0f, paint)
        return bitmapResult
    }
}
