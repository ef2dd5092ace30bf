/*
 * Maps a status string to RegistrationStatus by exact, case-sensitive match. A null or unknown
 * string, such as "succeeded", gives IN_PROGRESS.
 */
package com.obrevik.user.domain.model

object RegistrationStatusFactory {
    @JvmStatic
    fun fromString(status: String?) = when (status) {
        "Succeeded" -> RegistrationStatus.SUCCEEDED
        "Failed" -> RegistrationStatus.FAILED
        "Stucked" -> RegistrationStatus.STUCKED
        else -> RegistrationStatus.IN_PROGRESS
    }
}
