/*
 * A RecyclerView adapter that shows choices as tappable rows, styled as selected or unselected,
 * with up to three image previews each. Each row binds from items, a list of choice-to-selected
 * pairs. A tap recomputes items in updateSelection, which clears the other rows in single-choice
 * mode, then reports the choice and its new state to clickListener. Assigning items redraws every
 * row, so the tapped row's new look comes through that setter. Previews load asset URLs with
 * Glide, and tapping one calls showGallery with that preview's index.
 */
package com.obrevik.survey.questions.ui.stepper

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.obrevik.common.buildGlideUrl
import com.obrevik.common.getColor
import com.obrevik.common.getDrawable
import com.obrevik.common.hide
import com.obrevik.common.show
import com.obrevik.common.domain.model.MediaAsset
import com.obrevik.common.domain.model.assetUrls
import com.obrevik.formrenderer.Choice
import com.obrevik.survey.R
import com.obrevik.survey.databinding.FormItemSelectableChoiceBinding

class SelectableChoiceAdapter(
    private val context: Context,
    private val isProd: Boolean,
    private val isSingleChoice: Boolean,
    private val clickListener: (Choice, Boolean) -> Unit,
    private val showGallery: (List<MediaAsset>, String, Int?) -> Unit,
) : RecyclerView.Adapter<SelectableChoiceAdapter.SelectableChoiceViewHolder>() {

    /**
     * Every assignment, including the ones in updateSelection, notifies a full data change and
     * rebinds all visible rows.
     */
    var items: List<Pair<Choice, Boolean>> = mutableListOf()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * These colours are resolved once, on first use, and reused for every row.
     */
    private val checkedTextColor by lazy { context.getColor(R.color.survey_choice_checked_text) }
    private val uncheckedTextColor by lazy { context.getColor(R.color.survey_hint_text) }
    private val checkedIconTint by lazy { context.getColor(R.color.survey_choice_checked_icon) }
    private val uncheckedIconTint by lazy { context.getColor(R.color.survey_choice_unchecked_icon) }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: SelectableChoiceViewHolder, position: Int) {
        holder.bind(position, isSingleChoice, clickListener, showGallery)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SelectableChoiceViewHolder =
        SelectableChoiceViewHolder(
            FormItemSelectableChoiceBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )

    inner class SelectableChoiceViewHolder(
        private val binding: FormItemSelectableChoiceBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            position: Int,
            isSingleChoice: Boolean,
            clickListener: (Choice, Boolean) -> Unit,
            showGallery: (List<MediaAsset>, String, Int?) -> Unit,
        ) {
            // A position past the end of items leaves the row's views as they were.
            items.getOrNull(position)?.let { (choice, selected) ->
                binding.labelText.text = choice.label
                if (selected) {
                    bindCheckedState()
                } else {
                    bindUncheckedState(isSingleChoice)
                }
                // The listener captures position at bind time; any later change to items rebinds
                // every row, which refreshes that capture.
                binding.contentLayout.setOnClickListener {
                    clickListener(
                        choice,
                        updateSelection(position, isSingleChoice)
                    )
                }
                // Rows without assets hide the preview group; rows with assets show it in
                // bindGallery.
                choice.assets.takeIf { it.isNotEmpty() }?.let {
                    bindGallery(it, choice.label, showGallery)
                } ?: binding.selectedGroup.hide()
            }
        }

        private fun bindCheckedState() {
            binding.contentLayout.background = context.getDrawable(R.drawable.survey_choice_checked_background)
            binding.labelText.setTextColor(checkedTextColor)
            binding.iconImage.alpha = 1f
            binding.iconImage.setColorFilter(checkedIconTint)
        }

        private fun bindUncheckedState(isSingleChoice: Boolean) {
            binding.contentLayout.background = context.getDrawable(R.drawable.survey_choice_unchecked_background)
            binding.labelText.setTextColor(uncheckedTextColor)
            // In single-choice mode an unselected row hides its icon completely, and
            // bindCheckedState sets alpha back to 1; in multi-choice mode the icon keeps showing
            // with the unchecked tint.
            if (isSingleChoice) {
                binding.iconImage.alpha = 0f
            } else {
                binding.iconImage.setColorFilter(uncheckedIconTint)
            }
        }

        private fun bindGallery(
            mediaAssets: List<MediaAsset>,
            galleryName: String,
            showGallery: (List<MediaAsset>, String, Int?) -> Unit
        ) {
            // If urls is null, none of the three image views gets a URL, so all of them become
            // invisible.
            val urls = mediaAssets.assetUrls(isProd)
            binding.selectedGroup.show()
            // URLs are matched to views by index: the first goes to checkIcon, the second to
            // thumbnail and the third to badgeIcon. Any further URLs get no view, but the gallery
            // still receives the full mediaAssets list.
            listOf(
                binding.checkIcon,
                binding.thumbnail,
                binding.badgeIcon
            ).forEachIndexed { index, imageView ->
                urls?.getOrNull(index)?.let { imageUrl ->
                    Glide.with(context)
                        .load(buildGlideUrl(imageUrl))
                        .placeholder(R.drawable.survey_file_placeholder)
                        .centerCrop()
                        .into(imageView)
                    imageView.setOnClickListener { showGallery(mediaAssets, galleryName, index) }
                    imageView.visibility = View.VISIBLE
                    imageView.clipToOutline = true
                } ?: run {
                    imageView.clipToOutline = false
                    // INVISIBLE rather than GONE keeps the view's space in the layout, so the
                    // row's layout stays the same whatever number of previews it has.
                    imageView.visibility = View.INVISIBLE
                }
            }
        }

        // Returns the tapped choice's new state. Example in single-choice mode: from
        // [(A,false),(B,true)], tapping A gives [(A,true),(B,false)] and returns true, while
        // tapping B gives all false and returns false, so a selection can be cleared.
        private fun updateSelection(selectedIndex: Int, isSingleChoice: Boolean): Boolean {
            var addToSelection = false
            items.getOrNull(selectedIndex)?.let { (choice, previousValue) ->
                if (isSingleChoice) {
                    items = items.mapIndexed { index, (choice, _) ->
                        choice to (!previousValue && selectedIndex == index)
                    }
                    addToSelection = !previousValue
                } else {
                    // Multi-choice flips only the tapped entry, in a copy of the list, and leaves
                    // the other rows' states unchanged.
                    items = items.toMutableList().apply {
                        addToSelection = !previousValue
                        set(selectedIndex, choice to addToSelection)
                    }
                }
            }
            return addToSelection
        }

    }
}
