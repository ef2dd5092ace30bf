/*
 * Sets a fragment's presenter field directly, replacing any earlier value; nothing checks the
 * presenter for null.
 */
package com.obrevik.nmfrvehicle.vehiclelist.ui;

import com.obrevik.nmfrvehicle.vehiclelist.presentation.NmfrVehicleListPresenter;

public final class NmfrVehicleListFragment_MembersInjector {
  public static void injectPresenter(NmfrVehicleListFragment instance,
      NmfrVehicleListPresenter presenter) {
    instance.presenter = presenter;
  }
}
