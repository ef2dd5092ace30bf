/*
 * Assigns the presenter field of an existing LoginFragment, replacing any value it already held.
 */
package com.obrevik.supershop.login.ui;

import com.obrevik.supershop.login.presentation.LoginPresenter;

public final class LoginFragment_MembersInjector {
  public static void injectPresenter(LoginFragment instance, LoginPresenter presenter) {
    instance.presenter = presenter;
  }
}
