/*
 * Shows an address row with the address icon and displays one part of a pipe-separated value,
 * while a tap hands the whole item to openContactItem.
 */
package com.obrevik.contactservice

import android.content.Context
import com.obrevik.common.getDrawable
import com.obrevik.contactservice.databinding.ContactDetailListItemDetailBinding
import com.obrevik.contactservice.domain.model.ContactDetailListItem
import com.obrevik.contactservice.util.openContactItem

internal class ContactViewHolderAddress(context: Context, private val binding: ContactDetailListItemDetailBinding) :
    ContactViewHolder(context, binding) {

    override fun bindContent(item: ContactDetailListItem) {
        binding.image.setImageDrawable(context.getDrawable(R.drawable.contact_ic_address))
        // split always returns at least one token, so index 0 is safe, and an empty value gives
        // one empty token. For "a | b | c" the row shows "b", and for "a" alone it shows "a".
        val addressTokens = item.value.split("|")
        binding.text.text = if (addressTokens.size >= 2) addressTokens[1].trim() else addressTokens[0].trim()
    }

    /**
     * Receives the full item, not the trimmed token shown on screen.
     */
    override fun onItemClick(item: ContactDetailListItem) = openContactItem(context, item)
}
