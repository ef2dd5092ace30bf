/*
 * Assigns a module configuration and a registration presenter straight into a
 * RegistrationFragment's fields, one static method per field. The fields must be visible from this
 * package, and neither method checks for null.
 */
package com.obrevik.user.registration.ui;

import com.obrevik.user.UserModule;
import com.obrevik.user.registration.presentation.RegistrationPresenter;

public final class RegistrationFragment_MembersInjector {
  public static void injectConfiguration(RegistrationFragment instance,
      UserModule.ModuleConfiguration configuration) {
    instance.configuration = configuration;
  }

  public static void injectPresenter(RegistrationFragment instance,
      RegistrationPresenter presenter) {
    instance.presenter = presenter;
  }
}
