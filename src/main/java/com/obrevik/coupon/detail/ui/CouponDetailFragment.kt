/*
 * Shows the detail screen for one coupon: on each resume it asks the presenter to load the coupon
 * named in the arguments, then renders every UiModel state the presenter emits on the main thread.
 * A CouponLoaded state stores the coupon, the city card status and the points balance in fields
 * and rebuilds the list of barcode formats. bindAll then uses initState to choose, from the coupon
 * code type and request status, whether the barcode, a request button, request progress or city
 * card hints appear. Brightness and favorite menu items are cached as fields and redrawn through
 * invalidateOptionsMenu, and their visibility depends on whether a coupon has loaded. Button and
 * link clicks go to presenter actions, whose outcomes come back as further states.
 */
package com.obrevik.coupon.detail.ui

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.obrevik.cardservice.domain.CityCardCheck
import com.obrevik.common.BarcodeFormat
import com.obrevik.common.ReviewManagerHelper
import com.obrevik.common.ScreenFragment
import com.obrevik.common.copyToClipboard
import com.obrevik.common.domain.model.CityCardStatus
import com.obrevik.common.domain.model.CouponCodeType
import com.obrevik.common.emptyToNull
import com.obrevik.common.formatDate
import com.obrevik.common.generateBarcode
import com.obrevik.common.isSupportedBarcode
import com.obrevik.common.media.MediaService
import com.obrevik.common.asNonEmptyList
import com.obrevik.common.subscribeWithLifecycle
import com.obrevik.common.translateError
import com.obrevik.common.disable
import com.obrevik.common.disableButton
import com.obrevik.common.enableButton
import com.obrevik.common.hide
import com.obrevik.common.setGrayscale
import com.obrevik.common.setVisible
import com.obrevik.common.show
import com.obrevik.coupon.CouponModule
import com.obrevik.coupon.R
import com.obrevik.coupon.databinding.FragmentCouponDetailBinding
import com.obrevik.coupon.detail.presentation.CouponDetailPresenter
import com.obrevik.coupon.detail.ui.adapter.CouponPlaceListAdapter
import com.obrevik.coupon.domain.model.Coupon
import com.obrevik.coupon.domain.model.CouponPlace
import com.obrevik.coupon.domain.model.CouponRequestStatus
import com.obrevik.coupon.domain.model.isUsable
import com.obrevik.coupon.util.isStep2StopPointCoupon
import javax.inject.Inject

/**
 * Relies on field injection of the three lateinit dependencies below; isReady reports whether all
 * three are set, and onResume and onViewCreated return early when they are not.
 */
class CouponDetailFragment : ScreenFragment() {
    @Inject
    lateinit var presenter: CouponDetailPresenter

    @Inject
    lateinit var configuration: CouponModule.ModuleConfiguration

    @Inject
    lateinit var mediaService: MediaService

    override fun inject() {
        // Reads CouponModule.instance, which is why isModuleEnabled reports
        // CouponModule.hasInstance.
        CouponModule.instance.component.couponDetailComponent.inject(this)
    }

    override fun isModuleEnabled(): Boolean = CouponModule.hasInstance
    /**
     * The cast assumes viewBinding was produced by bindingInflater below.
     */
    override val binding: FragmentCouponDetailBinding get() = viewBinding as FragmentCouponDetailBinding
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCouponDetailBinding = FragmentCouponDetailBinding::inflate

    /**
     * Set only when a CouponLoaded state arrives. The menu callbacks can run before that, so they
     * check ::coupon.isInitialized; the binding helpers and click handlers read it directly and
     * assume a load has happened.
     */
    private lateinit var coupon: Coupon
    /**
     * Replaced by CouponLoaded and again by SuccessCityCardStatus, so updateCityCardStatusUi
     * always works from the latest check.
     */
    private lateinit var cityCard: CityCardCheck
    /**
     * Points balance from the last CouponLoaded state, compared in updateCityCardStatusUi with the
     * coupon's step2StopPoint price; it stays 0 until the first load.
     */
    private var cityCardLimit: Long = 0
    /**
     * Holds the last info or confirm dialog so dismissDialog can close it when the view is
     * destroyed.
     */
    private var activeDialog: AlertDialog? = null

