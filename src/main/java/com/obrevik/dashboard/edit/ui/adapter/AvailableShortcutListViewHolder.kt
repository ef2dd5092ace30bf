/*
 * Binds a shortcut row: its image removes the whole group, and a nested RecyclerView lists the
 * group's items through a fresh AvailableShortcutListItemAdapter. Per-item removals go up through
 * removeShortcutItemCallBack, and an emptied inner list removes the group just as the image does.
 */
package com.obrevik.dashboard.edit.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obrevik.common.DashboardItem
import com.obrevik.dashboard.databinding.ListItemAvailableDashboardShortcutListBinding

internal class AvailableShortcutListViewHolder(
    private val context: Context,
    val binding: ListItemAvailableDashboardShortcutListBinding,
    private val removeItemFunction: (Int, DashboardItemHolder) -> Boolean,
    private val removeShortcutItemCallBack: (DashboardItem) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    var shortcutAdapter: AvailableShortcutListItemAdapter? = null

    /**
     * The inner adapter is detached only when the outer adapter actually removed the row.
     */
    private fun removeItem(dashboardItemHolder: DashboardItemHolder) {
        if (removeItemFunction.invoke(bindingAdapterPosition, dashboardItemHolder)) {
            binding.shortcutRecyclerView.adapter = null
            shortcutAdapter = null
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun bind(dashboardItemHolder: DashboardItemHolder) {
        binding.imageView.setOnClickListener {
            removeItem(dashboardItemHolder)
        }

        binding.shortcutRecyclerView.setHasFixedSize(false)
        binding.shortcutRecyclerView.layoutManager =
            LinearLayoutManager(context)

        // A new adapter is built on every bind, so a recycled holder never keeps a previous
        // group's items.
        shortcutAdapter = AvailableShortcutListItemAdapter(context, { item ->
            removeShortcutItemCallBack.invoke(item)
        }) {
            removeItem(dashboardItemHolder)
        }
        binding.shortcutRecyclerView.adapter = shortcutAdapter
        // Copied so inner removals leave the holder's itemList untouched; set after attaching so
        // the setter's redraw reaches the view.
        shortcutAdapter?.items = ArrayList(dashboardItemHolder.itemList)
    }
}
