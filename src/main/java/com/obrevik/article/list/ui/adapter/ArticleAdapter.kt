/*
 * Shows articles in a RecyclerView where the first row is a large card and every later row is a
 * compact row with a footer divider. Callers assign the whole list to items, which rebinds every
 * row. The adapter picks a holder type by position, and each holder's bind writes the date, title,
 * category chip, image and highlight styling into its binding. Taps on a row's content view go to
 * the click listener with that row's item.
 */
package com.obrevik.article.list.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.bumptech.glide.Glide
import com.google.android.material.chip.Chip
import com.obrevik.article.R
import com.obrevik.article.databinding.ArticleDashboardListItemSimpleBinding
import com.obrevik.article.databinding.ArticleListItemCardBinding
import com.obrevik.common.formatDate
import com.obrevik.common.getDrawable
import com.obrevik.common.hide
import com.obrevik.common.isUsableImageUrl
import com.obrevik.common.domain.model.ArticleListItem
import com.obrevik.common.media.MediaService
import java.util.ArrayList

/**
 * showCategories applies to every row. clickListener receives the item whose row content was
 * tapped.
 */
class ArticleAdapter(
	private val context: Context,
	private val showCategories: Boolean,
	private val mediaService: MediaService,
	private val clickListener: (ArticleListItem) -> Unit
) : RecyclerView.Adapter<ViewHolder>() {

	/**
	 * The setter stores the new list reference and redraws every row through notifyDataSetChanged,
	 * with no diffing. Changing items therefore means assigning a new list.
	 */
	var items: List<ArticleListItem> = ArrayList()
		@SuppressLint("NotifyDataSetChanged")
		set(value) {
			field = value

			notifyDataSetChanged()
		}

	override fun getItemCount(): Int {
		return items.size
	}

	/**
	 * Only position 0 gets type 1 (card); every other position gets type 2. With three items, row
	 * 0 is a card and rows 1 and 2 are simple rows. An empty list creates no holders.
	 */
	override fun getItemViewType(position: Int): Int {
		return if (position == 0) 1 else 2
	}

	/**
	 * isLastItem is true only for the final position. With three items, position 2 hides its
	 * divider. A one-item list shows only the card, which takes no such flag.
	 */
	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		when (holder) {
			is ArticleListItemViewHolderCard ->
				holder.bind(items[position], clickListener, showCategories)
			is ArticleListItemViewHolderSimple ->
				holder.bind(items[position], clickListener, showCategories, position == items.size - 1)
		}
	}

	/**
	 * Any viewType other than 1 yields the simple holder. The card holder, an inner class, uses
	 * the adapter's constructor context; the simple holder gets the parent's context.
	 */
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		return if (viewType == 1) {
			ArticleListItemViewHolderCard(
				ArticleListItemCardBinding.inflate(LayoutInflater.from(parent.context), parent, false),
				mediaService
			)
		} else {
			ArticleListItemViewHolderSimple(
				parent.context,
				ArticleDashboardListItemSimpleBinding.inflate(LayoutInflater.from(parent.context), parent, false),
				mediaService
			)
		}
	}

	inner class ArticleListItemViewHolderCard(
		private val binding: ArticleListItemCardBinding,
		private val mediaService: MediaService
	) : ViewHolder(binding.root) {

		fun bind(
			item: ArticleListItem,
			clickListener: (ArticleListItem) -> Unit,
			showCategories: Boolean
		) {
			binding.subtitle.text = item.title
			// Each view property is set in both branches because holders are recycled, and an
			// unset branch would keep the previous item's value. The date goes into the title view
			// and the item's title into the subtitle view.
			if (item.createdAt != null) {
				binding.title.visibility = View.VISIBLE
				binding.title.text = item.createdAt?.time?.formatDate()
			} else {
				binding.title.hide()
			}
			// Clearing first stops chips from earlier binds piling up on a reused holder. At most
			// one chip is added, and only when showCategories is on and the category is non-null.
			binding.tagGroup.removeAllViews()
			if (showCategories) {
				if (item.category != null) {
					val chip = Chip(ContextThemeWrapper(context, R.style.article_category_chip))
					chip.text = item.category
					binding.tagGroup.addView(chip)
				}
			}
			binding.image.clipToOutline = true
			// When the URL is not usable, the placeholder is set directly so a recycled holder
			// does not keep the prior item's picture.
			if (item.imageUrl.isUsableImageUrl()) {
				Glide
					.with(context)
					.load(mediaService.cacheImage(item.imageUrl))
					.placeholder(R.drawable.article_card_placeholder)
					.fitCenter()
					.into(binding.image)
			} else {
				binding.image.setImageDrawable(context.getDrawable(R.drawable.article_card_placeholder))
			}
			binding.subtitle.isSelected = item.isHighlighted
			// Highlighted items get horizontal padding from article_highlight_padding, the
			// selected state and all caps. Other items reset padding to zero.
			val subtitlePadding = if (item.isHighlighted) {
				context.resources.getDimensionPixelSize(R.dimen.article_highlight_padding)
			} else {
				0
			}
			binding.subtitle.setPadding(subtitlePadding, 0, subtitlePadding, 0)
			binding.subtitle.isAllCaps = item.isHighlighted
			// The listener is replaced on each bind so it captures the current item, not the one
			// the holder showed before.
			binding.content.setOnClickListener {
				clickListener(item)
			}
		}
	}

	inner class ArticleListItemViewHolderSimple(
		private val context: Context,
		private val binding: ArticleDashboardListItemSimpleBinding,
		private val mediaService: MediaService
	) : ViewHolder(binding.root) {

		fun bind(
			item: ArticleListItem,
			clickListener: (ArticleListItem) -> Unit,
			showCategories: Boolean,
			isLastItem: Boolean
		) {
			binding.subtitle.text = item.title
			if (item.createdAt != null) {
				binding.title.visibility = View.VISIBLE
				binding.title.text = item.createdAt?.time?.formatDate()
			} else {
				binding.title.hide()
			}
			binding.tagGroup.removeAllViews()
			if (showCategories) {
				if (item.category != null) {
					val chip = Chip(ContextThemeWrapper(context, R.style.article_category_chip))
					chip.text = item.category
					binding.tagGroup.addView(chip)
				}
			}
			binding.image.clipToOutline = true
			if (item.imageUrl.isUsableImageUrl()) {
				Glide
					.with(context)
					.load(mediaService.cacheImage(item.imageUrl))
					.placeholder(R.drawable.article_row_placeholder)
					.fitCenter()
					.into(binding.image)
			} else {
				binding.image.setImageDrawable(context.getDrawable(R.drawable.article_row_placeholder))
			}
			binding.subtitle.isSelected = item.isHighlighted
			val subtitlePadding = if (item.isHighlighted) {
				context.resources.getDimensionPixelSize(R.dimen.article_highlight_padding)
			} else {
				0
			}
			binding.subtitle.setPadding(subtitlePadding, 0, subtitlePadding, 0)
			binding.subtitle.isAllCaps = item.isHighlighted
			// Unlike the card, the simple row also switches the subtitle between bold and normal.
			val subtitleTextStyle = if (item.isHighlighted) {
				Typeface.BOLD
			} else {
				Typeface.NORMAL
			}
			binding.subtitle.setTypeface(null, subtitleTextStyle)
			binding.content.setOnClickListener {
				clickListener(item)
			}
			// INVISIBLE rather than GONE keeps the divider's space, so the last row stays the same
			// height.
			binding.footerDivider.visibility = if (isLastItem) {
				View.INVISIBLE
			} else {
				View.VISIBLE
			}
		}
	}
}
