/*
 * Supplies a MetroStationInteractor by getting a DefaultMetroStationInteractor, handing it to the
 * module's provide method and rejecting a null result. The instance method get() pulls the
 * implementation from the stored provider on every call. The static provideMetroStationInteractor
 * instead takes one the caller already holds. Both paths use the same module call and null check.
 */
package com.obrevik.nmfrticket.metrostationlist.di;

import com.obrevik.nmfrticket.metrostationlist.domain.DefaultMetroStationInteractor;
import com.obrevik.nmfrticket.metrostationlist.domain.MetroStationInteractor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes the interface type by passing a DefaultMetroStationInteractor through the module's
 * provide method and then through Preconditions.checkNotNullFromProvides.
 */
public final class MetroStationListInteractorDaggerModule_ProvideMetroStationInteractorFactory
    implements Provider<MetroStationInteractor> {
  /**
   * Queried once per get() call; this class never caches the value it returns.
   */
  private final Provider<DefaultMetroStationInteractor> interactorProvider;

  public MetroStationListInteractorDaggerModule_ProvideMetroStationInteractorFactory(
      Provider<DefaultMetroStationInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MetroStationListInteractorDaggerModule_ProvideMetroStationInteractorFactory create(
      Provider<DefaultMetroStationInteractor> interactorProvider) {
    return new MetroStationListInteractorDaggerModule_ProvideMetroStationInteractorFactory(
        interactorProvider);
  }

  public static MetroStationInteractor provideMetroStationInteractor(DefaultMetroStationInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(MetroStationListInteractorDaggerModule.provideMetroStationInteractor(interactor));
  }

  @Override
  public MetroStationInteractor get() {
    // A null from the module method makes checkNotNullFromProvides throw a NullPointerException
    // rather than return null.
    return Preconditions.checkNotNullFromProvides(
        MetroStationListInteractorDaggerModule.provideMetroStationInteractor(interactorProvider.get()));
  }
}
