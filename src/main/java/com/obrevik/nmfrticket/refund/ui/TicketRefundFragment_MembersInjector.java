/*
 * Sets the fragment's presenter field directly, so that field must be visible to this package, and
 * a null presenter is stored without a check.
 */
package com.obrevik.nmfrticket.refund.ui;

import com.obrevik.nmfrticket.refund.presentation.TicketRefundPresenter;

public final class TicketRefundFragment_MembersInjector {
  public static void injectPresenter(TicketRefundFragment instance, TicketRefundPresenter presenter) {
    instance.presenter = presenter;
  }
}
