/*
 * Sets a SelfDeleteCompletedFragment's presenter field directly from a static helper.
 */
package com.obrevik.user.editprofile.ui;

import com.obrevik.user.editprofile.presentation.SelfDeletePresenter;

public final class SelfDeleteCompletedFragment_MembersInjector {
  public static void injectPresenter(
      SelfDeleteCompletedFragment instance, SelfDeletePresenter presenter) {
    instance.presenter = presenter;
  }
}
