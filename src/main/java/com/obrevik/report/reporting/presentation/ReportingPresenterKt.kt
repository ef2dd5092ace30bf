/*
 * Bundle keys that ReportingPresenter uses to save and restore reporting form input.
 */
package com.obrevik.report.reporting.presentation

internal const val BUNDLE_REPORT_CATEGORY = "REPORT_CATEGORY"
internal const val BUNDLE_REPORT_ANSWER = "REPORT_ANSWER"
internal const val BUNDLE_REPORT_LOCATION = "REPORT_LOCATION"
