package com.obrevik.nmfrparking.parkinglist.di;

import com.obrevik.nmfrparking.parkinglist.domain.DefaultParkingListInteractor;
import com.obrevik.nmfrparking.parkinglist.domain.ParkingListInteractor;

import ui.b_2;

import zj.a_2;

/**
 * A DefaultParkingListInteractor is handed out as the ParkingListInteractor type through the
 * module's provide method.
 */
public final class ParkingListDaggerModule_ProvideParkingListInteractorFactory implements a_2 {
  private final a_2<DefaultParkingListInteractor> interactorProvider;

  public ParkingListDaggerModule_ProvideParkingListInteractorFactory(
      a_2<DefaultParkingListInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ParkingListInteractor get() {
    // interactorProvider is asked anew on each call; no instance is stored here.
    return provideParkingListInteractor(interactorProvider.get());
  }

  public static ParkingListDaggerModule_ProvideParkingListInteractorFactory create(
      a_2<DefaultParkingListInteractor> interactorProvider) {
    return new ParkingListDaggerModule_ProvideParkingListInteractorFactory(interactorProvider);
  }

  public static ParkingListInteractor provideParkingListInteractor(
      DefaultParkingListInteractor interactor) {
    // The module method's return value passes through b_2.c before it is returned.
    return b_2.c(ParkingListDaggerModule.provideParkingListInteractor(interactor));
  }
}
