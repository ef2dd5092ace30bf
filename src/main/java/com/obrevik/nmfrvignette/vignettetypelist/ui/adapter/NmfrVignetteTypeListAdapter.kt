/*
 * Shows a list of vignette types split by header rows, with one type marked as selected. The
 * caller passes a flat list of RowItem through setItems, and each row's rowType decides how it is
 * drawn. Rows with LIST_ITEM are treated as MotorwayVignetteTypeResponse and become clickable. All
 * other rows are treated as HeaderRowItem. The selected type id set through setSelectedTypeId is
 * only read when a row is bound.
 */
package com.obrevik.nmfrvignette.vignettetypelist.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.obrevik.common.domain.model.HeaderRowItem
import com.obrevik.common.domain.model.RowItem
import com.obrevik.common.domain.model.RowType
import com.obrevik.nmfrvignette.R
import com.obrevik.nmfrvignette.databinding.VignetteTypeListItemBinding
import com.obrevik.nmfrvignette.domain.model.MotorwayVignetteTypeResponse
import com.obrevik.nmfrvignette.util.getVignetteTypeLabel

class NmfrVignetteTypeListAdapter(
    private val context: Context,
    private val vignetteTypeSelectedListener: (MotorwayVignetteTypeResponse) -> Unit
) :
    RecyclerView.Adapter<NmfrVignetteTypeListAdapter.VignetteTypeListItemViewHolder>() {

    /**
     * Mixed header and list rows in display order; it is replaced as a whole by setItems, never
     * edited in place.
     */
    private var items: List<RowItem> = ArrayList()

    /**
     * Compared with each list row's vignetteType at bind time; null marks no row as selected.
     */
    private var selectedTypeId: String? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VignetteTypeListItemViewHolder {
        val binding = VignetteTypeListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VignetteTypeListItemViewHolder(parent.context, binding)
    }

    override fun onBindViewHolder(holder: VignetteTypeListItemViewHolder, position: Int) {
        // Passes the current selectedTypeId, so a row shows whatever selection was set before this
        // bind.
        holder.bind(items[position], vignetteTypeSelectedListener, selectedTypeId)
    }

    override fun getItemCount(): Int = items.size

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<RowItem>) {
        this.items = items
        // Redraws every row, since the new list may differ at any position.
        notifyDataSetChanged()
    }

    /**
     * Rows already on screen keep their old indicator until they are bound again, for example
     * after setItems.
     */
    fun setSelectedTypeId(typeId: String?) {
        selectedTypeId = typeId
    }

    inner class VignetteTypeListItemViewHolder(
        private val context: Context,
        private val binding: VignetteTypeListItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            rowItem: RowItem,
            vignetteTypeSelectedListener: (MotorwayVignetteTypeResponse) -> Unit,
            selectedTypeId: String?
        ) {
            // Both branches set the title colour, typeface, click listener, indicator and
            // background, so a recycled view never keeps a value from a row of the other kind.
            if (rowItem.rowType == RowType.LIST_ITEM) {
                // The cast throws ClassCastException if a LIST_ITEM row is not a
                // MotorwayVignetteTypeResponse.
                val vignetteTypeResponse = rowItem as MotorwayVignetteTypeResponse
                binding.title.setTextColor(ContextCompat.getColor(context, R.color.vignette_type_item_text))
                binding.title.text = getVignetteTypeLabel(context, vignetteTypeResponse.vignetteType)
                binding.clickArea.setOnClickListener {
                    // Marks this row at once; other rows are not cleared here.
                    binding.indicator.isSelected = true
                    vignetteTypeSelectedListener(vignetteTypeResponse)
                }
                binding.title.typeface = Typeface.DEFAULT
                // Case-sensitive match, so "A1" and "a1" count as different types.
                binding.indicator.isSelected = vignetteTypeResponse.vignetteType.equals(selectedTypeId, false)
                itemView.background =
                    ResourcesCompat.getDrawable(context.resources, R.color.vignette_type_item_background, null)

            } else {
                val headerRowItem = rowItem as HeaderRowItem
                binding.title.text = headerRowItem.title
                binding.title.typeface = Typeface.DEFAULT_BOLD
                // Removes any listener left from an earlier list row, so header rows do nothing on
                // tap.
                binding.clickArea.setOnClickListener(null)
                binding.indicator.isSelected = false
                binding.title.setTextColor(ContextCompat.getColor(context, R.color.vignette_type_header_text))
                itemView.background =
                    ResourcesCompat.getDrawable(context.resources, R.color.vignette_type_header_background, null)
            }
        }
    }
}
