/*
 * Assigns a PaymentFailedPresenter straight to the package-visible presenter field of a
 * PaymentFailedFragment, and sets nothing else.
 */
package com.obrevik.nmfrparking.paymentfailed.ui;

import com.obrevik.nmfrparking.paymentfailed.presentation.PaymentFailedPresenter;

@SuppressWarnings("NullableProblems")
public final class PaymentFailedFragment_MembersInjector {
  public static void injectPresenter(PaymentFailedFragment instance,
      PaymentFailedPresenter presenter) {
    instance.presenter = presenter;
  }
}
