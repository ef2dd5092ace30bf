/*
 * A RecyclerView adapter that shows history entries as rows with a date, a partner name and a
 * points amount, styled by whether the points were collected or redeemed. setItems swaps the whole
 * backing list and asks for a full redraw. onCreateViewHolder inflates a row binding.
 * onBindViewHolder passes the item at the row's position to the holder's bind, which fills every
 * field of the row.
 */
package com.obrevik.supershop.details.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obrevik.common.formatDateTime
import com.obrevik.common.getColorCompat
import com.obrevik.common.getDrawableCompat
import com.obrevik.supershop.R
import com.obrevik.supershop.databinding.HistoryListItemBinding
import com.obrevik.supershop.domain.model.HistoryItem
import com.obrevik.supershop.domain.model.HistoryMethod

class SuperShopHistoryAdapter : RecyclerView.Adapter<SuperShopHistoryAdapter.HistoryListItemViewHolder>() {

    /**
     * Starts empty, so getItemCount returns zero and no rows are shown until setItems is called.
     */
    private var items: List<HistoryItem> = listOf()
    /**
     * Sets new data to SuperShopHistoryAdapter
     *
     * @param value [List] of [HistoryItem].
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(value: List<HistoryItem>) {
        this.items = value
        // Full refresh: every visible row is rebound, with no diffing and no per-item change
        // animations.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        HistoryListItemViewHolder(
            HistoryListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: HistoryListItemViewHolder, position: Int) {
        // Position must be below items.size; RecyclerView only asks for positions under
        // getItemCount.
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    inner class HistoryListItemViewHolder(
        private val binding: HistoryListItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(historyItem: HistoryItem) {
            binding.apply {
                dateText.text = historyItem.createdAt.time.formatDateTime()
                statusText.text = historyItem.partnerName
                amountText.run {
                    // Any method other than COLLECTION gets the redeemed styling. Views are
                    // recycled, so both branches set text, color and background; otherwise a
                    // reused row would keep the previous row's look.
                    if (historyItem.method == HistoryMethod.COLLECTION) {
                        text = context.getString(R.string.history_points_collected, historyItem.points)
                        setTextColor(context.getColorCompat(R.color.history_collected_text))
                        background = context.getDrawableCompat(R.drawable.history_collected_background)
                    } else {
                        text = context.getString(R.string.history_points_redeemed, historyItem.points)
                        setTextColor(context.getColorCompat(R.color.history_redeemed_text))
                        background = context.getDrawableCompat(R.drawable.history_redeemed_background)
                    }
                }
            }
        }

    }
}
