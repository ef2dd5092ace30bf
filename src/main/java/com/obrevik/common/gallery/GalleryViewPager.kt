/*
 * Wraps ViewPager so a gallery adapter can be attached and a callback told which media item is
 * current, both at setup and on each page change.
 */
package com.obrevik.common.gallery

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

class GalleryViewPager(context: Context, attrs: AttributeSet) : ViewPager(context, attrs) {
    private var setupDone: Boolean = false
    private var mediaItemChangedListener: ((MediaItemWithYouTube?) -> Unit)? = null

    fun isSetupDone(): Boolean {
        return setupDone
    }

    fun clearAdapter() {
        this.adapter = null
    }

    /**
     * Each page selection pauses YouTube videos first, then reports the item. The first item is
     * reported right away, or null when the list is empty.
     */
    fun setup(adapter: GalleryPagerAdapter, mediaItemChanged: (MediaItemWithYouTube?) -> Unit) {
        this.mediaItemChangedListener = mediaItemChanged
        this.adapter = adapter

        this.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageSelected(position: Int) {
                adapter.pauseAllVideos()

                val mediaItemWithYouTube = adapter.getItem(position)
                mediaItemChangedListener?.invoke(mediaItemWithYouTube)
            }
        })

        // Manually call the listener for the first position
        val initialMediaItem = adapter.getItem(0)
        mediaItemChangedListener?.invoke(initialMediaItem)
        setupDone = true
    }

    /**
     * Setting the adapter to null and back makes the pager rebuild its pages from the new list.
     * The call does nothing when no adapter is attached.
     */
    fun updateMediaItems(mediaItems: List<MediaItem>, notifyFirst: Boolean) {
        val adapter = adapter
        if (adapter != null) {
            (adapter as GalleryPagerAdapter).setMedia(mediaItems)

            this.adapter = null
            this.adapter = adapter

            if (notifyFirst) {
                val firstItem = (this.adapter as GalleryPagerAdapter).getItem(0)
                mediaItemChangedListener?.invoke(firstItem)
            }
        }
    }
}
