/*
 * Backs the list of dashboard entries that can still be picked, drawing each DashboardItemHolder
 * as a single-item row or as a row holding a nested shortcut list. Row holders call back into
 * removeItem, which drops the row from items, notifies the RecyclerView and then reports the
 * holder. A removed nested shortcut goes through removeShortcutItemFromAdapter instead, which
 * swaps in a whole new list. Each position plays R.anim.item_animation the first time it is bound.
 */
package com.obrevik.dashboard.edit.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.RecyclerView
import com.obrevik.common.DashboardItem
import com.obrevik.common.DashboardItemType
import com.obrevik.common.isValidIndex
import com.obrevik.dashboard.R
import com.obrevik.dashboard.databinding.ListItemAvailableDashboardItemBinding
import com.obrevik.dashboard.databinding.ListItemAvailableDashboardShortcutListBinding
import com.obrevik.dashboard.util.removeItemFromList

@SuppressLint("NotifyDataSetChanged")
internal class AvailableItemAdapter(
    private val context: Context,
    private val removeItemCallBack: (DashboardItemHolder) -> Unit,
    private val removeShortcutItemCallBack: (DashboardItem) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigning a new list redraws every row, while removeItem edits in place with targeted
     * notifications.
     */
    var items = ArrayList<DashboardItemHolder>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Highest position animated so far; only rows bound beyond it animate, so scrolling back never
     * replays the animation.
     */
    private var lastAnimatedPosition = -1

    private var shortcutAdapter: AvailableShortcutListItemAdapter? = null

    /**
     * Returns false and changes nothing when isValidIndex rejects position. Lowering the mark
     * keeps it in step: with rows 0 to 5 and the mark at 4, removing row 1 moves unseen row 5 to
     * 4, and the new mark of 3 still lets it animate.
     */
    private fun removeItem(position: Int, dashboardItemHolder: DashboardItemHolder): Boolean {
        if (!items.isValidIndex(position)) return false
        lastAnimatedPosition--
        if (items[position].type == DashboardItemType.SHORTCUT)
            shortcutAdapter = null
        items.removeAt(position)
        notifyItemRemoved(position)
        // Rebinds the rows that moved up: removing position 1 from five rows leaves four, so rows
        // 1 to 3 refresh.
        notifyItemRangeChanged(position, items.size - position)
        removeItemCallBack.invoke(dashboardItemHolder)
        return true
    }

    private fun removeShortcutItemFromAdapter(item: DashboardItem) {
        // The setter then redraws all rows, which also rebuilds each shortcut row's inner adapter.
        items = ArrayList(removeItemFromList(item, items))
        removeShortcutItemCallBack.invoke(item)
    }

    private fun animateItem(view: View, position: Int) {
        if (position > lastAnimatedPosition) {
            view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.item_animation))
            lastAnimatedPosition = position
        }
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        return if (items[position].type == DashboardItemType.DEFAULT)
            1
        else
            2
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AvailableItemViewHolder) {
            holder.bind(items[position])
            animateItem(holder.binding.root, position)
        } else if (holder is AvailableShortcutListViewHolder) {
            holder.bind(items[position])
            shortcutAdapter = holder.shortcutAdapter
            animateItem(holder.binding.root, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            val binding =
                ListItemAvailableDashboardItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
            AvailableItemViewHolder(context, binding) { position, dashboardItemHolder ->
                removeItem(position, dashboardItemHolder)
            }
        } else {
            val binding =
                ListItemAvailableDashboardShortcutListBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
            AvailableShortcutListViewHolder(context, binding, { position, dashboardItemHolder ->
                removeItem(position, dashboardItemHolder)
            }) { dashboardItem ->
                removeShortcutItemFromAdapter(dashboardItem)
            }
        }
    }
}
