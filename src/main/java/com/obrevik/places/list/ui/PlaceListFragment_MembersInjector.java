/*
 * Sets three fields on a PlaceListFragment: its configuration, its media service and its
 * presenter. Each method writes the field directly, so those fields must be visible within this
 * package. No null check is made, and calling a method again overwrites the earlier value.
 */
package com.obrevik.places.list.ui;

import com.obrevik.common.media.MediaService;
import com.obrevik.common.places.PlacesModule;
import com.obrevik.places.list.presentation.PlaceListPresenter;

public final class PlaceListFragment_MembersInjector {
  public static void injectConfiguration(PlaceListFragment instance,
      PlacesModule.ModuleConfiguration configuration) {
    instance.configuration = configuration;
  }

  public static void injectMediaService(PlaceListFragment instance, MediaService mediaService) {
    instance.mediaService = mediaService;
  }

  public static void injectPresenter(PlaceListFragment instance, PlaceListPresenter presenter) {
    instance.presenter = presenter;
  }
}
