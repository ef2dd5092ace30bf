/*
 * Writes injected values straight into a fragment's configuration and presenter fields, with one
 * static method per field, so those fields must be visible from this package.
 */
package com.obrevik.nmfrvehicle.vehicledetails.ui;

import com.obrevik.nmfrvehicle.NmfrVehicleModule;
import com.obrevik.nmfrvehicle.vehicledetails.presentation.NmfrVehicleDetailsPresenter;

public final class NmfrVehicleDetailsFragment_MembersInjector {

  public static void injectConfiguration(
      NmfrVehicleDetailsFragment instance, NmfrVehicleModule.ModuleConfiguration configuration) {
    instance.configuration = configuration;
  }

  public static void injectPresenter(
      NmfrVehicleDetailsFragment instance, NmfrVehicleDetailsPresenter presenter) {
    instance.presenter = presenter;
  }
}
