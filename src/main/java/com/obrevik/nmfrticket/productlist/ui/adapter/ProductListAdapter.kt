/*
 * Binds a flat list of row items into one shared row layout, where each row is either a product
 * entry or a header, chosen by its row type. Assigning items rebinds every row. onBindViewHolder
 * hands each row to ViewHolder.bind, which shows one container, hides the other and routes taps to
 * the two listeners given at construction. Products with a non-empty description get an info icon
 * that opens the text as HTML in a dialog.
 */
package com.obrevik.nmfrticket.productlist.ui.adapter

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.obrevik.common.domain.model.HeaderRowItem
import com.obrevik.common.domain.model.RowItem
import com.obrevik.common.domain.model.RowType
import com.obrevik.common.emptyToNull
import com.obrevik.common.hide
import com.obrevik.common.show
import com.obrevik.nmfrcommon.util.formatStringWithPrice
import com.obrevik.nmfrticket.R
import com.obrevik.nmfrticket.databinding.ListItemProductBinding
import com.obrevik.nmfrticket.domain.model.Product
import com.obrevik.nmfrticket.utils.bindHeader
import com.obrevik.nmfrticket.utils.loadHtml

internal class ProductListAdapter(
    val context: Context,
    private val itemSelectedListener: (Product) -> Unit,
    private val headerSelectedListener: (HeaderRowItem) -> Unit,
) :
    RecyclerView.Adapter<ProductListAdapter.ViewHolder>() {

    /**
     * Stores the given list object itself and redraws all rows, so any assignment, even of the
     * same list, refreshes the view.
     */
    @set:SuppressLint("NotifyDataSetChanged")
    var items: List<RowItem> = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * viewType is ignored: both kinds of row use this one layout, and bind toggles its parts.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemProductBinding.inflate(
            LayoutInflater.from(context), parent,
            false
        )

        return ViewHolder(binding)
    }

    inner class ViewHolder(private val binding: ListItemProductBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Each branch sets the visibility of both containers, because a recycled holder may last
         * have shown the other kind of row.
         */
        fun bind(rowItem: RowItem) {
            if(rowItem.rowType == RowType.LIST_ITEM) {
                // The cast relies on rows typed LIST_ITEM being Product instances.
                val item = rowItem as Product
                binding.headerContainer.root.hide()

                binding.detailsContainer.show()
                binding.header.productName.text = item.productName
                binding.titleText.text = item.productShortDescription
                binding.subtitleText.text =
                    formatStringWithPrice(context, R.string.ticket_price_format, item.costInfo)
                bindHeader(context, binding.header.root, item.facadeElements)

                val description = item.productDescription.emptyToNull()
                if (description != null) {
                    binding.iconImage.setImageResource(R.drawable.ic_info)
                    binding.iconImage.setOnClickListener {
                        showInfoDialog(description)
                    }
                } else {
                    // Clears image and listener so a recycled row does not keep the info action of
                    // an earlier product.
                    binding.iconImage.setImageDrawable(null)
                    binding.iconImage.setOnClickListener(null)
                    binding.iconImage.isClickable = false
                }

                binding.root.setOnClickListener {
                    itemSelectedListener(item)
                }
            } else {
                val rowItem = rowItem as HeaderRowItem
                var title = ""
                var endIcon: Int? = null
                // The title holds a name and a drawable resource id joined by an underscore. For
                // example, "Zone_123" gives title "Zone" and icon 123, and "Zone_x" gives title
                // "Zone" and no icon. A title with no underscore leaves the text empty and the
                // icon hidden, and parts after the second are ignored.
                rowItem.title.split('_').takeIf { it.size > 1 }?.let {
                    title = it[0]
                    endIcon = it[1].toIntOrNull()
                }
                binding.headerContainer.title.text = title

                endIcon?.also {
                    binding.headerContainer.leadingIcon.setImageResource(it)
                    binding.headerContainer.leadingIcon.show()
                } ?: run { binding.headerContainer.leadingIcon.hide() }

                binding.headerContainer.trailingIcon.show()
                binding.headerContainer.root.show()

                binding.detailsContainer.hide()

                binding.headerContainer.root.setOnClickListener {
                    headerSelectedListener(rowItem)
                }
            }
        }
    }

    /**
     * The dialog is shown first around an empty WebView, which then loads the description as HTML;
     * the neutral button does nothing beyond closing the dialog.
     */
    private fun showInfoDialog(data: String) {
        val webView = WebView(context)
        AlertDialog.Builder(context)
            .setView(webView)
            .setNeutralButton(context.getString(R.string.ok)) { _, _ -> }.show()
        webView.loadHtml(data)

    }
}
