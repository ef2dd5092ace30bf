/*
 * Shows a selectable list of areas of interest in a RecyclerView. Selection lives in each item's
 * isSelected flag, not in the adapter. A tap flips that flag on the shared item, reports the
 * selected subset and whether any item is selected to clickListener, then rebinds only that row.
 */
package com.obrevik.user.areaofinterests.ui.adapter

import android.annotation.SuppressLint
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.obrevik.user.R
import com.obrevik.user.areaofinterests.domain.model.AreaOfInterestItem
import com.obrevik.user.databinding.AreaOfInterestItemBinding

class AreaOfInterestListAdapter(
    private val clickListener: (List<AreaOfInterestItem>, Boolean) -> Unit
) : RecyclerView.Adapter<AreaOfInterestListAdapter.AreaOfInterestListItemViewHolder>() {

    /**
     * Setting a new list redraws every row. Each row shows whatever isSelected values the new
     * items already carry.
     */
    var items: List<AreaOfInterestItem> = ArrayList()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * This is recomputed from items on every read, so it reflects toggles made by the click
     * handler.
     */
    val selectedItems: List<AreaOfInterestItem>
        get() = items.filter { it.isSelected }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: AreaOfInterestListItemViewHolder, position: Int) {
        holder.bind(items[position], clickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AreaOfInterestListItemViewHolder {
        return AreaOfInterestListItemViewHolder(AreaOfInterestItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class AreaOfInterestListItemViewHolder(
        private val binding: AreaOfInterestItemBinding
    ): RecyclerView.ViewHolder(binding.root) {

        fun bind(
            item: AreaOfInterestItem,
            clickListener: (List<AreaOfInterestItem>, Boolean) -> Unit
        ) {
            with(itemView) {
                binding.title.text = item.name

                //If we're on Oreo and higher users can see the title in case it's too long
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    binding.content.tooltipText = item.name
                }

                // getIdentifier resolves the drawable named by item.icon at runtime. It returns 0
                // when no drawable has that name, and then the placeholder icon is shown instead.
                val drawableResourceId = context.resources.getIdentifier(item.icon, "drawable", context.packageName)
                binding.icon.setImageDrawable(ContextCompat.getDrawable(context, if (drawableResourceId != 0) drawableResourceId else R.drawable.ic_area_of_interest_placeholder))

                // Both the content and check views get the flag, so their selected-state drawables
                // match the item.
                binding.content.isSelected = item.isSelected
                binding.checkIcon.isSelected = item.isSelected

                setOnClickListener {
                    // This mutates the item object held in items, which is why the adapter-level
                    // selectedItems sees the change straight away.
                    item.isSelected = !item.isSelected
                    val selectedItems = this@AreaOfInterestListAdapter.selectedItems
                    // This is true exactly when selectedItems is not empty. For example,
                    // deselecting the last selected item sends an empty list and false.
                    val atLeastOneItemSelected = this@AreaOfInterestListAdapter.items.any { it.isSelected }
                    clickListener(selectedItems, atLeastOneItemSelected)
                    // Only this row is rebound to redraw its new selection state.
                    notifyItemChanged(bindingAdapterPosition)
                }
            }
        }
    }
}
