package com.obrevik.dashboard.edit.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.RecyclerView
import com.obrevik.common.DashboardItem
import com.obrevik.common.OnStartDragListener
import com.obrevik.common.isValidIndex
import com.obrevik.dashboard.R
import com.obrevik.dashboard.databinding.ListItemSelectedDashboardItemBinding
import java.util.Collections

/**
 * Adapter class to display individual shortcut items the user has selected from master shortcut item.
 *
 * @param context context from fragment
 * @param dragStartListener drag helper interface
 * @param shortcutItemMovedCallback function to run when the shortcut item has stopped moving
 * @param removeShortcutItemCallBack function to remove individual shortcut item from master shortcut item's itemList
 * @param removeLastItemCallBack function to remove master shortcut item from dashboard items list
 * @param attemptToRemoveLastItem function to handle removing last item from dashboard
 */
class SelectedShortcutListItemAdapter(private val context: Context,
                                      private val dragStartListener: OnStartDragListener,
                                      private val shortcutItemMovedCallback: (List<DashboardItem>) -> Unit,
                                      private val removeShortcutItemCallBack: (DashboardItem) -> Unit,
                                      private val removeLastItemCallBack: () -> Unit,
                                      private val attemptToRemoveLastItem: () -> Boolean,
) : RecyclerView.Adapter<SelectedShortcutListItemViewHolder>(), ItemTouchHelperAdapter {
    var items: ArrayList<DashboardItem> = arrayListOf()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * This is the highest position animated so far. Starting at -1 lets row 0 animate.
     */
    private var lastAnimatedPosition = -1

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectedShortcutListItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return SelectedShortcutListItemViewHolder(context, ListItemSelectedDashboardItemBinding
            .inflate(inflater, parent, false), dragStartListener, this::removeShortcutItem)
    }

    override fun onBindViewHolder(holder: SelectedShortcutListItemViewHolder, position: Int) {
        holder.bind(items[position])
        val view = holder.binding.root
        startItemAnimation(view, position)
    }

    override fun onItemClear() {
        // The list itself is passed, not a copy, so the parent's new holder shares it with this
        // adapter.
        shortcutItemMovedCallback(items)
    }

    override fun onItemMove(sourcePosition: Int, targetPosition: Int): Boolean {
        Collections.swap(items, sourcePosition, targetPosition)
        notifyItemMoved(sourcePosition, targetPosition)
        return true
    }

    private fun removeShortcutItem(position: Int, shortcutItem: DashboardItem) {
        // Because && binds tighter than ||, this returns when the position is invalid, or when
        // this is the last shortcut and the dashboard refuses removal (its only item).
        if (items.size == 1 && !attemptToRemoveLastItem() || !items.isValidIndex(position)) return
        // This keeps the animation mark aligned with the shorter list, so rows that shift down do
        // not animate again.
        lastAnimatedPosition--
        items.removeAt(position)
        notifyItemRemoved(position)
        // The following rows are rebound so that each one holds its current item.
        notifyItemRangeChanged(position, items.size - position)
        // Once the last shortcut is gone, the parent drops the whole shortcut entry; the removed
        // item is then still reported.
        if (items.size == 0) removeLastItemCallBack()
        removeShortcutItemCallBack(shortcutItem)
    }

    private fun startItemAnimation(view: View, position: Int) {
        if (position > lastAnimatedPosition) {
            val animation = AnimationUtils.loadAnimation(context, R.anim.item_animation)
            view.startAnimation(animation)
            lastAnimatedPosition = position
        }
    }
}
