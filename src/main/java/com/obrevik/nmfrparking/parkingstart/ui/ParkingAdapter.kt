/*
 * Supplies a two-page ViewPager2: position 1 gets a ParkingGarageFragment and every other position
 * a ParkingStreetFragment. Each new fragment receives the externally passed arguments.
 */
package com.obrevik.nmfrparking.parkingstart.ui

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.obrevik.common.AutoInflatingInFrameFragment

class ParkingAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val externalArguments: Bundle?
) : FragmentStateAdapter(fragmentManager, lifecycle) {

	override fun getItemCount(): Int {
		return 2
	}

	override fun createFragment(position: Int): AutoInflatingInFrameFragment {
		return when (position) {
			1 -> {
				ParkingGarageFragment().apply {
					// With no bundle yet, the external one is used directly; otherwise its entries
					// are merged in and replace keys of the same name.
					if (arguments == null) {
						arguments = externalArguments
					}
					else {
						arguments?.putAll(externalArguments)
					}
				}
			}
			else -> {
				ParkingStreetFragment().apply {
					if (arguments == null) {
						arguments = externalArguments
					}
					else {
						arguments?.putAll(externalArguments)
					}
				}
			}
		}
	}

}
