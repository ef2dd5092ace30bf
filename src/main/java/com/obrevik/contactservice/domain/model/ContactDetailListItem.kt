/*
 * A flat display row for a contact detail, with a viewType code.
 */
package com.obrevik.contactservice.domain.model

data class ContactDetailListItem(val value: String, val type: String, val viewType: Int)
