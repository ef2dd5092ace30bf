/*
 * Binds running parkings into list rows and routes taps on them to callbacks supplied by the
 * owner. The owner replaces the whole list with submitList, which redraws every row.
 * onBindViewHolder passes each item and the three callbacks to the view holder. bind fills in the
 * vehicle, zone, amount and end time, computes how long the parking has been running, and decides
 * per item whether the row offers a stop button or a daily ticket label.
 */
package com.obrevik.nmfrparking.parkinglist.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obrevik.common.createTimeFormatHms
import com.obrevik.common.formatDateTime
import com.obrevik.common.hide
import com.obrevik.common.show
import com.obrevik.nmfrcommon.util.formatStringWithPrice
import com.obrevik.nmfrparking.R
import com.obrevik.nmfrparking.databinding.ParkingListItemBinding
import com.obrevik.nmfrparking.domain.model.ParkingResponse
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class ActiveParkingListAdapter(
    private val parkingSelectedListener: (ParkingResponse) -> Unit,
    private val stopParkingListener: (ParkingResponse) -> Unit,
    private val isDailyTicket: (ParkingResponse) -> Boolean
) : RecyclerView.Adapter<ActiveParkingListAdapter.ParkingActiveListViewHolder>() {

    /**
     * Starts empty and is replaced whole by submitList; getItemCount and onBindViewHolder read it
     * directly.
     */
    private var items: List<ParkingResponse> = mutableListOf()

    inner class ParkingActiveListViewHolder(
        private val binding: ParkingListItemBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {

        // Every field is rewritten on each call because rows are recycled and may still hold
        // another parking's values.
        fun bind(
            item: ParkingResponse,
            parkingSelectedListener: (ParkingResponse) -> Unit,
            stopParkingListener: (ParkingResponse) -> Unit,
            isDailyTicket: (ParkingResponse) -> Boolean
        ) {
            with(binding) {
                // The vehicle line is formatted from the licence plate and the vehicle name, in
                // that order.
                noteText.text = root.context.getString(R.string.parking_vehicle_format, item.vehicle.licensePlateNumber, item.vehicle.name)
                plateText.text = root.context.getString(R.string.parking_running_label)
                zoneText.text = item.zoneDetails.zoneName
                // Elapsed time since the parking started, formatted in UTC so no offset is added
                val timeMillis = item.startTime
                // This is the current time minus the start time. For a parking started 90 minutes
                // ago it is 5,400,000 ms, which as a Date in UTC falls at 01:30 past the epoch, so
                // the formatted time of day reads one hour and thirty minutes.
                val differenceInMillis =
                    Calendar.getInstance(TimeZone.getDefault()).time.time - timeMillis.time
                val differenceDate = Date(differenceInMillis)
                val sdf = createTimeFormatHms().apply {
                    timeZone = TimeZone.getTimeZone("UTC")
                }
                val differenceDateStr = sdf.format(differenceDate)
                parkingTimeLabel.text = root.context.getString(R.string.parking_time_label)
                parkingTime.text = differenceDateStr
                timeText.text = root.context.getString(R.string.parking_end_label)
                // The amount comes from item.total through the price formatter, while the status
                // view below gets the end time.
                dateText.text = root.context.formatStringWithPrice(R.string.parking_amount_format, item.total)
                amountText.text = root.context.getString(R.string.parking_status_running)
                statusText.text = item.endTime.formatDateTime()
                // The details button and a tap anywhere on the row both report the item to the
                // same selection callback.
                parkingDetailsButton.setOnClickListener {
                    onItemClick(
                        parkingSelectedListener,
                        item,
                        it
                    )
                }
                root.setOnClickListener {
                    onSelectClick(
                        parkingSelectedListener,
                        item,
                        it
                    )
                }
                // Rows in a fixed ticket zone, or marked as a daily ticket by the owner's
                // predicate, show the label and no stop button. All other rows show the stop
                // button, which reports the item to the stop callback. Both branches set
                // visibility explicitly, so a recycled row does not keep the previous item's
                // state.
                if (item.zoneDetails.isFixTicketZone || isDailyTicket(item)) {
                    dailyTicketLabel.show()
                    parkingStopButton.hide()
                } else {
                    dailyTicketLabel.hide()
                    parkingStopButton.show()
                    parkingStopButton.setOnClickListener {
                        onStopClick(
                            stopParkingListener,
                            item,
                            it
                        )
                    }
                }

            }
        }

        private fun onItemClick(
            parkingSelectedListener: (ParkingResponse) -> Unit,
            item: ParkingResponse,
            view: View
        ) {
            parkingSelectedListener.invoke(item)
        }

        private fun onSelectClick(
            parkingSelectedListener: (ParkingResponse) -> Unit,
            item: ParkingResponse,
            view: View
        ) {
            parkingSelectedListener.invoke(item)
        }

        private fun onStopClick(
            stopParkingListener: (ParkingResponse) -> Unit,
            item: ParkingResponse,
            view: View
        ) {
            stopParkingListener.invoke(item)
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
        // RecyclerView asks only for positions below getItemCount, so the index stays within the
        // current list.
        val item = items[position]
        holder.bind(item, parkingSelectedListener, stopParkingListener, isDailyTicket)
    }

    override fun getItemCount(): Int {
        return items.size
    }


}
