/*
 * Assigns already-built dependencies straight into fields of a ReportDetailsFragment, one static
 * method per field, so those fields cannot be private.
 */
package com.obrevik.report.details.ui;

import com.obrevik.common.media.MediaService;
import com.obrevik.report.ReportModule;
import com.obrevik.report.details.presentation.ReportDetailsPresenter;

public final class ReportDetailsFragment_MembersInjector {
  public static void injectConfiguration(ReportDetailsFragment instance,
      ReportModule.ModuleConfiguration configuration) {
    instance.configuration = configuration;
  }

  public static void injectService(ReportDetailsFragment instance, MediaService service) {
    // The MediaService goes into the field mediaService, even though the method is named
    // injectService.
    instance.mediaService = service;
  }

  public static void injectPresenter(ReportDetailsFragment instance,
      ReportDetailsPresenter presenter) {
    instance.presenter = presenter;
  }
}
