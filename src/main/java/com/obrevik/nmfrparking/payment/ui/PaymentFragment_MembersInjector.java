/*
 * Writes a PaymentFragment's presenter and configuration fields directly, one static method per
 * field, with no null checks, so only the fields whose method the caller invokes get set.
 */
package com.obrevik.nmfrparking.payment.ui;

import com.obrevik.nmfrparking.NmfrParkingModule;
import com.obrevik.nmfrparking.payment.presentation.PaymentPresenter;

@SuppressWarnings("NullableProblems")
public final class PaymentFragment_MembersInjector {
  /**
   * Overwrites any presenter already on the fragment, and stores a null argument as is.
   */
  public static void injectPresenter(PaymentFragment instance, PaymentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectConfiguration(PaymentFragment instance,
      NmfrParkingModule.ModuleConfiguration configuration) {
    instance.configuration = configuration;
  }
}
