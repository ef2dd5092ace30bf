/*
 * Writes the module configuration and the ReportingPresenter into a ReportingFragment's fields,
 * one static method per field, without checking either value.
 */
package com.obrevik.report.reporting.ui;

import com.obrevik.report.ReportModule;
import com.obrevik.report.reporting.presentation.ReportingPresenter;

public final class ReportingFragment_MembersInjector {
  public static void injectConfiguration(ReportingFragment instance,
      ReportModule.ModuleConfiguration configuration) {
    instance.configuration = configuration;
  }

  public static void injectPresenter(ReportingFragment instance, ReportingPresenter presenter) {
    instance.presenter = presenter;
  }
}
