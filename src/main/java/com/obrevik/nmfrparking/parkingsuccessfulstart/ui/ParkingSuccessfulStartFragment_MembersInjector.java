/*
 * Places an ActiveParkingIndicatorPresenter and a ParkingSuccessfulStartPresenter into a
 * ParkingSuccessfulStartFragment's fields by direct assignment. The indicator presenter type comes
 * from the parking-start presentation package, the same type ParkingStartFragment receives. The
 * fields must not be private.
 */
package com.obrevik.nmfrparking.parkingsuccessfulstart.ui;

import com.obrevik.nmfrparking.parkingstart.presentation.ActiveParkingIndicatorPresenter;
import com.obrevik.nmfrparking.parkingsuccessfulstart.presentation.ParkingSuccessfulStartPresenter;

public final class ParkingSuccessfulStartFragment_MembersInjector {

  public static void injectActiveParkingIndicatorPresenter(ParkingSuccessfulStartFragment instance,
      ActiveParkingIndicatorPresenter activeParkingIndicatorPresenter) {
    instance.activeParkingIndicatorPresenter = activeParkingIndicatorPresenter;
  }

  public static void injectPresenter(ParkingSuccessfulStartFragment instance,
      ParkingSuccessfulStartPresenter presenter) {
    instance.presenter = presenter;
  }

}
