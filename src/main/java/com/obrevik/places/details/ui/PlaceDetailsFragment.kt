/*
 * Shows the details of one place: a gallery and address in the main layout, and a bottom sheet
 * inflated into its frame with name, rating, action chips, description, opening hours, contacts
 * and a map. onCreate subscribes render to the presenter's state and starts loading the place.
 * Each state then switches between loading, error and content, or enables and disables the rating
 * widget. The sheet binding lives from onCreateView to onDestroyView, and its MapView is driven by
 * forwarding the fragment's lifecycle callbacks. Rating, booking, coupon and login actions call
 * the presenter.
 */
package com.obrevik.places.details.ui

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.obrevik.common.ScreenFragment
import com.obrevik.common.dialPhone
import com.obrevik.common.domain.model.formatAddress
import com.obrevik.common.gallery.GalleryPagerAdapter
import com.obrevik.common.hide
import com.obrevik.common.media.MediaService
import com.obrevik.common.places.PlacesModule
import com.obrevik.common.sendEmail
import com.obrevik.common.setVisible
import com.obrevik.common.show
import com.obrevik.common.subscribeWithLifecycle
import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.contactservice.ContactDetailAdapter
import com.obrevik.contactservice.databinding.ContactDetailOpeningItemBinding
import com.obrevik.contactservice.domain.model.ContactDetailListItem
import com.obrevik.contactservice.domain.model.PlaceDetails
import com.obrevik.contactservice.domain.model.Ratings
import com.obrevik.contactservice.domain.model.flatContactList
import com.obrevik.contactservice.util.IsOpenHelper
import com.obrevik.places.DefaultPlacesModule
import com.obrevik.places.R
import com.obrevik.places.databinding.BottomSheetPlaceDetailsBinding
import com.obrevik.places.databinding.FragmentPlaceDetailsBinding
import com.obrevik.places.details.presentation.PlaceDetailsPresenter
import com.obrevik.places.details.presentation.PlaceDetailsPresenter.UiModel
import com.obrevik.places.util.findPlaceIcon
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.text.DateFormatSymbols
import javax.inject.Inject

/**
 * Key under which newInstance stores the tag used to look up the places module.
 */
private const val KEY_INSTANCE_KEY = "instance_key"
/**
 * Key of the place id read in onCreate; without it onCreate returns before subscribing or loading.
 */
private const val KEY_PLACE_ID = "placeId"

/**
 * One place: its gallery above, and in the bottom sheet its name, rating, actions, description,
 * opening hours, contacts and map.
 */
class PlaceDetailsFragment : ScreenFragment() {

    companion object {
        /**
         * The tag lets module find the DefaultPlacesModule that supplies the injected
         * dependencies.
         */
        fun newInstance(tag: String) = PlaceDetailsFragment().apply {
            arguments = Bundle().apply { putString(KEY_INSTANCE_KEY, tag) }
        }
    }

    @Inject
    lateinit var presenter: PlaceDetailsPresenter

    @Inject
    lateinit var moduleConfiguration: PlacesModule.ModuleConfiguration

    @Inject
    lateinit var mediaService: MediaService

    /**
     * Set in onCreateView and cleared in onDestroyView; the null checks in the lifecycle callbacks
     * and in render rely on that window.
     */
    private var sheetBinding: BottomSheetPlaceDetailsBinding? = null

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPlaceDetailsBinding =
        FragmentPlaceDetailsBinding::inflate

    /**
     * Casts the base class's viewBinding, so it throws if read while no view exists; onDestroyView
     * checks viewBinding first for that reason.
     */
    override val binding: FragmentPlaceDetailsBinding
        get() = viewBinding as FragmentPlaceDetailsBinding

    private val module: DefaultPlacesModule?
        get() = arguments?.getString(KEY_INSTANCE_KEY)?.let { DefaultPlacesModule.findModule(it) } as DefaultPlacesModule?

    override fun inject() {
        // Throws when module is null, the case isModuleEnabled reports.
        module!!.daggerComponent.getPlaceDetailsComponent().inject(this)
    }

    override fun isModuleEnabled(): Boolean = module != null

    /**
     * True only once all three injected fields are set.
     */
    override fun isInjected(): Boolean =
        ::presenter.isInitialized && ::moduleConfiguration.isInitialized && ::mediaService.isInitialized

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When isReady is false the fragment neither reads its arguments nor subscribes.
        if (!isReady()) return

        // The route's placeId group arrives in the arguments.
        val placeId = arguments?.getString(KEY_PLACE_ID) ?: return
        // The load starts only after the subscription to the state exists. The subscription
        // follows the fragment's lifecycle rather than the view's, so states can arrive with no
        // view, which render handles by returning early.
        lifecycle.subscribeWithLifecycle {
            presenter.state
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::render)
                .also { presenter.loadPlace(placeId) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The sheet is inflated into the main layout's frameLayout and attached at once, so both
        // bindings' views share one hierarchy.
        sheetBinding = BottomSheetPlaceDetailsBinding.inflate(inflater, binding.frameLayout, true)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // MapView needs onCreate with the saved state before its other lifecycle calls;
        // sheetBinding is non-null here because onCreateView set it.
        sheetBinding!!.mapView.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        sheetBinding?.mapView?.onStart()
    }

