/*
 * Writes a ZoneListFragment's presenter and configuration fields directly, one static method per
 * field, without null checks. A field stays untouched unless its method is called.
 */
package com.obrevik.nmfrparking.zonelist.ui;

import com.obrevik.nmfrparking.NmfrParkingModule;
import com.obrevik.nmfrparking.zonelist.presentation.ZoneListPresenter;

@SuppressWarnings("NullableProblems")
public final class ZoneListFragment_MembersInjector {
  public static void injectPresenter(ZoneListFragment instance, ZoneListPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * The configuration type is the nested ModuleConfiguration of NmfrParkingModule, the same type
   * PaymentFragment_MembersInjector assigns.
   */
  public static void injectConfiguration(ZoneListFragment instance,
      NmfrParkingModule.ModuleConfiguration configuration) {
    instance.configuration = configuration;
  }
}
