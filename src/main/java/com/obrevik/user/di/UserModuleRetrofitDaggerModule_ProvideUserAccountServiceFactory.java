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
   * Both Retrofit fields share one type, so the compiler cannot catch a swap. First and second
   * must keep this order through the constructor, create, get and the module call.
   */
  private final javax.inject.Provider<Retrofit> firstRetrofitProvider;

  private final javax.inject.Provider<Retrofit> secondRetrofitProvider;

  private final javax.inject.Provider<IAMWebService> iamWebServiceProvider;

  private final javax.inject.Provider<UserWebService> userWebServiceProvider;

  private final javax.inject.Provider<PartnerInfoRepository> partnerInfoRepositoryProvider;

  public UserModuleRetrofitDaggerModule_ProvideUserAccountServiceFactory(
      UserModuleRetrofitDaggerModule module, javax.inject.Provider<Retrofit> firstRetrofitProvider,
      javax.inject.Provider<Retrofit> secondRetrofitProvider, javax.inject.Provider<IAMWebService> iamWebServiceProvider,
      javax.inject.Provider<UserWebService> userWebServiceProvider,
      javax.inject.Provider<PartnerInfoRepository> partnerInfoRepositoryProvider) {
    this.module = module;
    this.firstRetrofitProvider = firstRetrofitProvider;
    this.secondRetrofitProvider = secondRetrofitProvider;
    this.iamWebServiceProvider = iamWebServiceProvider;
    this.userWebServiceProvider = userWebServiceProvider;
    this.partnerInfoRepositoryProvider = partnerInfoRepositoryProvider;
  }

  @Override
  public UserAccountService get() {
    // Providers are fetched left to right: first Retrofit, second Retrofit, IAM service, user
    // service, then the partner info repository.
    return provideUserAccountService(module, firstRetrofitProvider.get(), secondRetrofitProvider.get(), iamWebServiceProvider.get(), userWebServiceProvider.get(), partnerInfoRepositoryProvider.get());
  }

  public static UserModuleRetrofitDaggerModule_ProvideUserAccountServiceFactory create(
      UserModuleRetrofitDaggerModule module, javax.inject.Provider<Retrofit> firstRetrofitProvider,
      javax.inject.Provider<Retrofit> secondRetrofitProvider, javax.inject.Provider<IAMWebService> iamWebServiceProvider,
      javax.inject.Provider<UserWebService> userWebServiceProvider,
      javax.inject.Provider<PartnerInfoRepository> partnerInfoRepositoryProvider) {
    return new UserModuleRetrofitDaggerModule_ProvideUserAccountServiceFactory(module, firstRetrofitProvider, secondRetrofitProvider, iamWebServiceProvider, userWebServiceProvider, partnerInfoRepositoryProvider);
  }

  public static UserAccountService provideUserAccountService(
      UserModuleRetrofitDaggerModule instance, Retrofit firstRetrofit, Retrofit secondRetrofit,
      IAMWebService iamWebService, UserWebService userWebService,
      PartnerInfoRepository partnerInfoRepository) {
    // Arguments go to the module in the order received. Swapping the two Retrofit parameters
    // changes which one the module treats as first.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideUserAccountService(firstRetrofit, secondRetrofit, iamWebService, userWebService, partnerInfoRepository));
  }
}
