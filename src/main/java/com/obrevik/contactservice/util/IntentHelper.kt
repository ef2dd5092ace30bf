package com.obrevik.contactservice.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.obrevik.common.navigateToQuery
import com.obrevik.common.openMapsUri
import com.obrevik.contactservice.R
import com.obrevik.contactservice.domain.model.ContactDetailListItem

fun openContactItem(context: Context, item: ContactDetailListItem) {
    val contentValue = item.value.split("|") //a value with "|" holds a uri in its first part
    when {
        contentValue.size > 1 -> {
            //open the uri
            openMapsUri(context, uri= Uri.parse(contentValue[0]))
        }
        // split always returns at least one element, so this branch covers every value without
        // "|".
        contentValue.isNotEmpty() -> {
            //search for the value
            navigateToQuery(context, query = contentValue[0])
        }
    }
}

fun openWebsite(context: Context, item: ContactDetailListItem) {
    try {
        //fixes the broken internet protocol from the link
        val modifiedUrl = when {
            // Any prefix of "http" passes unchanged, "https" included.
            item.value.startsWith("http") -> item.value
            else -> "http://${item.value}"
        }

        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(modifiedUrl))
        context.startActivity(intent)
    } catch (ex: ActivityNotFoundException) {
        Toast.makeText(context, context.getText(R.string.contact_open_internet_error), Toast.LENGTH_SHORT).show()
    }
}
