@file:JvmName("SecretDtoKt")

package com.obrevik.nmfrticket.network.dto

import com.obrevik.nmfrticket.domain.model.Secret

/**
 * Converts a SecretDto to domain Secret model.
 *
 * @return Secret domain model
 */
fun SecretDto.toSecret(): Secret {
    // Fields are copied one to one. The validity strings are not parsed here.
    return Secret(
        animationType = animationType,
        validFrom = validFrom,
        validTo = validTo,
        image = image
    )
}
