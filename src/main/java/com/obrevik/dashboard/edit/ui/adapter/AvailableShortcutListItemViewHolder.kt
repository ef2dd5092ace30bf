/*
 * Shows one shortcut item as a row labelled by the string resource its priority names, and hands
 * the click-time adapter position and the item to the removal function.
 */
package com.obrevik.dashboard.edit.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.obrevik.common.DashboardItem
import com.obrevik.dashboard.databinding.ListItemAvailableDashboardItemBinding

internal class AvailableShortcutListItemViewHolder(
    private val context: Context,
    val binding: ListItemAvailableDashboardItemBinding,
    private val removeShortcutItemFunction: (Int, DashboardItem) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    @SuppressLint("ClickableViewAccessibility")
    fun bind(item: DashboardItem) {
        binding.textView.text = context.getString(item.priority)
        binding.itemLayout.setOnClickListener {
            // bindingAdapterPosition is read per click, so it tracks rows shifted by earlier
            // removals.
            removeShortcutItemFunction.invoke(bindingAdapterPosition, item)
        }
    }
}
