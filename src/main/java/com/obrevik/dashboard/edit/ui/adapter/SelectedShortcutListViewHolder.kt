/*
 * Binds a row of the outer edit list that holds a whole group of shortcuts. Each bind builds a new
 * nested adapter and ItemTouchHelper for the inner RecyclerView, so shortcuts can be reordered
 * inside the group. Dragging the row's handle asks the outer list to drag the whole group.
 * Removing the group clears the nested adapter only when the outer owner accepts the removal. The
 * holder also acts as the drag listener for its own inner rows.
 */
package com.obrevik.dashboard.edit.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obrevik.common.DashboardItem
import com.obrevik.common.OnStartDragListener
import com.obrevik.dashboard.databinding.ListItemSelectedDashboardShortcutListBinding

class SelectedShortcutListViewHolder(
    private val context: Context,
    val binding: ListItemSelectedDashboardShortcutListBinding,
    private val dragStartListener: OnStartDragListener?,
    private val removeItemFunction: (position: Int, item: DashboardItemHolder) -> Boolean,
    private val removeShortcutItemCallBack: (dashboardItem: DashboardItem) -> Unit,
    private val attemptToRemoveLastItem: () -> Boolean,
    private val shortcutItemMovedCallback: (List<DashboardItem>) -> Unit,
    private val enableParentItemTouchHelper: () -> Unit,
    private val disableParentItemTouchHelper: () -> Unit,
) : RecyclerView.ViewHolder(binding.root), OnStartDragListener {

    /**
     * Rebuilt on every bind; it is the helper that onStartDrag drags with.
     */
    private var itemTouchHelper: ItemTouchHelper? = null
    /**
     * Set to null after a successful removal, so the adapter getter can return null.
     */
    private var _adapter: SelectedShortcutListItemAdapter? = null
    val adapter: SelectedShortcutListItemAdapter?
        get() = _adapter

    @SuppressLint("ClickableViewAccessibility")
    fun bind(dashboardItemHolder: DashboardItemHolder) {
        binding.imageView.setOnTouchListener(::handleTouch)
        binding.selectionImageView.setOnClickListener { view ->
            onRemoveClick(
                dashboardItemHolder,
                view
            )
        }
        binding.shortcutRecyclerView.setHasFixedSize(false)
        binding.shortcutRecyclerView.layoutManager = LinearLayoutManager(context)
        // This holder is passed as the listener, and the last two lambdas route removal of the
        // whole group and the last-item check back through this holder.
        _adapter = SelectedShortcutListItemAdapter(
            context,
            this,
            shortcutItemMovedCallback,
            removeShortcutItemCallBack,
            { removeItem(dashboardItemHolder) }) { attemptToRemoveLastItem() }

        binding.shortcutRecyclerView.adapter = _adapter
        // The callback can switch the outer list's touch helper on and off, so that a drag inside
        // the group does not also move the group.
        val callback = ReorderHelperCallback(
            _adapter!!,
            enableParentItemTouchHelper = enableParentItemTouchHelper,
            disableParentItemTouchHelper = disableParentItemTouchHelper,
        )
        // Detaching the helper left from an earlier bind keeps two helpers from handling touches
        // on the same RecyclerView.
        itemTouchHelper?.attachToRecyclerView(null)
        itemTouchHelper = ItemTouchHelper(callback)
        itemTouchHelper?.attachToRecyclerView(binding.shortcutRecyclerView)
        // The items are copied into a new ArrayList, so changes the adapter makes to its list do
        // not change the holder's list.
        _adapter?.items = ArrayList(dashboardItemHolder.itemList)
    }

    private fun handleTouch(v: View, event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            dragStartListener?.onStartDrag(this)
        }
        return false
    }

    private fun onRemoveClick(dashboardItemHolder: DashboardItemHolder, view: View) {
        removeItem(dashboardItemHolder)
    }

    private fun removeItem(dashboardItemHolder: DashboardItemHolder) {
        val removed = removeItemFunction(bindingAdapterPosition, dashboardItemHolder)
        // When the owner refuses, for example when the group cannot be removed, the nested adapter
        // stays in place.
        if (!removed) return

        // Clearing the adapter on the inner RecyclerView and dropping the reference stops the
        // removed group's rows from staying bound.
        binding.shortcutRecyclerView.adapter = null
        _adapter = null
    }

    /**
     * Does nothing if bind has not run yet, because until then there is no touch helper.
     */
    override fun onStartDrag(viewHolder: RecyclerView.ViewHolder?) {
        if (viewHolder != null) {
            itemTouchHelper?.startDrag(viewHolder)
        }
    }
}
