package com.obrevik.user.network.dto

import com.obrevik.common.trimToNull
import com.obrevik.common.user.domain.model.Address
import com.obrevik.common.user.domain.model.Profile
import com.obrevik.common.user.domain.model.User

/**
 * Maps the profile DTO to the domain user. A blank avatar GUID or phone becomes null, so callers
 * see only one kind of absent value.
 */
internal fun ProfileDto.toUser(): User {
    val address = address?.let {
        // The address line holds its parts joined by the unit separator character
        val addressSplit = it.address?.split("\u001C")
        Address(
            city = it.city,
            zipCode = it.zipCode,
            country = it.country,
            street = addressSplit?.getOrNull(0),
            houseNumber = addressSplit?.getOrNull(1),
            building = addressSplit?.getOrNull(2),
            floor = addressSplit?.getOrNull(3),
            door = addressSplit?.getOrNull(4),
            county = it.county,
            comment = it.comment
        )
    }
    return User(
        email = email,
        externalId = externalId,
        profile = Profile(
            firstName = firstName,
            lastName = lastName,
            address = address,
            avatarGuid = avatarGuid.takeUnless { it.isNullOrBlank() },
            birthName = birthName,
            motherName = motherName,
            birthDay = birthDay,
            nameDay = nameDay,
            birthPlace = birthPlace,
            gender = gender,
            phone = phone.takeUnless { it.isNullOrBlank() },
            status = status
        )
    )
}

internal fun User.toProfileDto(): ProfileDto {
    val addressLine = listOf(
        profile.address?.street.orEmpty().trim(),
        profile.address?.houseNumber.orEmpty().trim(),
        profile.address?.building.orEmpty().trim(),
        profile.address?.floor.orEmpty().trim(),
        profile.address?.door.orEmpty().trim(),
    ).joinToString("\u001C")

    return ProfileDto(
        email = email,
        firstName = profile.firstName,
        lastName = profile.lastName,
        birthName = profile.birthName?.trimToNull(),
        avatarGuid = profile.avatarGuid?.trimToNull(),
        motherName = profile.motherName?.trimToNull(),
        birthDay = profile.birthDay?.trimToNull(),
        nameDay = profile.nameDay?.trimToNull(),
        birthPlace = profile.birthPlace?.trimToNull(),
        gender = profile.gender?.trimToNull(),
        phone = profile.phone?.trimToNull(),
        externalId = externalId,
        address = ProfileAddressDto(
            city = profile.address?.city?.trimToNull(),
            country = profile.address?.country?.trimToNull(),
            zipCode = profile.address?.zipCode?.trimToNull(),
            county = profile.address?.county?.trimToNull(),
            address = addressLine,
            comment = profile.address?.comment?.trimToNull()
        ),
    )
}
