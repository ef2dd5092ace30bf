package com.obrevik.dashboard.edit.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.obrevik.common.OnStartDragListener
import com.obrevik.dashboard.databinding.ListItemSelectedDashboardItemBinding

/**
 * ViewHolder class for the dashboard items the user has selected.
 *
 * @param context context from fragment
 * @param binding view binding from inflated layout
 * @param dragStartListener drag helper interface
 * @param removeItemFunction function to remove selected item from dashboard items list
 */
class SelectedItemViewHolder(private val context: Context,
                             val binding: ListItemSelectedDashboardItemBinding,
                             private val dragStartListener: OnStartDragListener?,
                             private val removeItemFunction: (position: Int, itemHolder: DashboardItemHolder) -> Boolean
) : RecyclerView.ViewHolder(binding.root) {

    @SuppressLint("ClickableViewAccessibility")
    fun bind(dashboardItemHolder: DashboardItemHolder) {
        // This expects itemList to be non-empty with a DashboardItem first; otherwise it throws.
        val dashboardItem = dashboardItemHolder.itemList[0]
        // The priority value is used as a string resource id.
        binding.textView.text = context.getString(dashboardItem.priority)
        // Returning false leaves the touch unconsumed. The drag starts at once on touch-down of
        // the image.
        binding.imageView.setOnTouchListener { _, event ->
            if (event.actionMasked == MotionEvent.ACTION_DOWN) dragStartListener?.onStartDrag(this)
            return@setOnTouchListener false
        }
        binding.selectionImageView.setOnClickListener {
            // The position is read at click time rather than bind time, so it stays correct after
            // moves; removeItem rejects an invalid one.
            removeItemFunction(bindingAdapterPosition, dashboardItemHolder)
        }
    }
}
