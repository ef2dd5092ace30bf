/*
 * Provides a ZoneListInteractor by taking a DefaultZoneListInteractor from the wrapped provider
 * and passing it through ZoneListDaggerModule.bindZoneListInteractor. get repeats this on every
 * call. The static provideInteractor performs the same step for a caller that already holds an
 * instance.
 */
package com.obrevik.nmfrparking.zonelist.di;

import com.obrevik.nmfrparking.zonelist.domain.DefaultZoneListInteractor;
import com.obrevik.nmfrparking.zonelist.domain.ZoneListInteractor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ZoneListDaggerModule_ProvideZoneListInteractorFactory implements Provider<ZoneListInteractor> {
  private final Provider<DefaultZoneListInteractor> interactorProvider;

  public ZoneListDaggerModule_ProvideZoneListInteractorFactory(
      Provider<DefaultZoneListInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ZoneListInteractor get() {
    // Nothing is cached here, so a second call asks interactorProvider again.
    return provideInteractor(interactorProvider.get());
  }

  public static ZoneListDaggerModule_ProvideZoneListInteractorFactory create(
      Provider<DefaultZoneListInteractor> interactorProvider) {
    return new ZoneListDaggerModule_ProvideZoneListInteractorFactory(interactorProvider);
  }

  public static ZoneListInteractor provideInteractor(DefaultZoneListInteractor interactor) {
    // Throws NullPointerException through Dagger's checkNotNullFromProvides if
    // bindZoneListInteractor returns null.
    return Preconditions.checkNotNullFromProvides(ZoneListDaggerModule.bindZoneListInteractor(interactor));
  }
}
