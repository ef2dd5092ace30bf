/*
 * Lists the four states an HCE card status can take.
 */
package com.obrevik.supershop.domain.model

enum class HceCardStatus {
    ACTIVE,
    SUSPENDED,
    PENDING,
    NOT_REQUESTED
}
