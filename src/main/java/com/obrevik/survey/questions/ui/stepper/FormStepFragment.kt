/*
 * Base screen for one survey question inside a stepper: it puts a field-specific input view into a
 * shared step layout and shows the question title, a step counter and an optional thumbnail that
 * opens a media gallery. A subclass supplies the input view through inputBindingInflater, which
 * onCreateView inflates into the button bar; onViewCreated then fills in the title and counter and
 * calls onFieldViewCreated, and onResume calls resumeInputField. The stepper's verifyStep runs
 * validate, and onError goes to focusField. showGallery, the arrow handlers and
 * setGalleryVisibility share the page count, the current page and the adapter, and every step
 * navigation hides the gallery before moving on.
 */
package com.obrevik.survey.questions.ui.stepper

import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.obrevik.common.ScreenFragment
import com.obrevik.common.buildGlideUrl
import com.obrevik.common.getColor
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
 * T is the concrete field type handed to the subclass hooks, while field is kept as the base Field
 * type; form is used only for the total count in the step counter.
 */
abstract class FormStepFragment<T : Field>(
    val field: Field,
    private val form: Form
) : ScreenFragment(), BlockingStep {

    /**
     * Set in onCreateView and cleared in onDestroyView; the private setter leaves subclasses
     * read-only access.
     */
    protected var _viewBinding: ViewBinding? = null
        private set
    /**
     * Casting a null _viewBinding throws, so this may only be read between onCreateView and
     * onDestroyView.
     */
    open val inputViewBinding: ViewBinding
        get() = _viewBinding as ViewBinding

    /**
     * Written by showGallery through setGalleryCount and read through getGalleryCount, so an
     * override of either changes how many pages the arrows wrap over.
     */
    private var galleryCount = 0
    /**
     * Shared by showGallery and both arrow handlers and kept between openings, so reopening the
     * gallery without a preselected index starts on the last page that was shown.
     */
    private var currentPage = 0
    /**
     * Null until the first showGallery; the null-safe calls let hiding the gallery before then
     * skip the video pause.
     */
    private var galleryAdapter: GalleryPagerAdapter? = null
    private val nullStep: NullStep = NullStep

    abstract val inputBindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ViewBinding

    /**
     * Defaults to inputBindingInflater; overriding it changes which input layout onCreateView
     * inflates.
     */
    open fun createBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> ViewBinding = inputBindingInflater

    /**
     * The field's own binding, inside the step's button bar.
     */
    open val inputBinding: ViewBinding
        get() = inputViewBinding

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentFormStepBinding =
        FragmentFormStepBinding::inflate

    /**
     * Reads the content binding as the step layout that bindingInflater inflates.
     */
    override val binding: FragmentFormStepBinding
        get() = getContentBinding() as FragmentFormStepBinding

    open fun onFieldViewCreated(field: T) {}

    open fun resumeInputField(field: T) {}

    /**
     * Checks the field and shows its errors; null when the step may be left.
     */
    open fun validate(): FormValidation = null

    open fun focusField() {}

    open fun onReset() {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Clears the button bar so the field's input view is its only child.
        binding.buttonBar.removeAllViews()
        // Inflates with attachToRoot false and adds the view on the next line; _viewBinding must
        // be set first, since the inputViewBinding getter throws while it is null.
        _viewBinding = createBindingInflater()(inflater, binding.buttonBar, false)
        binding.buttonBar.addView(inputViewBinding.root)
        return view
    }

    override fun onDestroyView() {
        // Pauses any playing video with clearAll and hides the gallery whenever the view goes
        // away.
        setGalleryVisibility(false)
        _viewBinding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Hands the field over as T so subclasses can work with their own field type on every
        // resume.
        resumeInputField(field as T)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            val cleanTitle = cleanTitle(field.title)
            // A mandatory field gets a title with a coloured asterisk; an optional field gets the
            // plain cleaned title.
            previousLabel.text = if (field.isMandatory) {
                buildRequiredTitle(cleanTitle)
            } else {
                cleanTitle
            }
            stepCounter.text = getString(R.string.survey_question_counter, field.index, form.fieldCount)
        }
        // The thumbnail and gallery exist only when the field has assets; the cleaned title
        // becomes the gallery name.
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
        // An empty or null asset list hides the whole gallery and leaves currentPage unchanged.
        if (pageCount == 0) {
            setGalleryVisibility(false)
            return
        }
        if (preselectedItemIndex != null) {
            currentPage = preselectedItemIndex
        }

        hideKeyboard(this)
        setGalleryCount(pageCount)

        with(binding) {
            navigationGroup.show()

            // The adapter is created only on the first setup of the pager; later calls just swap
            // the items, asking for the first item to be notified when the gallery sits on page 0.
            if (!viewPager.isSetupDone()) {
                val adapter = GalleryPagerAdapter(
                    context = requireContext(),
                    lifecycle = viewLifecycleOwner.lifecycle,
                    placeholderResourceId = R.drawable.survey_gallery_thumb_default,
                    media = mediaItems,
                )
                galleryAdapter = adapter
                // The callback puts the title of each shown item into titleText.
                viewPager.setup(adapter) { viewHolder -> titleText.text = viewHolder?.mediaItem?.title }
            } else {
                viewPager.updateMediaItems(mediaItems, notifyFirst = currentPage == 0)
            }
            viewPager.show()
            titleText.show()
            galleryAdapter?.playCdnVideo(viewPager.currentItem)

            backgroundImage.setOnClickListener {
                setGalleryVisibility(false)
            }
            // With one item only the arrows and indicator are hidden; with two or more the pager
            // jumps to currentPage without animation and the arrows pause the current video, move
            // the page and play the new one.
            if (getGalleryCount() != 1) {
                viewPager.setCurrentItem(currentPage, false)

                pageIndicator.setViewPager(viewPager)
                pageIndicator.show()

                rightArrow.show()
                rightArrow.setOnClickListener {
                    galleryAdapter?.pauseCdnVideo(viewPager.currentItem)
                    viewPager.setCurrentItem(nextPageIndex(), true)
                    galleryAdapter?.playCdnVideo(viewPager.currentItem)
                }

                leftArrow.show()
                leftArrow.setOnClickListener {
                    galleryAdapter?.pauseCdnVideo(viewPager.currentItem)
                    viewPager.setCurrentItem(previousPageIndex(), true)
                    galleryAdapter?.playCdnVideo(viewPager.currentItem)
                }
            } else {
                setGalleryVisibility(true)
            }
        }
    }

    private fun buildRequiredTitle(title: String): SpannableString {
        // For "Age" this gives "Age *", and the span from 4 to 5 colours only the asterisk.
        val train = "$title *"
        val spanTitle = SpannableString(train)
        val red = requireContext().getColor(R.color.survey_required_mark)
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
        setGalleryVisibility(false)
        // Every navigation callback hides the gallery first, so its video is paused before the
        // step changes.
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
        // Runs when verifyStep returned an error, moving focus back to the input.
        focusField()
    }

    /**
     * The stepper lets the user move on only when this returns null.
     */
    override fun verifyStep(): VerificationError? = validate()

    override fun onSelected() {
        nullStep.onSelected()
    }

    private fun nextPageIndex(): Int {
        // Wraps forward: with 3 pages, item 2 goes to 0 and item 0 goes to 1; the result is also
        // stored in currentPage.
        currentPage = if (binding.viewPager.currentItem < getGalleryCount() - 1) {
            binding.viewPager.currentItem + 1
        } else {
            0
        }
        return currentPage
    }

    private fun previousPageIndex(): Int {
        // Wraps backward: with 3 pages, item 0 sets 3 and the decrement gives 2, while item 2
        // gives 1.
        currentPage = if (binding.viewPager.currentItem <= 0) {
            getGalleryCount()
        } else {
            binding.viewPager.currentItem
        }
        currentPage--
        return currentPage
    }

    // Drops the first character of multi-line titles and strips the free text type markers
    private fun cleanTitle(rawTitle: String): String {
        // A title without a newline is left whole before the type markers are removed.
        val removedQuote = if (rawTitle.contains("\n")) {
            rawTitle.substring(1)
        } else {
            rawTitle
        }
        var cleanedTitle = removedQuote
        // Removes every SurveyFreeTextQuestionType pattern in turn, so a title holding several
        // markers loses all of them.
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
            binding.viewPager.hide()
            binding.titleText.hide()
        }
        binding.pageIndicator.hide()
        binding.rightArrow.hide()
        binding.leftArrow.hide()
        // Called with true only for a single-item gallery, keeping the pager and its title while
        // the paging controls stay hidden.
        if (!isVisible) {
            // Hiding the gallery pauses the current video with clearAll set.
            galleryAdapter?.pauseCdnVideo(binding.viewPager.currentItem, clearAll = true)
            binding.navigationGroup.hide()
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
        // Without a first URL the thumbnail stays as it is and no click handler is set.
        val thumbnailUrl: String = mediaAssets.assetUrls(isProduction)?.firstOrNull() ?: return

        Glide.with(requireContext())
            .load(buildGlideUrl(thumbnailUrl))
            .placeholder(R.drawable.survey_image_placeholder)
            .centerCrop()
            .into(binding.stepIcon)

        binding.stepIcon.apply {
            setOnClickListener {
                // Passes no preselected index, so the gallery opens on currentPage.
                showGallery(mediaAssets, galleryName)
            }
            show()
            // Clips the loaded image to the view's outline shape.
            clipToOutline = true
        }
    }

    /**
     * Computed once on first access and then cached; it needs an attached context and is true only
     * when the package name contains none of the four environment parts.
     */
    open val isProduction: Boolean by lazy {
        val packageName = requireContext().packageName.orEmpty()
        !packageName.contains(AppGenModuleEnvironment.DEV.packageNamePart) &&
                !packageName.contains(AppGenModuleEnvironment.UAT.packageNamePart) &&
                !packageName.contains(AppGenModuleEnvironment.EXT.packageNamePart) &&
                !packageName.contains(AppGenModuleEnvironment.EXT2.packageNamePart)
    }

    open fun getGalleryCount(): Int = galleryCount

    open fun setGalleryCount(galleryCount: Int) {
        this.galleryCount = galleryCount
    }
}
