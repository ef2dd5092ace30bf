/*
 * Converts the network ProductDto into the domain Product, copying scalar fields directly and
 * turning nested DTOs into domain objects with their own mapping functions.
 */
package com.obrevik.nmfrticket.network.dto

import com.obrevik.nmfrticket.domain.model.BusinessType
import com.obrevik.nmfrticket.domain.model.Product

/**
 * BusinessType.valueOf needs the string to match a constant name exactly and throws
 * IllegalArgumentException otherwise. A null facadeElements stays null, while a present list is
 * mapped element by element in order.
 */
fun ProductDto.toProduct(): Product = Product(
  productId = productId,
  productName = productName,
  costInfo = costInfo,
  businessType = BusinessType.valueOf(businessType),
  stateAid = stateAid,
  delayDuration = delayDuration,
  ownerId = ownerId,
  ownerName = ownerName,
  productDescription = productDescription,
  productShortDescription = productShortDescription,
  ownerAddress = ownerAddress,
  ownerPhone = ownerPhone,
  needVehicleDetails = needVehicleDetails,
  stornoAvailable = stornoAvailable,
  marketable = marketable,
  availableForCorporation = availableForCorporation,
  greenWltProduct = greenWltProduct,
  productUniquePrefix = productUniquePrefix,
  tokenMaxDeviceChange = tokenMaxDeviceChange,
  relatedTags = relatedTags.map { it.toRelatedTag() },
  validityInfo = validityInfo.toValidityInfo(),
  requiredIdentifiers = requiredIdentifiers.map { it.toRequiredIdentifier() },
  facadeElements = facadeElements?.map { it.toFacadeElement() },
)
