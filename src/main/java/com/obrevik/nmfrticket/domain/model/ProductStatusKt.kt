/*
 * Maps each ProductStatus to the string resource id of its label. The when has no else branch, so
 * adding a status constant stops compiling until a label is added here; Java callers reach it
 * through ProductStatusKt.
 */
@file:JvmName("ProductStatusKt")

package com.obrevik.nmfrticket.domain.model

import com.obrevik.nmfrticket.R

fun ProductStatus.getStatusLabelRes(): Int =
    when (this) {
        ProductStatus.FUTURE_VALID -> R.string.nmfr_ticket_status_future_valid
        ProductStatus.INVALID -> R.string.nmfr_ticket_status_invalid
        ProductStatus.START_ON_VALIDATION -> R.string.nmfr_ticket_status_start_on_validation
        ProductStatus.SUSPENDED -> R.string.nmfr_ticket_status_suspended
        ProductStatus.VALID -> R.string.nmfr_ticket_status_valid
    }
