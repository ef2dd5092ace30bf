/*
 * Sets an EditAreaOfInterestsFragment's presenter field directly from a static helper.
 */
package com.obrevik.user.editprofile.ui;

import com.obrevik.user.editprofile.presentation.EditAreaOfInterestsPresenter;

public final class EditAreaOfInterestsFragment_MembersInjector {
  public static void injectPresenter(
      EditAreaOfInterestsFragment instance, EditAreaOfInterestsPresenter presenter) {
    // The field is written from another class, so it cannot be private, and a null instance throws
    // a NullPointerException.
    instance.presenter = presenter;
  }
}
