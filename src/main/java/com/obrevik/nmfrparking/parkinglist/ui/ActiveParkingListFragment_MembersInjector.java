/*
 * Writes the given presenter straight into the fragment's presenter field, replacing any value
 * already held there.
 */
package com.obrevik.nmfrparking.parkinglist.ui;

import com.obrevik.nmfrparking.parkinglist.presentation.ActiveParkingListPresenter;

public final class ActiveParkingListFragment_MembersInjector {
  public static void injectPresenter(ActiveParkingListFragment instance,
      ActiveParkingListPresenter presenter) {
    instance.presenter = presenter;
  }
}
