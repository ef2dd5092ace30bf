/*
 * Maps a domain billing profile to the network DTO. It renames country to countryCode and taxId to
 * vatNumber, and passes the names and company name through emptyToNull.
 */
package com.obrevik.billing.domain.model

import com.obrevik.billing.network.dto.BillingInformationDto
import com.obrevik.common.emptyToNull

internal fun BillingInformation.toBillingInformationDto(): BillingInformationDto = BillingInformationDto(
billingId = id,
countryCode = country,
postalCode = postalCode,
city = city,
address = address,
firstName = firstName?.emptyToNull(),
lastName = lastName?.emptyToNull(),
phoneNumber = phoneNumber,
type = type.toString(),
companyName = companyName.emptyToNull(),
vatNumber = taxId,
externalId = externalId,
typeChanged = typeChanged
)
