/*
 * Maps the address DTO to the domain Address field by field, changing only the coordinates.
 */
package com.obrevik.places.network.dto

import com.obrevik.common.domain.model.Address

/**
 * Only an exact 0.0, 0.0 pair is dropped, turning both lat and lng into null. With lat 0.0 and lng
 * 12.5, both pass through; with lat null and lng 0.0, both also pass unchanged.
 */
internal fun AddressDto.toAddress(): Address {
    return Address(
        zipCode = zipCode,
        city = city,
        country = country,
        street = street,
        houseNumber = houseNumber,
        state = state,
        county = county,
        floor = floor,
        door = door,
        comment = comment,
        lat = if (lat == 0.0 && lng == 0.0) null else lat,
        lng = if (lat == 0.0 && lng == 0.0) null else lng,
    )
}
