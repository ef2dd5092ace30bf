/*
 * Names five payment states a vignette purchase can have, from NEW to OTHER.
 */
package com.obrevik.nmfrvignette.domain.model

enum class VignettePaymentStatus {
    NEW,
    PURCHASED,
    FAILED,
    STUCKED,
    OTHER
}
