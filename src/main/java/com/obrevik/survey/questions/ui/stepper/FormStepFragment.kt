package com.obrevik.survey.questions.ui.stepper

import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.obrevik.common.AutoInflatingInFrameFragment
import com.obrevik.common.buildGlideUrl
import com.obrevik.common.getColorCompat
import com.obrevik.common.hide
import com.obrevik.common.show
import com.obrevik.common.domain.model.AppGenModuleEnvironment
import com.obrevik.common.domain.model.MediaAsset
import com.obrevik.common.domain.model.assetUrls
import com.obrevik.common.gallery.GalleryPagerAdapter
import com.obrevik.common.gallery.toMediaItems
import com.obrevik.formrenderer.Field
import com.obrevik.formrenderer.Form
import com.obrevik.survey.R
import com.obrevik.survey.databinding.FragmentFormStepBinding
import com.obrevik.survey.domain.model.SurveyFreeTextQuestionType
import com.stepstone.stepper.BlockingStep
import com.stepstone.stepper.StepperLayout
import com.stepstone.stepper.VerificationError

/**
 * Base step for one form field. The field is cast to T in onViewCreated and onResume without a
 * check, so a subclass whose T does not match the field's real type fails there with
 * ClassCastException.
 */
abstract class FormStepFragment<T : Field>(
    private val field: Field,
    private val form: Form
) : AutoInflatingInFrameFragment(), BlockingStep {

    protected var _viewBinding: ViewBinding? = null
        private set
    open val viewBinding: ViewBinding
        get() = _viewBinding as ViewBinding

    private var galleryCount = 0
    private var currentPage = 0
    private var galleryAdapter: GalleryPagerAdapter? = null
    private val nullStep: NullStep = NullStep

    abstract fun createBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> ViewBinding

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentFormStepBinding =
        FragmentFormStepBinding::inflate

    override val binding: FragmentFormStepBinding
        get() = _binding as FragmentFormStepBinding

    open fun onFieldViewCreated(field: T) {}

    open fun onFieldResume(field: T) {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding.buttonBar.removeAllViews()
        // The field's own layout is inflated with attachToRoot false and then added by hand.
        // Clearing the bar first keeps a re-created view from holding two copies.
        _viewBinding = createBindingInflater()(inflater, binding.buttonBar, false)
        binding.buttonBar.addView(viewBinding.root)
        return view
    }

    override fun onDestroyView() {
        // This runs before super.onDestroyView because it still reads the gallery views and pauses
        // the playing video.
        setGalleryVisibility(false)
        // viewBinding casts this value, so reading it after onDestroyView throws instead of
        // returning null.
        _viewBinding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        onFieldResume(field as T)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            val cleanTitle = cleanTitle(field.title)
            previousLabel.text = if (field.isMandatory) {
                buildRequiredTitle(cleanTitle)
            } else {
                cleanTitle
            }
            stepCounter.text = getString(R.string.survey_question_counter, field.index, form.fieldCount)
        }
        field.assets?.let { loadImage(it, cleanTitle(field.title)) }
        onFieldViewCreated(field as T)
    }

    /**
     * Shows the given media assets in the gallery pager and sets up
     * the paging arrows and indicator when there is more than one item.
     *
     * @param mediaAssets
     * media assets to be shown
     *
     * @param preselectedItemIndex
     * page to start from, if any
     */
    open fun showGallery(
        mediaAssets: List<MediaAsset>?,
        galleryName: String,
        preselectedItemIndex: Int? = null,
    ) {
        val mediaItems =
            mediaAssets.toMediaItems(isProduction, galleryName) ?: emptyList()
        val pageCount = mediaItems.size
        // With no media the gallery is hidden and currentPage keeps its old value.
        if (pageCount == 0) {
            setGalleryVisibility(false)
            return
        }
        // The index is not checked against pageCount and is kept for later calls that pass null.
        if (preselectedItemIndex != null) {
            currentPage = preselectedItemIndex
        }

        hideKeyboard(this)
        setGalleryCount(pageCount)

        with(binding) {
            questionGalleryGroup.show()

            // The adapter is built once per gallery view. Later calls only swap the items, and
            // thumbs reload only when paging starts at 0.
            if (!questionGallery.isSetupDone) {
                val adapter = GalleryPagerAdapter(
                    context = requireContext(),
                    lifecycle = viewLifecycleOwner.lifecycle,
                    thumbDefaultImageId = R.drawable.survey_gallery_thumb_default,
                    mediaItems = mediaItems,
                )
                galleryAdapter = adapter
                questionGallery.setup(adapter) { viewHolder -> galleryLabel.text = viewHolder?.mediaItem?.title }
            } else {
                questionGallery.updateMediaItems(mediaItems, reloadThumbs = currentPage == 0)
            }
            questionGallery.show()
            galleryLabel.show()
            galleryAdapter?.playCdnVideo(questionGallery.currentItem)

            backgroundImage.setOnClickListener {
                setGalleryVisibility(false)
            }
            // For a single item, setGalleryVisibility(true) hides the indicator and arrows but
            // leaves the pager shown.
            if (getGalleryCount() != 1) {
                questionGallery.setCurrentItem(currentPage, false)

                galleryIndicator.setViewPager(questionGallery)
                galleryIndicator.show()

                pagingArrowForward.show()
                pagingArrowForward.setOnClickListener {
                    // The video on the page being left is paused before the page changes, and the
                    // new page's video is then started.
                    galleryAdapter?.pauseCdnVideo(questionGallery.currentItem)
                    questionGallery.setCurrentItem(nextPageIndex(), true)
                    galleryAdapter?.playCdnVideo(questionGallery.currentItem)
                }

                pagingArrowBack.show()
                pagingArrowBack.setOnClickListener {
                    galleryAdapter?.pauseCdnVideo(questionGallery.currentItem)
                    questionGallery.setCurrentItem(previousPageIndex(), true)
                    galleryAdapter?.playCdnVideo(questionGallery.currentItem)
                }
            } else {
                setGalleryVisibility(true)
            }
        }
    }

    private fun buildRequiredTitle(title: String): SpannableString {
        // The asterisk is the last character, so the span covers only it: "Age" becomes "Age *"
        // with the span from 4 to 5.
        val train = "$title *"
        val spanTitle = SpannableString(train)
        val red = requireContext().getColorCompat(R.color.survey_required_mark)
        val asteriskSpan = ForegroundColorSpan(red)
        spanTitle.setSpan(
            asteriskSpan,
            train.length - 1, // Starting index in CharSequence
            train.length, // Ending index in CharSequence
            0 // Flags
        )
        return spanTitle
    }

    override fun onNextClicked(callback: StepperLayout.OnNextClickedCallback) {
        // The gallery is closed before every navigation so it does not stay open over the next
        // step.
        setGalleryVisibility(false)
        callback.goToNextStep()
    }

    override fun onCompleteClicked(callback: StepperLayout.OnCompleteClickedCallback?) {
        setGalleryVisibility(false)
        callback?.complete()
    }

    override fun onBackClicked(callback: StepperLayout.OnBackClickedCallback?) {
        setGalleryVisibility(false)
        callback?.goToPrevStep()
    }

    override fun onError(error: VerificationError) {
        nullStep.onError(error)
    }

    override fun verifyStep(): VerificationError? = nullStep.verifyStep()

    override fun onSelected() {
        nullStep.onSelected()
    }

    private fun nextPageIndex(): Int {
        // Wraps forward: with 3 items, page 2 goes to 0.
        currentPage = if (binding.questionGallery.currentItem < getGalleryCount() - 1) {
            binding.questionGallery.currentItem + 1
        } else {
            0
        }
        return currentPage
    }

    private fun previousPageIndex(): Int {
        // Wraps backward: with 3 items, page 0 becomes 3, then 2 after the decrement. Page 2
        // becomes 1.
        currentPage = if (binding.questionGallery.currentItem <= 0) {
            getGalleryCount()
        } else {
            binding.questionGallery.currentItem
        }
        currentPage--
        return currentPage
    }

    // Drops the first character of multi-line titles and strips the free text type markers
    private fun cleanTitle(rawTitle: String): String {
        // Titles without a line break keep their first character. A title containing "\n" has at
        // least one character, so substring(1) cannot fail.
        val removedQuote = if (rawTitle.contains("\n")) {
            rawTitle.substring(1)
        } else {
            rawTitle
        }
        var cleanedTitle = removedQuote
        SurveyFreeTextQuestionType.values().forEach {
            cleanedTitle = cleanedTitle.replace(it.pattern, "")
        }
        return cleanedTitle
    }

    /**
     * Hides the gallery paging controls. Unless [isVisible] is true,
     * the pager, its label and the whole gallery group are hidden too
     * and the current video is paused.
     *
     * @param isVisible
     * true if the gallery pager itself should stay visible, false otherwise
     */
    private fun setGalleryVisibility(isVisible: Boolean) {
        if (!isVisible) {
            binding.questionGallery.hide()
            binding.galleryLabel.hide()
        }
        binding.galleryIndicator.hide()
        binding.pagingArrowForward.hide()
        binding.pagingArrowBack.hide()
        if (!isVisible) {
            // Hiding the gallery pauses the current video with wasCanceled set.
            galleryAdapter?.pauseCdnVideo(binding.questionGallery.currentItem, wasCanceled = true)
            binding.questionGalleryGroup.hide()
        }
    }

    /**
     * Loads the first media asset into the question image using Glide
     * and sets up an `OnClickListener` that opens the gallery.
     *
     * @param mediaAssets
     * media assets to be loaded
     *
     * @param galleryName
     * gallery title to be shown on below thumbnail
     */
    private fun loadImage(mediaAssets: List<MediaAsset>, galleryName: String) {
        // Without any asset URL the image stays as it was and gets no click listener.
        val thumbnailUrl: String = mediaAssets.assetUrls(isProduction)?.firstOrNull() ?: return

        Glide.with(requireContext())
            .load(buildGlideUrl(thumbnailUrl))
            .f0(R.drawable.survey_image_placeholder)
            .d()
            .into(binding.questionImage)

        binding.questionImage.apply {
            setOnClickListener {
                showGallery(mediaAssets, galleryName)
            }
            show()
            // Clips the loaded image to the view's outline shape.
            clipToOutline = true
        }
    }

    /**
     * Computed once, on first use, which needs an attached context. The result is true unless the
     * package name contains one of the four environment parts.
     */
    open val isProduction: Boolean by lazy {
        val packageName = requireContext().packageName.orEmpty()
        !packageName.contains(AppGenModuleEnvironment.DEV.packageNamePart) &&
                !packageName.contains(AppGenModuleEnvironment.UAT.packageNamePart) &&
                !packageName.contains(AppGenModuleEnvironment.EXT.packageNamePart) &&
                !packageName.contains(AppGenModuleEnvironment.EXT2.packageNamePart)
    }

    fun getField(): Field = field

    open fun getGalleryCount(): Int = galleryCount

    open fun setGalleryCount(galleryCount: Int) {
        this.galleryCount = galleryCount
    }
}
