package com.obrevik.billing

import com.obrevik.billing.domain.model.BillingInformation
import com.obrevik.billing.domain.model.BillingInformationType
import com.obrevik.billing.network.dto.toBillingInformationType
import com.obrevik.common.CountryCodeHelper

internal fun parseQrCode(qrCode: String): BillingInformation {
    val stringList = splitQrCode(qrCode)

    // Any field count other than ten yields a record of empty strings with type PERSON rather than
    // an exception.
    if (!hasValidLength(stringList)) {
        return BillingInformation(
            null,
            BillingInformationType.PERSON,
            "",
            "",
            "",
            "",
            "",
            "",
            ""
        )
    }

    // Field 4 holds a localized country name; when no loaded country matches it, the raw field
    // text is kept as the country.
    val country = CountryCodeHelper.loadCountries(null, "").find {
        it.localizedName.equals(stringList[4])
    }?.code ?: stringList[4]

    // With a blank sixth field the name is split into its first word and the remaining words
    val (firstName, lastName) = if (stringList[5].isBlank()) {
        // Example: "SMITH JOHN PAUL" gives firstName "JOHN PAUL" and lastName "SMITH"; a single
        // word becomes firstName with a null lastName, and a non-blank field 5 leaves both names
        // null.
        val list = stringList[0].split(" ").toMutableList()
        if (list.size > 1) {
            val firstWord = list.removeAt(0)
            Pair(list.joinToString(" "), firstWord)
        } else {
            Pair(stringList[0], null)
        }
    } else Pair(null, null)

    // The address joins fields 1, 9 and 8 with single spaces; fields 6 and 7 are never read.
    return BillingInformation(
        null,
        stringList[5].toBillingInformationType(),
        stringList[0],
        country,
        stringList[3],
        stringList[2],
        "${stringList[1]} ${stringList[9]} ${stringList[8]}",
        stringList[5],
        firstName,
        lastName
    )
}

internal fun hasValidLength(stringList: List<String>): Boolean {
    return stringList.size == 10
}

internal fun splitQrCode(qrCode: String): List<String> =
    qrCode.replace("", "").replace("", "").split("\u001C")

internal fun encodeQrCode(billingInformation: BillingInformation): String {
    // Companies are named by their company name; any other type uses first and last name joined by
    // a space.
    val name = if (billingInformation.type == BillingInformationType.COMPANY) billingInformation.companyName else "${billingInformation.firstName} ${billingInformation.lastName}"
    val formattedName = name.uppercase()

    // The stored country code is turned into its localized name, the inverse of the lookup in
    // parseQrCode; a code with no match is written unchanged.
    val countryName = CountryCodeHelper.loadCountries(null, "").find {
        it.code.equals(billingInformation.country)
    }?.localizedName ?: billingInformation.country

    val (addressLine1, addressLine2, city) = splitAddress(billingInformation.address)
    val zipCode = billingInformation.postalCode
    val reference = billingInformation.city
    val typeValue = billingInformation.taxId.orEmpty()

    // Writes exactly ten fields with 6 and 7 left empty, so the output passes hasValidLength;
    // field 2 carries the postal code and field 3 the city.
    return "$formattedName\u001C$addressLine1\u001C$zipCode\u001C$reference\u001C$countryName\u001C$typeValue\u001C\u001C\u001C$addressLine2\u001C$city"
}

private fun splitAddress(address: String): Triple<String, String, String> {
    return if (!address.contains("\u001C")) {
        splitStreetAddress(address)
    } else {
        val parts = address.split("\u001C")
        Triple(parts[0], parts.getOrNull(1) ?: "", parts.getOrNull(2) ?: "")
    }
}

private fun splitStreetAddress(address: String): Triple<String, String, String> {
    // firstSpaceIndex is the last space in the text and secondSpaceIndex the space just before it.
    val firstSpaceIndex = address.lastIndexOf(" ")
    val secondSpaceIndex = if (firstSpaceIndex != -1) address.lastIndexOf(" ", firstSpaceIndex - 1) else -1

    // Example: "Main Street 12 Oslo" gives ("Main Street", "12", "Oslo"); text with fewer than two
    // spaces is returned whole with two empty parts.
    return if (firstSpaceIndex != 1 && secondSpaceIndex != -1) {
        Triple(
            address.substring(0, secondSpaceIndex),
            address.substring(secondSpaceIndex + 1, firstSpaceIndex),
            address.substring(firstSpaceIndex + 1)
        )
    } else {
        Triple(address, "", "")
    }
}
