/*
 * Sets a SelfDeleteFragment's presenter field by direct assignment.
 */
package com.obrevik.user.editprofile.ui;

import com.obrevik.user.editprofile.presentation.SelfDeletePresenter;

public final class SelfDeleteFragment_MembersInjector {
  public static void injectPresenter(SelfDeleteFragment instance, SelfDeletePresenter presenter) {
    instance.presenter = presenter;
  }
}
