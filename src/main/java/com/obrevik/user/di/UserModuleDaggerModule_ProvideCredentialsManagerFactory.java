/*
 * Supplies a CredentialsManager by handing a DefaultCredentialsManager to the module. get()
 * fetches one from the stored provider and passes it, with the module, to the static
 * provideCredentialsManager, which calls the module's provideCredentialsManager and rejects null.
 */
package com.obrevik.user.di;

import com.obrevik.user.domain.CredentialsManager;
import com.obrevik.user.domain.DefaultCredentialsManager;

public final class UserModuleDaggerModule_ProvideCredentialsManagerFactory implements javax.inject.Provider<CredentialsManager> {
  private final UserModuleDaggerModule module;

  private final javax.inject.Provider<DefaultCredentialsManager> defaultManagerProvider;

  public UserModuleDaggerModule_ProvideCredentialsManagerFactory(UserModuleDaggerModule module,
      javax.inject.Provider<DefaultCredentialsManager> defaultManagerProvider) {
    this.module = module;
    this.defaultManagerProvider = defaultManagerProvider;
  }

  @Override
  public CredentialsManager get() {
    // The DefaultCredentialsManager is fetched on each get(); whether it is the same object each
    // time depends on its provider.
    return provideCredentialsManager(module, defaultManagerProvider.get());
  }

  public static UserModuleDaggerModule_ProvideCredentialsManagerFactory create(
      UserModuleDaggerModule module, javax.inject.Provider<DefaultCredentialsManager> defaultManagerProvider) {
    return new UserModuleDaggerModule_ProvideCredentialsManagerFactory(module, defaultManagerProvider);
  }

  public static CredentialsManager provideCredentialsManager(UserModuleDaggerModule instance,
      DefaultCredentialsManager defaultManager) {
    // If the module returns null, this throws a NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideCredentialsManager(defaultManager));
  }
}
