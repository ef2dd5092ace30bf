/*
 * Sets a ParkingGarageFragment's presenter field directly from the given value, so that field must
 * not be private.
 */
package com.obrevik.nmfrparking.parkingstart.ui;

import com.obrevik.nmfrparking.parkingstart.presentation.ParkingStartPresenter;

public final class ParkingGarageFragment_MembersInjector {

  public static void injectPresenter(ParkingGarageFragment instance,
      ParkingStartPresenter presenter) {
    instance.presenter = presenter;
  }

}
