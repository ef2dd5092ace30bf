/*
 * Binds article items into simple rows of a list. setItems replaces the whole list and redraws
 * every row. Each bind resets the row's date, category chip, image, highlight styling, click
 * handler and divider, because a holder may be reused from another position. Categories appear
 * only when showCategories is set, and a tap passes the item back through clickListener.
 */
package com.obrevik.article.dashboard.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.chip.Chip
import com.obrevik.article.R
import com.obrevik.article.databinding.ArticleDashboardListItemSimpleBinding
import com.obrevik.common.formatDate
import com.obrevik.common.getDrawable
import com.obrevik.common.hide
import com.obrevik.common.isUsableImageUrl
import com.obrevik.common.show
import com.obrevik.common.domain.model.ArticleListItem
import com.obrevik.common.media.MediaService

class ArticleDashboardAdapter(
    private val context: Context,
    private val showCategories: Boolean,
    private val mediaService: MediaService,
    private val clickListener: (ArticleListItem) -> Unit
) : RecyclerView.Adapter<ArticleDashboardAdapter.ArticleDashboardListItemSimpleViewHolder>() {

    /**
     * Starts empty, so getItemCount is zero until setItems runs; setItems then holds the list it
     * was given, not a copy.
     */
    private var items: List<ArticleListItem> = mutableListOf()

    override fun onBindViewHolder(holder: ArticleDashboardListItemSimpleViewHolder, i: Int) {
            // isLast is true only for the final position; with 3 items, only i = 2 is last and
            // hides its divider.
            holder.bind(items[i], clickListener, showCategories, i == items.size - 1)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArticleDashboardListItemSimpleViewHolder {
        val binding = ArticleDashboardListItemSimpleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ArticleDashboardListItemSimpleViewHolder(binding, mediaService)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(value: List<ArticleListItem>) {
        items = value
        notifyDataSetChanged()
    }

    inner class ArticleDashboardListItemSimpleViewHolder(
        private val binding: ArticleDashboardListItemSimpleBinding,
        private val mediaService: MediaService
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            item: ArticleListItem,
            clickListener: (ArticleListItem) -> Unit,
            showCategory: Boolean,
            isLast: Boolean
        ) {
            binding.subtitle.text = item.title

            // Without a creation time the date line is hidden, so a reused row does not keep
            // another article's date.
            item.createdAt?.let {
                binding.title.show()
                binding.title.text = it.time.formatDate()
            } ?: kotlin.run {
                binding.title.hide()
            }

            // Cleared first so that a recycled row does not keep chips from an earlier bind.
            binding.tagGroup.removeAllViews()

            if (showCategory) {
                // At most one chip is added per row, styled through a theme wrapper around the
                // adapter's context.
                item.category?.let { category ->
                    val chip = Chip(ContextThemeWrapper(context, R.style.article_category_chip))
                    chip.text = category
                    binding.tagGroup.addView(chip)

                }
            }

            binding.image.clipToOutline = true

            // Usable URLs load through the media service's cache result, with the placeholder
            // shown meanwhile; other URLs set the placeholder directly, so a recycled row drops
            // its old image.
            if (item.imageUrl.isUsableImageUrl()) {
                Glide.with(context)
                    .load(mediaService.cacheImage(item.imageUrl))
                    .placeholder(R.drawable.article_row_placeholder)
                    .fitCenter()
                    .into(binding.image)
            } else {
                binding.image.setImageDrawable(context.getDrawable(R.drawable.article_row_placeholder))
            }

            binding.subtitle.isSelected = item.isHighlighted
            // Highlighted rows get horizontal padding, caps and bold; other rows get zero padding,
            // normal case and normal weight, which undoes an earlier highlighted bind.
            val padding = if (item.isHighlighted) {
                context.resources.getDimensionPixelSize(R.dimen.article_highlight_padding)
            } else {
                0
            }
            binding.subtitle.setPadding(padding, 0, padding, 0)
            binding.subtitle.setAllCaps(item.isHighlighted)
            binding.subtitle.setTypeface(null, if (item.isHighlighted) Typeface.BOLD else Typeface.NORMAL)

            binding.content.setOnClickListener {
                clickListener(item)
            }

            // The last row keeps its space but shows no divider
            binding.footerDivider.visibility = when (isLast) {
                true -> View.INVISIBLE
                else -> View.VISIBLE
            }
        }
    }
}
