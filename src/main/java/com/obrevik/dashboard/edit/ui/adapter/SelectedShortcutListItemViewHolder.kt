/*
 * Binds one shortcut row inside a nested shortcut list: it shows the item's label, starts a drag
 * when the handle is pressed, and reports removal clicks with the row's position.
 */
package com.obrevik.dashboard.edit.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.obrevik.common.DashboardItem
import com.obrevik.common.OnStartDragListener
import com.obrevik.dashboard.databinding.ListItemSelectedDashboardItemBinding

/**
 * Owned by the nested shortcut adapter; both listeners are supplied by that adapter's owner, and a
 * null drag listener disables dragging.
 */
class SelectedShortcutListItemViewHolder(
    private val context: Context,
    val binding: ListItemSelectedDashboardItemBinding,
    private val dragStartListener: OnStartDragListener?,
    private val removeShortcutItemFunction: (position: Int, dashboardItem: DashboardItem) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    @SuppressLint("ClickableViewAccessibility")
    fun bind(item: DashboardItem) {
        // priority is used as a string resource ID, so it must name a valid string resource.
        binding.textView.text = context.getString(item.priority)
        binding.imageView.setOnTouchListener(::handleTouch)
        binding.selectionImageView.setOnClickListener { view: View -> onRemoveClick(item, view) }
    }

    /**
     * Starts the drag as soon as the finger goes down, without waiting for a long press.
     */
    private fun handleTouch(v: View, event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            dragStartListener?.onStartDrag(this)
        }
        // Returning false leaves the touch unconsumed, so other touch handling on the view still
        // runs.
        return false
    }

    private fun onRemoveClick(item: DashboardItem, view: View) {
        // The position is read at click time, not at bind time, so it stays correct after rows
        // above have moved.
        removeShortcutItemFunction(bindingAdapterPosition, item)
    }
}
