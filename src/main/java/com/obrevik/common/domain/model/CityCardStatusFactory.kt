/*
 * Maps status strings to CityCardStatus; null or any string it does not recognise becomes DENIED.
 */
package com.obrevik.common.domain.model

object CityCardStatusFactory {
    @JvmStatic
    fun fromString(name: String?) = when (name) {
        "not_requested" -> CityCardStatus.NOT_REQUESTED
        "new_application" -> CityCardStatus.PENDING
        "accepted" -> CityCardStatus.APPROVED
        else -> CityCardStatus.DENIED
    }
}
