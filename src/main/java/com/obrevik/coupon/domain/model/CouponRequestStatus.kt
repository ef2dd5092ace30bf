/*
 * Lists the possible states of a coupon request.
 */
package com.obrevik.coupon.domain.model

enum class CouponRequestStatus {
    NOT_REQUESTED,
    PENDING,
    APPROVED,
    PURCHASED,
    USED,
    DENIED
}
