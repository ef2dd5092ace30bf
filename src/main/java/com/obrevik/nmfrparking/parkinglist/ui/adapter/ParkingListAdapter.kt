/*
 * Feeds the container's pager exactly two pages through FragmentStateAdapter. Position 1 creates a
 * new closed list fragment, and any other position, which in practice is 0, creates a new active
 * list fragment.
 */
package com.obrevik.nmfrparking.parkinglist.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.obrevik.nmfrparking.parkinglist.ui.ActiveParkingListFragment
import com.obrevik.nmfrparking.parkinglist.ui.ClosedParkingListFragment

internal class ParkingListAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment = when (position) {
        1 -> ClosedParkingListFragment()
        else -> ActiveParkingListFragment()
    }
}
