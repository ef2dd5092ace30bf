/*
 * Turns ItemTouchHelper drags into calls on an ItemTouchHelperAdapter: vertical moves become
 * onItemMove swaps, and the return to idle calls onItemClear. While a row is dragged, its
 * itemLayout is marked selected. Dragging a nested shortcut row switches the outer list's helper
 * off until the drag ends.
 */
package com.obrevik.dashboard.edit.ui.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/** Callback class to enable reordering for an [ItemTouchHelperAdapter]. */
class ReorderHelperCallback(
    private val adapter: ItemTouchHelperAdapter,
    private val enableParentItemTouchHelper: (() -> Unit)? = null,
    private val disableParentItemTouchHelper: (() -> Unit)? = null,
) : ItemTouchHelper.Callback() {
    /**
     * Kept so that the idle call, which may carry no view holder, can unselect the layout
     * highlighted earlier.
     */
    private var selectedLayout: ConstraintLayout? = null
    /**
     * Set only by a nested row's drag, so the parent helper is re-enabled only after this callback
     * has disabled it.
     */
    private var isDragging: Boolean = false

    /**
     * Drags start only through an explicit startDrag call.
     */
    override fun isLongPressDragEnabled(): Boolean = false

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int = makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)

    override fun onMove(
        recyclerView: RecyclerView,
        source: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Returning true lets the helper treat the swap as done and keep dragging.
        adapter.onItemMove(source.bindingAdapterPosition, target.bindingAdapterPosition)
        return true
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        if (viewHolder is SelectedShortcutListItemViewHolder && actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            isDragging = true
            disableParentItemTouchHelper
                ?.invoke()
        } else if (viewHolder == null && actionState == ItemTouchHelper.ACTION_STATE_IDLE) {
            if (isDragging) {
                isDragging = false
                enableParentItemTouchHelper
                    ?.invoke()
            }
            adapter.onItemClear()
        }
        val selectedLayout: ConstraintLayout? = when (viewHolder) {
            is SelectedItemViewHolder -> viewHolder.binding.itemLayout
            is SelectedShortcutListViewHolder -> viewHolder.binding.itemLayout
            is SelectedShortcutListItemViewHolder -> viewHolder.binding.itemLayout
            else -> null
        }
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            selectedLayout?.isSelected = true
            this.selectedLayout = selectedLayout
        } else {
            this.selectedLayout?.isSelected = false
        }
        super.onSelectedChanged(viewHolder, actionState)
    }

    /**
     * Swipe flags are zero, so nothing is expected to run here.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
}
