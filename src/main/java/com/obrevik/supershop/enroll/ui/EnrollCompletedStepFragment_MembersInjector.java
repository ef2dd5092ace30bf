/*
 * Stores an EnrollPresenter into the presenter field of an EnrollCompletedStepFragment, writing
 * the field directly without any checks.
 */
package com.obrevik.supershop.enroll.ui;

import com.obrevik.supershop.enroll.presentation.EnrollPresenter;

public final class EnrollCompletedStepFragment_MembersInjector {
  public static void injectPresenter(EnrollCompletedStepFragment instance,
      EnrollPresenter presenter) {
    instance.presenter = presenter;
  }
}
