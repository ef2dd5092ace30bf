/*
 * Fills the two presenter fields of a ParkingStartFragment by direct assignment. The fields must
 * be visible within this package, and each method can be called on its own, in any order.
 */
package com.obrevik.nmfrparking.parkingstart.ui;

import com.obrevik.nmfrparking.parkingstart.presentation.ActiveParkingIndicatorPresenter;
import com.obrevik.nmfrparking.parkingstart.presentation.ParkingStartPresenter;

public final class ParkingStartFragment_MembersInjector {
  public static void injectActiveParkingIndicatorPresenter(ParkingStartFragment instance,
      ActiveParkingIndicatorPresenter activeParkingIndicatorPresenter) {
    instance.activeParkingIndicatorPresenter = activeParkingIndicatorPresenter;
  }

  public static void injectPresenter(ParkingStartFragment instance, ParkingStartPresenter presenter) {
    instance.presenter = presenter;
  }
}
