/*
 * Validity state of a vignette; parcels carry it by constant name.
 */
package com.obrevik.nmfrvignette.domain.model

enum class MotorwayVignetteStatus {
    VALID, INVALID
}