    override fun onResume() {
        super.onResume()
        sheetBinding?.mapView?.onResume()
    }

    override fun onStop() {
        sheetBinding?.mapView?.onStop()
        super.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The map writes its own state into the same bundle that onViewCreated later passes back
        // to mapView.onCreate.
        sheetBinding?.mapView?.onSaveInstanceState(outState)
    }

    override fun onPause() {
        sheetBinding?.mapView?.onPause()
        super.onPause()
    }

    override fun onLowMemory() {
        sheetBinding?.mapView?.onLowMemory()
        super.onLowMemory()
    }

    override fun onDestroyView() {
        // binding casts viewBinding, so the gallery adapter is cleared only while the view still
        // exists.
        if (viewBinding != null) binding.galleryViewPager.clearAdapter()
        sheetBinding?.mapView?.onDestroy()
        // Dropping the sheet binding makes later render calls return early instead of touching
        // destroyed views.
        sheetBinding = null
        super.onDestroyView()
    }

    private fun render(model: UiModel) {
        // No sheet means no view, for example a state emitted after onDestroyView, so the model is
        // ignored.
        val sheet = sheetBinding ?: return
        when (model) {
            UiModel.Loading -> showLoading()
            is UiModel.Error -> {
                // On error the whole sheet is hidden and only the general error message remains.
                sheet.root.hide()
                showError(getString(com.obrevik.common.R.string.errorGeneral))
            }
            is UiModel.PlaceLoadedWithLoginState -> {
                hideLoading()
                showPlace(sheet, model.placeDetails, model.loginState)
            }
            // The widget is disabled while ratings load and enabled again on both success and
            // failure.
            UiModel.LoadingRatings -> sheet.ratingWidget.disable()
            is UiModel.RatingsLoaded -> {
                sheet.ratingWidget.enable()
                showRatings(sheet, model.ratings)
            }
            is UiModel.RatingError -> {
                sheet.ratingWidget.enable()
                showError(getString(com.obrevik.common.R.string.errorGeneral))
            }
        }
    }

