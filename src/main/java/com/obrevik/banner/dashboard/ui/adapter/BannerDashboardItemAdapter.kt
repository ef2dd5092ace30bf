/*
 * Shows banner items as fixed-size cards in a RecyclerView. Assigning `items` redraws the whole
 * list. Each bind loads the card image through Glide from the path returned by `mediaService`,
 * with a placeholder drawable shown while loading and on error. Clicks pass the bound item to
 * `clickListener`. In carousel mode, raw touch events go to `motionEventListener`, whose return
 * value decides whether the card consumes the touch.
 */
package com.obrevik.banner.dashboard.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.obrevik.banner.R
import com.obrevik.banner.databinding.BannerDashboardCardItemBinding
import com.obrevik.banner.domain.model.BannerItem
import com.obrevik.common.dpToPixels
import com.obrevik.common.media.MediaService
import com.bumptech.glide.request.RequestOptions

internal class BannerDashboardItemAdapter(
    private val mainContext: Context,
    private val carouselEnabled: Boolean,
    private val mediaService: MediaService,
    private val clickListener: (BannerItem) -> Unit,
    private val motionEventListener: (MotionEvent) -> Boolean
) : RecyclerView.Adapter<BannerDashboardItemAdapter.BannerDashboardItemViewHolder>() {

    /**
     * Only assigning a new list triggers a refresh, so changing a mutable list in place leaves the
     * cards stale.
     */
    var items: List<BannerItem> = ArrayList()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            // Every item is treated as changed, so all visible cards rebind and reload their
            // images.
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BannerDashboardItemViewHolder {
        // Inflated without a parent, so the root gets no layout params from the XML; `bind` sets
        // them explicitly on every call.
        val binding: BannerDashboardCardItemBinding = BannerDashboardCardItemBinding.inflate(
            LayoutInflater.from(parent.context)
        )
        return BannerDashboardItemViewHolder(
            binding,
            mediaService
        )
    }

    override fun onBindViewHolder(holder: BannerDashboardItemViewHolder, position: Int) {
        val item = items[position]
        holder.bind(
            item = item,
            carouselEnabled = carouselEnabled,
            clickListener = clickListener,
            motionEventListener = motionEventListener
        )
    }

    internal inner class BannerDashboardItemViewHolder(
        private val binding: BannerDashboardCardItemBinding,
        private val mediaService: MediaService
    ) : RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("ClickableViewAccessibility")
        private fun bindMotionListener(
            view: View,
            motionEventListener: (MotionEvent) -> Boolean
        ) {
            // Returning true here consumes the event, so the view's own click handling will not
            // see that touch.
            view.setOnTouchListener { view, motionEvent ->
                handleMotionEvent(
                    motionEventListener = motionEventListener,
                    view = view,
                    motionEvent = motionEvent
                )
            }
        }

        private fun handleMotionEvent(
            motionEventListener: (MotionEvent) -> Boolean,
            view: View,
            motionEvent: MotionEvent
        ): Boolean = motionEventListener(motionEvent)

        private fun handleClick(
            clickListener: (BannerItem) -> Unit,
            bannerItem: BannerItem,
            view: View
        ) = clickListener(bannerItem)

        /**
         * Margins are 16dp start, 8dp end, 8dp top and 24dp bottom, converted to pixels for the
         * current display.
         */
        private fun createLayoutParams(width: Int, height: Int) =
            LinearLayout.LayoutParams(width, height).apply {
                marginStart = 16.dpToPixels()
                marginEnd = 8.dpToPixels()
                topMargin = 8.dpToPixels()
                bottomMargin = 24.dpToPixels()
            }

        fun bind(
            item: BannerItem,
            carouselEnabled: Boolean,
            clickListener: (BannerItem) -> Unit,
            motionEventListener: (MotionEvent) -> Boolean
        ) = with(binding) {
            // The placeholder doubles as the error image, so a failed load never leaves a blank
            // card.
            Glide.with(mainContext)
                .load(mediaService.cacheImage(item.imageUrl))
                .apply(
                    RequestOptions().placeholder(R.drawable.banner_placeholder)
                        .error(R.drawable.banner_placeholder)
                )
                .centerCrop()
                .into(image)

            // Set on every bind because holders are reused, so the lambda must capture the item
            // now at this position.
            root.setOnClickListener { view -> handleClick(clickListener, item, view) }
            // In carousel mode touch events are passed on to the listener
            if (carouselEnabled) {
                bindMotionListener(root, motionEventListener)
            }

            // `getDimension` returns pixels as a Float, and `toInt` truncates it, e.g. 240.75
            // becomes 240.
            root.layoutParams = createLayoutParams(
                mainContext.resources.getDimension(R.dimen.banner_card_width).toInt(),
                mainContext.resources.getDimension(R.dimen.banner_card_height).toInt()
            )
        }
    }
}
