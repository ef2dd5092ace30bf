/*
 * Sets an EditContactDetailsFragment's configuration and presenter fields directly through two
 * independent static helpers, which can be called in any order.
 */
package com.obrevik.user.editprofile.ui;

import com.obrevik.user.UserModule;
import com.obrevik.user.editprofile.presentation.EditProfilePresenter;

public final class EditContactDetailsFragment_MembersInjector {
  public static void injectConfiguration(
      EditContactDetailsFragment instance, UserModule.ModuleConfiguration configuration) {
    // The field must stay non-private for this assignment to compile.
    instance.configuration = configuration;
  }

  public static void injectPresenter(
      EditContactDetailsFragment instance, EditProfilePresenter presenter) {
    instance.presenter = presenter;
  }
}
