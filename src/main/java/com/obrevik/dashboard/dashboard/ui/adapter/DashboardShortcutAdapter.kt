/*
 * Feeds dashboard items into a RecyclerView. Each row inflates the shortcut wrapper layout, and
 * binding hands the item at that position, together with the adapter's stored context, to the view
 * holder that builds the item's own view.
 */
package com.obrevik.dashboard.dashboard.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obrevik.common.DashboardItem
import com.obrevik.dashboard.databinding.DashboardShortcutItemWrapperBinding

internal class DashboardShortcutAdapter(
  private val context: Context
) : RecyclerView.Adapter<DashboardShortcutViewHolder>() {

  private var items = ArrayList<DashboardItem>()

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DashboardShortcutViewHolder {
    val binding = DashboardShortcutItemWrapperBinding.inflate(
      LayoutInflater.from(parent.context),
      parent,
      false
    )
    return DashboardShortcutViewHolder(binding)
  }

  override fun onBindViewHolder(holder: DashboardShortcutViewHolder, position: Int) =
    holder.bind(context, items[position])

  override fun getItemCount() = items.size

  @SuppressLint("NotifyDataSetChanged")
  fun setItems(value: ArrayList<DashboardItem>) {
    // The whole list is swapped and every row redrawn, because no per-item difference is computed.
    items = value
    notifyDataSetChanged()
  }
}