    private fun showPlace(sheet: BottomSheetPlaceDetailsBinding, place: PlaceDetails, loginState: LoginState) {
        // Formatted once on one line and used twice: as the header text and as the first contact
        // row.
        val address = place.address?.formatAddress(requireContext(), isOneLine = true)
        binding.textView.text = address
        sheet.secondTextView.text = place.name
        sheet.firstTextView.text = place.description
        sheet.firstTextView.setVisible(!place.description.isNullOrBlank())
        showGallery(place)
        showRatings(sheet, place.ratings)
        showRatingAction(sheet, place, loginState)
        showActions(sheet, place)
        showOpeningHours(sheet, place.openingHours)

        val contacts = ArrayList<ContactDetailListItem>().apply {
            // The address row comes first and is left out when the place has no address; the
            // remaining rows follow in the order flatContactList gives.
            address?.let { add(ContactDetailListItem(it, "address", 6)) }
            addAll(place.flatContactList())
        }
        // A fresh layout manager and adapter are set on each load, replacing the previous contact
        // list.
        sheet.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        sheet.recyclerView.adapter = ContactDetailAdapter(contacts)

        val latitude = place.address?.lat
        val longitude = place.address?.lng
        // The map section is shown only when both coordinates exist; with either missing it is
        // hidden and no marker is added.
        sheet.constraintLayout.setVisible(latitude != null && longitude != null)
        if (latitude != null && longitude != null) {
            val position = LatLng(latitude, longitude)
            // The marker and the camera move at zoom 15 happen once the map is ready, which may be
            // after this method returns.
            sheet.mapView.getMapAsync { map ->
                map.addMarker(MarkerOptions().position(position).title(place.name))
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 15f))
            }
        }
    }

    /**
     * Without media the large icon of the place's services stands in for the gallery.
     */
    private fun showGallery(place: PlaceDetails) {
        val hasMedia = place.media.isNotEmpty()
        binding.galleryViewPager.setVisible(hasMedia)
        // The page indicator appears only for two or more media items; with one there is nothing
        // to page.
        binding.circleIndicator.setVisible(place.media.size > 1)
        // The large service icon is set in every case, falling back to the placeholder when
        // findPlaceIcon returns null.
        binding.thirdImageView.setImageResource(findPlaceIcon(place.services, largeImage = true) ?: R.drawable.places_image_placeholder)
        if (!hasMedia) return
        // A new adapter tied to the view lifecycle is set up only the first time; later loads just
        // replace the pager's media items.
        if (!binding.galleryViewPager.isSetupDone()) {
            binding.galleryViewPager.setup(
                GalleryPagerAdapter(
                    context = requireContext(),
                    lifecycle = viewLifecycleOwner.lifecycle,
                    placeholderResourceId = R.drawable.places_image_placeholder,
                    media = place.media,
                    mediaService = mediaService
                )
            ) { }
        } else {
            binding.galleryViewPager.updateMediaItems(place.media, false)
        }
        // The indicator is bound again after setup or update so it follows the current media list.
        binding.circleIndicator.setViewPager(binding.galleryViewPager)
    }

    private fun showRatings(sheet: BottomSheetPlaceDetailsBinding, ratings: Ratings?) {
        // A null Ratings clears both the overall score and the user's score.
        sheet.ratingWidget.currentScore = ratings?.allTime
        sheet.ratingWidget.myScore = ratings?.myScore
    }

    /**
     * Signed in, the widget opens the rating dialog with the user's avatar; signed out, the login
     * screen.
     */
    private fun showRatingAction(sheet: BottomSheetPlaceDetailsBinding, place: PlaceDetails, loginState: LoginState) {
        val widget = sheet.ratingWidget
        when (loginState) {
            is LoginState.LoggedIn -> {
                val profile = loginState.user.profile
                val avatarUrl = profile.avatarGuid?.let { mediaService.deleteImage(it) }
                widget.avatarUrl = avatarUrl
                widget.showMonogram(resources, profile)
                // The dialog starts at the user's current score, or 0 when none is set, and
                // submits the chosen score for this place's id.
                widget.rateButtonOnClickListener = {
                    RatingDialog(requireContext(), widget.myScore ?: 0, avatarUrl, profile) { score ->
                        presenter.submitRating(place.id, score)
                    }
                }
            }
            is LoginState.LoggedOut -> {
                // Signed out, the avatar is cleared so a previous user's image does not remain.
                widget.avatarUrl = null
                widget.rateButtonOnClickListener = { presenter.navigateToLogin() }
            }
        }
    }

    /**
     * Booking and coupons as the place offers them; e-mail and phone from its first contact of
     * that kind.
     */
    private fun showActions(sheet: BottomSheetPlaceDetailsBinding, place: PlaceDetails) {
        val contacts = place.flatContactList()
        // Click listeners are set on every chip even when it is hidden; a hidden chip just cannot
        // be tapped.
        sheet.chip1.setVisible(place.bookable)
        sheet.chip1.setOnClickListener {
            // Falls back to 0 when the configuration has no menu item.
            presenter.openServiceList(place.id, moduleConfiguration.menuItem?.textId ?: 0)
        }
        sheet.chip2.setVisible(place.hasACoupon)
        sheet.chip2.setOnClickListener { presenter.openPlaceTab(place.id) }
        // Only the first contact of type email, and below the first of type tel, is used, even if
        // the place lists more.
        val email = contacts.firstOrNull { it.type == "email" }
        sheet.chip3.setVisible(email != null)
        sheet.chip3.setOnClickListener { email?.let { sendEmail(requireContext(), it.value) } }
        val phone = contacts.firstOrNull { it.type == "tel" }
        sheet.chip4.setVisible(phone != null)
        sheet.chip4.setOnClickListener { phone?.let { dialPhone(requireContext(), it.value) } }
        // The scroll row holding the chips is hidden when none of the four actions applies.
        val anyAction = place.bookable || place.hasACoupon || email != null || phone != null
        if (anyAction) sheet.horizontalScrollView.show() else sheet.horizontalScrollView.hide()
    }

    /**
     * One row per weekday from Monday; today's row is bold while the place is open.
     */
    private fun showOpeningHours(sheet: BottomSheetPlaceDetailsBinding, openingHours: List<String>) {
        val weekdays = DateFormatSymbols.getInstance().weekdays
        val isOpenHelper = IsOpenHelper()
        // Old rows are removed first, so rendering the place again does not duplicate them.
        sheet.firstLinearLayout.removeAllViews()
        openingHours.forEachIndexed { day, hours ->
            val row = ContactDetailOpeningItemBinding.inflate(layoutInflater, sheet.firstLinearLayout, true)
            // weekdays is indexed by Calendar's day numbers, where Sunday is 1 and Monday 2.
            row.date.text = weekdays[(day + 1) % 7 + 1]
            row.time.text = hours
            // The row index and its hours text go to IsOpenHelper, whose answer alone decides the
            // bold style.
            if (isOpenHelper.isOpenOn(day, hours)) {
                row.date.setTypeface(null, Typeface.BOLD)
                row.time.setTypeface(null, Typeface.BOLD)
            }
        }
        // An empty list hides the whole section.
        sheet.firstLinearLayout.setVisible(openingHours.isNotEmpty())
    }
}
