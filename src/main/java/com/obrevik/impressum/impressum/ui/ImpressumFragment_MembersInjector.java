/*
 * Writes the presenter and the configuration into an ImpressumFragment by direct field assignment,
 * so those fields must be visible within this package. The component calls injectPresenter, then
 * injectConfiguration.
 */
package com.obrevik.impressum.impressum.ui;

import com.obrevik.impressum.ImpressumModule;
import com.obrevik.impressum.impressum.presentation.ImpressumPresenter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ImpressumFragment_MembersInjector {
  public static void injectPresenter(ImpressumFragment instance, ImpressumPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectConfiguration(ImpressumFragment instance,
      ImpressumModule.ModuleConfiguration configuration) {
    instance.configuration = configuration;
  }
}
