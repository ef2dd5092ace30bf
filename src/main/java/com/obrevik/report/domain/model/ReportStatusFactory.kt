/*
 * Maps status names to ReportStatus, accepting more than one spelling for some states.
 */
package com.obrevik.report.domain.model

object ReportStatusFactory {

    @JvmStatic
    fun fromName(name: String): ReportStatus {
        // Matching is case-sensitive: "in_progress" and "inProgress" give IN_PROGRESS, "new" gives
        // OPENED, "snoozed" gives HANDLE_LATER, but "Closed" falls to UNKNOWN.
        val status = when (name) {
            "opened", "new" -> ReportStatus.OPENED
            "inProgress", "in_progress" -> ReportStatus.IN_PROGRESS
            "closed" -> ReportStatus.CLOSED
            "archived" -> ReportStatus.ARCHIVED
            "forwarded" -> ReportStatus.FORWARDED
            "handle_later", "snoozed" -> ReportStatus.HANDLE_LATER
            else -> ReportStatus.UNKNOWN
        }

        return status
    }
}
