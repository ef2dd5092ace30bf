/*
 * Assigns the container presenter to the fragment's presenter field directly; calling it again
 * replaces the previous presenter.
 */
package com.obrevik.nmfrparking.parkinglist.ui;

import com.obrevik.nmfrparking.parkinglist.presentation.ParkingListContainerPresenter;

public final class ParkingListContainerFragment_MembersInjector {
  public static void injectPresenter(ParkingListContainerFragment instance,
      ParkingListContainerPresenter presenter) {
    instance.presenter = presenter;
  }
}
