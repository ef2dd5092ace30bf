@file:JvmName("ProductStatusKt")

package com.obrevik.nmfrticket.domain.model

import com.obrevik.nmfrticket.R

/**
 * The when lists every constant with no else, so adding a ProductStatus value without a branch
 * fails compilation.
 */
fun ProductStatus.getStatusLabelRes(): Int =
    when (this) {
        ProductStatus.FUTURE_VALID -> R.string.H
        ProductStatus.INVALID -> R.string.I
        ProductStatus.START_ON_VALIDATION -> R.string.K
        ProductStatus.SUSPENDED -> R.string.L
        ProductStatus.VALID -> R.string.M
    }
