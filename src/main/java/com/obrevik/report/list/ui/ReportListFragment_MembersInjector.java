/*
 * Sets the configuration and presenter fields directly on a given ReportListFragment. Each static
 * method writes one field and leaves the other untouched.
 */
package com.obrevik.report.list.ui;

import com.obrevik.report.ReportModule;
import com.obrevik.report.list.presentation.ReportListingPresenter;

public final class ReportListFragment_MembersInjector {
  public static void injectConfiguration(ReportListFragment instance,
      ReportModule.ModuleConfiguration configuration) {
    instance.configuration = configuration;
  }

  public static void injectPresenter(ReportListFragment instance,
      ReportListingPresenter presenter) {
    instance.presenter = presenter;
  }
}
