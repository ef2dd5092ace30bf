/*
 * Collects a report made of a category from a dropdown, a text description, photos, and a
 * location. The location can come from a map tap, a typed address, a photo's EXIF data or the
 * device's last known location. The presenter's state stream is drawn by render. The photo
 * subjects in presenter.viewModel hold the chosen bitmaps and drive each slot's image view through
 * onPhotoChanged. Every location source goes through presenter.updateLocation, and the resulting
 * SuccessLocationUpdate moves the marker and writes the reverse-geocoded address into
 * detailsInput. Submitting copies the view state into the presenter, compresses the bitmaps,
 * validates the form and only then calls presenter.submitReport.
 */
package com.obrevik.report.reporting.ui

import android.Manifest
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.obrevik.common.ImagePickResult
import com.obrevik.common.ImagePicker
import com.obrevik.common.ImagePickerParameters
import com.obrevik.common.ScreenFragment
import com.obrevik.common.Size
import com.obrevik.common.disable
import com.obrevik.common.drawableToBitmap
import com.obrevik.common.enable
import com.obrevik.common.enableButton
import com.obrevik.common.compressToByteArray
import com.obrevik.common.geocodeLocationName
import com.obrevik.common.getDrawable
import com.obrevik.common.hide
import com.obrevik.common.geocodeLocation
import com.obrevik.common.show
import com.obrevik.common.subscribeWithLifecycle
import com.obrevik.common.getTextString
import com.obrevik.common.toLatLng
import com.obrevik.common.translateError
import com.obrevik.common.domain.model.Media
import com.obrevik.common.permissioncoroutine.PermissionsGranted
import com.obrevik.common.permissioncoroutine.PermissionsPartiallyGranted
import com.obrevik.common.permissioncoroutine.requestAppPermissions
import com.obrevik.common.validation.Form
import com.obrevik.common.validation.ValidationError
import com.obrevik.common.validation.ValidationResult
import com.obrevik.common.validation.form
import com.obrevik.common.validation.joinMessages
import com.obrevik.common.validation.showErrors
import com.obrevik.common.validation.rules.imageMaximumSizeRule
import com.obrevik.common.validation.rules.imageTypeRule
import com.obrevik.common.validation.rules.maximumLengthRule
import com.obrevik.common.validation.rules.requiredRule
import com.obrevik.report.R
import com.obrevik.report.ReportModule
import com.obrevik.report.databinding.FragmentReportingBinding
import com.obrevik.report.domain.model.Coordinates
import com.obrevik.report.domain.model.ReportCategory
import com.obrevik.report.reporting.presentation.ReportingPresenter
import com.obrevik.report.reporting.presentation.ReportingPresenter.UiModel
import com.obrevik.report.reporting.ui.adapter.ReportCategoryDropdownAdapter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.gojuno.koptional.Some
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.Locale
import timber.log.Timber
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReportingFragment : ScreenFragment() {

    // delay injected services
    lateinit var presenter: ReportingPresenter
        /**
         * Set by injection in inject. isReady checks both before onCreate
         * and onViewCreated use them.
         */
        @Inject set

    /**
     * Supplies allowMultipleImageUpload (which decides whether slots 2 and 3 are wired up at all),
     * defaultZoom for the camera and localeGeocode for the Geocoder.
     */
    lateinit var configuration: ReportModule.ModuleConfiguration
        @Inject set

    /**
     * Built only when SuccessReportTypes arrives, so until then a dropdown item click finds no
     * adapter and does nothing.
     */
    private var categoryAdapter: ReportCategoryDropdownAdapter? = null

    /**
     * Compressed copies of the slot bitmaps, filled only by encodePhotosToMedia right before
     * validation; the form's photo fields read these, while the live bitmaps stay in the
     * presenter's photo subjects.
     */
    private var photo1: Media? = null
    private var photo2: Media? = null
    private var photo3: Media? = null

    // Image pickers (initialized in onCreate)
    private var photoPicker1: ImagePicker? = null
    private var photoPicker2: ImagePicker? = null
    private var photoPicker3: ImagePicker? = null
    /**
     * Holds the dialog last opened by showPhotoPicker, so onDestroyView can dismiss it.
     */
    private var categoryDialog: AlertDialog? = null
    /**
     * Set once a device location has been received; onDestroyView switches the my-location layer
     * off only in that case.
     */
    private var locationUpdated: Boolean = false
    /**
     * Null until the getMapAsync callback runs and again after onDestroyView, so every map call
     * uses ?. and is skipped in those windows.
     */
    private var map: GoogleMap? = null
    private var locationClient: FusedLocationProviderClient? = null
    /**
     * Created on the first geocode call with configuration.localeGeocode, then reused until
     * onDestroyView drops it.
     */
    private var geocoder: Geocoder? = null
    /**
     * Lets onLocationChanged toggle the map: a second confirm of unchanged text hides it instead
     * of geocoding again.
     */
    private var mapVisible = false

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentReportingBinding =
        FragmentReportingBinding::inflate

    override val binding: FragmentReportingBinding
        get() = viewBinding as FragmentReportingBinding

    val appBarEnabled = true

    override fun isModuleEnabled() = ReportModule.isInitialized()

    override fun inject() = ReportModule.instance.component.reportingComponent.injectReportingFragment(this)

    /**
     * The isInitialized checks read the lateinit state without throwing, so this is false until
     * the component has set both properties.
     */
    override fun isInjected() = ::presenter.isInitialized && ::configuration.isInitialized

    /**
     * Lazy, so the drawable is turned into a bitmap on the first marker, when resources are
     * available, and that one descriptor is reused for every marker.
     */
    private val markerIcon by lazy { BitmapDescriptorFactory.fromBitmap(drawableToBitmap(resources, R.drawable.report_marker)) }
    /**
     * Receives true in onMapReady; as a BehaviorSubject it hands the latest value to any later
     * subscriber.
     */
    private val mapReadySubject: BehaviorSubject<Boolean> = BehaviorSubject.create()
    /**
     * The last location text, either what the user typed (stored by geocodeLocation) or the first
     * address line from reverse geocoding; onLocationChanged compares against it and retryFunction
     * puts it back into detailsInput.
     */
    private var locationText: String = ""

    override fun createAppBarLayout(parent: ViewGroup): AppBarLayout =
        inflateAppBarLayout(R.layout.app_bar_toolbar, parent) {
            val toolbar = findViewById<MaterialToolbar>(R.id.toolbar)
            toolbar.title = toolbar.context.getString(R.string.report_title)
            toolbar.navigationIcon = parent.context.getDrawable(R.drawable.ic_toolbar_navigation)
        }

    /**
     * Fields are checked in this order: category, description, then photo slots 1 to 3. Value
     * providers are lambdas, so binding and the photo fields are read only when the form
     * validates, not when it is built.
     */
    private val form: Form = form {
        field<String> {
            setValueProvider { binding.categoryDropdown.getTextString() }
            setViewProvider { binding.categoryDropdown }
            setErrorApplier { binding.categoryLayout.showErrors(it) }
            addRule(requiredRule())
        }
        // The value type is inferred from the provider; the description must be present and pass
        // maximumLengthRule with 1024.
        field {
            setValueProvider { binding.searchInput.getTextString() }
            setViewProvider { binding.searchInput }
            setErrorApplier { binding.searchLayout.showErrors(it) }
            addRule(maximumLengthRule(1024))
            addRule(requiredRule())
        }
        // Photo fields have no view provider; any error goes to displayPhotoError, which shows it
        // as a message. Slots 2 and 3 are validated even when multiple upload is off, and then
        // their value is whatever encodePhotosToMedia made of the empty subjects.
        field<Media?> {
            setValueProvider { photo1 }
            setErrorApplier(::displayPhotoError)
            addRule(imageTypeRule())
            addRule(imageMaximumSizeRule(10485760))
        }
        field<Media?> {
            setValueProvider { photo2 }
            setErrorApplier(::displayPhotoError)
            addRule(imageTypeRule())
            addRule(imageMaximumSizeRule(10485760))
        }
        field<Media?> {
            setValueProvider { photo3 }
            setErrorApplier(::displayPhotoError)
            addRule(imageTypeRule())
            addRule(imageMaximumSizeRule(10485760))
        }
    }

    var screenOptionEnabled: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without injection nothing is subscribed and no pickers exist; onViewCreated makes the
        // same check.
        if (!isReady()) return

        lifecycle.subscribeWithLifecycle {
            // Switched to the main thread because render touches views.
            presenter.state.observeOn(AndroidSchedulers.mainThread()).subscribe { model ->
                render(model)
            }
        }

        lifecycle.subscribeWithLifecycle { presenter.viewModel.photo1Subject.subscribe { onPhotoChanged(0, it) } }

        // When multiple upload is off, slots 2 and 3 are never observed, so their image views stay
        // as laid out.
        if(configuration.allowMultipleImageUpload) {
            lifecycle.subscribeWithLifecycle { presenter.viewModel.photo2Subject.subscribe { onPhotoChanged(1, it) } }
            lifecycle.subscribeWithLifecycle { presenter.viewModel.photo3Subject.subscribe { onPhotoChanged(2, it) } }
        }


        // Runs before loadReportTypes, so the presenter has its saved state back before loading
        // starts.
        if (savedInstanceState != null) {
            presenter.restoreState(savedInstanceState)
        }

        // Load report types from presenter
        presenter.loadReportTypes()

        // Each picker's callback passes its slot index (0, 1 or 2) to onPhotoPicked.
        initImagePickers()
    }

    @SuppressLint("MissingPermission")
    override fun onDestroyView() {
        presenter.viewModel.clearListeners()

        photoPicker1 = null
        photoPicker2 = null
        photoPicker3 = null
        photo1 = null
        photo2 = null
        photo3 = null

        geocoder = null

        categoryDialog?.dismiss()
        categoryDialog = null

        // Only turned off if onLocationReceived turned it on; this setter is what the
        // MissingPermission suppression on this method covers.
        if (locationUpdated) {
            map?.isMyLocationEnabled = false
        }

        // Everything that touches binding must run before viewBinding is nulled. After that the
        // binding getter's cast fails.
        binding.mapView.onDestroy()

        map = null
        locationClient = null

        // Detaches the adapter from the dropdown before the adapter reference is dropped.
        binding.categoryDropdown.setAdapter(null)
        categoryAdapter = null

        form.clearListeners()

        // Released after every binding use above; super runs last.
        viewBinding = null

        super.onDestroyView()
    }

    /**
     * MapView must receive the host's lifecycle calls; onLowMemory, onPause and onResume are
     * forwarded here, and onCreate and onDestroy elsewhere.
     */
    override fun onLowMemory() {
        binding.mapView.onLowMemory()
        super.onLowMemory()
    }

    override fun onPause() {
        binding.mapView.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
        // The submit button is bound here as well as in onViewCreated, so it is bound again each
        // time the fragment resumes.
        form.bindSubmitButton(binding.submitButton)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Runs after super, so the presenter's values go into the same bundle that onCreate later
        // passes to restoreState.
        presenter.saveState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (!isReady()) return

        form.bindSubmitButton(binding.submitButton)

        setupCategoryDropdown()
        setupDescriptionField()

        setupPhotoClicks()

        setupLocationViews(savedInstanceState)

        binding.submitButton.setOnClickListener { submitReport() }

        // The retry action writes back the last known location text rather than re-running a
        // lookup.
        binding.detailsInput.retryFunction = { binding.detailsInput.setText(locationText) }
    }

    /**
     * Tapping a slot icon opens the source dialog for that slot, while firstChip fills the first
     * empty slot. clipToOutline makes each bitmap follow its view's outline.
     */
    private fun setupPhotoClicks() {
        binding.firstIcon.setOnClickListener { showPhotoPicker(0) }
        binding.firstIcon.clipToOutline = true

        if(configuration.allowMultipleImageUpload) {
            binding.secondIcon.setOnClickListener { showPhotoPicker(1) }
            binding.secondIcon.clipToOutline = true
            binding.thirdIcon.setOnClickListener { showPhotoPicker(2) }
            binding.thirdIcon.clipToOutline = true
        }

        binding.firstChip.setOnClickListener { pickMissingPhoto() }
    }

    /**
     * mapView.onCreate must receive the saved bundle before getMapAsync is called.
     */
    private fun setupLocationViews(bundle: Bundle?) {
        locationClient = LocationServices.getFusedLocationProviderClient(requireContext())

        binding.mapView.onCreate(bundle)
        binding.mapView.getMapAsync { onMapReady(it) }

        binding.mapContainer.clipToOutline = true

        binding.detailsLayout.setEndIconOnClickListener { onLocationIconClicked(binding) }

        binding.secondChip.setOnClickListener { askForLocationPermissionAndUpdateCurrentLocation() }

        binding.detailsInput.setOnEditorActionListener { _, actionId, _ ->
            onLocationEditorAction(binding, actionId)
        }
    }

    /**
     * Only after this callback are map clicks routed to the presenter and markers possible.
     */
    private fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        googleMap.setMapStyle(
            MapStyleOptions.loadRawResourceStyle(
                requireContext(),
                R.raw.report_map_style
            )
        )
        map?.setOnMapClickListener { latLng ->
            onMapTapped(latLng)
        }
        // The built-in my-location button is hidden; the current location is requested through
        // secondChip instead.
        map?.uiSettings?.isMyLocationButtonEnabled = false
        mapReadySubject.onNext(true)
    }

    /**
     * The tap only reaches the presenter; the marker and address appear when render gets
     * SuccessLocationUpdate.
     */
    private fun onMapTapped(latLng: LatLng) {
        val coordinates = Coordinates(lat = latLng.latitude, lng = latLng.longitude)
        presenter.updateLocation(coordinates)
    }

    private fun onLocationIconClicked(binding: FragmentReportingBinding) {
        hideKeyboard()

        onLocationChanged(binding.detailsInput.getTextString())
    }

    /**
     * Only the Go action is consumed; returning false for any other action leaves it to the
     * default handling.
     */
    private fun onLocationEditorAction(binding: FragmentReportingBinding, actionId: Int): Boolean {
        return when (actionId) {
            EditorInfo.IME_ACTION_GO -> {
                hideKeyboard()

                onLocationChanged(binding.detailsInput.getTextString())
                true
            }

            else -> false
        }
    }

    /**
     * A partial grant also proceeds to lastLocation; a denial does nothing.
     */
    private fun askForLocationPermissionAndUpdateCurrentLocation() {
        CoroutineScope(Dispatchers.Main).launch {
            val result = requestAppPermissions(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            )
            if (result is PermissionsPartiallyGranted || result is PermissionsGranted) {
                requestCurrentLocation()
            }
        }
    }

    /**
     * Order matters here. The description and typed location reach the presenter first, and the
     * bitmaps are compressed before validate, because the photo fields read photo1..photo3. The
     * button is disabled before validation. A failed check re-enables it at once; after a
     * successful check, only a submit error in render re-enables it.
     */
    private fun submitReport() {
        hideKeyboard()

        saveDescriptionToPresenter()
        restoreLocationText()
        encodePhotosToMedia()

        binding.submitButton.disable()

        val validationResult = form.validate()
        if (validationResult is ValidationResult.ValidationSucceeded) {
            presenter.submitReport(photo1, photo2, photo3)
        } else {
            binding.submitButton.enableButton()
        }
    }

    /**
     * The end icon tint shows whether the map is shown; mapVisible tracks the same state for
     * onLocationChanged.
     */
    private fun showMapWrapper() {
        binding.mapContainer.show()

        binding.detailsLayout.endIconDrawable?.setTint(
            requireContext().getColor(
                R.color.report_map_shown
            )
        )

        mapVisible = true
    }

    private fun hideMapWrapper() {
        binding.mapContainer.hide()

        binding.detailsLayout.endIconDrawable?.setTint(
            requireContext().getColor(
                R.color.report_map_hidden
            )
        )

        mapVisible = false
    }

    /**
     * Called when the description loses focus and again on submit, so the presenter holds the
     * latest text even if focus never moved.
     */
    private fun saveDescriptionToPresenter() {
        val description = binding.searchInput.getTextString()
        presenter.viewModel.descriptionSubject.onNext(description)
    }

    /**
     * Runs only at submit, so bitmaps are compressed once per attempt rather than each time one is
     * picked.
     */
    private fun encodePhotosToMedia() {
        photo1 = presenter.viewModel.photo1Subject.value.toMedia()
        photo2 = presenter.viewModel.photo2Subject.value.toMedia()
        photo3 = presenter.viewModel.photo3Subject.value.toMedia()
    }

    /**
     * A null subject value gives null, None gives null through toNullable, and Some(bitmap) gives
     * a Media with the compressed bytes; for example, an unused slot 3 ends up as null.
     */
    private fun Optional<Bitmap>?.toMedia(): Media? =
        this?.let { photo ->
            when (photo) {
                is None -> photo
                is Some -> Some(Media(content = photo.value.compressToByteArray()))
            }.toNullable()
        }

    private fun initImagePickers() {
        // One parameter set is shared by all pickers, with a maximum size of 1000 by 1000.
        val parameters = ImagePickerParameters(maxSize = Size(1000, 1000))

        photoPicker1 = ImagePicker(
            fragment = this,
            parameters = parameters,
        ) { onPhotoPicked(0, it) }

        // With multiple upload off, pickers 2 and 3 stay null and launching them does nothing.
        if(configuration.allowMultipleImageUpload) {
            photoPicker2 = ImagePicker(
                fragment = this,
                parameters = parameters,
            ) { onPhotoPicked(1, it) }

            photoPicker3 = ImagePicker(
                fragment = this,
                parameters = parameters,
            ) { onPhotoPicked(2, it) }
        }
    }

    /**
     * Picks the first slot whose value is not Some. For example, photo1 set and photo2 None
     * launches slot 1. With multiple upload off, only slot 0 is checked.
     */
    private fun pickMissingPhoto() = when {
        presenter.viewModel.photo1Subject.value !is Some -> launchImagePicker(0)
        configuration.allowMultipleImageUpload && presenter.viewModel.photo2Subject.value !is Some -> launchImagePicker(1)
        configuration.allowMultipleImageUpload && presenter.viewModel.photo3Subject.value !is Some -> launchImagePicker(2)
        else -> {
            // do nothing, all slots are full
        }
    }

    /**
     * The EXIF pair is read as first = latitude, second = longitude, and moves the report location
     * like a map tap would.
     */
    private fun onPhotoPicked(requestCode: Int, result: ImagePickResult.ImagePicked) {
        publishPhoto(requestCode, result.bitmap)
        result.exifLocation?.let {

            val coordinates = Coordinates(lat = it.first, lng = it.second)
            presenter.updateLocation(coordinates)
        }
    }

    /**
     * Any code other than 0 or 1 goes to slot 3. A null bitmap is published as None, which clears
     * the slot for subscribers.
     */
    private fun publishPhoto(requestCode: Int, bitmap: Bitmap?) {
        val photoSubject = when (requestCode) {
            0 -> presenter.viewModel.photo1Subject
            1 -> presenter.viewModel.photo2Subject
            else -> presenter.viewModel.photo3Subject
        }

        photoSubject.onNext(Optional.toOptional(bitmap))
    }

    /**
     * Clears the view immediately, then publishes None; for an observed slot, onPhotoChanged then
     * resets it again.
     */
    private fun removePhoto(requestCode: Int) {
        resetPhotoSlot(requestCode)
        publishPhoto(requestCode, null)
    }

    private fun resetPhotoSlot(requestCode: Int) {
        // Removing or clearing a slot always frees a place, so the add chip becomes visible again.
        binding.firstChip.show()

        val photoView = getPhotoImageView(requestCode)

        photoView.setImageBitmap(null)
        photoView.hide()
    }

    private fun onPhotoChanged(requestCode: Int, photo: Optional<Bitmap>) {
        when (photo) {
            is Some -> displayPhotoTaken(requestCode, photo.value)
            else -> resetPhotoSlot(requestCode)
        }
    }

    private fun displayPhotoTaken(requestCode: Int, photo: Bitmap) {
        // The chip is hidden when no slot is left, based on the subject values read in
        // canAddMorePhotos.
        if (!canAddMorePhotos()) {
            binding.firstChip.hide()
        }

        val photoView = getPhotoImageView(requestCode)

        photoView.setImageBitmap(photo)
        photoView.show()
    }

    // true while at least one of the available photo slots is still empty
    private fun canAddMorePhotos(): Boolean {
        val firstPhoto = presenter.viewModel.photo1Subject.value
        val secondPhoto = presenter.viewModel.photo2Subject.value
        val thirdPhoto = presenter.viewModel.photo3Subject.value

        // Example: with multiple upload on and slots 1 and 2 filled but slot 3 None, anySlotFree
        // is true. With it off and photo1 set, both are false whatever slots 2 and 3 hold.
        val singleSlotFree = !configuration.allowMultipleImageUpload && firstPhoto !is Some
        val anySlotFree = configuration.allowMultipleImageUpload &&
            (firstPhoto !is Some || secondPhoto !is Some || thirdPhoto !is Some)

        return singleSlotFree || anySlotFree
    }

    /**
     * The dialog has a title and the string-array items as its list. Item 0 launches the picker
     * for this slot and item 1 removes its photo; other positions do nothing.
     */
    private fun showPhotoPicker(requestCode: Int) {
        categoryDialog = AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.report_photo_title))
            .setAdapter(
                ArrayAdapter(
                    requireContext(),
                    R.layout.report_photo_source_item,
                    R.id.report_photo_source_text,
                    resources.getStringArray(R.array.report_photo_sources)
                )
            ) { _, which ->
                when (which) {
                    0 -> launchImagePicker(requestCode)
                    1 -> removePhoto(requestCode)
                }
            }
            .show()
    }

    /**
     * The else branch covers slot 2 and any other code, matching publishPhoto and
     * getPhotoImageView.
     */
    private fun launchImagePicker(requestCode: Int) {
        when (requestCode) {
            0 -> photoPicker1?.launchChooser()
            1 -> photoPicker2?.launchChooser()
            else -> photoPicker3?.launchChooser()
        }
    }

    /**
     * lastLocation can succeed with a null Location; onLocationReceived handles that.
     */
    @SuppressLint("MissingPermission")
    private fun requestCurrentLocation() {
        locationClient?.lastLocation?.addOnSuccessListener {
            onLocationReceived(it)
        }
    }

    /**
     * A null location skips the presenter, but the my-location layer is still enabled and
     * locationUpdated is still set.
     */
    private fun onLocationReceived(it: Location?) {
        it?.toLatLng()
            ?.let { latLng -> Coordinates(lat = latLng.latitude, lng = latLng.longitude) }
            ?.let { coordinates -> presenter.updateLocation(coordinates) }

        locationUpdated = true
        map?.isMyLocationEnabled = true
    }

    /**
     * Same mapping as launchImagePicker: 0 and 1 are explicit and everything else is the third
     * slot.
     */
    private fun getPhotoImageView(requestCode: Int): ImageView = when (requestCode) {
        0 -> binding.firstIcon
        1 -> binding.secondIcon
        else -> binding.thirdIcon
    }

    private fun render(model: UiModel) {
        when (model) {
            is UiModel.Loading.LoadingReportTypes -> {
                // show loading
                showLoading()
            }

            is UiModel.Loading.LoadingLocationUpdate -> {
                // disable location input
                binding.detailsInput.disable()
                // Input and chip stay disabled until SuccessLocationUpdate or ErrorLocationUpdate
                // re-enables them.
                binding.secondChip.disable()
            }

            is UiModel.Loading.LoadingReportSubmit -> {
                // show loading
                showLoading()
            }

            is UiModel.SuccessReportTypes -> {
                // hide loading bar
                hideLoading()

                // display values on category spinner
                showCategories(model.reportCategoryList)
            }

            is UiModel.SuccessReportSubmit -> {
                // hide loading
                hideLoading()

                // Called after the loader is hidden, so whatever the presenter does next starts
                // from a settled screen.
                presenter.onReportFinished()
            }

            is UiModel.SuccessLocationUpdate -> {
                // enable location input
                binding.detailsInput.enable()
                binding.secondChip.enableButton()

                // Reverse geocoding fills detailsInput asynchronously; the map is shown, marked
                // and zoomed without waiting for it.
                displayReverseGeocodeLocation(model.latLng)

                showMapWrapper()
                moveMapTo(model.latLng)

                // zoom camera to the new location
                map?.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        model.latLng,
                        configuration.defaultZoom
                    )
                )
            }

            is UiModel.AuthenticationNeeded -> {
                // hide loader
                hideLoading()

                // show login needed modal
                showAuthenticationNeeded { presenter.openLogin() }
            }

            is UiModel.Error.ErrorReportTypes -> {
                // hide loader
                hideLoading()

                // The submit button is not touched here, since the type list can fail before any
                // submit.
                showError(requireContext().translateError(model.throwable))
            }

            is UiModel.Error.ErrorReportSubmit -> {
                // hide loader
                hideLoading()

                // submitReport left the button disabled after a passing validation, so every
                // submit failure path re-enables it.
                binding.submitButton.enableButton()

                // show error
                showError(requireContext().translateError(model.throwable))
            }

            is UiModel.Error.ErrorReportTypeDeleted -> {
                // hide loader
                hideLoading()

                binding.submitButton.enableButton()

                // show error
                showError(getString(R.string.report_category_deleted))
            }

            is UiModel.Error.ErrorLocationUpdate -> {
                binding.detailsInput.enable()
                binding.secondChip.enableButton()
            }
        }
    }

    /**
     * Asks for one result and shows its first address line, if the address has any lines. Creation
     * and lookup errors are logged and leave the field unchanged.
     */
    private fun displayReverseGeocodeLocation(latLng: LatLng) {
        try {
            if (geocoder == null) {
                geocoder = Geocoder(requireContext(), Locale(configuration.localeGeocode))
            }

            geocoder?.geocodeLocation(latLng.latitude, latLng.longitude, 1, { geocoderResultList ->
                if (geocoderResultList.size > 0) {
                    val geocoderResult = geocoderResultList[0]
                    // only the first address line is shown
                    if (geocoderResult.maxAddressLineIndex > -1) {
                        locationText = geocoderResult.getAddressLine(0)

                        // update the text only while the view still exists
                        if (viewBinding != null) {
                            updateLocationText()
                        }
                    }
                }
            }, { Timber.d(it) })
        } catch (ex: Exception) {
            Timber.e(ex)
        }
    }

    /**
     * The list is copied into a new ArrayList before it goes into the adapter.
     */
    private fun showCategories(list: List<ReportCategory>) {
        // update adapter on the category spinner
        categoryAdapter = ReportCategoryDropdownAdapter(requireContext(), ArrayList(list))

        binding.categoryDropdown.setAdapter(categoryAdapter)

        // display the previously selected category
        presenter.viewModel.reportCategorySubject.value?.let { category ->
            showCategoryIcon(category.iconName)

            // Passing false to setText puts the category text in without triggering dropdown
            // filtering.
            binding.categoryDropdown.setText(category.toString(), false)
        }
    }

    /**
     * Blank text is ignored. Otherwise the text is stored as locationText before the lookup, so
     * the toggle in onLocationChanged compares against it even when no address is found.
     */
    private fun geocodeLocation(text: String) {
        if (text.isBlank()) return

        locationText = text

        try {
            if (geocoder == null) {
                geocoder = Geocoder(requireContext(), Locale(configuration.localeGeocode))
            }

            geocoder?.geocodeLocationName(text, 1, { geocoderResultList ->
                if (geocoderResultList.size > 0) {
                    val address = geocoderResultList[0]

                    val coordinates = Coordinates(
                        lat = address.latitude,
                        lng = address.longitude
                    )

                    // Only the first match is used, and it flows back through render like any
                    // other location update.
                    presenter.updateLocation(coordinates)
                }
            }, { Timber.d(it) })
        } catch (ex: Exception) {
            Timber.e(ex)
        }
    }

    /**
     * Example: the map is shown after confirming a typed address, and the user confirms the same
     * text again, so the map hides. A different text, or a hidden map, geocodes the text and shows
     * the map.
     */
    private fun onLocationChanged(text: String) {
        if (mapVisible && text == locationText) {
            hideMapWrapper()
        } else {
            geocodeLocation(text)
            showMapWrapper()
        }
    }

    private fun showCategoryIcon(iconName: String) {
        // getIdentifier returns 0 when no drawable has that name. The icon is then cleared.
        val resourceId =
            requireContext().resources.getIdentifier(
                iconName,
                "drawable",
                requireContext().packageName
            )

        if (resourceId != 0) {
            val drawable = ContextCompat.getDrawable(requireContext(), resourceId)
            binding.categoryLayout.startIconDrawable = drawable
        } else {
            binding.categoryLayout.startIconDrawable = null
        }
    }

    /**
     * Runs on submit: typed text is geocoded only if the presenter's location value is still null
     * and the text is not blank.
     */
    private fun restoreLocationText() {
        // geocode the typed location when no coordinates were set yet
        val text = binding.detailsInput.getTextString()
        if (presenter.viewModel.locationSubject.value == null && text.isNotBlank()) {
            geocodeLocation(text)
        }
    }

    private fun updateLocationText() {
        with(binding) {
            // The hint animation is off while the text is replaced, so the floating hint moves
            // without animating, then it is turned back on.
            detailsLayout.isHintAnimationEnabled = false
            detailsInput.setText(locationText)
            detailsLayout.isHintAnimationEnabled = true

            // Posted so the scroll runs after layout, when detailsLayout.y reflects the new text.
            scrollView.post {
                scrollView.smoothScrollTo(0, detailsLayout.y.toInt())
            }
        }
    }

    private fun moveMapTo(it: LatLng) {
        // Clearing first leaves exactly one marker, the newest location.
        map?.clear()
        map?.addMarker(
            MarkerOptions()
                .position(it)
                .icon(markerIcon)
        )
    }

    /**
     * The click position indexes the current adapter; the category goes to the presenter so
     * showCategories can restore it when the list arrives again.
     */
    private fun setupCategoryDropdown() {
        binding.categoryDropdown.setOnItemClickListener { parent, view, position, id ->
            categoryAdapter
                ?.getItem(position)
                ?.let {
                    presenter.viewModel.reportCategorySubject.onNext(it)
                    showCategoryIcon(it.iconName)
                }
        }
    }

    private fun setupDescriptionField() {
        // Losing focus copies the description into the presenter, so it survives state saving
        // without waiting for submit.
        binding.searchInput.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                saveDescriptionToPresenter()
            }
        }

        // initialize description if we had one from viewModel
        presenter.viewModel.descriptionSubject.value?.let {
            binding.searchInput.setText(it)
        }
    }

    /**
     * All photo fields share this applier; an empty list means the field passed and shows nothing,
     * otherwise all messages are joined into one error.
     */
    private fun displayPhotoError(errors: List<ValidationError>) {
        if (errors.isNotEmpty()) {
            showError(errors.joinMessages())
        }
    }

}
