/*
 * Assigns a given ReportingFinishPresenter to the presenter field of a ReportingFinishFragment
 * instance.
 */
package com.obrevik.report.reporting.ui;

import com.obrevik.report.reporting.presentation.ReportingFinishPresenter;

public final class ReportingFinishFragment_MembersInjector {
  public static void injectPresenter(ReportingFinishFragment instance,
      ReportingFinishPresenter presenter) {
    instance.presenter = presenter;
  }
}
