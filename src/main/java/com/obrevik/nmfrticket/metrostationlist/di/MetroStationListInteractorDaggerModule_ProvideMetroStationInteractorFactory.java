package com.obrevik.nmfrticket.metrostationlist.di;

import com.obrevik.nmfrticket.metrostationlist.domain.DefaultMetroStationInteractor;
import com.obrevik.nmfrticket.metrostationlist.domain.MetroStationInteractor;

import ui.b_2;

import zj.a_2;

/**
 * Exposes the interface type by passing a DefaultMetroStationInteractor through the module's
 * provide method and then through b_2.c.
 */
public final class MetroStationListInteractorDaggerModule_ProvideMetroStationInteractorFactory
    implements a_2<MetroStationInteractor> {
  private final a_2<DefaultMetroStationInteractor> interactorProvider;

  public MetroStationListInteractorDaggerModule_ProvideMetroStationInteractorFactory(
      a_2<DefaultMetroStationInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MetroStationListInteractorDaggerModule_ProvideMetroStationInteractorFactory create(
      a_2<DefaultMetroStationInteractor> interactorProvider) {
    return new MetroStationListInteractorDaggerModule_ProvideMetroStationInteractorFactory(
        interactorProvider);
  }

  /**
   * Static path for callers that already hold an instance; keep it wrapped the same way as get()
   * so both paths agree.
   */
  public static MetroStationInteractor provideMetroStationInteractor(DefaultMetroStationInteractor interactor) {
    return b_2.c(MetroStationListInteractorDaggerModule.provideMetroStationInteractor(interactor));
  }

  @Override
  public MetroStationInteractor get() {
    return b_2.c(
        MetroStationListInteractorDaggerModule.provideMetroStationInteractor(interactorProvider.get()));
  }
}
