/*
 * Builds the attachment form of a coupon request: the user fills up to five document slots and
 * then submits them with the coupon id. The file picker and the image cropper both report back
 * into pendingSlot. Images pass through the cropper and are stored as JPEG bytes, while PDFs are
 * read whole. addMedia and removeMedia update mediaSlots, and refreshSlot then redraws the slot's
 * views and the enabled state of the submit button. On submit, the form's per-slot rules run
 * first, then a total-size limit, and then the filled slots go to the presenter. The presenter's
 * state stream drives loading, errors and navigation to the completed screen.
 */
package com.obrevik.coupon.request.ui

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.obrevik.common.ImagePickResult
import com.obrevik.common.ImagePickerParameters
import com.obrevik.common.ImageCropper
import com.obrevik.common.ScreenFragment
import com.obrevik.common.displayMetrics
import com.obrevik.common.disableButton
import com.obrevik.common.enableButton
import com.obrevik.common.compressToByteArray
import com.obrevik.common.hide
import com.obrevik.common.setVisible
import com.obrevik.common.show
import com.obrevik.common.subscribeWithLifecycle
import com.obrevik.common.toBitmap
import com.obrevik.common.domain.model.Media
import com.obrevik.common.pdfrenderer.PdfRenderHelper
import com.obrevik.common.permissioncoroutine.PermissionsGranted
import com.obrevik.common.permissioncoroutine.requestPermission
import com.obrevik.common.validation.ValidationError
import com.obrevik.common.validation.ValidationResult
import com.obrevik.common.validation.form
import com.obrevik.common.validation.joinMessages
import com.obrevik.common.validation.rules.imageMaximumSizeRule
import com.obrevik.common.validation.rules.imageTypeRule
import com.obrevik.coupon.CouponModule
import com.obrevik.coupon.R
import com.obrevik.coupon.databinding.FragmentCouponRequestFormBinding
import com.obrevik.coupon.domain.model.Coupon
import com.obrevik.coupon.domain.model.CouponRequest
import com.obrevik.coupon.request.presentation.CouponRequestPresenter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.io.FileNotFoundException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.obrevik.common.R as baseCommonR

class CouponRequestFormFragment : ScreenFragment() {

    @Inject
    lateinit var presenter: CouponRequestPresenter
    @Inject
    lateinit var configuration: CouponModule.ModuleConfiguration

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCouponRequestFormBinding =
        FragmentCouponRequestFormBinding::inflate

    override val binding: FragmentCouponRequestFormBinding
        get() = viewBinding as FragmentCouponRequestFormBinding

    override fun inject() {
        CouponModule.instance.component.couponRequestComponent.injectCouponRequestFormFragment(this)
    }

    override fun isModuleEnabled() = CouponModule.hasInstance

    /**
     * Set from the coupon argument in onCreate. While it is null, submitRequest returns without
     * doing anything.
     */
    private var couponId: String? = null
    private var dialog: AlertDialog? = null
    private var permissionJob: Job? = null

    /**
     * Records the slot a picker was opened for. Both onPickerResult and the cropper's success
     * handler write into this slot, so only the most recent launch is tracked.
     */
    private var pendingSlot = 0
    private var imageCropper: ImageCropper? = null
    /**
     * Holds five slots, indexed 0 to 4, each null or one Media. The index also selects the views
     * in getSlotViews and the field in the form.
     */
    private val mediaSlots = MutableList<Media?>(MAX_ATTACHMENTS) { null }
    private val allowedMimeTypes = listOf("image/jpeg", "image/png", "image/gif", "application/pdf")

