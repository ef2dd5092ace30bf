/*
 * Maps the domain registration model to the request DTO, repeating its single password as
 * passwordAgain and sending an empty returnUrl.
 */
package com.obrevik.user.network.dto

import com.obrevik.user.domain.model.RegistrationModel

internal fun RegistrationModel.toRegistrationDto(): RegistrationDto {
    return RegistrationDto(
        email = email,
        password = password,
        passwordAgain = password,
        firstName = firstName,
        lastName = lastName,
        returnUrl = "",
    )
}
