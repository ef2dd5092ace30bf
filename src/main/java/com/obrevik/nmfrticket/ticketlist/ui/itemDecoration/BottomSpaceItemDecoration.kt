/*
 * Adds space pixels of bottom offset below the last adapter item of a RecyclerView only.
 */
package com.obrevik.nmfrticket.ticketlist.ui.itemDecoration

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class BottomSpaceItemDecoration(private val space: Int): RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val index: Int = parent.getChildAdapterPosition(view)
        val itemCount: Int = parent.adapter?.itemCount ?: 0

        // With 5 items, only position 4 gets the offset; other items keep outRect unchanged.
        if (index == itemCount - 1) {
            outRect.bottom = space
        }
    }
}
