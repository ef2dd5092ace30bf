/*
 * Shows coupon items in a RecyclerView, one row per item with its title, and passes a tapped row's
 * item to the callback given at construction. The list starts empty. setItems replaces the whole
 * list and redraws every row, and onBindViewHolder then fills each row by position from that list.
 */
package com.obrevik.couponvalidator.list.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obrevik.couponvalidator.databinding.VoucherListItemBinding
import com.obrevik.couponvalidator.domain.model.ReadableCouponListItem

internal class VoucherListAdapter(
    private val context: Context,
    private val voucherSelectedListener: (ReadableCouponListItem) -> Unit
): RecyclerView.Adapter<VoucherListAdapter.VoucherListItemViewHolder>() {

    /**
     * Only setItems reassigns this list, and it never appends to it. getItemCount and
     * onBindViewHolder both read this one field, so the row count and the bound items always
     * agree.
     */
    private var items: List<ReadableCouponListItem> = mutableListOf()

    inner class VoucherListItemViewHolder(
        private val binding: VoucherListItemBinding
    ): RecyclerView.ViewHolder(binding.root) {
        // A new click listener is set on every bind, so a recycled row reports the item it now
        // shows, not the one it showed before.
        fun bind(item: ReadableCouponListItem, voucherSelectedListener: (ReadableCouponListItem) -> Unit) {
            binding.voucherCodeText.text = item.title
            binding.root.setOnClickListener {
                voucherSelectedListener.invoke(item)
            }
        }
    }

    override fun onBindViewHolder(holder: VoucherListItemViewHolder, position: Int) {
        holder.bind(items[position], voucherSelectedListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VoucherListItemViewHolder {
        return VoucherListItemViewHolder(VoucherListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount() = items.size

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(value: List<ReadableCouponListItem>) {
        items = value
        notifyDataSetChanged()
    }
}
