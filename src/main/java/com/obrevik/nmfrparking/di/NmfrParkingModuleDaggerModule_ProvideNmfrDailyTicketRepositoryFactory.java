/*
 * Builds the NmfrDailyTicketRepository binding from a PreferenceNmfrDailyTicketRepository. get()
 * first pulls the preference repository from its provider, then passes it to the module's
 * provideDailyTicketRepository, whose result is null-checked. The provider must be resolved first
 * because the module method takes that repository as its argument.
 */
package com.obrevik.nmfrparking.di;

import com.obrevik.nmfrparking.domain.NmfrDailyTicketRepository;
import com.obrevik.nmfrparking.domain.PreferenceNmfrDailyTicketRepository;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NmfrParkingModuleDaggerModule_ProvideNmfrDailyTicketRepositoryFactory implements Provider<NmfrDailyTicketRepository> {
  private final NmfrParkingModuleDaggerModule module;

  /**
   * Source of the concrete repository; it is asked once per get(), so its own scoping decides
   * whether instances are shared.
   */
  private final Provider<PreferenceNmfrDailyTicketRepository> preferenceRepositoryProvider;

  public NmfrParkingModuleDaggerModule_ProvideNmfrDailyTicketRepositoryFactory(
      NmfrParkingModuleDaggerModule module,
      Provider<PreferenceNmfrDailyTicketRepository> preferenceRepositoryProvider) {
    this.module = module;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
  }

  @Override
  public NmfrDailyTicketRepository get() {
    return provideNmfrDailyTicketRepository(module, preferenceRepositoryProvider.get());
  }

  public static NmfrParkingModuleDaggerModule_ProvideNmfrDailyTicketRepositoryFactory create(
      NmfrParkingModuleDaggerModule module,
      Provider<PreferenceNmfrDailyTicketRepository> preferenceRepositoryProvider) {
    return new NmfrParkingModuleDaggerModule_ProvideNmfrDailyTicketRepositoryFactory(module, preferenceRepositoryProvider);
  }

  public static NmfrDailyTicketRepository provideNmfrDailyTicketRepository(
      NmfrParkingModuleDaggerModule instance,
      PreferenceNmfrDailyTicketRepository preferenceRepository) {
    // Whatever the module returns for the given preference repository is passed on unchanged,
    // unless it is null, which throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDailyTicketRepository(preferenceRepository));
  }
}
