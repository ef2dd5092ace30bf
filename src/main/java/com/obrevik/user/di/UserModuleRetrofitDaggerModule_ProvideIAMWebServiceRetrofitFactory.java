package com.obrevik.user.di;

import com.squareup.moshi.Moshi;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Builds the Retrofit for IAMWebService from an OkHttpClient and a Moshi instance.
 */
public final class UserModuleRetrofitDaggerModule_ProvideIAMWebServiceRetrofitFactory implements javax.inject.Provider<Retrofit> {
  private final UserModuleRetrofitDaggerModule module;

  private final javax.inject.Provider<OkHttpClient> okHttpClientProvider;

  private final javax.inject.Provider<Moshi> moshiProvider;

  public UserModuleRetrofitDaggerModule_ProvideIAMWebServiceRetrofitFactory(
      UserModuleRetrofitDaggerModule module, javax.inject.Provider<OkHttpClient> okHttpClientProvider,
      javax.inject.Provider<Moshi> moshiProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    // The client is fetched before the Moshi instance. Both are fetched anew on each get(), with no
    // caching in this factory.
    return provideIAMWebServiceRetrofit(module, okHttpClientProvider.get(), moshiProvider.get());
  }

  public static UserModuleRetrofitDaggerModule_ProvideIAMWebServiceRetrofitFactory create(
      UserModuleRetrofitDaggerModule module, javax.inject.Provider<OkHttpClient> okHttpClientProvider,
      javax.inject.Provider<Moshi> moshiProvider) {
    return new UserModuleRetrofitDaggerModule_ProvideIAMWebServiceRetrofitFactory(module, okHttpClientProvider, moshiProvider);
  }

  /**
   * This is named provideIAMWebServiceRetrofit here but calls the module's provideIAMRetrofit, so
   * search for both names when renaming.
   */
  public static Retrofit provideIAMWebServiceRetrofit(UserModuleRetrofitDaggerModule instance,
      OkHttpClient okHttpClient, Moshi moshi) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideIAMRetrofit(okHttpClient, moshi));
  }
}
