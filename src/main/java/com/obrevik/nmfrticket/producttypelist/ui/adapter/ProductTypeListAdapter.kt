/*
 * Shows product types as single-line rows and passes a tapped row's item to the listener given at
 * construction. setItems replaces the whole list and redraws every row. onCreateViewHolder
 * inflates the same row layout for every position, and ViewHolder.bind fills in the title and
 * click handler.
 */
package com.obrevik.nmfrticket.producttypelist.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.obrevik.common.emptyToNull
import com.obrevik.nmfrcommon.databinding.ListItemSingleLineDividerBinding
import com.obrevik.nmfrticket.R
import com.obrevik.nmfrticket.producttypelist.presentation.ProductTypeListPresenter

internal class ProductTypeListAdapter(
    private val itemSelectedListener: (ProductTypeListPresenter.UiModel.ProductType) -> Unit
) : RecyclerView.Adapter<ProductTypeListAdapter.ViewHolder>() {

    /**
     * The list is held by reference, not copied. Changes show up only after setItems is called
     * again, so a new list should be passed in rather than editing one already given.
     */
    private var items: List<ProductTypeListPresenter.UiModel.ProductType> = emptyList()

    /**
     * There is no diffing, so every visible row is rebound on each call, even for an identical
     * list.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(value: List<ProductTypeListPresenter.UiModel.ProductType>) {
        items = value
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position always comes from RecyclerView within 0 until getItemCount, so indexing
        // cannot run past the list.
        holder.bind(items[position], itemSelectedListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the row itself.
        val binding = ListItemSingleLineDividerBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    inner class ViewHolder(
        private val binding: ListItemSingleLineDividerBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            item: ProductTypeListPresenter.UiModel.ProductType,
            itemSelectedListener: (ProductTypeListPresenter.UiModel.ProductType) -> Unit
        ) {
            // When emptyToNull gives null for the title, the row shows the ticket_product_types_title string resource
            // instead, so a row is never left without text.
            binding.title.text = item.name.emptyToNull() ?: binding.root.context.getString(R.string.ticket_product_types_title)
            // The listener is set again on every bind, so a recycled row reports its current item,
            // not the one it first showed.
            binding.root.setOnClickListener { itemSelectedListener(item) }
        }
    }
}
