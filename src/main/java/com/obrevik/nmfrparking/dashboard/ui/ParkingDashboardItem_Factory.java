/*
 * Builds ParkingDashboardItem objects for javax.inject: each get call asks the held provider for a
 * ParkingDashboardViewFactory and hands it to newInstance, which returns a new item every time.
 */
package com.obrevik.nmfrparking.dashboard.ui;

import javax.inject.Provider;

public final class ParkingDashboardItem_Factory implements Provider {
   private Provider<ParkingDashboardViewFactory> viewFactoryProvider;

   public ParkingDashboardItem_Factory(Provider<ParkingDashboardViewFactory> viewFactoryProvider) {
      this.viewFactoryProvider = viewFactoryProvider;
   }

   public static ParkingDashboardItem newInstance(ParkingDashboardViewFactory viewFactory) {
      return new ParkingDashboardItem(viewFactory);
   }

   @Override
   public ParkingDashboardItem get() {
      return newInstance(viewFactoryProvider.get());
   }
}
