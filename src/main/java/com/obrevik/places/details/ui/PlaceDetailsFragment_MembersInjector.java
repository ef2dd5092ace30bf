/*
 * Static setters that write a PlaceDetailsFragment's injected fields directly, one per dependency.
 * They only assign, with no null check, and the caller picks the order; the component uses
 * presenter, then media service, then configuration.
 */
package com.obrevik.places.details.ui;

import com.obrevik.common.media.MediaService;
import com.obrevik.common.places.PlacesModule;
import com.obrevik.places.details.presentation.PlaceDetailsPresenter;

public final class PlaceDetailsFragment_MembersInjector {
  public static void injectConfiguration(PlaceDetailsFragment instance,
      PlacesModule.ModuleConfiguration configuration) {
    instance.moduleConfiguration = configuration;
  }

  public static void injectMediaService(PlaceDetailsFragment instance, MediaService mediaService) {
    instance.mediaService = mediaService;
  }

  public static void injectPresenter(PlaceDetailsFragment instance, PlaceDetailsPresenter presenter) {
    instance.presenter = presenter;
  }
}
