/*
 * Fallback row for any view type without its own holder. It shows no icon and the trimmed value,
 * and a tap copies the value the same way the inherited long press does.
 */
package com.obrevik.contactservice

import android.content.Context
import com.obrevik.common.copyToClipboard
import com.obrevik.contactservice.databinding.ContactDetailListItemDetailBinding
import com.obrevik.contactservice.domain.model.ContactDetailListItem

internal class ContactViewHolderOther(context: Context, private val binding: ContactDetailListItemDetailBinding) :
    ContactViewHolder(context, binding) {

    override fun bindContent(item: ContactDetailListItem) {
        // Null clears the image view so this row shows no icon.
        binding.image.setImageDrawable(null)
        binding.text.text = item.value.trim()
    }

    override fun onItemClick(item: ContactDetailListItem) =
        context.copyToClipboard(item.value, context.getString(R.string.contact_clipboard_label))
}
