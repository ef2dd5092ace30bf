/*
 * Feeds a RecyclerView with contact detail rows, where each item's viewType picks one of six
 * ContactViewHolder subclasses and binding is handed to that holder's bind. The item list is
 * replaced as a whole through setItems, which the constructor also uses, and every replacement
 * redraws all rows.
 */
package com.obrevik.contactservice

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obrevik.contactservice.databinding.ContactDetailListItemDetailBinding
import com.obrevik.contactservice.databinding.ContactDetailListItemTitleBinding
import com.obrevik.contactservice.domain.model.ContactDetailListItem

internal class ContactDetailAdapter(contactDetails: List<ContactDetailListItem>) : RecyclerView.Adapter<ContactViewHolder>() {

    /**
     * Starts empty and is only ever swapped, never edited in place; the list passed to setItems is
     * kept by reference.
     */
    private var items: List<ContactDetailListItem> = ArrayList()

    init {
        setItems(contactDetails)
    }

    /**
     * RecyclerView passes a holder created for getItemViewType at this position, so the holder
     * subclass matches the item's viewType.
     */
    override fun onBindViewHolder(holder: ContactViewHolder, position: Int) = holder.bind(items[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // View type 1 is the title row, all others use the detail row layout
        val binding = when (viewType) {
            1 -> ContactDetailListItemTitleBinding.inflate(layoutInflater, parent, false)
            else -> ContactDetailListItemDetailBinding.inflate(layoutInflater, parent, false)
        }

        // Must agree with the first when: type 1 gets the title binding and every other type gets
        // the detail binding, so each cast succeeds. Type 5 and any unknown number fall through to
        // ContactViewHolderOther.
        return when (viewType) {
            1 -> ContactViewHolderTitle(parent.context, binding as ContactDetailListItemTitleBinding)
            6 -> ContactViewHolderAddress(parent.context, binding as ContactDetailListItemDetailBinding)
            2 -> ContactViewHolderEmail(parent.context, binding as ContactDetailListItemDetailBinding)
            3 -> ContactViewHolderPhone(parent.context, binding as ContactDetailListItemDetailBinding)
            4 -> ContactViewHolderWeb(parent.context, binding as ContactDetailListItemDetailBinding)
            else -> ContactViewHolderOther(parent.context, binding as ContactDetailListItemDetailBinding)
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * Uses the number stored on the item itself, so an item with viewType 3 is later built as a
     * ContactViewHolderPhone.
     */
    override fun getItemViewType(position: Int): Int = items[position].viewType

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(value: List<ContactDetailListItem>) {
        items = value
        // Full refresh with no diffing, which is why the lint warning is suppressed. Calling it
        // from init does no harm because the adapter is not yet attached to any list.
        notifyDataSetChanged()
    }
}
