/*
 * Converts to the domain Contact, mapping each detail with toContactDetail. It returns null when
 * the detail list is empty, e.g. a contact with a name but zero details gives null.
 */
package com.obrevik.places.network.dto

import com.obrevik.contactservice.domain.model.Contact

internal fun ContactDto.toContact(): Contact? {
    return if(details.isNotEmpty()) {
        Contact(
            name = name,
            details = details.map { contactDetailDto -> contactDetailDto.toContactDetail() }
        )
    } else null
}
