/*
 * Shows the first item of a holder as a row whose text is the string resource named by its
 * priority; a click asks the adapter to remove the row, and an empty itemList throws on bind.
 */
package com.obrevik.dashboard.edit.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.obrevik.dashboard.databinding.ListItemAvailableDashboardItemBinding

internal class AvailableItemViewHolder(
    private val context: Context,
    val binding: ListItemAvailableDashboardItemBinding,
    private val removeItemFunction: (Int, DashboardItemHolder) -> Boolean,
) : RecyclerView.ViewHolder(binding.root) {

    @SuppressLint("ClickableViewAccessibility")
    fun bind(dashboardItemHolder: DashboardItemHolder) {
        val item = dashboardItemHolder.itemList[0]
        binding.textView.text = context.getString(item.priority)
        binding.itemLayout.setOnClickListener {
            // The position is read at click time, so it reflects rows shifted by earlier removals.
            removeItemFunction.invoke(bindingAdapterPosition, dashboardItemHolder)
        }
    }
}
