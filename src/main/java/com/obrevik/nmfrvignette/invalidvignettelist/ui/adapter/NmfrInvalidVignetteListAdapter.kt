/*
 * Shows vignettes in a RecyclerView, one row per MotorwayVignette, with the type label, the plate
 * with its country code, the price, the validity end and the vignette number. setItems swaps in a
 * new list and redraws every row. onBindViewHolder then reads that list by position and passes the
 * row's item and the constructor's callback to the holder's bind. bind wires a click on the row to
 * report that item.
 */
package com.obrevik.nmfrvignette.invalidvignettelist.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obrevik.common.formatDateTime
import com.obrevik.nmfrcommon.util.formatStringWithPrice
import com.obrevik.nmfrvignette.R
import com.obrevik.nmfrvignette.databinding.InvalidVignetteListItemBinding
import com.obrevik.nmfrvignette.domain.model.MotorwayVignette
import com.obrevik.nmfrvignette.util.getVignetteTypeLabel

class NmfrInvalidVignetteListAdapter(
    private val itemSelectedListener: (vignette: MotorwayVignette) -> Unit
) : RecyclerView.Adapter<NmfrInvalidVignetteListAdapter.InvalidValidVignetteViewHolder>() {

    /**
     * The adapter replaces this list whole and never edits it in place. It starts empty, so
     * getItemCount is 0 and no rows show until setItems is called.
     */
    private var items: List<MotorwayVignette> = mutableListOf()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): InvalidValidVignetteViewHolder {
        // Passing attachToRoot as false is needed because RecyclerView attaches the row itself.
        // Inflating against parent still lets the row's layout params apply.
        val binding = InvalidVignetteListItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return InvalidValidVignetteViewHolder(parent.context, binding)
    }

    override fun onBindViewHolder(holder: InvalidValidVignetteViewHolder, position: Int) {
        // position is always below items.size because getItemCount reports that size.
        holder.bind(items[position], itemSelectedListener)
    }

    override fun getItemCount(): Int = items.size

    inner class InvalidValidVignetteViewHolder(
        private val context: Context,
        private val binding: InvalidVignetteListItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("DiscouragedApi")
        fun bind(
            item: MotorwayVignette,
            itemSelectedListener: (vignette: MotorwayVignette) -> Unit
        ) = with(binding) {
            vignetteType.text = getVignetteTypeLabel(context, item.vignetteType)
            licencePlate.text =
                context.getString(R.string.vehicle_licence_plate_format, item.vehicle.licensePlateNumber, item.vehicle.countryCode)
            vignettePrice.text = formatStringWithPrice(
                context, R.string.vignette_price_format, item.total
            )
            validTo.text = item.validityEnd.formatDateTime()
            vignetteNumber.text = item.vignetteNumber

            // Each bind sets a new listener that replaces the old one, so a recycled row reports
            // the item it shows now.
            root.setOnClickListener { itemSelectedListener(item) }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(value: List<MotorwayVignette>) {
        this.items = value
        // This redraws every row because no diff is computed, even if only one item changed.
        notifyDataSetChanged()
    }
}
