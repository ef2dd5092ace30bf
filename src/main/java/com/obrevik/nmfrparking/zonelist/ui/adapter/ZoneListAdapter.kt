/*
 * RecyclerView adapter that lists zones and reports a tapped zone through the constructor
 * callback. Each row shows the zone's first code and its name. Its icon starts out selected when
 * the zone's codes contain `highlightedProductOwner`. Only assigning `zones` refreshes the list.
 */
package com.obrevik.nmfrparking.zonelist.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obrevik.nmfrcommon.domain.model.ZoneInfo
import com.obrevik.nmfrparking.databinding.ZoneListItemBinding

class ZoneListAdapter(
    private val zoneSelectedListener: (ZoneInfo) -> Unit,
): RecyclerView.Adapter<ZoneListAdapter.ZoneListItemViewHolder>() {

    /**
     * Replacing the list redraws every row at once. Nothing is diffed, so scroll-position
     * animations are lost.
     */
    var zones: List<ZoneInfo> = ArrayList()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Not observed, so a new value shows only on rows bound later, for example after `zones` is
     * next assigned.
     */
    var highlightedProductOwner: String? = null

    override fun onBindViewHolder(holder: ZoneListItemViewHolder, position: Int) {
        holder.bind(zones[position], zoneSelectedListener, highlightedProductOwner)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ZoneListItemViewHolder {
        val binding = ZoneListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ZoneListItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return zones.size
    }

    inner class ZoneListItemViewHolder(private val binding: ZoneListItemBinding): RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ZoneInfo, zoneSelectedListener: (ZoneInfo) -> Unit, highlightedOwner: String?) {
            // Assumes every zone has at least one code; an empty `zoneCodes` list throws
            // `IndexOutOfBoundsException` here.
            binding.nameText.text = item.zoneParams.zoneCodes[0]
            binding.capacityText.text = item.name
            binding.itemLayout.setOnClickListener {
                binding.iconImage.isSelected = true
                zoneSelectedListener(item)
            }
            // Set on every bind because recycled holders keep the previous row's selection state.
            binding.iconImage.isSelected = item.zoneParams.zoneCodes.contains(highlightedOwner)
        }
    }
}
