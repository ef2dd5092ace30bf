/*
 * Supplies a ViewPager2 with three ticket list pages, each a TicketListFragment built from a
 * TicketListFragmentData for one ProductStatus; FragmentStateAdapter creates the pages on demand
 * through createFragment.
 */
package com.obrevik.nmfrticket.ticketlist.ui.adapter

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.obrevik.nmfrticket.domain.model.ProductStatus
import com.obrevik.nmfrticket.ticketlist.domain.model.TicketListFragmentData
import com.obrevik.nmfrticket.ticketlist.ui.TicketListFragment

internal class TicketStartAdapter(
    fragmentManager: FragmentManager, lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Must match the positions handled in createFragment: 0 is VALID, 1 is FUTURE_VALID, and any
     * other position falls to INVALID.
     */
    override fun getItemCount() = 3

    override fun createFragment(position: Int) = when (position) {
        0 -> TicketListFragment.newInstance(TicketListFragmentData(ProductStatus.VALID))
        1 -> TicketListFragment.newInstance(
            TicketListFragmentData(ProductStatus.FUTURE_VALID)
        )
        else -> TicketListFragment.newInstance(
            TicketListFragmentData(ProductStatus.INVALID)
        )
    }
}
