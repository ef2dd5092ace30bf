/*
 * Binds NmfrParkingStartInteractor by taking a DefaultNmfrParkingStartInteractor from its provider
 * and passing it to the module's provideParkingStartInteractor. get() resolves the default
 * interactor first, then calls the static provideNmfrParkingStartInteractor, which rejects a null
 * result.
 */
package com.obrevik.nmfrparking.di;

import com.obrevik.nmfrparking.parkingstart.domain.DefaultNmfrParkingStartInteractor;
import com.obrevik.nmfrparking.parkingstart.domain.NmfrParkingStartInteractor;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NmfrParkingModuleDaggerModule_ProvideNmfrParkingStartInteractorFactory implements Provider<NmfrParkingStartInteractor> {
  private final NmfrParkingModuleDaggerModule module;

  /**
   * Fetched on each get(); this factory keeps no instance, so repeated calls reuse an interactor
   * only if this provider does.
   */
  private final Provider<DefaultNmfrParkingStartInteractor> defaultInteractorProvider;

  public NmfrParkingModuleDaggerModule_ProvideNmfrParkingStartInteractorFactory(
      NmfrParkingModuleDaggerModule module,
      Provider<DefaultNmfrParkingStartInteractor> defaultInteractorProvider) {
    this.module = module;
    this.defaultInteractorProvider = defaultInteractorProvider;
  }

  @Override
  public NmfrParkingStartInteractor get() {
    return provideNmfrParkingStartInteractor(module, defaultInteractorProvider.get());
  }

  public static NmfrParkingModuleDaggerModule_ProvideNmfrParkingStartInteractorFactory create(
      NmfrParkingModuleDaggerModule module,
      Provider<DefaultNmfrParkingStartInteractor> defaultInteractorProvider) {
    return new NmfrParkingModuleDaggerModule_ProvideNmfrParkingStartInteractorFactory(module, defaultInteractorProvider);
  }

  public static NmfrParkingStartInteractor provideNmfrParkingStartInteractor(
      NmfrParkingModuleDaggerModule instance,
      DefaultNmfrParkingStartInteractor defaultInteractor) {
    // The module method decides which interactor to expose given the default one; a null return
    // throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideParkingStartInteractor(defaultInteractor));
  }
}
