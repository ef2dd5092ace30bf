/*
 * RecyclerView adapter that shows metro station names from its own copy of the list and reports
 * the tapped station's validation code through onStationClick.
 */
package com.obrevik.nmfrticket.metrostationlist.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obrevik.nmfrticket.databinding.MetroStationListItemBinding
import com.obrevik.nmfrticket.domain.model.MetroLinesResponse

/**
 * Metro stations; a click hands on the station's validation code.
 */
internal class MetroStationListAdapter(
    private val context: Context,
    private val onStationClick: (String) -> Unit,
) : RecyclerView.Adapter<MetroStationListAdapter.ViewHolder>() {

    private val items = mutableListOf<MetroLinesResponse>()
    private var purchaseId: String? = null

    /** The ticket the station list validates. */
    fun setPurchaseId(id: String?) {
        purchaseId = id
    }

    /**
     * Empties the owned list and copies the given elements into it, so later changes to the
     * caller's list do not show until setItems is called again.
     */
    fun setItems(list: List<MetroLinesResponse>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    /**
     * Inflates with the constructor's context and without attaching, because RecyclerView adds the
     * row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(MetroStationListItemBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val station = items[position]
        holder.binding.stationNameText.text = station.name
        // Set on every bind, so a recycled row reports the station it now shows, not the one it
        // held before.
        holder.binding.root.setOnClickListener { onStationClick(station.validationCode) }
    }

    class ViewHolder(val binding: MetroStationListItemBinding) : RecyclerView.ViewHolder(binding.root)
}
