package com.obrevik.report.domain.model

import com.obrevik.report.R

/**
 * Label string, text colour and status colour ids; CLOSED and ARCHIVED share identical resources.
 */
enum class ReportStatus(
    val text: Int,
    val textColor: Int,
    val statusColor: Int,
) {
    OPENED(R.string.s, R.color.m, R.color.h),
    IN_PROGRESS(R.string.r, R.color.l, R.color.g),
    CLOSED(R.string.o, R.color.i, R.color.d),
    ARCHIVED(R.string.o, R.color.i, R.color.d),
    FORWARDED(R.string.p, R.color.j, R.color.e),
    HANDLE_LATER(R.string.q, R.color.k, R.color.f),
    UNKNOWN(R.string.t, R.color.n, R.color.a),
}
