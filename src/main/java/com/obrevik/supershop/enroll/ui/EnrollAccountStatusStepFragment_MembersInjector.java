/*
 * Assigns the given EnrollPresenter to an EnrollAccountStatusStepFragment's presenter field by a
 * direct field write.
 */
package com.obrevik.supershop.enroll.ui;

import com.obrevik.supershop.enroll.presentation.EnrollPresenter;

public final class EnrollAccountStatusStepFragment_MembersInjector {
  public static void injectPresenter(EnrollAccountStatusStepFragment instance,
      EnrollPresenter presenter) {
    instance.presenter = presenter;
  }
}
