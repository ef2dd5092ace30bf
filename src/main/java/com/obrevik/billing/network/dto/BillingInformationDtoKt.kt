/*
 * Extension functions that map a BillingInformationDto to a search string, a body holding it in
 * one of two lists, or the domain BillingInformation, and that pick PERSON or COMPANY from a VAT
 * number string.
 */
package com.obrevik.billing.network.dto

import com.obrevik.billing.domain.model.BillingInformation
import com.obrevik.billing.domain.model.BillingInformationType

/**
 * A null, blank or literal "null" value gives PERSON, while any other text, e.g. "123", gives
 * COMPANY.
 */
fun String?.toBillingInformationType(): BillingInformationType = if (this.isNullOrBlank() ||
  this == "null") {
  BillingInformationType.PERSON
} else {
  BillingInformationType.COMPANY
}

/**
 * No separators are added, and the string template renders a null property as the text "null".
 */
fun BillingInformationDto.toSearchableText(): String =
    "$companyName$firstName$lastName$countryCode$postalCode$city$address"

/**
 * An entry whose type changed loses its billingId: its old entry is deleted first.
 */
fun BillingInformationDto.toBillingUserInfoDto() = copy(
    billingId = if (this.typeChanged) null else this.billingId
).let {
  // Any type not equal to PERSON's string form, null included, puts the entry in the company list.
  if (type == BillingInformationType.PERSON.toString()) {
    BillingUserInfoDto(
        personalBillingInfo = listOf(it),
        companyBillingInfo = emptyList()
    )
  } else {
    BillingUserInfoDto(
        personalBillingInfo = emptyList(),
        companyBillingInfo = listOf(it)
    )
  }
}

fun BillingInformationDto.toBillingInformation() = BillingInformation(
    id = billingId,
    type = type?.let {
      try {
        BillingInformationType.valueOf(it)
      } catch (e: IllegalArgumentException) {
        vatNumber.toBillingInformationType()
      }
    } ?: vatNumber.toBillingInformationType(),
    companyName = companyName ?: "",
    country = countryCode,
    postalCode = postalCode,
    city = city,
    address = address.replace("\u001C", " "),
    taxId = vatNumber,
    firstName = firstName,
    lastName = lastName,
    phoneNumber = phoneNumber,
    externalId = externalId
)
