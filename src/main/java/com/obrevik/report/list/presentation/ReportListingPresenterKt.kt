/*
 * Names the view type that renders ReportListingPresenter UI models.
 */
package com.obrevik.report.list.presentation

internal typealias ReportListingView = BaseView<ReportListingPresenter.UiModel>
