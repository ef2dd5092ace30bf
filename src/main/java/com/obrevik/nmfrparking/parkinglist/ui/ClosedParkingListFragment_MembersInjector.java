/*
 * Stores the supplied presenter in a ClosedParkingListFragment's presenter field by direct
 * assignment, overwriting any earlier value.
 */
package com.obrevik.nmfrparking.parkinglist.ui;

import com.obrevik.nmfrparking.parkinglist.presentation.ClosedParkingListPresenter;

public final class ClosedParkingListFragment_MembersInjector {
  public static void injectPresenter(ClosedParkingListFragment instance,
      ClosedParkingListPresenter presenter) {
    instance.presenter = presenter;
  }
}
