/*
 * Report states, each carrying Android resource ids used to display its label and colors.
 */
package com.obrevik.report.domain.model

import com.obrevik.report.R

/**
 * text is a string resource id; textColor and statusColor are color resource ids, resolved against
 * resources by callers.
 */
enum class ReportStatus(
    val text: Int,
    val textColor: Int,
    val statusColor: Int,
) {
    OPENED(R.string.report_status_opened, R.color.report_status_opened_text, R.color.report_status_opened),
    IN_PROGRESS(R.string.report_status_in_progress, R.color.report_status_in_progress_text, R.color.report_status_in_progress),
    CLOSED(R.string.report_status_closed, R.color.report_status_closed_text, R.color.report_status_closed),
    /**
     * ARCHIVED reuses CLOSED's string and colors, so both look identical on screen while staying
     * distinct values.
     */
    ARCHIVED(R.string.report_status_closed, R.color.report_status_closed_text, R.color.report_status_closed),
    FORWARDED(R.string.report_status_forwarded, R.color.report_status_forwarded_text, R.color.report_status_forwarded),
    HANDLE_LATER(R.string.report_status_handle_later, R.color.report_status_handle_later_text, R.color.report_status_handle_later),
    /**
     * ReportStatusFactory returns this for any unrecognized name.
     */
    UNKNOWN(R.string.report_status_unknown, R.color.report_status_unknown_text, R.color.report_status_unknown),
}