    /**
     * Created as a property initializer because registerForActivityResult must be called before
     * the fragment reaches the created state.
     */
    private val filePickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onPickerResult(result)
        }

    /**
     * Declares one validated field per slot. Each field reads its slot when validate() runs, so it
     * always sees the current list. Rule errors are shown through displayDocumentError.
     */
    private val form = form {
        fun bindMedia(slot: Int) = field<Media?> {
            setValueProvider { mediaSlots[slot] }
            setErrorApplier { displayDocumentError(it) }
            addRule(
                imageTypeRule(
                    isPdfAllowed = true
                )
            )
            // Gets the same limit of 10 * 1024 * 1024 = 10485760 bytes that isTotalSizeWithinLimit
            // applies to all slots together.
            addRule(
                imageMaximumSizeRule(
                    maxSizeInBytes = IMAGE_MAX_SIZE,
                    anyFile = true
                )
            )
        }

        // There are five calls, matching MAX_ATTACHMENTS. bindMedia indexes mediaSlots directly,
        // so a slot without a matching list entry would fail when read.
        bindMedia(0)
        bindMedia(1)
        bindMedia(2)
        bindMedia(3)
        bindMedia(4)
    }

    override fun createAppBarLayout(parent: ViewGroup): AppBarLayout? =
        inflateAppBarLayout(R.layout.layout_app_bar, parent) {
            findViewById<MaterialToolbar>(R.id.toolbar).apply {
                title = context.getString(R.string.coupon_request)
            }
        }

    override fun isFullscreen(): Boolean = appBarEnabled
    private var appBarEnabled: Boolean = true

    override fun isInjected() = ::presenter.isInitialized && ::configuration.isInitialized

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!isReady()) {
            return
        }
        // Read once here. A missing argument or id leaves couponId null, which later makes
        // submission do nothing.
        couponId = getCouponArgument()?.id
        // States are observed on the main thread because render touches views and starts
        // navigation.
        lifecycle.subscribeWithLifecycle {
            presenter
                .state
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { render(it) }
        }
        // The cropper is created once and kept. Its success handler compresses the cropped bitmap
        // and stores it as JPEG in the pending slot.
        initImageCropper()
    }

    override fun onDestroyView() {
        // Attachments are discarded together with the view, so a recreated view starts with all
        // five slots empty.
        repeat(mediaSlots.size) { mediaSlots[it] = null }
        // The permission coroutine runs in a scope that is not tied to the lifecycle. It is
        // cancelled here so it cannot open a picker after the view is gone.
        permissionJob?.cancel()
        permissionJob = null
        dialog?.let {
            it.dismiss()
            dialog = null
        }
        form.clearListeners()
        viewBinding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!isReady()) {
            return
        }
        setupClickListeners()
        // Submission starts disabled, and showMedia enables it once an attachment is displayed.
        binding.requestCouponButton.setOnClickListener { submitRequest() }
        binding.requestCouponButton.disableButton()
    }

    /**
     * Uses the same version split as the other screens. It is also called again on each Success
     * state.
     */
    private fun getCouponArgument(): Coupon? =
        arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                try {
                    it.getParcelable(ARG_COUPON, Coupon::class.java)
                } catch (e: Exception) {
                    null
                }
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>(ARG_COUPON) as? Coupon
            }
        }

    /**
     * A cancelled pick, or a result with no Uri, is ignored, and the slot keeps its previous
     * content.
     */
    private fun onPickerResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) {
            return
        }
        val uri = result.data?.data ?: return
        handlePickedUri(slot = pendingSlot, uri = uri)
    }

    /**
     * Maps a slot index to its thumbnail, container and action icon. Any index outside 0..3, not
     * only 4, falls through to the fifth set.
     */
    private fun getSlotViews(requestCode: Int): Triple<ImageView, View, ImageView> =
        when (requestCode) {
            0 -> Triple(binding.leadingIcon, binding.firstSection, binding.backIcon)
            1 -> Triple(binding.trailingIcon, binding.secondSection, binding.forwardIcon)
            2 -> Triple(binding.closeIcon, binding.thirdSection, binding.starIcon)
            3 -> Triple(binding.infoIcon, binding.fourthSection, binding.shareIcon)
            else -> Triple(binding.checkIcon, binding.fifthSection, binding.helpIcon)
        }

    private fun handlePickedUri(slot: Int, uri: Uri) {
        // A missing MIME type becomes an empty string. Every type other than application/pdf then
        // goes to the cropper, which fills the slot later through its success handler.
        val mime = requireContext().contentResolver.getType(uri).orEmpty()

        if (mime != "application/pdf") {
            imageCropper?.launchImageCropper(uri)
        } else {
            val fileSize = PdfRenderHelper.getFileSizeKb(uri, requireContext())
            // The reported size is divided by 1000 and compared with MAX_PDF_MB. For example,
            // 20000 gives 20 and is rejected, while 19000 gives 19 and is accepted.
            if (fileSize / 1000 >= MAX_PDF_MB) {
                resetSlotViews(pendingSlot)
                Toast.makeText(
                    requireContext(),
                    getString(R.string.coupon_pdf_too_large, MAX_PDF_MB),
                    Toast.LENGTH_SHORT
                ).show()
                return
            }
            try {
                // The whole PDF is read into memory. A null stream yields an empty array, which
                // refreshSlot treats as no content, so the slot is reset.
                val bytes = requireContext().contentResolver
                    .openInputStream(uri)
                    ?.use { it.readBytes() }
                    ?: ByteArray(0)
                addMedia(slot, mime, bytes)
            } catch (_: FileNotFoundException) {
                // Only FileNotFoundException is handled here. The slot's earlier content stays in
                // place.
                Toast.makeText(
                    requireContext(),
                    requireContext().getText(R.string.coupon_file_not_found),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Always shows the upload button again. The submit button is disabled only when needsMoreMedia
     * reports that nothing usable is left.
     */
    private fun resetSlotViews(slot: Int) {
        binding.uploadFileButton.show()
        val (image, section, action) = getSlotViews(slot)
        image.setImageBitmap(null)
        image.hide()
        section.hide()
        action.hide()
        if (needsMoreMedia()) {
            binding.requestCouponButton.disableButton()
        }
    }

    private fun initImageCropper() {
        if (imageCropper == null) {
            imageCropper = ImageCropper(
                fragment = this,
                parameters = ImagePickerParameters(),
                successHandler = { result: ImagePickResult.ImagePicked ->
                    addMedia(
                        slot = pendingSlot,
                        contentType = IMAGE_CONTENT_TYPE,
                        bytes = result.bitmap.compressToByteArray()
                    )
                }
            )
        }
    }

    /**
     * Sums every slot. For example, three 4 MiB files give 12582912 bytes, which exceeds 10485760,
     * so the result is false.
     */
    private fun isTotalSizeWithinLimit(): Boolean =
        mediaSlots.sumOf { it?.content?.size ?: 0 } <= IMAGE_MAX_SIZE

    // True when no usable slot holds any content yet.
    private fun needsMoreMedia(): Boolean =
        if (configuration.allowMultipleImageUpload) {
            // With multiple uploads, one non-empty slot anywhere makes this false. For example,
            // content only in slot 2 is enough.
            mediaSlots.all { it?.content?.isNotEmpty() != true }
        } else {
            // In single-upload mode only slot 0 is checked.
            mediaSlots.getOrNull(0)?.content?.isNotEmpty() != true
        }

    // True when every usable slot holds content.
    private fun hasAnyMedia(): Boolean =
        if (configuration.allowMultipleImageUpload) {
            // Decides whether the upload button is visible. With multiple uploads it hides only
            // when all five slots are filled, so four filled slots keep it visible.
            mediaSlots.all { it?.content?.isNotEmpty() == true }
        } else {
            mediaSlots.getOrNull(0)?.content?.isNotEmpty() == true
        }

    private fun pickFirstEmptySlot() {
        // Finds the first slot that is null or has empty content. The result is -1 when all five
        // are filled, and then the tap does nothing.
        val slot = mediaSlots.indexOfFirst { it?.content?.isNotEmpty() != true }
        if (slot != -1) {
            launchFilePickerWithPermission(slot)
        }
    }

    private fun launchFilePicker(slot: Int) {
        val intent = Intent()
            .setType("*/*")
            .setAction(Intent.ACTION_GET_CONTENT)
            .putExtra(Intent.EXTRA_MIME_TYPES, allowedMimeTypes.toTypedArray())
        // Set before launching so the result callback knows which slot to fill. It stays set even
        // if no picker activity exists.
        pendingSlot = slot
        try {
            filePickerLauncher.launch(intent)
        } catch (_: ActivityNotFoundException) {
            Toast.makeText(
                requireContext(),
                requireContext().getText(R.string.coupon_no_file_picker),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun launchFilePickerWithPermission(slot: Int) {
        // On API 33+ the picker opens directly without asking for READ_EXTERNAL_STORAGE. Older
        // versions ask first, with the default rationale, and open the picker only on
        // PermissionsGranted. The job is kept so onDestroyView can cancel it.
        permissionJob = CoroutineScope(Dispatchers.Main).launch {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                launchFilePicker(slot)
            } else {
                val permission = this@CouponRequestFormFragment.requestPermission(
                    permission = Manifest.permission.READ_EXTERNAL_STORAGE,
                    dialogMessageResourceId = baseCommonR.string.permission_rationale_default
                )
                if (permission is PermissionsGranted) {
                    launchFilePicker(slot)
                }
            }
        }
    }

    private fun render(uiModel: CouponRequestPresenter.UiModel) {
        when (uiModel) {
            CouponRequestPresenter.UiModel.Loading -> showLoading()
            is CouponRequestPresenter.UiModel.Success -> {
                // A Success state navigates to the completed screen with the coupon argument.
                // Without a coupon argument, nothing happens.
                val coupon = getCouponArgument() ?: return
                presenter.showRequestCouponCompleted(coupon)
            }

            is CouponRequestPresenter.UiModel.TCArticleLoaded -> {
                hideLoading()
            }

            is CouponRequestPresenter.UiModel.Error -> {
                hideLoading()
                // Re-enables the button that submitRequest disabled, so the user can retry after
                // an error.
                binding.requestCouponButton.enableButton()
                showError(requireContext().getString(R.string.errorGeneral))
            }
            else -> Unit
        }
    }

    private fun setupClickListeners() {
        // With multiple uploads off, only slot 0 gets a menu listener and outline clipping.
        repeat(mediaSlots.size) { slot ->
            if (slot != 0 && !configuration.allowMultipleImageUpload) return@repeat

            val (image, section) = getSlotViews(slot)
            image.setOnClickListener { showSlotMenu(slot) }
            image.clipToOutline = true
            section.clipToOutline = true
        }
        binding.uploadFileButton.setOnClickListener { pickFirstEmptySlot() }
    }

    private fun showMedia(slot: Int, media: Media) {
        // Runs after storeMedia, so hasAnyMedia already counts this slot when deciding the upload
        // button's visibility.
        binding.uploadFileButton.setVisible(!hasAnyMedia())
        val (image, section, action) = getSlotViews(slot)

        // A PDF is shown as a page rendered at screen width, and its action icon is left as it
        // was. An image is decoded from its stored bytes, and its action icon is hidden.
        if (media.contentType == "application/pdf") {
            val bitmap = PdfRenderHelper.renderPageToBitmap(
                media = media.content,
                width = displayMetrics.widthPixels
            )
            image.setImageBitmap(bitmap)
        } else {
            image.setImageBitmap(media.toBitmap())
            action.hide()
        }
        image.show()
        section.show()
        binding.requestCouponButton.enableButton()

        // The scroll is posted so it runs after the newly shown section is laid out, which moves
        // the strip to its right end.
        binding.chipScroll.post(::scrollToBottom)
    }

    private fun scrollToBottom() {
        binding.chipScroll.fullScroll(View.FOCUS_RIGHT)
    }

    private fun showSlotMenu(slot: Int) {
        val resources = resources
        val adapter = ArrayAdapter(
            requireContext(),
            R.layout.coupon_slot_menu_item,
            R.id.coupon_slot_menu_text,
            resources.getStringArray(R.array.coupon_slot_menu)
        )
        // Kept in the dialog property so onDestroyView can dismiss it.
        dialog = AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.coupon_slot_menu_title))
            .setAdapter(adapter) { _, which ->
                onSlotMenuItemSelected(slot, which)
            }
            .show()
    }

    private fun onSlotMenuItemSelected(slot: Int, which: Int) {
        // Positions follow the order of the R.array.coupon_slot_menu entries. Any other position does nothing.
        when (which) {
            // Position 0 opens a picker for this same slot, and the new file replaces the old
            // content. Position 1 empties the slot.
            0 -> launchFilePickerWithPermission(slot)
            1 -> removeMedia(slot)
        }
    }

    private fun submitRequest() {
        // Without a coupon id, the tap is ignored and the button keeps its state.
        val couponId = couponId ?: return

        // Disabled first to block repeated taps. Each failure path below enables it again. After a
        // successful send it stays disabled until render handles an Error.
        binding.requestCouponButton.disableButton()
        when (form.validate()) {
            is ValidationResult.ValidationSucceeded -> {
                // Empty slots are dropped and the rest shift forward. For example, if only slots 0
                // and 3 are filled, they become document1 and document2.
                val attachments = mediaSlots
                    .filter { it?.content?.isNotEmpty() == true }
                val request = CouponRequest(
                    couponId = couponId,
                    document1 = attachments.getOrNull(0),
                    document2 = attachments.getOrNull(1),
                    document3 = attachments.getOrNull(2),
                    document4 = attachments.getOrNull(3),
                    document5 = attachments.getOrNull(4)
                )

                // Runs only after field validation has passed. A total above 10485760 bytes stops
                // the request before anything is sent.
                if (isTotalSizeWithinLimit()) {
                    presenter.submitCouponRequestWithAttachments(couponRequest = request)
                } else {
                    // Shows the limit in MiB: 10485760 / 1048576 = 10.
                    showError(
                        requireContext().getString(
                            R.string.coupon_total_size_too_large,
                            IMAGE_MAX_SIZE / (1024 * 1024)
                        )
                    )
                    binding.requestCouponButton.enableButton()
                }
            }

            else -> binding.requestCouponButton.enableButton()
        }
    }

    private fun storeMedia(slot: Int, contentType: String, bytes: ByteArray) {
        // Replaces any earlier media in the slot. Callers must follow this with refreshSlot to
        // update the views.
        mediaSlots[slot] = Media(contentType = contentType, content = bytes)
    }

    /**
     * Non-empty content is shown. Null or empty content resets the slot, which also covers a
     * removed slot or an empty PDF read.
     */
    private fun refreshSlot(slot: Int) {
        val slotMedia: Media? = mediaSlots.getOrNull(slot)
        if (slotMedia?.content?.isNotEmpty() == true) {
            showMedia(slot, slotMedia)
        } else {
            resetSlotViews(slot)
        }
    }

    private fun addMedia(slot: Int, contentType: String, bytes: ByteArray) {
        storeMedia(slot, contentType, bytes)
        refreshSlot(slot)
    }

    private fun removeMedia(slot: Int) {
        mediaSlots[slot] = null
        refreshSlot(slot)
    }

    private fun displayDocumentError(errorMessages: List<ValidationError>) {
        // An empty error list shows nothing.
        if (errorMessages.isNotEmpty()) {
            showError(errorMessages.joinMessages())
        }
    }

    companion object {
        private const val ARG_COUPON = "coupon"

        /**
         * Sizes mediaSlots, so it must stay in step with the five bindMedia calls and the five
         * document fields of CouponRequest.
         */
        private const val MAX_ATTACHMENTS = 5
        private const val MAX_PDF_MB = 20
        /**
         * Every cropped image is stored with this type, whatever type the picked file had.
         */
        private const val IMAGE_CONTENT_TYPE = "image/jpeg"
        private const val IMAGE_MAX_SIZE = 10 * 1024 * 1024
    }
}
