/*
 * Builds the fragments for a two-page pager: position 0 gets the vignette purchase screen and the
 * other position gets the valid vignette list. Each new fragment receives the externally supplied
 * Bundle.
 */
package com.obrevik.nmfrvignette.vignettestart.ui.adapter

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.obrevik.common.AutoInflatingInFrameFragment
import com.obrevik.nmfrvignette.validvignettelist.ui.NmfrValidVignetteListFragment
import com.obrevik.nmfrvignette.vignettebuy.ui.NmfrVignetteBuyFragment

class NmfrVignetteStartAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val externalArguments: Bundle,
) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount() = 2

    /**
     * If a fragment has no arguments yet, the external Bundle is set as its arguments. Otherwise
     * its entries are merged in with putAll, which overwrites keys that have the same name.
     */
    override fun createFragment(position: Int): AutoInflatingInFrameFragment =
        if (position == 0) {
            NmfrVignetteBuyFragment().apply {
                if (arguments == null) {
                    arguments = externalArguments
                } else {
                    arguments?.putAll(externalArguments)
                }
            }
        } else {
            NmfrValidVignetteListFragment().apply {
                if (arguments == null) {
                    arguments = externalArguments
                } else {
                    arguments?.putAll(externalArguments)
                }
            }
        }
}
