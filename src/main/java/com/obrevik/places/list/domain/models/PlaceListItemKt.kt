package com.obrevik.places.list.domain.models

import com.obrevik.contactservice.domain.model.ContactDetailListItem
import com.obrevik.contactservice.util.flattenContacts

/**
 * Flatten all contacts of place list item.
 *
 * @return Contact detail items.
 */
fun PlaceListItem.flattenContacts(): List<ContactDetailListItem> = this.contact.flattenContacts()
