/*
 * Lists the stages a storno of a purchased item can reach, from saga start through refund to
 * completion, failure or being stuck.
 */
package com.obrevik.nmfrticket.domain.model

enum class StornoState {
    START_STORNO_PURCHASE_ITEM_SAGA,
    NMFR_STORNO_SUCCEEDED,
    REFUND_IN_PROGRESS,
    PAYMENT_REFUND_FAILED,
    PAYMENT_REFUND_SUCCEEDED,
    STORNO_PURCHASE_ITEM_SAGA_COMPLETED,
    STORNO_PURCHASE_ITEM_FAILED,
    STORNO_PURCHASE_ITEM_STUCKED,
}
