/*
 * Shows a list of motorway vignettes in a RecyclerView, one row per item, and reports taps back
 * through itemSelectedListener. The caller hands in the whole list with setVehicles, which
 * replaces it and rebinds every row. onBindViewHolder then passes each row's vignette and the
 * listener to the view holder, which fills the row's views and wires both buttons.
 */
package com.obrevik.nmfrvignette.validvignettelist.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obrevik.common.formatDateTime
import com.obrevik.common.hide
import com.obrevik.common.show
import com.obrevik.nmfrcommon.util.formatStringWithPrice
import com.obrevik.nmfrvignette.R
import com.obrevik.nmfrvignette.databinding.ValidVignetteListItemBinding
import com.obrevik.nmfrvignette.domain.model.MotorwayVignette
import com.obrevik.nmfrvignette.domain.model.MotorwayVignetteStatus
import com.obrevik.nmfrvignette.util.getVignetteTypeLabel
import java.util.ArrayList

class NmfrValidVignetteListAdapter(
    private val context: Context,
    private val itemSelectedListener: (MotorwayVignette) -> Unit
) : RecyclerView.Adapter<NmfrValidVignetteListAdapter.ValidVignetteViewHolder>() {

    /**
     * Held by reference: setVehicles keeps the caller's list itself, so later changes to that list
     * show only after another setVehicles call.
     */
    private var vehicles: List<MotorwayVignette> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ValidVignetteViewHolder(
            parent.context,
            ValidVignetteListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: ValidVignetteViewHolder, position: Int) {
        holder.bind(vehicles[position], itemSelectedListener)
    }

    override fun getItemCount() = vehicles.size

    @SuppressLint("NotifyDataSetChanged")
    fun setVehicles(value: List<MotorwayVignette>) {
        vehicles = value
        // Redraws every row rather than working out which items changed, so any update costs a
        // full rebind.
        notifyDataSetChanged()
    }

    inner class ValidVignetteViewHolder(
        private val context: Context,
        private val binding: ValidVignetteListItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("DiscouragedApi")
        fun bind(item: MotorwayVignette, itemSelectedListener: (MotorwayVignette) -> Unit) =
            with(binding) {
                vignetteType.text = getVignetteTypeLabel(context, item.vignetteType)
                vehicleInfo.text = context.getString(R.string.vehicle_plate_and_country, item.vehicle.licensePlateNumber, item.vehicle.countryCode)
                // Any status other than VALID is shown as not yet valid: the row gives the start
                // date instead of the end date and shows the extra label.
                if (item.status == MotorwayVignetteStatus.VALID) {
                    validityLabel.text = context.getString(R.string.vignette_valid_until_label)
                    validityDate.text = item.validityEnd.formatDateTime()
                    // Hidden explicitly because a recycled holder may still show the label from an
                    // earlier not-yet-valid item.
                    notYetValidLabel.hide()
                } else {
                    validityLabel.text = context.getString(R.string.vignette_valid_from_label)
                    validityDate.text = item.validityStart.formatDateTime()
                    notYetValidLabel.show()
                }
                price.text = context.formatStringWithPrice(R.string.vignette_price_format, item.total)
                vignetteNumber.text = item.vignetteNumber
                // Reassigned on every bind so a recycled row calls back with its current item;
                // both buttons lead to the same callback.
                viewButton.setOnClickListener { itemSelectedListener.invoke(item) }
                actionButton.setOnClickListener { itemSelectedListener.invoke(item) }
            }
    }
}
