/*
 * Shows billing entries in a RecyclerView, one row per BillingInformation. setItems swaps in a new
 * list and redraws every row. onCreateViewHolder inflates a row binding, and onBindViewHolder
 * gives each holder its item and whether it is the last row. Tapping a row calls
 * billingInformationSelectedListener. When showQRButton is set at construction, tapping the row
 * icon calls billingQRSelectedListener.
 */
package com.obrevik.billing.billinglist.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obrevik.billing.R
import com.obrevik.billing.databinding.BillingListItemBinding
import com.obrevik.billing.domain.model.BillingInformation
import com.obrevik.billing.domain.model.BillingInformationType
import com.obrevik.common.hide
import com.obrevik.common.show

class BillingListAdapter(
    private val showQRButton: Boolean,
    private val billingInformationSelectedListener: (BillingInformation) -> Unit,
    private val billingQRSelectedListener: (BillingInformation) -> Unit
) : RecyclerView.Adapter<BillingListAdapter.BillingListViewHolder>() {

    /**
     * Replaced as a whole by setItems; it starts empty, so getItemCount is 0 until the first call.
     */
    private var items: List<BillingInformation> = ArrayList()

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: BillingListViewHolder, position: Int) {
        // Only the last row gets a bottom margin: with 3 items lastIndex is 2, so positions 0 and
        // 1 get false and position 2 gets true.
        holder.bind(items[position], position == items.lastIndex)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BillingListViewHolder {
        val binding = BillingListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BillingListViewHolder(parent.context, binding)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(value: List<BillingInformation>) {
        items = value
        notifyDataSetChanged()
    }

    inner class BillingListViewHolder(private val context: Context, private val binding: BillingListItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: BillingInformation, showBottomMargin: Boolean) {
            // PERSON rows show first and last name through billingNameFormat, with null parts
            // replaced by empty strings; every other type shows companyName as is.
            binding.subtitleView.text = when (item.type) {
                BillingInformationType.PERSON -> context.getString(R.string.billingNameFormat, item.firstName ?: "", item.lastName ?: "")
                else -> item.companyName
            }
            binding.titleView.text = String.format(context.getString(R.string.billingAddressFormat), item.address, item.postalCode, item.city)
            binding.root.setOnClickListener { billingInformationSelectedListener(item) }
            // Both branches set the icon state on every bind, so a reused holder does not carry
            // over the previous row's icon state.
            if (showQRButton) {
                binding.iconView.show()
                binding.iconView.setOnClickListener { billingQRSelectedListener(item) }
            } else {
                binding.iconView.hide()
            }
            val layoutParams = binding.itemLayout.layoutParams as RecyclerView.LayoutParams
            // The else branch sets 0 because holders are reused, and a holder that was the last
            // row must lose its margin. The cast above throws ClassCastException if itemLayout's
            // params are not RecyclerView.LayoutParams.
            layoutParams.bottomMargin = if (showBottomMargin) context.resources.getDimension(R.dimen.billingListItemBottomMargin).toInt() else 0
            binding.itemLayout.layoutParams = layoutParams
        }
    }
}
