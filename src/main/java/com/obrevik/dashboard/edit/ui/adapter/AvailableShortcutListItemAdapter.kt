/*
 * Backs the nested list inside one shortcut row, showing one DashboardItem per row and removing an
 * item when its row is clicked. Each removal is reported through removeShortcutItemCallBack, and
 * emptying the list also fires removeLastItemCallBack so the owner can drop the whole shortcut
 * row. Rows animate on first bind, as in the outer adapter.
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
import com.obrevik.common.isValidIndex
import com.obrevik.dashboard.R
import com.obrevik.dashboard.databinding.ListItemAvailableDashboardItemBinding

@SuppressLint("NotifyDataSetChanged")
internal class AvailableShortcutListItemAdapter(
    private val context: Context,
    private val removeShortcutItemCallBack: (DashboardItem) -> Unit,
    private val removeLastItemCallBack: () -> Unit,
) : RecyclerView.Adapter<AvailableShortcutListItemViewHolder>() {

    var items = ArrayList<DashboardItem>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Same high-water mark as the outer adapter; lowered on each removal so rows shifting up still
     * animate when first seen.
     */
    private var lastAnimatedPosition = -1

    private fun removeShortcutItem(position: Int, item: DashboardItem) {
        // A position rejected by isValidIndex is ignored and neither callback fires.
        if (!items.isValidIndex(position)) return
        lastAnimatedPosition--
        items.removeAt(position)
        notifyItemRemoved(position)
        notifyItemRangeChanged(position, items.size - position)
        // Removing the only remaining item fires the last-item callback before the per-item one,
        // so the outer row is gone before the item itself is reported.
        if (items.size == 0)
            removeLastItemCallBack.invoke()
        removeShortcutItemCallBack.invoke(item)
    }

    private fun animateItem(view: View, position: Int) {
        if (position > lastAnimatedPosition) {
            view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.item_animation))
            lastAnimatedPosition = position
        }
    }

    override fun onBindViewHolder(holder: AvailableShortcutListItemViewHolder, position: Int) {
        holder.bind(items[position])
        animateItem(holder.binding.root, position)
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): AvailableShortcutListItemViewHolder {
        return AvailableShortcutListItemViewHolder(
            context,
            ListItemAvailableDashboardItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        ) { position, item ->
            removeShortcutItem(position, item)
        }
    }
}
