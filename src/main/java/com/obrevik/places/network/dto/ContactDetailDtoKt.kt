/*
 * Converts to the domain ContactDetail, turning a null value into an empty string and keeping type
 * unchanged.
 */
package com.obrevik.places.network.dto

import com.obrevik.contactservice.domain.model.ContactDetail

internal fun ContactDetailDto.toContactDetail(): ContactDetail {
    return ContactDetail(value ?: "", type)
}
