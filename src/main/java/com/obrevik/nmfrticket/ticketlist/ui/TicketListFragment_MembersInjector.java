/*
 * Sets a TicketListFragment's presenter by writing its presenter field directly, so that field
 * cannot be private.
 */
package com.obrevik.nmfrticket.ticketlist.ui;

import com.obrevik.nmfrticket.ticketlist.presentation.TicketListPresenter;

public final class TicketListFragment_MembersInjector {
  public static void injectPresenter(TicketListFragment instance, TicketListPresenter presenter) {
    instance.presenter = presenter;
  }
}
