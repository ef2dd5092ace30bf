/*
 * Converts status strings from the API into CouponRequestStatus values.
 */
package com.obrevik.coupon.domain.model

object CouponRequestStatusFactory {

    /**
     * Null or any unrecognised string becomes DENIED; "requested" maps to PENDING and "accepted"
     * maps to APPROVED.
     */
    @JvmStatic
    fun fromApiValue(value: String?) = when (value) {
        "not_requested" -> CouponRequestStatus.NOT_REQUESTED
        "requested" -> CouponRequestStatus.PENDING
        "accepted" -> CouponRequestStatus.APPROVED
        "purchased" -> CouponRequestStatus.PURCHASED
        "used" -> CouponRequestStatus.USED
        else -> CouponRequestStatus.DENIED
    }

}
