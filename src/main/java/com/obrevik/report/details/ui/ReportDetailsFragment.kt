/*
 * Shows one report as a full-screen screen, with an image pager at the top and a bottom sheet
 * below it holding chips, text, contacts, rating controls and a map. onCreate subscribes to the
 * presenter's state stream and to push topics, then asks the presenter to load the report. render
 * routes each UiModel to the show and bind helpers, which write into binding and sheetBinding.
 * sheetBinding lives from onCreateView to onDestroyView, and the lifecycle overrides forward to
 * its MapView in between. A one-shot layout listener sets the sheet's peek height once the content
 * is measured, and the rating chips reach the presenter only through a listener that is detached
 * while the code sets them itself.
 */
package com.obrevik.report.details.ui

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.obrevik.common.MediaTypes
import com.obrevik.common.PushSubjectProvider
import com.obrevik.common.ScreenFragment
import com.obrevik.common.ScreenFragmentScreenType
import com.obrevik.common.capitalizeFirst
import com.obrevik.common.di.ScreenScope
import com.obrevik.common.drawableToBitmap
import com.obrevik.common.formatDateTime
import com.obrevik.common.getCurrentLocale
import com.obrevik.common.getActionBarHeight
import com.obrevik.common.getDrawable
import com.obrevik.common.getStatusBarHeight
import com.obrevik.common.hide
import com.obrevik.common.setEllipsize
import com.obrevik.common.setMargins
import com.obrevik.common.show
import com.obrevik.common.subscribeWithLifecycle
import com.obrevik.common.translateError
import com.obrevik.common.gallery.GalleryPagerAdapter
import com.obrevik.common.gallery.MediaItem
import com.obrevik.common.gallery.MediaItemType
import com.obrevik.common.media.MediaService
import com.obrevik.contactservice.ContactDetailAdapter
import com.obrevik.contactservice.domain.model.ContactDetailListItem
import com.obrevik.report.R
import com.obrevik.report.ReportModule
import com.obrevik.report.databinding.BottomSheetReportDetailsBinding
import com.obrevik.report.databinding.FragmentReportDetailsBinding
import com.obrevik.report.details.presentation.ReportDetailsPresenter
import com.obrevik.report.details.presentation.ReportDetailsPresenter.UiModel
import com.obrevik.report.domain.model.Rating
import com.obrevik.report.domain.model.ReportDetailsItem
import com.obrevik.report.domain.model.ReportStatus
import com.obrevik.report.domain.model.localizedTitleFor
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

/**
 * Dependencies are field-injected by inject(). onCreate and onViewCreated both return early when
 * isReady() is false, so nothing is loaded or laid out in that case.
 */
@ScreenScope
public class ReportDetailsFragment : ScreenFragment() {

    @Inject
    lateinit var configuration: ReportModule.ModuleConfiguration

    @Inject
    lateinit var mediaService: MediaService

    @Inject
    lateinit var presenter: ReportDetailsPresenter

    /**
     * Non-null only between onCreateView and onDestroyView; every sheetBinding!! access below
     * relies on being called inside that window.
     */
    private var sheetBinding: BottomSheetReportDetailsBinding? = null
    /**
     * Both are read from the arguments in onCreate; they stay null if onCreate returned before
     * reaching that code.
     */
    private var reportId: String? = null
    private var isPublic: Boolean? = null
    /**
     * Kept so onDestroyView can remove the listener if it never saw a positive height and so never
     * removed itself.
     */
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * imageCount is the size of the last non-empty media list and bounds the wrap-around in the
     * next/previous helpers.
     */
    private var imageCount: Int = 0
    /**
     * Records the index last reached through the arrow images, so a re-render reopens the pager at
     * that page; a matching push resets it to 0.
     */
    private var currentImageIndex: Int = 0
    /**
     * The rating chip currently in categoryChipGroup, kept so showRatingChip can remove it before
     * adding a new one instead of stacking a second chip.
     */
    private var ratingChip: Chip? = null

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentReportDetailsBinding =
        FragmentReportDetailsBinding::inflate

    override val binding: FragmentReportDetailsBinding
        get() = viewBinding as FragmentReportDetailsBinding

    override val screenType: ScreenFragmentScreenType = ScreenFragmentScreenType.TRANSPARENT

    override fun isModuleEnabled() = ReportModule.isInitialized()

    override fun isFullscreen() = true

