/*
 * Assigns a ParkingStreetFragment's module configuration and its presenter by direct field writes.
 * Neither method checks for null, so whatever value is passed is stored, null included.
 */
package com.obrevik.nmfrparking.parkingstart.ui;

import com.obrevik.nmfrparking.NmfrParkingModule;
import com.obrevik.nmfrparking.parkingstart.presentation.ParkingStartPresenter;

public final class ParkingStreetFragment_MembersInjector {

  public static void injectConfiguration(ParkingStreetFragment instance,
      NmfrParkingModule.ModuleConfiguration configuration) {
    instance.configuration = configuration;
  }

  public static void injectPresenter(ParkingStreetFragment instance,
      ParkingStartPresenter presenter) {
    instance.presenter = presenter;
  }

}
