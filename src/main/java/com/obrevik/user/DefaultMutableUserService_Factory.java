/*
 * Builds DefaultMutableUserService objects from eight dependencies: an account service, the user
 * module configuration, an OkHttpClient, a user-module navigator, analytics, a login-state
 * persister and two partner repositories. The providers are stored in final fields at
 * construction. get() resolves all eight in constructor order and passes them to newInstance,
 * which calls the service constructor. Nothing is cached, so each get() produces a separate
 * service, and any sharing of its dependencies comes from the providers supplied.
 */
package com.obrevik.user;

import com.obrevik.common.Analytics;
import com.obrevik.common.navigation.UserModuleNavigator;
import com.obrevik.common.repository.PartnerConfigRepository;
import com.obrevik.user.domain.PartnerInfoRepository;
import com.obrevik.user.network.UserAccountService;
import com.obrevik.user.persistance.LoginStatePersister;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

public final class DefaultMutableUserService_Factory implements Provider {
  private final Provider<UserAccountService> userAccountServiceProvider;

  private final Provider<UserModule.ModuleConfiguration> moduleConfigurationProvider;

  /**
   * The OkHttpClient comes from the graph rather than being built here, so the service uses
   * whatever client instance this provider returns.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<UserModuleNavigator> navigatorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<LoginStatePersister> persisterProvider;

  private final Provider<PartnerConfigRepository> partnerConfigRepositoryProvider;

  private final Provider<PartnerInfoRepository> partnerInfoRepositoryProvider;

  public DefaultMutableUserService_Factory(
      Provider<UserAccountService> userAccountServiceProvider,
      Provider<UserModule.ModuleConfiguration> moduleConfigurationProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<UserModuleNavigator> navigatorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<LoginStatePersister> persisterProvider,
      Provider<PartnerConfigRepository> partnerConfigRepositoryProvider,
      Provider<PartnerInfoRepository> partnerInfoRepositoryProvider) {
    this.userAccountServiceProvider = userAccountServiceProvider;
    this.moduleConfigurationProvider = moduleConfigurationProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.navigatorProvider = navigatorProvider;
    this.analyticsProvider = analyticsProvider;
    this.persisterProvider = persisterProvider;
    this.partnerConfigRepositoryProvider = partnerConfigRepositoryProvider;
    this.partnerInfoRepositoryProvider = partnerInfoRepositoryProvider;
  }

  @Override
  public DefaultMutableUserService get() {
    // All eight providers are queried before the constructor runs, so an exception from any
    // provider stops creation and no partially built service is returned.
    return newInstance(userAccountServiceProvider.get(), moduleConfigurationProvider.get(), okHttpClientProvider.get(), navigatorProvider.get(), analyticsProvider.get(), persisterProvider.get(), partnerConfigRepositoryProvider.get(), partnerInfoRepositoryProvider.get());
  }

  /**
   * Does the same as calling the constructor, so callers can build the factory without using new.
   */
  public static DefaultMutableUserService_Factory create(
      Provider<UserAccountService> userAccountServiceProvider,
      Provider<UserModule.ModuleConfiguration> moduleConfigurationProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<UserModuleNavigator> navigatorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<LoginStatePersister> persisterProvider,
      Provider<PartnerConfigRepository> partnerConfigRepositoryProvider,
      Provider<PartnerInfoRepository> partnerInfoRepositoryProvider) {
    return new DefaultMutableUserService_Factory(userAccountServiceProvider, moduleConfigurationProvider, okHttpClientProvider, navigatorProvider, analyticsProvider, persisterProvider, partnerConfigRepositoryProvider, partnerInfoRepositoryProvider);
  }

  /**
   * Lets code that already holds the eight dependencies skip the providers. The argument order
   * matches the service constructor exactly.
   */
  public static DefaultMutableUserService newInstance(UserAccountService userAccountService,
      UserModule.ModuleConfiguration moduleConfiguration, OkHttpClient okHttpClient,
      UserModuleNavigator navigator, Analytics analytics, LoginStatePersister persister,
      PartnerConfigRepository partnerConfigRepository,
      PartnerInfoRepository partnerInfoRepository) {
    return new DefaultMutableUserService(userAccountService, moduleConfiguration, okHttpClient, navigator, analytics, persister, partnerConfigRepository, partnerInfoRepository);
  }
}