    /**
     * Only presenter and configuration are checked here; mediaService is not part of this test.
     */
    override fun isInjected(): Boolean =
        this::presenter.isInitialized && this::configuration.isInitialized

    override fun inject() {
        ReportModule.instance.component.reportDetailsComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (!isReady()) {
            return
        }

        // The state subscription is made before loadReport is called, so states produced by that
        // call are delivered to render on the main thread.
        lifecycle.subscribeWithLifecycle {
            presenter.state
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { render(it) }
        }

        // The !! throws when the arguments carry no reportId. isPublic arrives as a string:
        // String.toBoolean() gives true only for "true" in any letter case, and any other or
        // missing value gives false.
        reportId = arguments?.getString("reportId")!!
        isPublic = arguments?.getString("isPublic")?.toBoolean() ?: false

        presenter.loadReport(isPublic = isPublic!!, id = reportId!!)

        // The filter keeps any topic that contains "report/details" anywhere in it; handlePush
        // then compares the id segment with reportId.
        lifecycle.subscribeWithLifecycle {
            PushSubjectProvider.subject
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter { pushTopic -> pushTopic.contains("report/details") }
                .subscribe(::handlePush)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Inflated against coordinatorLayout so it gets CoordinatorLayout.LayoutParams, but not
        // attached until addView. The cast on the params two lines down depends on this.
        sheetBinding = BottomSheetReportDetailsBinding.inflate(inflater, binding.coordinatorLayout, false)
        binding.coordinatorLayout.addView(sheetBinding!!.root)
        val params = sheetBinding!!.root.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = BottomSheetBehavior<View>()
        // This dimen peek is only the starting value; setSheetPeekHeight replaces it once the
        // content has been measured.
        behavior.peekHeight =
            requireContext().resources.getDimension(R.dimen.report_sheet_peek).toInt()
        // With hiding disabled, the sheet can only move between its peek height and expanded; it
        // cannot be swiped away.
        behavior.isHideable = false
        params.behavior = behavior
        return view
    }

    override fun onDestroyView() {
        // Detaching the chip listener here keeps a late checked-state change from reaching the
        // presenter after the view is gone.
        binding.galleryPager.clearAdapter()
        sheetBinding!!.tagChipGroup.setOnCheckedStateChangeListener(null)

        val listener = layoutListener
        if (listener != null) {
            binding.contentLayout.viewTreeObserver.removeOnGlobalLayoutListener(listener)
            layoutListener = null
        }

        // The MapView is destroyed while sheetBinding still references it; after the next line the
        // fragment holds no reference to it.
        sheetBinding!!.mapView.onDestroy()
        sheetBinding = null
        super.onDestroyView()
    }

    /**
     * MapView needs the host's lifecycle calls forwarded to it, and each forward here dereferences
     * sheetBinding with !!.
     */
    override fun onLowMemory() {
        sheetBinding!!.mapView.onLowMemory()
        super.onLowMemory()
    }

    override fun onPause() {
        sheetBinding!!.mapView.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // onResume reaches the MapView after super, while onPause reaches it before super, so the
        // map is active only while the fragment is resumed.
        sheetBinding!!.mapView.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (!isReady()) {
            return
        }

        // Moves the coordinator below the status bar, since the screen is full-screen with a
        // transparent type.
        binding.coordinatorLayout.setMargins(top = getStatusBarHeight(requireActivity()))
        // MapView.onCreate is called here, before bindMap can call getMapAsync once a Success
        // state is rendered.
        sheetBinding!!.mapView.onCreate(savedInstanceState)
        sheetBinding!!.contentLayout.clipToOutline = true
        val contentLayout = binding.contentLayout
        // Watches binding.contentLayout, not the sheet's own contentLayout. The listener removes
        // itself on the first pass with a positive height, so the peek is computed exactly once;
        // passes at height 0 keep it attached.
        contentLayout.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (contentLayout.measuredHeight > 0) {
                        contentLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        setSheetPeekHeight(contentLayout.measuredHeight)
                    }
                }
            }.also { listener ->
                layoutListener = listener
            }
        )
        // Pushes the title below the action bar so it does not sit under the toolbar.
        binding.titleView.setMargins(top = getActionBarHeight(requireActivity()))
    }

    override fun createAppBarLayout(parent: ViewGroup): AppBarLayout =
        inflateAppBarLayout(R.layout.app_bar_toolbar, parent) {
            val toolbar = findViewById<MaterialToolbar>(R.id.toolbar)
            toolbar.navigationIcon =
                parent.context.getDrawable(
                    R.drawable.ic_toolbar_navigation
                )
            // The toolbar title stays empty; titleView shows the current gallery item's title
            // instead.
            toolbar.title = ""
        }

    private fun setSheetPeekHeight(height: Int) {
        // The peek shows the content minus the third image plus the dimen allowance, e.g. 800 px
        // content, 200 px image and 48 px allowance give a 648 px peek.
        val peekHeight =
            height - binding.thirdImage.height +
                requireContext().resources.getDimension(R.dimen.report_sheet_peek_extra)
                    .toInt()
        // The second argument animates the change from the starting dimen peek to the computed
        // one.
        BottomSheetBehavior.from(sheetBinding!!.root).setPeekHeight(peekHeight, true)
    }

    private fun handlePush(pushTopic: String) {
        // The id is the path segment after "report/details/" in the topic (up to the next "/"), and
        // the report reloads only when that equals the shown reportId.
        // isPublic is null until onCreate has run past the injection check, so pushes before that
        // are ignored.
        if (isPublic != null) {
            val pushId = pushTopic.substringAfter("report/details/").substringBefore("/")
            if (pushId == reportId) {
                // Resetting to 0 makes the reloaded gallery open on its first item, and makes
                // showGallery pass notifyFirst = true.
                currentImageIndex = 0
                presenter.loadReport(isPublic = isPublic!!, pushId)
            }
        }
    }

    private fun render(model: UiModel) {
        // RatingSuccess both checks the matching rating chip and replaces the rating tag in the
        // category group. RatingError only restores the rating controls and shows the error.
        when (model) {
            UiModel.Loading -> showLoading()

            is UiModel.Success -> {
                hideLoading()
                renderDetails(model.details)
            }

            is UiModel.Error -> {
                hideLoading()
                showError(requireContext().translateError(model.throwable))
            }

            UiModel.RatingLoading -> showRatingLoading()

            is UiModel.RatingSuccess -> {
                // setRatingChecked detaches the listener while it clicks, so showing a saved
                // rating does not send a new like or dislike.
                setRatingChecked(model.rating)
                showRatingChip(model.rating)
                showRatingContent()
                sheetBinding!!.statusView.hide()
                showMessage(getString(R.string.report_rating_saved))
            }

            is UiModel.RatingError -> {
                showRatingContent()
                showError(requireContext().translateError(model.throwable))
            }
        }
    }

    private fun renderDetails(details: ReportDetailsItem) {
        showGallery(details)
        bindDetails(details)
        bindContacts(details)
        details.response.message?.let { showResponse(it) }
        // The chip group is cleared first so repeated renders, for example after a push reload,
        // rebuild the status and rating chips instead of adding more.
        sheetBinding!!.categoryChipGroup.removeAllViews()
        showStatusChip(details.status)
        if (configuration.allowRating) {
            showRatingChip(details.rating)
            // Interactive rating is offered only for reports that are not public; isPublic != true
            // also covers null.
            if (isPublic != true) {
                updateRatingVisibility(details)
            }
        }
        bindMap(details)
    }

    private fun bindDetails(details: ReportDetailsItem) {
        // The title comes from the entry for the device language; when there is none, the title
        // view gets null text.
        val category = details.categoryTitles
            .localizedTitleFor(getCurrentLocale().language)
            ?.capitalizeFirst()

        with(sheetBinding!!) {
            titleView.text = category
            descriptionView.text = details.description
            descriptionView.setEllipsize()
            subtitleView.text = details.createdAt.formatDateTime()
        }
    }

    private fun showResponse(response: String) {
        sheetBinding!!.apply {
            dateView.text = response
            dateView.setEllipsize()
            dateView.show()
            countView.show()
        }
    }

    private fun showGallery(details: ReportDetailsItem) {
        // Response images come before the report's own images. For example, 2 response URLs and 3
        // report URLs give 5 items, with the response images at indices 0 and 1.
        val mediaItems = ArrayList<MediaItem>()

        details.response.imageUrls?.let { responseImages ->
            responseImages.forEach { url ->
                val type = MediaItemType(MediaTypes.GALLERY.typeName)
                val title = getString(R.string.report_response_image)
                mediaItems += MediaItem(type, url, title)
            }
        }

        details.imageUrls?.let { images ->
            images.forEach { url ->
                val type = MediaItemType(MediaTypes.GALLERY.typeName)
                val title = getString(R.string.report_image)
                mediaItems += MediaItem(type, url, title)
            }
        }

        if (mediaItems.isNotEmpty()) {
            imageCount = mediaItems.size
            with(binding) {
                // The first non-empty render builds the adapter. Later renders update the existing
                // pager's items and pass notifyFirst only when the remembered index is 0.
                if (!galleryPager.isSetupDone()) {
                    galleryPager.setup(
                        adapter = GalleryPagerAdapter(
                            context = requireContext(),
                            lifecycle = viewLifecycleOwner.lifecycle,
                            placeholderResourceId = R.drawable.report_placeholder,
                            media = mediaItems,
                            mediaService = mediaService
                        ),
                        mediaItemChanged = { item ->
                            titleView.text = item?.mediaItem?.title
                        }
                    )
                } else {
                    galleryPager.updateMediaItems(
                        mediaItems = mediaItems,
                        notifyFirst = currentImageIndex == 0
                    )
                }

                galleryPager.show()
                titleView.show()

                // With two or more items the indicator and both arrow images are shown. With
                // exactly one, setGalleryVisible(true) keeps the pager and title but hides the
                // indicator and arrows.
                if (imageCount != 1) {
                    galleryPager.setCurrentItem(currentImageIndex, false)
                    pageIndicator.setViewPager(galleryPager)
                    pageIndicator.show()

                    secondImage.show()
                    // secondImage pages forward and firstImage pages back; both wrap around
                    // through the index helpers.
                    secondImage.setOnClickListener {
                        galleryPager.setCurrentItem(getNextImageIndex(), true)
                    }

                    firstImage.show()
                    firstImage.setOnClickListener {
                        galleryPager.setCurrentItem(getPreviousImageIndex(), true)
                    }
                } else {
                    setGalleryVisible(visible = true)
                }
            }
        } else {
            // With no response or report images at all, the pager, title, indicator and arrows are
            // all hidden.
            setGalleryVisible()
        }
    }

    private fun bindContacts(details: ReportDetailsItem) {
        val items = ArrayList<ContactDetailListItem>().apply {
            // The address is the only contact item built here, so a report without an address
            // leaves the list empty and the RecyclerView hidden.
            details.address?.let { item ->
                add(ContactDetailListItem(item, "address", 6))
            }
        }

        with(sheetBinding!!) {
            if (items.isNotEmpty()) {
                recyclerView.setHasFixedSize(true)
                recyclerView.layoutManager = LinearLayoutManager(requireContext())
                recyclerView.adapter = ContactDetailAdapter(items)
                recyclerView.show()
            } else {
                recyclerView.hide()
            }
        }
    }

    // Hides the indicator and paging arrows; the pager itself is only hidden when not visible.
    private fun setGalleryVisible(visible: Boolean = false) {
        with(binding) {
            if (!visible) {
                galleryPager.hide()
                titleView.hide()
            }
            pageIndicator.hide()
            secondImage.hide()
            firstImage.hide()
        }
    }

    private fun showRatingContent() {
        sheetBinding!!.groupView.show()
        sheetBinding!!.progressBar.hide()
    }

    private fun showStatusChip(status: ReportStatus) {
        // Text and colours come from the status's resource ids; the colours are applied only when
        // the fragment still has a context.
        val chip = Chip(ContextThemeWrapper(context, R.style.ReportChip))
        chip.text = getString(status.text)

        context?.let { context ->
            chip.setTextColor(ContextCompat.getColor(context, status.textColor))
            chip.chipBackgroundColor =
                ColorStateList.valueOf(ContextCompat.getColor(context, status.statusColor))
        }

        sheetBinding!!.categoryChipGroup.addView(chip)
    }

    private fun showRatingChip(rating: Rating?) {
        rating?.let {
            ratingChip?.let { sheetBinding!!.categoryChipGroup.removeView(it) }

            // Any rating other than LIKE is shown as a dislike chip.
            val (text, iconDrawable) = if (it == Rating.LIKE) {
                Pair(
                    getString(R.string.report_rating_like),
                    requireContext().getDrawable(R.drawable.report_like)
                )
            } else {
                Pair(
                    getString(R.string.report_rating_dislike),
                    requireContext().getDrawable(R.drawable.report_dislike)
                )
            }

            ratingChip = Chip(ContextThemeWrapper(context, R.style.ReportChip)).apply {
                this.text = text
                this.chipIcon = iconDrawable
                this.isChipIconVisible = true
            }

            sheetBinding!!.categoryChipGroup.addView(ratingChip)
        }
    }

    private fun showRatingLoading() {
        sheetBinding!!.groupView.hide()
        sheetBinding!!.progressBar.show()
    }

    private fun bindMap(details: ReportDetailsItem) {
        val latitude = details.latitude
        val longitude = details.longitude

        // The map needs both coordinates; if either is missing, the sheet's contentLayout that
        // holds it is hidden.
        if (latitude != null && longitude != null) {
            sheetBinding!!.contentLayout.show()
            val location = LatLng(latitude, longitude)
            sheetBinding!!.mapView.getMapAsync { map -> onMapReady(location, map) }
        } else {
            sheetBinding!!.contentLayout.hide()
        }
    }

    /**
     * Created lazily on the first map callback and then reused for markers added on later renders.
     */
    private val markerIcon by lazy {
        BitmapDescriptorFactory.fromBitmap(
            drawableToBitmap(resources, R.drawable.report_marker)
        )
    }

    private fun onMapReady(position: LatLng, map: GoogleMap) {
        map.addMarker(MarkerOptions().position(position).draggable(false))?.apply {
            setIcon(markerIcon)
        }
        // Centres the camera on the report at zoom level 15 without animation, then turns off the
        // zoom buttons and the map toolbar.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 15f))
        map.uiSettings.isZoomControlsEnabled = false
        map.uiSettings.isMapToolbarEnabled = false
    }

    /**
     * Any checked set without secondChip sends a dislike, including an empty set; for example,
     * unchecking every chip calls dislikeReport. Nothing is sent while reportId is null.
     */
    private val checkedChangeListener =
        ChipGroup.OnCheckedStateChangeListener { _, checkedIds ->
            reportId?.let { id ->
                if (checkedIds.contains(R.id.details_second_chip)) {
                    presenter.likeReport(id)
                } else {
                    presenter.dislikeReport(id)
                }
            }
        }

    private fun updateRatingVisibility(details: ReportDetailsItem) {
        // Rating is possible only for CLOSED reports; for any other status the listener is removed
        // and the rating group hidden.
        if (details.status != ReportStatus.CLOSED) {
            sheetBinding!!.tagChipGroup.setOnCheckedStateChangeListener(null)
            sheetBinding!!.groupView.hide()
            return
        }

        sheetBinding!!.tagChipGroup.setOnCheckedStateChangeListener(checkedChangeListener)
        showRatingContent()
        // An existing rating is pre-checked and statusView hidden; without a rating statusView
        // keeps its current visibility.
        details.rating?.let {
            setRatingChecked(it)
            sheetBinding!!.statusView.hide()
        }
    }

    private fun setRatingChecked(rating: Rating) {
        sheetBinding!!.tagChipGroup.setOnCheckedStateChangeListener(null)
        if (rating == Rating.LIKE) {
            // The click checks the chip through the ChipGroup, so its checked state updates while
            // no listener is attached; the listener is re-attached right after.
            sheetBinding!!.secondChip.performClick()
        } else {
            sheetBinding!!.firstChip.performClick()
        }
        sheetBinding!!.tagChipGroup.setOnCheckedStateChangeListener(checkedChangeListener)
    }

    /**
     * Steps forward and wraps past the end, e.g. with imageCount 3, position 2 goes to 0 and
     * position 1 goes to 2. It also stores the result as the index to restore.
     */
    private fun getNextImageIndex(): Int {
        val currentPosition = binding.galleryPager.currentItem
        val nextPosition = if (currentPosition < imageCount - 1) currentPosition + 1 else 0
        currentImageIndex = nextPosition
        return nextPosition
    }

    /**
     * Steps back and wraps before the start, e.g. with imageCount 3, position 0 becomes 3 and then
     * 2, while position 2 goes to 1.
     */
    private fun getPreviousImageIndex(): Int {
        var currentPosition = binding.galleryPager.currentItem
        if (currentPosition <= 0) {
            currentPosition = imageCount
        }
        val previousPosition = currentPosition - 1
        currentImageIndex = previousPosition
        return previousPosition
    }
}
