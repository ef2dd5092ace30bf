/*
 * Sets four fields of an EditProfileFragment directly: the module configuration, an OkHttpClient,
 * the edit-profile presenter and the user module. Each helper writes one field on its own, so
 * callers must invoke every helper the fragment depends on.
 */
package com.obrevik.user.editprofile.ui;

import com.obrevik.user.UserModule;
import com.obrevik.user.editprofile.presentation.EditProfilePresenter;

import okhttp3.OkHttpClient;

public final class EditProfileFragment_MembersInjector {
  public static void injectConfiguration(
      EditProfileFragment instance, UserModule.ModuleConfiguration configuration) {
    instance.configuration = configuration;
  }

  public static void injectClient(EditProfileFragment instance, OkHttpClient client) {
    // The helper parameter is named client, but the value is written to okHttpClient.
    instance.okHttpClient = client;
  }

  public static void injectPresenter(
      EditProfileFragment instance, EditProfilePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectModule(EditProfileFragment instance, UserModule module) {
    instance.userModule = module;
  }
}
