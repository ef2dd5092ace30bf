/*
 * Writes the presenter and the module configuration straight into fields of a
 * ParkingDetailsFragment. The two methods are independent of each other and may run in either
 * order.
 */
package com.obrevik.nmfrparking.parkingdetails.ui;

import com.obrevik.nmfrparking.NmfrParkingModule;
import com.obrevik.nmfrparking.parkingdetails.presentation.ParkingDetailsPresenter;

public final class ParkingDetailsFragment_MembersInjector {
  public static void injectPresenter(ParkingDetailsFragment instance,
      ParkingDetailsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectConfiguration(ParkingDetailsFragment instance,
      NmfrParkingModule.ModuleConfiguration configuration) {
    instance.configuration = configuration;
  }
}
