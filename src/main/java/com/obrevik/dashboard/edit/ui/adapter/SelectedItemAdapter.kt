/*
 * Shows the dashboard entries being edited, one row per DashboardItemHolder: DEFAULT holders get a
 * single-item row, and any other type gets a shortcut list row with its own nested adapter. Drags
 * arrive through onItemMove as swaps and end with onItemClear, which reports the new order through
 * itemMovedCallback. Row removals pass the last-item guard first. Reorders and removals inside the
 * shortcut row come back through onShortcutItemMoved and removeShortcutItemFromAdapter, which
 * replace the whole list.
 */
package com.obrevik.dashboard.edit.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.RecyclerView
import com.obrevik.common.AutoInflatingInFrameFragment
import com.obrevik.common.DashboardItem
import com.obrevik.common.DashboardItemType
import com.obrevik.common.OnStartDragListener
import com.obrevik.common.isValidIndex
import com.obrevik.dashboard.R
import com.obrevik.dashboard.databinding.ListItemSelectedDashboardItemBinding
import com.obrevik.dashboard.databinding.ListItemSelectedDashboardShortcutListBinding
import com.obrevik.dashboard.util.removeItemFromList
import java.util.Collections

/**
 * Adapter class to display dashboard items the user has selected.
 *
 * @param context context from fragment
 * @param dragStartListener drag helper interface
 * @param itemMovedCallback function to run when an item has stopped moving
 * @param removeItemCallBack function to remove selected item from dashboard items list
 * @param removeShortcutItemCallBack function to remove individual shortcut items from selected shortcut item
 * @param enableParentItemTouchHelper function to enable parent itemTouchHelper from adapter
 * @param disableParentItemTouchHelper function to disable parent itemTouchHelper from adapter
 */
class SelectedItemAdapter(private val context: Context,
                          private val fragment: AutoInflatingInFrameFragment,
                          private val dragStartListener: OnStartDragListener,
                          private val itemMovedCallback: () -> Unit,
                          private val removeItemCallBack: (itemHolder: DashboardItemHolder) -> Unit,
                          private val removeShortcutItemCallBack: (dashboardItem: DashboardItem) -> Unit,
                          private val enableParentItemTouchHelper: () -> Unit,
                          private val disableParentItemTouchHelper: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ItemTouchHelperAdapter {
    /**
     * Each assignment, including those from the shortcut row callbacks, rebinds every row;
     * removeItem and onItemMove change the list in place and use finer notify calls.
     */
    var items: ArrayList<DashboardItemHolder> = arrayListOf()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    private var shortcutListAdapter: SelectedShortcutListItemAdapter? = null
    /**
     * Highest position that has played the entry animation; starting at -1 lets position 0 animate
     * on its first bind.
     */
    private var lastAnimatedPosition = -1

    override fun getItemCount(): Int = items.size

    // 1: single dashboard item, 2: shortcut list
    override fun getItemViewType(position: Int): Int =
        if (items[position].type == DashboardItemType.DEFAULT) 1
        else 2

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // Any view type other than 1 builds the shortcut list row, which receives this adapter's
        // removal, guard and reorder functions.
        return when (viewType) {
            1 -> SelectedItemViewHolder(context, ListItemSelectedDashboardItemBinding
                .inflate(inflater, parent, false), dragStartListener, this::removeItem)
            else -> SelectedShortcutListViewHolder(context, ListItemSelectedDashboardShortcutListBinding
                .inflate(inflater, parent, false), dragStartListener, this::removeItem, this::removeShortcutItemFromAdapter,
                this::attemptToRemoveLastItem, this::onShortcutItemMoved, enableParentItemTouchHelper, disableParentItemTouchHelper)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SelectedItemViewHolder -> {
                holder.bind(items[position])
                val view = holder.binding.root
                startItemAnimation(view, position)
            }
            is SelectedShortcutListViewHolder -> {
                holder.bind(items[position])
                // Kept so that removeItem can drop it when the shortcut row is removed.
                shortcutListAdapter = holder.adapter
                val view = holder.binding.root
                startItemAnimation(view, position)
            }
        }
    }

    override fun onItemClear() {
        itemMovedCallback()
    }

    override fun onItemMove(sourcePosition: Int, targetPosition: Int): Boolean {
        // The helper calls this for each step of a drag, so with [A, B, C], dragging A down one
        // row gives [B, A, C].
        Collections.swap(items, sourcePosition, targetPosition)
        notifyItemMoved(sourcePosition, targetPosition)
        return true
    }

    private fun onShortcutItemMoved(currentiShortcutItemList: List<DashboardItem>) {
        // Every SHORTCUT holder is replaced by one holding the reordered list; assigning through
        // the setter refreshes all rows before the caller is told.
        items = ArrayList(
            items.map { item ->
                if (item.type == DashboardItemType.SHORTCUT) {
                    return@map DashboardItemHolder(DashboardItemType.SHORTCUT, currentiShortcutItemList)
                }
                return@map item
            }
        )
        itemMovedCallback()
    }

    private fun removeItem(position: Int, itemHolder: DashboardItemHolder): Boolean {
        // The guard runs first, so with one item left the snackbar shows and false is returned
        // before the position is checked.
        if (attemptToRemoveLastItem() && items.isValidIndex(position)) {
            // Keeps the animation mark in step with the shorter list: after rows 0–4 have animated
            // (mark 4), one removal leaves the mark at 3.
            lastAnimatedPosition--
            if (items[position].type == DashboardItemType.SHORTCUT) shortcutListAdapter = null
            items.removeAt(position)
            notifyItemRemoved(position)
            // With 5 items and position 1 removed, 4 remain and rows 1 to 3 are rebound.
            notifyItemRangeChanged(position, items.size - position)
            removeItemCallBack(itemHolder)
            return true
        }
        return false
    }

    /**
     * Checks whether a dashboard item may be removed; shows a message if only one item is left on the dashboard.
     *
     * @return true if removing is allowed, false otherwise
     */
    private fun attemptToRemoveLastItem(): Boolean {
        // Only exactly one remaining item blocks removal.
        if (items.size == 1) {
            fragment.showSnackbar(R.string.cannot_remove_last_dashboard_item, autoDismiss = true)
            return false
        }
        return true
    }

    private fun removeShortcutItemFromAdapter(removedItem: DashboardItem) {
        // The result of removeItemFromList replaces the list through the setter, so every row
        // rebinds before the removed shortcut is passed on.
        items = ArrayList(
            removeItemFromList(removedItem, items)
        )
        removeShortcutItemCallBack(removedItem)
    }

    private fun startItemAnimation(view: View, position: Int) {
        // Each position animates once unless removals lower the mark, so rows rebound after
        // scrolling back stay still.
        if (position > lastAnimatedPosition) {
            val animation = AnimationUtils.loadAnimation(context, R.anim.item_animation)
            view.startAnimation(animation)
            lastAnimatedPosition = position
        }
    }
}
