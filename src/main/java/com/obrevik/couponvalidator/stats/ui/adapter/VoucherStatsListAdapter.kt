/*
 * Shows paged coupon usage history rows in a RecyclerView. The paging adapter inflates a
 * view-binding holder for each row, and each holder writes the redemption date and coupon code
 * into its text views. The date format depends on the screen density given at construction. The
 * shared diff callback lets paging updates work out which rows changed.
 */
package com.obrevik.couponvalidator.stats.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.obrevik.common.formatDateTime
import com.obrevik.common.formatDateTimeWithoutYear
import com.obrevik.couponvalidator.databinding.CouponUsageHistoryListItemBinding
import com.obrevik.couponvalidator.domain.model.CouponUsageHistoryItem

class VoucherStatsListAdapter(
    private val context: Context, private val screenDensity: Float
) : PagingDataAdapter<CouponUsageHistoryItem, VoucherStatsListAdapter.CouponUsageHistoryItemViewHolder>(
    reportDiffCallback
) {

    inner class CouponUsageHistoryItemViewHolder(
        private val binding: CouponUsageHistoryListItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: CouponUsageHistoryItem) {
            // Densities above 1.5 take the first branch. A density of 2.0 uses formatDateTime,
            // while 1.5 or below uses formatDateTimeWithoutYear.
            binding.usageDateText.text = if (screenDensity > 1.5f) {
                item.redemptionDate.time.formatDateTime()
            } else {
                item.redemptionDate.time.formatDateTimeWithoutYear()
            }
            binding.usageCountText.text = item.couponCode
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): CouponUsageHistoryItemViewHolder {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        val binding = CouponUsageHistoryListItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return CouponUsageHistoryItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CouponUsageHistoryItemViewHolder, position: Int) {
        // The item at this position must already be loaded: when getItem returns null, the !!
        // throws a NullPointerException.
        holder.bind(getItem(position)!!)
    }

    companion object {
        private val reportDiffCallback = object : DiffUtil.ItemCallback<CouponUsageHistoryItem>() {
            override fun areContentsTheSame(
                oldItem: CouponUsageHistoryItem,
                newItem: CouponUsageHistoryItem
            ): Boolean {
                // Uses CouponUsageHistoryItem's equals to decide whether a matched row must be
                // rebound.
                return oldItem == newItem
            }

            override fun areItemsTheSame(
                oldItem: CouponUsageHistoryItem,
                newItem: CouponUsageHistoryItem
            ): Boolean {
                // Rows are matched by coupon code alone, so entries with the same code count as
                // the same item.
                return oldItem.couponCode == newItem.couponCode
            }
        }
    }
}
