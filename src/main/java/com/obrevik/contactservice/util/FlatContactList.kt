/*
 * Flattens a nullable list of contacts into one list of display rows, in input order: each contact
 * adds a name row with viewType 1, then one row for each detail whose value is not blank.
 */
package com.obrevik.contactservice.util

import com.obrevik.contactservice.domain.model.Contact
import com.obrevik.contactservice.domain.model.ContactDetailListItem
import com.obrevik.contactservice.domain.model.typeCode

fun List<Contact>?.flattenContacts(): List<ContactDetailListItem> {
    val flatContactList: MutableList<ContactDetailListItem> = mutableListOf()

    // A null receiver list yields an empty result.
    this?.forEach { contact ->
        contact.name?.let {
            flatContactList.add(ContactDetailListItem(
                value = it,
                type = "name",
                viewType = 1)
            )
        }

        // Whitespace-only values count as blank and are skipped; a kept row takes its viewType
        // from the detail's typeCode.
        contact.details.forEach { contactDetail ->
            if (!contactDetail.value.isBlank()) {
                flatContactList.add(ContactDetailListItem(
                    value = contactDetail.value,
                    type = contactDetail.type,
                    viewType = contactDetail.typeCode)
                )
            }
        }
    }

    return flatContactList
}
