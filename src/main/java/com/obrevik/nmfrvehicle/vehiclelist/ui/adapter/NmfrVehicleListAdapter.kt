/*
 * Shows vehicles in a RecyclerView, one row per vehicle, and reports the tapped row's vehicle
 * through the listener given to the constructor. setVehicles replaces the whole backing list and
 * redraws every row, and onBindViewHolder fills a recycled holder from the vehicle at that
 * position.
 */
package com.obrevik.nmfrvehicle.vehiclelist.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obrevik.common.setVisible
import com.obrevik.nmfrcommon.domain.model.NmfrVehicle
import com.obrevik.nmfrcommon.util.label
import com.obrevik.nmfrvehicle.databinding.VehicleListItemBinding

class NmfrVehicleListAdapter(private val vehicleSelectedListener: (NmfrVehicle) -> Unit) : RecyclerView.Adapter<NmfrVehicleListAdapter.VehicleListViewHolder>() {


    /**
     * Starts empty, so getItemCount returns 0 until setVehicles is called.
     */
    private var vehicles: List<NmfrVehicle> = mutableListOf()

    inner class VehicleListViewHolder(private val binding: VehicleListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: NmfrVehicle, vehicleSelectedListener: (NmfrVehicle) -> Unit) {
            with(binding) {
                with(itemView) {
                    firstIcon.setImageResource(item.vehicleType.icon)
                    // Builds e.g. "AB123 (NO) - Van" from plate AB123, country NO and name Van;
                    // with an empty name the text stops at "AB123 (NO)".
                    firstDetailText.text = "${item.licensePlateNumber} (${item.countryCode})" +
                            if (item.name.isNotEmpty()) " - ${item.name}" else ""
                    secondDetailText.text = item.vehicleType.label(context)
                    vehicleIsDefault.setVisible(item.isDefault)
                    vehicleDefault.setVisible(item.isDefault)
                    // Set again on each bind, replacing the earlier listener, so a recycled row
                    // reports the item it shows now.
                    setOnClickListener {
                        vehicleSelectedListener(item)
                    }
                }
            }
        }
    }

    override fun onBindViewHolder(holder: VehicleListViewHolder, position: Int) {
        holder.bind(vehicles[position], vehicleSelectedListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VehicleListViewHolder {
        val binding = VehicleListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VehicleListViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return vehicles.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setVehicles(value: List<NmfrVehicle>) {
        vehicles = value
        notifyDataSetChanged()
    }
}
