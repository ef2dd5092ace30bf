/*
 * Sets the presenter field of an NmfrParkingModule to the given ActiveParkingIndicatorPresenter,
 * replacing any earlier value.
 */
package com.obrevik.nmfrparking;

import com.obrevik.nmfrparking.parkingstart.presentation.ActiveParkingIndicatorPresenter;

public final class NmfrParkingModule_MembersInjector {
  public static void injectPresenter(NmfrParkingModule instance,
      ActiveParkingIndicatorPresenter presenter) {
    instance.presenter = presenter;
  }
}
