package com.obrevik.tabbedframe.tabbedframe.ui.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.obrevik.common.ScreenFragment

/**
 * Adapter that provides the fragments of the tabs by their urls.
 *
 * @param fragmentManager [FragmentManager] for the fragments
 * @param lifecycle [Lifecycle] for the fragments
 * @param findFragmentByUrl function which helps to retrieve a fragment by its url
 * @param fragmentUrls list of urls, one for each fragment position
 * @param fragmentWithBundlePosition position of the fragment for which
 * the extra bundle should be used
 * @param extraBundle extra attributes for the fragment in [fragmentWithBundlePosition]
 */
internal class TabbedFrameFragmentAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val findFragmentByUrl: (String) -> ScreenFragment?,
    private val fragmentUrls: List<String>,
    private val fragmentWithBundlePosition: Int,
    private val extraBundle: Bundle?
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    // Item ids are derived from the hash codes of the urls
    private val itemIds: List<Long> = fragmentUrls.map { it.hashCode().toLong() }

    /**
     * Must agree with getItemId so that saved fragments can be matched to their positions. Ids are
     * the url hash codes widened to Long.
     */
    override fun containsItem(itemId: Long): Boolean = itemId in itemIds

    override fun getItemCount(): Int = fragmentUrls.size

    override fun getItemId(position: Int): Long = itemIds[position]

    override fun createFragment(position: Int): Fragment {
        // Throws NullPointerException if no fragment is registered for the url.
        val fragment = findFragmentByUrl(fragmentUrls[position])!!
        if (extraBundle != null && position == fragmentWithBundlePosition) {
            // Only fills an existing arguments bundle. If the fragment has no arguments,
            // extraBundle is dropped.
            fragment.arguments?.putAll(extraBundle)
        }
        return fragment
    }
}
