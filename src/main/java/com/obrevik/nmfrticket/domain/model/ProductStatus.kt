/*
 * Enumerates the five states a product can have, each mapped to a label by getStatusLabelRes.
 */
package com.obrevik.nmfrticket.domain.model

enum class ProductStatus {
    VALID,
    INVALID,
    FUTURE_VALID,
    SUSPENDED,
    START_ON_VALIDATION
}
