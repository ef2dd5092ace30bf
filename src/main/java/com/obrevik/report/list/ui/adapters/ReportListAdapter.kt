/*
 * Shows report list items in a RecyclerView. Each row gets a description, a formatted creation
 * time and a chip group. The chips are built fresh on every bind: category, then status, then
 * rating when rating is allowed and present. The row and its chip group both send taps to the same
 * click listener. setItems replaces the whole list and redraws every row.
 */
package com.obrevik.report.list.ui.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.obrevik.common.formatDateTime
import com.obrevik.common.getDrawable
import com.obrevik.common.permissioncoroutine.primaryLanguage
import com.obrevik.report.R
import com.obrevik.report.databinding.ReportListItemBinding
import com.obrevik.report.domain.model.Rating
import com.obrevik.report.domain.model.ReportCategoryTitles
import com.obrevik.report.domain.model.ReportListItem
import com.obrevik.report.domain.model.ReportStatus
import com.obrevik.report.domain.model.localizedTitleFor

class ReportListAdapter(
    private val allowRating: Boolean,
    private val clickListener: (ReportListItem) -> Unit
) : RecyclerView.Adapter<ReportListAdapter.ReportListItemViewHolder>() {

	/**
	 * Replaced as a whole by setItems, never changed in place; it starts empty, so the count is
	 * zero until the first call.
	 */
	private var items: List<ReportListItem> = ArrayList()

	override fun onBindViewHolder(holder: ReportListItemViewHolder, position: Int) {
		holder.bind(items[position], allowRating = allowRating, clickListener = clickListener)
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportListItemViewHolder {
		val binding = ReportListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
		return ReportListItemViewHolder(parent.context, binding)
	}

	override fun getItemCount(): Int {
		return items.count()
	}

	/**
	 * Every row is redrawn rather than diffed, since the new list may differ anywhere from the old
	 * one.
	 */
	@SuppressLint("NotifyDataSetChanged")
	fun setItems(value: List<ReportListItem>) {
		this.items = value
		notifyDataSetChanged()
	}

	inner class ReportListItemViewHolder(
		private val context: Context,
		private val binding: ReportListItemBinding
	) :
		RecyclerView.ViewHolder(binding.root) {

		@SuppressLint("ClickableViewAccessibility")
		fun bind(item: ReportListItem, allowRating: Boolean, clickListener: (ReportListItem) -> Unit) {
			binding.valueText.text = item.description
			binding.labelText.text = item.createdAt.formatDateTime()
			// Holders are recycled, so chips left from the previous item are cleared first;
			// without this they would pile up on every rebind.
			binding.chipGroup.removeAllViews()

			addCategoryChip(item.categoryTitles)

			addStatusChip(item.status)

			// With rating turned off, no rating chip is added even when the item has a rating.
			if (allowRating) {
				addRatingChip(item.rating)
			}

			binding.contentLayout.setOnClickListener {
				clickListener(item)
			}

			// Taps on the chip group are forwarded to the item click listener
			val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
				override fun onSingleTapUp(e: MotionEvent): Boolean {
					clickListener(item)
					return true
				}
			})
			// Returning true consumes every touch, so the chips never get events themselves. Only
			// a completed single tap reaches the listener, and scrolls or long presses do nothing
			// here.
			binding.chipGroup.setOnTouchListener { _, event ->
				detector.onTouchEvent(event)
				true
			}
		}

		private fun addCategoryChip(titles: ReportCategoryTitles) {
			val configuration = binding.root.resources.configuration
			// The category label is chosen by the primary language of the view's current resource
			// configuration, not by any app-level setting.
			val title = titles.localizedTitleFor(configuration.primaryLanguage)

			val chip = Chip(ContextThemeWrapper(context, R.style.ReportChip))
			chip.text = title
			// The chips are display-only, so they don't take focus or clicks away from the row.
			chip.isClickable = false
			chip.isFocusable = false
			binding.chipGroup.addView(chip)
		}

		private fun addStatusChip(status: ReportStatus) {
			val chip = Chip(ContextThemeWrapper(context, R.style.ReportChip))

			chip.text = context.getString(status.text)
			chip.isClickable = false
			chip.isFocusable = false

			chip.setTextColor(ContextCompat.getColor(context, status.textColor))
			chip.chipBackgroundColor = ColorStateList.valueOf(
				ContextCompat.getColor(
					context,
					status.statusColor
				)
			)
			binding.chipGroup.addView(chip)
		}

		private fun addRatingChip(rating: Rating?) {
			if (rating == null) {
				return
			}

			// Any rating other than LIKE is shown as a dislike, with its own string and icon.
			val (title, icon) = if (rating == Rating.LIKE) {
				context.getString(R.string.report_rating_like) to context.getDrawable(R.drawable.report_like)
			} else {
				context.getString(R.string.report_rating_dislike) to context.getDrawable(R.drawable.report_dislike)
			}

			val chip = Chip(ContextThemeWrapper(context, R.style.ReportChip))
			chip.text = title
			chip.chipIcon = icon
			chip.isChipIconVisible = true
			chip.isClickable = false
			chip.isFocusable = false
			binding.chipGroup.addView(chip)
		}
	}
}
