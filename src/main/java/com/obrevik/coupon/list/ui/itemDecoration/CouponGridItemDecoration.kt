/*
 * Gives grid cells equal spacing: each item's left and right insets depend on its column, so every
 * gap and both outer edges total `spacing`. Only the first row gets a top inset, and every item
 * gets a bottom inset.
 */
package com.obrevik.coupon.list.ui.itemDecoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class CouponGridItemDecoration(
    private val spanCount: Int,
    private val spacing: Int
) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view) // item position
        val column = position % spanCount // item column

        // With spanCount 3 and spacing 30, the columns get left/right 30/10, 20/20 and 10/30, so
        // each gap is 30.
        outRect.left =
            spacing - column * spacing / spanCount
        outRect.right =
            (column + 1) * spacing / spanCount

        // Other rows get no top inset because the row above already supplies its bottom spacing.
        if (position < spanCount) { // top edge
            outRect.top = spacing
        }
        outRect.bottom = spacing // item bottom
    }
}
