/*
 * Binds stopped parkings into the same row layout the active list uses, showing only the vehicle,
 * zone, amount and end time. The owner replaces the list with submitList, which redraws every row.
 * A tap on a row reports its parking to the selection callback.
 */
package com.obrevik.nmfrparking.parkinglist.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obrevik.common.formatDateTime
import com.obrevik.common.hide
import com.obrevik.nmfrcommon.util.formatStringWithPrice
import com.obrevik.nmfrparking.R
import com.obrevik.nmfrparking.databinding.ParkingListItemBinding
import com.obrevik.nmfrparking.domain.model.ParkingResponse

class ClosedParkingListAdapter(
    private val parkingSelectedListener: (ParkingResponse) -> Unit
) : RecyclerView.Adapter<ClosedParkingListAdapter.ParkingActiveListViewHolder>() {

    /**
     * Starts empty and is replaced whole by submitList.
     */
    private var items: List<ParkingResponse> = mutableListOf()

    inner class ParkingActiveListViewHolder(
        private val binding: ParkingListItemBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {

        // Every row hides the running time, its label, the separator, the details button and the
        // stop button. Nothing in this adapter shows them again, so recycled rows stay consistent.
        fun bind(item: ParkingResponse, parkingSelectedListener: (ParkingResponse) -> Unit) {
            with(binding) {
                noteText.text = root.context.getString(R.string.parking_vehicle_format, item.vehicle.licensePlateNumber, item.vehicle.name)
                plateText.text = root.context.getString(R.string.parking_closed_label)
                zoneText.text = item.zoneDetails.zoneName
                timeText.text = root.context.getString(R.string.parking_stopped_label)
                dateText.text = root.context.formatStringWithPrice(R.string.parking_amount_format, item.total)
                amountText.text = root.context.getString(R.string.parking_status_stopped_label)
                // statusText carries the end time, matching how the active list uses the same
                // view.
                statusText.text = item.endTime.formatDateTime()
                parkingTime.hide()
                parkingTimeLabel.hide()
                separator.hide()
                parkingDetailsButton.hide()
                parkingStopButton.hide()
                // Only a tap on the row itself selects the parking here.
                root.setOnClickListener { onItemClick(parkingSelectedListener, item, it) }
            }
        }

        private fun onItemClick(
            parkingSelectedListener: (ParkingResponse) -> Unit,
            item: ParkingResponse,
            view: View
        ) {
            parkingSelectedListener.invoke(item)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(value: List<ParkingResponse>) {
        items = value
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ParkingActiveListViewHolder {
        return ParkingActiveListViewHolder(
            ParkingListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        holder: ParkingActiveListViewHolder,
        position: Int
    ) {
        val item = items[position]
        holder.bind(item, parkingSelectedListener)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
