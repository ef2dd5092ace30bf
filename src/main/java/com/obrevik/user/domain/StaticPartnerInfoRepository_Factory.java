/*
 * Builds a StaticPartnerInfoRepository from the user module's ModuleConfiguration rather than from
 * a Context, reading the configuration provider on each get() call.
 */
package com.obrevik.user.domain;

import com.obrevik.user.UserModule;

import javax.inject.Provider;

public final class StaticPartnerInfoRepository_Factory implements Provider<StaticPartnerInfoRepository> {
  private Provider<UserModule.ModuleConfiguration> configurationProvider;

  public StaticPartnerInfoRepository_Factory(
      Provider<UserModule.ModuleConfiguration> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  @Override
  public StaticPartnerInfoRepository get() {
    return newInstance(configurationProvider.get());
  }

  public static StaticPartnerInfoRepository_Factory create(
      Provider<UserModule.ModuleConfiguration> configurationProvider) {
    return new StaticPartnerInfoRepository_Factory(configurationProvider);
  }

  public static StaticPartnerInfoRepository newInstance(UserModule.ModuleConfiguration configuration) {
    // The configuration object is passed straight to the constructor, so the repository works with
    // whatever configuration the provider returned at that moment.
    return new StaticPartnerInfoRepository(configuration);
  }
}
