/*
 * Writes a presenter, a media service and a module configuration into a TabbedFrameFragment's
 * fields by direct assignment, so those fields cannot be private. Each method sets one field and
 * leaves the others untouched.
 */
package com.obrevik.tabbedframe.tabbedframe.ui;

import com.obrevik.common.media.MediaService;
import com.obrevik.tabbedframe.TabbedFrameModule;
import com.obrevik.tabbedframe.tabbedframe.presentation.TabbedFramePresenter;

public final class TabbedFrameFragment_MembersInjector {
  public static void injectPresenter(TabbedFrameFragment instance, TabbedFramePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectMediaService(TabbedFrameFragment instance, MediaService mediaService) {
    instance.mediaService = mediaService;
  }

  public static void injectConfiguration(TabbedFrameFragment instance,
      TabbedFrameModule.ModuleConfiguration configuration) {
    instance.configuration = configuration;
  }
}
