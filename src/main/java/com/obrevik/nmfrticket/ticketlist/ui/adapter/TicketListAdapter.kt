/*
 * Shows purchased products in a RecyclerView and routes row clicks to callbacks supplied by the
 * owner. The owner replaces the whole list through setProducts, or redraws one row by purchase id
 * through updateItem. Binding fills text from the product and shows the secondary and tertiary
 * buttons only when the whole list is for VALID products. Binding may also fire removePurchase or
 * onRefresh as a side effect. Opening a row consults getSagaId to choose between showDetails and
 * onDetails.
 */
package com.obrevik.nmfrticket.ticketlist.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obrevik.common.formatDateTime
import com.obrevik.common.hide
import com.obrevik.common.setVisible
import com.obrevik.nmfrcommon.util.formatStringWithPrice
import com.obrevik.nmfrticket.R
import com.obrevik.nmfrticket.databinding.TicketListItemBinding
import com.obrevik.nmfrticket.domain.model.ProductStatus
import com.obrevik.nmfrticket.domain.model.PurchasedProduct
import com.obrevik.nmfrticket.utils.bindHeader
import com.obrevik.nmfrticket.utils.formatValidity
import java.util.Date

/**
 * Rows of the purchased tickets of one status. A valid ticket whose token is kept on this device
 * opens its details; otherwise the purchase is first moved to this device (showDetails).
 */
internal class TicketListAdapter(
    private val context: Context,
    private val productStatus: ProductStatus,
    private val onDetails: (PurchasedProduct) -> Unit,
    private val onMetroStations: (PurchasedProduct) -> Unit,
    private val onScanner: (PurchasedProduct) -> Unit,
    private val onBuyAgain: (PurchasedProduct) -> Unit,
    private val onRefresh: () -> Unit,
    private val getSagaId: (String) -> String?,
    private val removePurchase: (String) -> Unit,
    private val showDetails: (String) -> Unit,
) : RecyclerView.Adapter<TicketListAdapter.ViewHolder>() {

    /**
     * This is the adapter's own list; setProducts copies elements in, so later changes to the
     * caller's list do not reach it.
     */
    private val products = mutableListOf<PurchasedProduct>()

    fun setProducts(list: List<PurchasedProduct>) {
        products.clear()
        products.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Redraws only the first row with that purchase id. An unknown id gives index -1 and nothing
     * happens.
     */
    fun updateItem(purchaseId: String) {
        val index = products.indexOfFirst { it.purchaseId == purchaseId }
        if (index >= 0) notifyItemChanged(index)
    }

    fun clear() = setProducts(emptyList())

    override fun getItemCount() = products.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(TicketListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(products[position])

    inner class ViewHolder(private val binding: TicketListItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(product: PurchasedProduct) {
            binding.header.productName.text = product.productName
            bindHeader(context, binding.header.root, product.facadeElements)
            binding.titleView.text = product.productName
            binding.subtitleView.text = product.productShortDescription
            binding.priceView.text = formatStringWithPrice(context, R.string.ticket_price_format, product.costInfo)
            // A storno product shows the storno text whatever its status; otherwise the raw enum
            // name, such as VALID, is shown.
            binding.statusView.text = if (product.storno) context.getString(R.string.ticket_status_storno) else product.productStatus.name
            // Falls back to usabilityEnd when validityEnd is null; if both are null, null goes to
            // formatValidity.
            val validityEnd = product.validityEnd ?: product.usabilityEnd
            binding.validityView.text = formatValidity(
                context,
                validityEnd,
                product.productStatus,
                product.validityInfo?.quantityBased == true,
                product.validityInfo?.validityEndType,
            )
            // Decided by the list's status from the constructor, not by the product's own
            // productStatus, so every row of one adapter agrees.
            val valid = productStatus == ProductStatus.VALID
            binding.secondaryButton.setVisible(valid)
            binding.tertiaryButton.setVisible(valid)
            binding.primaryButton.setOnClickListener { open(product) }
            binding.root.setOnClickListener { open(product) }
            binding.secondaryButton.setOnClickListener { onMetroStations(product) }
            binding.tertiaryButton.setOnClickListener { onScanner(product) }
            binding.actionButton.setOnClickListener { onBuyAgain(product) }
            binding.actionButton.setVisible(!product.storno)
            // These side effects run on every bind, including rebinds after scrolling or
            // updateItem, so each callback can fire more than once for the same product. For
            // example, validityEnd 10:00 with the clock at 10:05 triggers onRefresh. A null
            // validityEnd never does, even when usabilityEnd is set.
            when {
                // A token kept for a ticket that is no longer valid is dropped.
                productStatus == ProductStatus.INVALID -> removePurchase(product.purchaseId)
                // A valid ticket whose validity has already ended asks for a fresh list.
                valid && product.validityEnd?.before(Date()) == true -> onRefresh()
            }
        }

        private fun open(product: PurchasedProduct) {
            // In a VALID list, a null from getSagaId sends the purchase id to showDetails. A
            // non-null value, or a list of any other status, goes straight to onDetails.
            if (productStatus == ProductStatus.VALID && getSagaId(product.purchaseId) == null) {
                showDetails(product.purchaseId)
            } else {
                onDetails(product)
            }
        }
    }
}
