package com.obrevik.user.di;

import com.obrevik.user.domain.PartnerInfoRepository;
import com.obrevik.user.network.IAMWebService;
import com.obrevik.user.network.UserAccountService;
import com.obrevik.user.network.UserWebService;

import retrofit2.Retrofit;

/**
 * Builds UserAccountService from two Retrofit instances, the IAM and user web services, and the
 * partner info repository.
 */
public final class UserModuleRetrofitDaggerModule_ProvideUserAccountServiceFactory implements javax.inject.Provider<UserAccountService> {
  private final UserModuleRetrofitDaggerModule module;

  /**
   * Both Retrofit fields share one type, so the compiler cannot catch a swap. IAM and user
   * must keep this order through the constructor, create, get and the module call.
   */
  private final javax.inject.Provider<Retrofit> iamRetrofitProvider;

  private final javax.inject.Provider<Retrofit> userRetrofitProvider;

  private final javax.inject.Provider<IAMWebService> iamWebServiceProvider;

  private final javax.inject.Provider<UserWebService> userWebServiceProvider;

  private final javax.inject.Provider<PartnerInfoRepository> partnerInfoRepositoryProvider;

  public UserModuleRetrofitDaggerModule_ProvideUserAccountServiceFactory(
      UserModuleRetrofitDaggerModule module, javax.inject.Provider<Retrofit> iamRetrofitProvider,
      javax.inject.Provider<Retrofit> userRetrofitProvider, javax.inject.Provider<IAMWebService> iamWebServiceProvider,
      javax.inject.Provider<UserWebService> userWebServiceProvider,
      javax.inject.Provider<PartnerInfoRepository> partnerInfoRepositoryProvider) {
    this.module = module;
    this.iamRetrofitProvider = iamRetrofitProvider;
    this.userRetrofitProvider = userRetrofitProvider;
    this.iamWebServiceProvider = iamWebServiceProvider;
    this.userWebServiceProvider = userWebServiceProvider;
    this.partnerInfoRepositoryProvider = partnerInfoRepositoryProvider;
  }

  @Override
  public UserAccountService get() {
    // Providers are fetched left to right: IAM Retrofit, user Retrofit, IAM service, user
    // service, then the partner info repository.
    return provideUserAccountService(module, iamRetrofitProvider.get(), userRetrofitProvider.get(), iamWebServiceProvider.get(), userWebServiceProvider.get(), partnerInfoRepositoryProvider.get());
  }

  public static UserModuleRetrofitDaggerModule_ProvideUserAccountServiceFactory create(
      UserModuleRetrofitDaggerModule module, javax.inject.Provider<Retrofit> iamRetrofitProvider,
      javax.inject.Provider<Retrofit> userRetrofitProvider, javax.inject.Provider<IAMWebService> iamWebServiceProvider,
      javax.inject.Provider<UserWebService> userWebServiceProvider,
      javax.inject.Provider<PartnerInfoRepository> partnerInfoRepositoryProvider) {
    return new UserModuleRetrofitDaggerModule_ProvideUserAccountServiceFactory(module, iamRetrofitProvider, userRetrofitProvider, iamWebServiceProvider, userWebServiceProvider, partnerInfoRepositoryProvider);
  }

  public static UserAccountService provideUserAccountService(
      UserModuleRetrofitDaggerModule instance, Retrofit iamRetrofit, Retrofit userRetrofit,
      IAMWebService iamWebService, UserWebService userWebService,
      PartnerInfoRepository partnerInfoRepository) {
    // Arguments go to the module in the order received. Swapping the two Retrofit parameters
    // changes which one the module treats as IAM.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideUserAccountService(iamRetrofit, userRetrofit, iamWebService, userWebService, partnerInfoRepository));
  }
}
