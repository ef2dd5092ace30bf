/*
 * Builds ParkingDashboardViewFactory objects for javax.inject: each get call asks the held
 * provider for a ParkingDashboardPresenter and passes it to newInstance, so every call yields a
 * new view factory built around that presenter.
 */
package com.obrevik.nmfrparking.dashboard.ui;

import com.obrevik.nmfrparking.dashboard.presentation.ParkingDashboardPresenter;

import javax.inject.Provider;

public final class ParkingDashboardViewFactory_Factory implements Provider {
   private Provider<ParkingDashboardPresenter> presenterProvider;

   public ParkingDashboardViewFactory_Factory(
         Provider<ParkingDashboardPresenter> presenterProvider) {
      this.presenterProvider = presenterProvider;
   }

   public static ParkingDashboardViewFactory newInstance(ParkingDashboardPresenter presenter) {
      return new ParkingDashboardViewFactory(presenter);
   }

   @Override
   public ParkingDashboardViewFactory get() {
      return newInstance(presenterProvider.get());
   }
}
