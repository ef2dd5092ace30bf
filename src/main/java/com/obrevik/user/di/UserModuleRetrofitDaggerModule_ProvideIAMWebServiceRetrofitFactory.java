package com.obrevik.user.di;

import ki.t_2;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Builds the Retrofit for IAMWebService from an OkHttpClient and a t_2 instance.
 */
public final class UserModuleRetrofitDaggerModule_ProvideIAMWebServiceRetrofitFactory implements zj.a_2<Retrofit> {
  private final UserModuleRetrofitDaggerModule module;

  private final zj.a_2<OkHttpClient> okHttpClientProvider;

  private final zj.a_2<t_2> moshiProvider;

  public UserModuleRetrofitDaggerModule_ProvideIAMWebServiceRetrofitFactory(
      UserModuleRetrofitDaggerModule module, zj.a_2<OkHttpClient> okHttpClientProvider,
      zj.a_2<t_2> moshiProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    // The client is fetched before the t_2 instance. Both are fetched anew on each get(), with no
    // caching in this factory.
    return provideIAMWebServiceRetrofit(module, okHttpClientProvider.get(), moshiProvider.get());
  }

  public static UserModuleRetrofitDaggerModule_ProvideIAMWebServiceRetrofitFactory create(
      UserModuleRetrofitDaggerModule module, zj.a_2<OkHttpClient> okHttpClientProvider,
      zj.a_2<t_2> moshiProvider) {
    return new UserModuleRetrofitDaggerModule_ProvideIAMWebServiceRetrofitFactory(module, okHttpClientProvider, moshiProvider);
  }

  /**
   * This is named provideIAMWebServiceRetrofit here but calls the module's provideIAMRetrofit, so
   * search for both names when renaming.
   */
  public static Retrofit provideIAMWebServiceRetrofit(UserModuleRetrofitDaggerModule instance,
      OkHttpClient okHttpClient, t_2 moshi) {
    return ui.b_2.c(instance.provideIAMRetrofit(okHttpClient, moshi));
  }
}
