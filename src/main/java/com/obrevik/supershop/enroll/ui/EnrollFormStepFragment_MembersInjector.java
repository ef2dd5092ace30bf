/*
 * Writes the supplied EnrollPresenter straight into the presenter field of an
 * EnrollFormStepFragment.
 */
package com.obrevik.supershop.enroll.ui;

import com.obrevik.supershop.enroll.presentation.EnrollPresenter;

public final class EnrollFormStepFragment_MembersInjector {
  public static void injectPresenter(EnrollFormStepFragment instance, EnrollPresenter presenter) {
    instance.presenter = presenter;
  }
}
