/*
 * Shows an e-mail row with the e-mail icon and the trimmed value, and a tap passes the value to
 * sendEmail.
 */
package com.obrevik.contactservice

import android.content.Context
import com.obrevik.common.getDrawable
import com.obrevik.common.sendEmail
import com.obrevik.contactservice.databinding.ContactDetailListItemDetailBinding
import com.obrevik.contactservice.domain.model.ContactDetailListItem

internal class ContactViewHolderEmail(context: Context, private val binding: ContactDetailListItemDetailBinding) :
    ContactViewHolder(context, binding) {

    override fun bindContent(item: ContactDetailListItem) {
        binding.image.setImageDrawable(context.getDrawable(R.drawable.contact_ic_email))
        binding.text.text = item.value.trim()
    }

    /**
     * Passes item.value untrimmed, unlike the display text, so any surrounding whitespace reaches
     * sendEmail.
     */
    override fun onItemClick(item: ContactDetailListItem) = sendEmail(context, item.value)
}
