/*
 * Section heading row that only shows the item's value as its title text.
 */
package com.obrevik.contactservice

import android.content.Context
import com.obrevik.contactservice.databinding.ContactDetailListItemTitleBinding
import com.obrevik.contactservice.domain.model.ContactDetailListItem

internal class ContactViewHolderTitle(context: Context, private val binding: ContactDetailListItemTitleBinding) :
    ContactViewHolder(context, binding) {

    override fun bindContent(item: ContactDetailListItem) {
        // Unlike the detail rows, the value is shown without trimming.
        binding.title.text = item.value
    }

    /**
     * Both actions do nothing, but bind still installs the listeners, so a long press on a heading
     * is consumed with no effect.
     */
    override fun onItemClick(item: ContactDetailListItem) = Unit

    override fun onItemLongClick(item: ContactDetailListItem) = Unit
}
