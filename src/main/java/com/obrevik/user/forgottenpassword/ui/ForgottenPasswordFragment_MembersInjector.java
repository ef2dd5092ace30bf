/*
 * Sets the presenter field of a ForgottenPasswordFragment directly. A later call overwrites the
 * value, and a null instance throws NullPointerException.
 */
package com.obrevik.user.forgottenpassword.ui;

import com.obrevik.user.forgottenpassword.presentation.ForgottenPasswordPresenter;

public final class ForgottenPasswordFragment_MembersInjector {
  public static void injectPresenter(ForgottenPasswordFragment instance,
      ForgottenPasswordPresenter presenter) {
    instance.presenter = presenter;
  }
}
