@file:JvmName("AddressKt")

package com.obrevik.common.domain.model

import android.content.Context
import com.obrevik.common.R

/**
 * Formats the address to a user-friendly string representation. The parts of the address are
 * put into placeholders defined in string resources. <br/>
 * <br/>
 * There are two formatting styles available: one-line and multi-line. <br/>
 * <br/>
 * If the address has a comment, it is appended to the formatted string result, separated by a
 * new line.
 *
 * @param context Android context used to resolve the format string
 * @param isOneLine Whether the address should be formatted as one line or multiple lines
 * @return Formatted address string or null if zip code, city, street, house number and comment
 * are all missing
 */
fun Address.formatAddress(context: Context, isOneLine: Boolean = false): String? {
    // Resource a is the one-line format and b the multi-line one. Both receive zip code, city,
    // street and house number, in that order.
    val formatResourceId: Int = if (isOneLine) R.string.address_format_one_line else R.string.address_format_multi_line

    // Country, state, county, floor and door are not used in the output.
    val formattedAddress = if (zipCode == null
        && city == null
        && street == null
        && houseNumber == null
    ) {
        null
    } else {
        context.getString(
            formatResourceId,
            zipCode ?: "",
            city ?: "",
            street ?: "",
            houseNumber ?: "",
        )
    }

    // With only a comment, the result is the comment alone. With both, it is the address, a
    // newline, then the comment.
    return if (comment == null) {
        formattedAddress
    } else {
        "${formattedAddress?.let { "$it\n" } ?: ""}$comment"
    }
}
