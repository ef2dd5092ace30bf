/*
 * Sets a TicketStartFragment's presenter by assigning its presenter field directly, so the field
 * must be visible within this package.
 */
package com.obrevik.nmfrticket.ticketlist.ui;

import com.obrevik.nmfrticket.ticketlist.presentation.TicketStartPresenter;

public final class TicketStartFragment_MembersInjector {
  public static void injectPresenter(TicketStartFragment instance, TicketStartPresenter presenter) {
    instance.presenter = presenter;
  }
}
