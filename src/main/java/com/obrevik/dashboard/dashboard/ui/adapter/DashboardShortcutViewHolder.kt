/*
 * Places a dashboard item's own view inside a reused wrapper ConstraintLayout and pins it there as
 * a square. Because rows are recycled, each bind first removes the view left by the previous bind,
 * found by its fixed id, before adding the new one.
 */
package com.obrevik.dashboard.dashboard.ui.adapter

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import com.obrevik.common.DashboardItem
import com.obrevik.dashboard.R
import com.obrevik.dashboard.databinding.DashboardShortcutItemWrapperBinding

internal class DashboardShortcutViewHolder(
  private val binding: DashboardShortcutItemWrapperBinding
) : RecyclerView.ViewHolder(binding.root) {

  fun bind(context: Context, shortcutItem: DashboardItem) {
    // If the item produces no view, binding stops and the row keeps its old content.
    val itemLayout = shortcutItem.createView(context) ?: return
    binding.itemLayout.findViewById<View>(R.id.dashboard_shortcut_item)?.let {
      binding.itemLayout.removeView(it)
    }
    binding.itemLayout.addView(itemLayout)

    // The fixed id lets the next bind find this view and lets the constraint set address it.
    itemLayout.id = R.id.dashboard_shortcut_item
    // Start, end and top are tied to the parent with no bottom constraint, so the height comes
    // from the 1:1 ratio set below.
    val constraintSet = ConstraintSet()
    constraintSet.clone(binding.itemLayout)
    constraintSet.connect(
      itemLayout.id, ConstraintSet.START,
      ConstraintSet.PARENT_ID, ConstraintSet.START
    )
    constraintSet.connect(
      itemLayout.id, ConstraintSet.END,
      ConstraintSet.PARENT_ID, ConstraintSet.END
    )
    constraintSet.connect(
      itemLayout.id, ConstraintSet.TOP,
      ConstraintSet.PARENT_ID, ConstraintSet.TOP
    )
    constraintSet.applyTo(binding.itemLayout);

    // Square view stretched to the constraints
    itemLayout.layoutParams = (itemLayout.layoutParams as ConstraintLayout.LayoutParams).apply {
      this.width = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
      this.height = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
      this.dimensionRatio = "1:1"
    }
  }
}
