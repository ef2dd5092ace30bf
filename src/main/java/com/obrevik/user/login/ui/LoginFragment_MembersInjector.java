/*
 * Sets two fields of a LoginFragment, configuration and presenter, through separate static methods
 * that can run in either order. Each call overwrites the field it targets.
 */
package com.obrevik.user.login.ui;

import com.obrevik.user.UserModule;
import com.obrevik.user.login.presentation.LoginPresenter;

public final class LoginFragment_MembersInjector {
  public static void injectConfiguration(LoginFragment instance,
      UserModule.ModuleConfiguration configuration) {
    instance.configuration = configuration;
  }

  public static void injectPresenter(LoginFragment instance, LoginPresenter presenter) {
    instance.presenter = presenter;
  }
}
