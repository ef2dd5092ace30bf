/*
 * Sets a ResetPasswordFragment's presenter field by direct assignment, with no null check or other
 * side effect.
 */
package com.obrevik.user.resetpassword.ui;

import com.obrevik.user.resetpassword.presentation.ResetPasswordPresenter;

public final class ResetPasswordFragment_MembersInjector {
  public static void injectPresenter(ResetPasswordFragment instance,
      ResetPasswordPresenter presenter) {
    instance.presenter = presenter;
  }
}
