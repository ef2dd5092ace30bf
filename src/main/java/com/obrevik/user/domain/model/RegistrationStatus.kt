/*
 * Lists the four states a registration status can be in.
 */
package com.obrevik.user.domain.model

enum class RegistrationStatus {
    IN_PROGRESS,
    FAILED,
    SUCCEEDED,
    STUCKED
}