    override fun createAppBarLayout(parent: ViewGroup): AppBarLayout {
        return inflateAppBarLayout(R.layout.layout_app_bar, parent) {
            with(findViewById<MaterialToolbar>(R.id.toolbar)) {
                navigationIcon = parent.context.getDrawable(R.drawable.ic_back)
                title = context.getString(R.string.couponDetailTitle)
            }
        }
    }

    /**
     * toolbarEnabled starts true and is not reassigned in this class, so this returns true.
     */
    override fun isFullscreen() = toolbarEnabled

    override fun isReady(): Boolean = ::presenter.isInitialized && ::configuration.isInitialized && ::mediaService.isInitialized

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The subscription is tied to the fragment lifecycle from onCreate, and observeOn moves
        // each emission to the main thread because render changes views.
        lifecycle.subscribeWithLifecycle {
            presenter.state.observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe { render(it) }
        }
    }

    override fun onDestroyView() {
        // Closes any open dialog before the view is torn down, so it does not stay on screen
        // without this fragment's view.
        dismissDialog()
        super.onDestroyView()
    }

    override fun onPause() {
        // Puts the window back to the user's brightness when the screen is paused, and clears
        // brightnessBoosted so the low icon is drawn again on return.
        restoreBrightness()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        if (!isReady()) return

        // Runs on every resume, so the load request repeats each time the screen comes back to the
        // foreground. Bundle.getInt returns 0 for a missing key, so the fallback of 1 applies only
        // when there are no arguments at all. A missing coupon_id sends the user back instead of
        // loading.
        val couponId = arguments?.getString("coupon_id")
        val couponCount = arguments?.getInt("coupon_count") ?: 1
        couponId?.let {
            presenter.couponLoadAction(couponId, couponCount)
        } ?: run {
            presenter.goBack()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (!isReady()) return

        // The menu is set up only after the readiness check, because its clicks call the injected
        // presenter.
        setupMenu()
    }

    /*
    Private properties
     */

    private var brightnessMenuItem: MenuItem? = null
    /**
     * Chooses which branch the brightness action takes and which icon updateBrightnessIcon draws.
     */
    private var brightnessBoosted: Boolean = false
    private var favoriteMenuItem: MenuItem? = null
    /**
     * Local copy of the favorite flag: seeded from each loaded coupon and flipped when
     * SuccessToggleFavorite arrives, not read back from the coupon.
     */
    private var favorite: Boolean = false

    private var toolbarEnabled = true

    /*
    Main flow
     */

    private fun setupMenu() {
        // Registered with viewLifecycleOwner at RESUMED, so the items are added while the view is
        // resumed and removed with the view; they can be created before a coupon has loaded.
        requireActivity().addMenuProvider(
            object : MenuProvider {
                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                    menuInflater.inflate(R.menu.menu_coupon_detail, menu)
                    // The items are cached because bindAll, render and enableRequestButton change
                    // their visibility and enabled state outside these callbacks.
                    brightnessMenuItem = menu.findItem(R.id.action_brightness)
                    favoriteMenuItem = menu.findItem(R.id.action_favorite)

                    // Before a load isBarcodeHidden returns true, so the brightness toggle starts
                    // hidden; bindAll turns it on once a barcode can be shown.
                    if (isBarcodeHidden()) {
                        brightnessMenuItem?.isVisible = false
                    }

                    // Favorite stays hidden until a coupon is loaded; bindAll makes it visible
                    // afterwards.
                    if (::coupon.isInitialized.not()) favoriteMenuItem?.isVisible = false
                }

                override fun onPrepareMenu(menu: Menu) {
                    super.onPrepareMenu(menu)
                    // Looked up again here because invalidation can rebuild the menu, making
                    // earlier item references stale.
                    brightnessMenuItem = menu.findItem(R.id.action_brightness)
                    favoriteMenuItem = menu.findItem(R.id.action_favorite)

                    // setFavorite and setBrightnessBoosted call invalidateOptionsMenu, and this
                    // callback is where the icons catch up with the two flags.
                    updateBrightnessIcon()
                    updateFavoriteIcon()
                }

                override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                    return when (menuItem.itemId) {
                        R.id.action_brightness -> {
                            // Each tap toggles: a boosted window goes back to the user's
                            // brightness, otherwise it is set to full.
                            if (brightnessBoosted) {
                                restoreBrightness()
                            } else {
                                boostBrightness()
                            }
                            true
                        }
                        R.id.action_favorite -> {
                            // Before a load the tap is still consumed (true) but does nothing.
                            if (::coupon.isInitialized) presenter.toggleFavoriteAction(coupon.id)
                            true
                        }
                        else -> false
                    }
                }
            },
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )
    }

    private fun setFavorite(favorite: Boolean) {
        // The menu redraw reaches onPrepareMenu, which draws the favorite icon and title from this
        // flag.
        activity?.invalidateOptionsMenu()
        this.favorite = favorite
    }

    private fun updateBrightnessIcon() {
        // Skipped when the fragment has no context; the item keeps its previous icon.
        context?.let {
            brightnessMenuItem?.setIcon(
                if (brightnessBoosted) it.getDrawable(R.drawable.ic_brightness_high)
                else it.getDrawable(R.drawable.ic_brightness_low)
            )
        }
    }

    private fun updateFavoriteIcon() {
        // Returns quietly if the menu has not been created yet.
        val item = favoriteMenuItem ?: return

        val ctx = requireContext()
        if (favorite) {
            item.setIcon(ctx.getDrawable(R.drawable.ic_favorite_filled)).setTitle(getString(R.string.removeFromFavorites))
        } else {
            item.setIcon(ctx.getDrawable(R.drawable.ic_favorite_outline)).setTitle(getString(R.string.addToFavorites))
        }
    }

    private fun setBrightnessBoosted(value: Boolean) {
        // Same redraw path as setFavorite, here for the brightness icon.
        activity?.invalidateOptionsMenu()
        brightnessBoosted = value
    }

    /**
     * screenBrightness 1F is full brightness for this window only, and assigning attributes back
     * is what applies it. If context is not an Activity the window is untouched but the flag still
     * becomes true.
     */
    private fun boostBrightness() {
        (context as? Activity)?.window?.let { window ->
            window.attributes = window.attributes.apply { screenBrightness = 1F }
        }
        setBrightnessBoosted(true)
    }

    /**
     * A negative screenBrightness removes the override, so the window follows the user's preferred
     * brightness again.
     */
    private fun restoreBrightness() {
        (context as? Activity)?.window?.let { window ->
            window.attributes = window.attributes.apply { screenBrightness = -1F }
        }
        setBrightnessBoosted(false)
    }

    /**
     * Chooses the main controls by code type, then by request status. Example: a REQUESTED coupon
     * with status DENIED while the city card is PENDING shows the pending hint through
     * updateCityCardStatusUi and no request button; once the card check returns APPROVED the same
     * coupon gets the request button instead.
     */
    private fun initState() {
        when (coupon.couponCodeType) {
            CouponCodeType.REQUESTED -> {
                when (coupon.requestStatus) {
                    CouponRequestStatus.NOT_REQUESTED, CouponRequestStatus.DENIED -> {
                        if (cityCard.status != CityCardStatus.APPROVED) {
                            updateCityCardStatusUi()
                        } else {
                            bindActionButton(coupon)
                        }
                    }
                    // A pending request shows the progress image, text and barrier rather than a
                    // barcode.
                    CouponRequestStatus.PENDING -> setRequestProgressVisible()
                    CouponRequestStatus.APPROVED -> showBarcode()
                    CouponRequestStatus.PURCHASED -> showBarcode()
                    CouponRequestStatus.USED -> showBarcode()
                    else -> Unit
                }
            }

            CouponCodeType.MARKETING -> {
                bindLinks()
                // Marketing coupons always get the links; a blank code means there is nothing to
                // draw, so the action button is offered instead.
                if (coupon.couponCode.isBlank()) {
                    bindActionButton(coupon)
                } else {
                    showBarcode()
                }
            }

            CouponCodeType.PURCHASABLE_COUPON_CODE -> {
                // A PURCHASED coupon with a blank code shows neither barcode nor button; every
                // other status gets the action button.
                when (coupon.requestStatus) {
                    CouponRequestStatus.PURCHASED -> {
                        if (!coupon.couponCode.isBlank()) showBarcode()
                    }
                    else -> bindActionButton(coupon)
                }

                // Runs for every purchasable coupon whatever its status; it sets the button label
                // to the purchase text and fills the city card hints.
                bindPurchaseStep()
            }

            else -> showBarcode()
        }

        // Links may already have been bound by the branches above; calling bindLinks again repeats
        // the same show calls and click listeners.
        if (coupon.termsAndConditionsGuid != null || coupon.couponCodeType == CouponCodeType.REQUESTED) {
            bindLinks()
        } else if (coupon.isStep2StopPointCoupon()) {
            bindLinks()
        }

        // Example: displayCount 3 shows the badge with 3; a count of 1 or less leaves the badge as
        // the layout defines it.
        if (coupon.displayCount > 1) {
            binding.badgeView.show()
            binding.badgeView.text = context?.getString(R.string.couponCountBadge, coupon.displayCount)
        }
    }

    /*
    Binding
     */

    private fun bindCouponDetails() {
        binding.apply {
            // Needs both the configuration switch and a non-empty code. A code made only of spaces
            // passes this length check, while the barcode paths test isBlank.
            if (configuration.showBarcodeText && coupon.couponCode.length > 0) {
                barcodeText.text = coupon.couponCode
                barcodeTextCopyToClipboardIcon.setOnClickListener { onBarcodeTextCopyClicked() }
                barcodeText.show()
                barcodeTextCopyToClipboardIcon.show()
            }

            couponTitleTextView.text = coupon.title

            couponDiscountTextView.text = coupon.discount
            validUntilTextView.text = coupon.validUntil.time.formatDate()

            // A null description hides the text view; an empty string still shows it.
            coupon.description?.let {
                couponDescriptionTextView.show()
                couponDescriptionTextView.text = it
            } ?: couponDescriptionTextView.hide()
        }
    }

    private fun bindPlaceList() {
        // Named places take priority. Empty lists count as absent through asNonEmptyList. Each
        // acceptance point becomes a place that uses its text for both fields. If both lists are
        // empty, the whole list section is hidden.
        val places = coupon.places?.asNonEmptyList() ?: coupon.acceptancePoints?.asNonEmptyList()?.map { CouponPlace(it, it, null) }

        with(binding) {
            if (places != null) {
                // The adapter gets a list fixed at bind time, and the RecyclerView is told its own
                // size does not depend on adapter changes.
                placeList.setHasFixedSize(true)
                placeList.layoutManager = LinearLayoutManager(this@CouponDetailFragment.context)
                placeList.adapter = CouponPlaceListAdapter(places)
            } else {
                placeListWrapper.hide()
            }
        }
    }

    private fun bindPurchaseStep() {
        val b = binding

        with(b) {
            bindLinks()

            // With no priceConfig the price shows as 0. toInt only picks the plural form; the
            // number in the text is the full Long value.
            val step2StopPoint = coupon.priceConfig?.step2StopPoint ?: 0L
            step2StopPoints.text = requireContext().resources.getQuantityString(R.plurals.step2StopPoints, step2StopPoint.toInt(), step2StopPoint)
            requestButton.text = getString(R.string.purchaseCouponButton)
            s2sLogo.show()

            // Only a NOT_REQUESTED coupon shows the points text; a non-requestable one also loses
            // the button, and the points text and logo are shown disabled.
            if (coupon.requestStatus == CouponRequestStatus.NOT_REQUESTED) {
                step2StopPoints.show()
                s2sLogo.show()

                if (coupon.isRequestable.not()) {
                    requestButton.hide()
                    step2StopPoints.disable()
                    s2sLogo.disable()
                }
            }

            // Called for each purchasable coupon, so the city card hints appear under the purchase
            // step.
            updateCityCardStatusUi()
        }
    }

    private fun bindLinks() {
        // Both the link text and the icon end in presenter.showTermsOnly with the coupon's terms
        // guid, which may be null, and its step-2 flag.
        with(binding) {
            separatorLineView.show()
            termLinkTextView.show()
            termLinkTextView.setOnClickListener { onPresenterLinkClicked(it) }
            termLinkIcon.show()
            termLinkIcon.setOnClickListener { onTermLinkClicked(it) }
        }
    }

    /**
     * Marketing coupons prefer terms over survey; with neither guid set the button is left as it
     * was. Other coupons go to the terms request when they are step-2 stop point coupons, and
     * otherwise start a city card status check through onTransferClicked.
     */
    private fun bindActionButton(coupon: Coupon) {
        binding.requestButton.apply {
            if (coupon.couponCodeType == CouponCodeType.MARKETING) {
                if (coupon.termsAndConditionsGuid != null) {
                    setOnClickListener { onPrimaryActionClicked(coupon) }
                    show()
                } else if (coupon.surveyGuid != null) {
                    setOnClickListener { onSecondaryActionClicked(coupon) }
                    show()
                }
            } else {
                if (coupon.isStep2StopPointCoupon()) {
                    setOnClickListener { onRequestActionClicked(coupon) }
                    show()
                } else {
                    setOnClickListener { onTransferClicked(coupon) }
                    show()
                }
            }
        }
    }

    /**
     * Reached when a city card check comes back APPROVED. Checks run in this order: terms first,
     * then survey, then a document request, and only with none of these is the coupon requested
     * directly by id.
     */
    private fun openBarcodeAction() {
        with(coupon) {
            when {
                termsAndConditionsGuid != null -> presenter.showRequestCouponTerms(this)
                surveyGuid != null -> presenter.openSurvey(this)
                attachDocument -> presenter.requestCoupon(this)
                else -> presenter.requestCouponAction(id)
            }
        }
    }

    /*
    Barcode
    */

    private fun showBarcode() {
        // The progress views are hidden first; barrierMiddle is hidden with them and then shown
        // again below.
        setRequestProgressVisible(false)

        with(binding) {
            barrierMiddle.show()

            // Example: with the configuration listing QR and PDF417 and a non-blank code, both
            // chips appear and QR is drawn first; with a single format no chips are shown; with
            // none the not-available label appears.
            if (barcodeTypes.isNotEmpty()) {
                if (barcodeTypes.size > 1) {
                    barcodeTypeChipGroup.show()
                    showBarcodeTypeChips()
                    setupBarcodeTypeButtons()
                }
                showBarcodeFormat(barcodeTypes.first())
                barCodeImageView.show()
            } else {
                barcodeNotAvailableLabel.show()
            }
        }
    }

    private fun showBarcodeTypeChips() {
        with(barcodeTypes) {
            // Only chips for available formats are shown; the rest keep their layout visibility.
            if (contains(BarcodeFormat.QR)) binding.barcodeTypeQr.show()
            if (contains(BarcodeFormat.PDF417)) binding.barcodeTypePdf417.show()
            if (contains(BarcodeFormat.CODE128)) binding.barcodeTypeCode128.show()
        }
    }

    private fun setupBarcodeTypeButtons() {
        with(binding) {
            // The checked chip matches the format drawn first by showBarcode.
            barcodeTypeChipGroup.check(barcodeTypes.first().getBarcodeChipId())
            barcodeTypePdf417.setOnClickListener { onPdf417Clicked() }
            barcodeTypeCode128.setOnClickListener { onCode128Clicked() }
            barcodeTypeQr.setOnClickListener { onQrClicked() }
        }
    }

    private fun BarcodeFormat.getBarcodeChipId(): Int {
        return when (this) {
            BarcodeFormat.QR -> R.id.action_qr
            BarcodeFormat.PDF417 -> R.id.action_pdf417
            BarcodeFormat.CODE128 -> R.id.action_code128
            else -> R.id.action_qr
        }
    }

    /**
     * Only shows and fills the hint views and never hides them, so text from an earlier call stays
     * when a later status sets none. The early returns skip the generic text for cards that are
     * not connected.
     */
    private fun updateCityCardStatusUi() {
        when (cityCard.status) {
            CityCardStatus.NOT_REQUESTED,
            CityCardStatus.DENIED,
            -> {
                binding.apply {
                    // Step-2 stop point coupons without a connected card get the not-connected
                    // text, and the action opens the city card check.
                    if (coupon.isStep2StopPointCoupon() && !coupon.s2sCardConnected) {
                        s2sInfoText.show()
                        s2sInfoText.text = getString(R.string.s2sCardNotConnectedInfo, getString(R.string.cityCardName))
                        s2sActionText.show()
                        s2sActionText.text = getString(R.string.cityCardRequestAction, getString(R.string.cityCardName))
                        s2sActionText.setOnClickListener { onCityCardCheckClicked() }
                        return
                    }

                    s2sInfoText.show()
                    s2sInfoText.text = getString(R.string.cityCardNotRequestedInfo, getString(R.string.cityCardName))
                    s2sActionText.show()
                    s2sActionText.text = getString(R.string.cityCardRequestAction, getString(R.string.cityCardName))
                    s2sActionText.setOnClickListener { onCityCardRequestClicked() }
                }
            }

            // A pending card gets the info text only, without an action.
            CityCardStatus.PENDING -> {
                binding.apply {
                    s2sInfoText.show()
                    s2sInfoText.text = getString(R.string.cityCardPendingInfo, getString(R.string.cityCardName))
                }
            }

            CityCardStatus.APPROVED -> {
                binding.apply {
                    // An approved card that is not connected is offered the connect action, which
                    // opens step-2 stop.
                    if (!coupon.s2sCardConnected) {
                        s2sInfoText.show()
                        s2sInfoText.text = getString(R.string.s2sCardNotConnectedInfo, getString(R.string.cityCardName))
                        s2sActionText.text = getString(R.string.s2sConnectCardAction)
                        s2sActionText.show()
                        s2sActionText.setOnClickListener { onPurchaseClicked() }
                        return
                    }

                    // Example: price 500 against a balance of 300 shows the not-enough-points
                    // text; price 300 against 300 shows nothing.
                    if (coupon.priceConfig != null && coupon.priceConfig?.step2StopPoint!! > cityCardLimit) {
                        s2sInfoText.show()
                        s2sInfoText.text = getString(R.string.s2sNotEnoughPointsInfo)
                    }
                }
            }

            else -> Unit
        }
    }

    // Requested and marketing coupons show their barcode only once approved
    private fun isBarcodeHidden(): Boolean {
        // Example: a REQUESTED coupon with status APPROVED but a blank code has an empty
        // barcodeTypes list, so this still returns true.
        return if (::coupon.isInitialized.not()) {
            true
        } else if (coupon.couponCodeType == CouponCodeType.REQUESTED || coupon.couponCodeType == CouponCodeType.MARKETING) {
            if (coupon.requestStatus != CouponRequestStatus.APPROVED) {
                true
            } else {
                barcodeTypes.isEmpty()
            }
        } else {
            barcodeTypes.isEmpty()
        }
    }

    /**
     * Defaults to showing; showBarcode passes false.
     */
    private fun setRequestProgressVisible(visible: Boolean = true) {
        binding.apply {
            requestInProgressImageView.setVisible(visible)
            requestInProgressTextView.setVisible(visible)
            barrierMiddle.setVisible(visible)
        }
    }

    private fun bindAll() {
        // loadBarcodeTypes must run before this, because initState and isBarcodeHidden both read
        // barcodeTypes; render keeps that order.
        initState()
        bindCouponDetails()
        bindPlaceList()
        loadLogo()
        loadCouponImage()

        // Only turns the menu items on; nothing here hides them again after a reload.
        if (!isBarcodeHidden()) {
            brightnessMenuItem?.isVisible = true
        }

        if (::coupon.isInitialized) favoriteMenuItem?.isVisible = true
    }

    /*
    Loading assets
     */

    private fun loadLogo() {
        // Without a logoUrl the logo view keeps its layout visibility.
        coupon.logoUrl?.let { imageUrl ->
            with(binding.logoImage) {
                show()

                Glide.with(requireContext())
                    .load(mediaService.cacheImage(imageUrl))
                    .into(this)

                // Clips the image to the view's outline, so the drawn logo follows the background
                // shape.
                clipToOutline = true
            }
        }
    }

    private fun loadCouponImage() {
        with(binding.couponImage) {
            // An empty imageUrl becomes null before caching; the default coupon image is the
            // placeholder while Glide loads.
            Glide.with(requireContext())
                .load(mediaService.cacheImage(coupon.imageUrl.emptyToNull()))
                .placeholder(R.drawable.ic_coupon_image_default)
                .centerCrop()
                .into(this)

            // Grayscale marks a coupon that can neither be requested nor used.
            if (!coupon.isRequestable && !coupon.isUsable()) {
                setGrayscale()
            }

            clipToOutline = true
        }
    }

    /*
    User actions
     */

    private fun showBarcodeFormat(barcodeFormat: BarcodeFormat) {
        // The same coupon code is drawn in whichever format is passed; the chip clicks pass fixed
        // formats.
        binding.barCodeImageView.setImageBitmap(
            generateBarcode(barcodeFormat, coupon.couponCode)
        )
    }

    private fun onRequestActionClicked(coupon: Coupon) {
        presenter.showRequestCouponTerms(coupon)
    }

    private fun onTransferClicked(coupon: Coupon) {
        // The result comes back as SuccessCityCardStatus, and render then opens a dialog or
        // continues to openBarcodeAction.
        presenter.cityCardStatusAction(coupon.id)
    }

    private fun onCityCardCheckClicked() {
        presenter.openCityCardForResult()
    }

    private fun onCityCardRequestClicked() {
        presenter.openCityCardForResult()
    }

    private fun onPrimaryActionClicked(coupon: Coupon) {
        presenter.showRequestCouponTerms(coupon)
    }

    private fun onSecondaryActionClicked(coupon: Coupon) {
        presenter.openSurvey(coupon)
    }

    private fun showInfoDialog() {
        // Kept in activeDialog so it is dismissed with the view; OK simply closes it.
        activeDialog = AlertDialog.Builder(requireContext())
            .setTitle(coupon.title)
            .setMessage(requireContext().getString(R.string.cityCardPendingDialogMessage, requireContext().getString(R.string.cityCardName)))
            .setPositiveButton(R.string.okButton, null)
            .show()
    }

    private fun showConfirmDialog() {
        // Confirming opens the city card flow; cancel only closes the dialog.
        activeDialog = AlertDialog.Builder(requireContext())
            .setTitle(coupon.title)
            .setMessage(requireContext().getString(R.string.cityCardRequestDialogMessage, requireContext().getString(R.string.cityCardName)))
            .setPositiveButton(R.string.cityCardRequestDialogConfirm) { _, _ -> presenter.openCityCard() }
            .setNegativeButton(R.string.cancelButton, null)
            .show()
    }

    private fun onPresenterLinkClicked(v: View) {
        presenter.showTermsOnly(coupon.termsAndConditionsGuid, coupon.isStep2StopPointCoupon())
    }

    private fun onTermLinkClicked(v: View) {
        presenter.showTermsOnly(coupon.termsAndConditionsGuid, coupon.isStep2StopPointCoupon())
    }

    private fun onPurchaseClicked() {
        presenter.openStep2Stop()
    }

    private fun onBarcodeTextCopyClicked() {
        // Copies the raw coupon code, not the formatted barcode.
        requireContext().copyToClipboard(coupon.couponCode)
    }

    private fun onPdf417Clicked() {
        showBarcodeFormat(BarcodeFormat.PDF417)
    }

    private fun onCode128Clicked() {
        showBarcodeFormat(BarcodeFormat.CODE128)
    }

    private fun onQrClicked() {
        showBarcodeFormat(BarcodeFormat.QR)
    }

    /**
     * Order follows the configuration; the first entry is the format drawn first and the chip
     * checked first.
     */
    private val barcodeTypes = mutableListOf<BarcodeFormat>()
    private fun loadBarcodeTypes() {
        // Cleared first so a repeated CouponLoaded does not duplicate formats.
        barcodeTypes.clear()

        // A blank code leaves the list empty, which leads to the not-available label and a hidden
        // brightness toggle.
        if (coupon.couponCode.isBlank()) return

        // CODE128 is offered only when the coupon code can be encoded with it
        barcodeTypes.addAll(configuration.barcodeTypes.filter {
            when (it) {
                BarcodeFormat.CODE128 -> isSupportedBarcode(coupon.couponCode)
                else -> true
            }
        })
    }

    /*
    Dialog helpers
     */

    private fun dismissDialog() {
        // Clearing the reference after dismissing keeps a later call from reaching a dismissed
        // dialog.
        activeDialog?.dismiss()
        activeDialog = null
    }

    private fun enableRequestButton() {
        // Undoes what the Loading state disables: the request button and the favorite item.
        binding.requestButton.enableButton()
        favoriteMenuItem?.isEnabled = true
    }

    /*
    Render
     */

    private fun render(state: CouponDetailPresenter.UiModel) {
        // Each state arrives on the main thread from the subscription set up in onCreate.
        when (state) {
            is CouponDetailPresenter.UiModel.Loading -> {
                showLoading()
                binding.requestButton.disableButton()
                favoriteMenuItem?.isEnabled = false
            }

            is CouponDetailPresenter.UiModel.CouponLoaded -> {
                hideLoading()

                // Fields are written before binding, because every binding helper reads coupon,
                // cityCard and cityCardLimit.
                coupon = state.coupon
                cityCard = state.cityCard
                cityCardLimit = state.step2StopBalance
                setFavorite(state.coupon.isFavorite)

                loadBarcodeTypes()
                bindAll()
                enableRequestButton()

                ReviewManagerHelper.requestReviewOnce(requireContext(), requireActivity())
            }

            is CouponDetailPresenter.UiModel.SuccessCityCardStatus -> {
                // cityCard is replaced before branching, so the updateCityCardStatusUi calls below
                // use the new status.
                cityCard = CityCardCheck(state.status)
                when (state.status) {
                    CityCardStatus.PENDING -> {
                        hideLoading()
                        showInfoDialog()
                        enableRequestButton()
                        updateCityCardStatusUi()
                    }

                    CityCardStatus.APPROVED -> {
                        // This branch does not hide loading or re-enable the button itself.
                        openBarcodeAction()
                    }

                    else -> {
                        hideLoading()
                        showConfirmDialog()
                        enableRequestButton()
                        updateCityCardStatusUi()
                    }
                }
            }

            is CouponDetailPresenter.UiModel.SuccessToggleFavorite -> {
                hideLoading()
                enableRequestButton()

                // The local flag is flipped rather than read from the server. Example: false
                // becomes true, and the added-to-favorites message is shown.
                setFavorite(!favorite)

                if (favorite) showMessage(requireContext().getString(R.string.couponAddedToFavoritesLabel))
                else showMessage(requireContext().getString(R.string.couponRemovedFromFavoritesLabel))
            }

            is CouponDetailPresenter.UiModel.ErrorCouponLoading -> {
                hideLoading()
                showMessage(requireContext().translateError(state.throwable))
                // A failed load shows the translated error and leaves the screen.
                presenter.goBack()
            }

            is CouponDetailPresenter.UiModel.AuthenticationNeeded -> {
                hideLoading()
                showAuthenticationNeeded { presenter.openLogin() }
            }

            is CouponDetailPresenter.UiModel.Error -> {
                hideLoading()
                enableRequestButton()
                showMessage(requireContext().getString(R.string.errorGeneral))
            }

            is CouponDetailPresenter.UiModel.Success -> presenter.onCouponRequestCompleted(coupon)
        }
    }

}
