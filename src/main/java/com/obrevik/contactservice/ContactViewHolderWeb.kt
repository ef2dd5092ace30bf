/*
 * Shows a web address row with the web icon and the trimmed value underlined. A tap opens the
 * address through an ACTION_VIEW intent, adds a scheme when one is missing, and shows a toast when
 * no app can handle it.
 */
package com.obrevik.contactservice

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.widget.Toast
import com.obrevik.common.getDrawable
import com.obrevik.contactservice.databinding.ContactDetailListItemDetailBinding
import com.obrevik.contactservice.domain.model.ContactDetailListItem

internal class ContactViewHolderWeb(context: Context, private val binding: ContactDetailListItemDetailBinding) :
    ContactViewHolder(context, binding) {

    override fun bindContent(item: ContactDetailListItem) {
        binding.image.setImageDrawable(context.getDrawable(R.drawable.contact_ic_web))
        val webAddress = SpannableString(item.value.trim())
        // Underlines the full text, from index 0 to its length.
        webAddress.setSpan(UnderlineSpan(), 0, webAddress.length, 0)
        binding.text.text = webAddress
    }

    override fun onItemClick(item: ContactDetailListItem) {
        try {
            // take(4) returns the whole string when it is shorter than four characters, so short
            // values do not throw here.
            val protocol = item.value.trim().take(4)
            var fullAddress = item.value.trim()

            if (protocol != "http") {
                fullAddress = "http://$fullAddress"
            }

            val webIntent = Intent(Intent.ACTION_VIEW, Uri.parse(fullAddress))
            context.startActivity(webIntent)
        } catch (@Suppress("UNUSED_VARIABLE") ignored: ActivityNotFoundException) {
            Toast.makeText(context, context.getText(R.string.contact_open_internet_error), Toast.LENGTH_SHORT).show()
        }
    }
}
