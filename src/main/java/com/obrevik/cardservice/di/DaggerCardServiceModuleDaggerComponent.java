/*
 * Wires a CardService into CardServiceModule instances. Builder collects a
 * CardServiceModuleRetrofitDaggerModule, and build() checks that it is set and creates the
 * component. inject() then builds the whole chain: an OkHttpClient and a Moshi feed a Retrofit,
 * the Retrofit feeds a CardWebservice, and both feed the CardService stored on the module. The
 * component keeps no built instances, so every inject() calls the module's factory methods again.
 */
package com.obrevik.cardservice.di;

import com.obrevik.cardservice.CardServiceModule;
import com.obrevik.cardservice.CardServiceModule_MembersInjector;
import com.obrevik.cardservice.network.CardService;
import com.obrevik.cardservice.network.CardWebservice;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "cast",
    "RedundantRawTypeArguments",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerCardServiceModuleDaggerComponent {
  private DaggerCardServiceModuleDaggerComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  private static final class CardServiceModuleDaggerComponentImpl implements CardServiceModuleDaggerComponent {
    private final CardServiceModuleDaggerComponentImpl cardServiceModuleDaggerComponentImpl = this;

    private final CardServiceModuleRetrofitDaggerModule retrofitModule;

    private CardServiceModuleDaggerComponentImpl(
        CardServiceModuleRetrofitDaggerModule retrofitModuleParam) {

      this.retrofitModule = retrofitModuleParam;
    }

    @Override
    public void inject(CardServiceModule cardServiceModule) {
      injectCardServiceModule(cardServiceModule);
    }

    /**
     * retrofit() runs here and again inside cardWebService(). One injection therefore calls
     * createRetrofit, getOkHttpClient and createMoshi twice each, and whether the two Retrofit
     * values are one object depends on the module.
     */
    private CardService contentService() {
      return CardServiceModuleRetrofitDaggerModule_ProvideContentServiceFactory.provideContentService(retrofitModule, retrofit(), cardWebService());
    }

    private CardWebservice cardWebService() {
      return CardServiceModuleRetrofitDaggerModule_ProvideCardWebServiceFactory.provideCardWebService(retrofitModule, retrofit());
    }

    private Retrofit retrofit() {
      return CardServiceModuleRetrofitDaggerModule_ProvideRetrofitFactory.provideRetrofit(retrofitModule, CardServiceModuleRetrofitDaggerModule_ProvideOkHttpClientFactory.provideOkHttpClient(retrofitModule), CardServiceModuleRetrofitDaggerModule_ProvideMoshiFactory.provideMoshi(retrofitModule));
    }

    /**
     * Builds the CardService first, then assigns it through CardServiceModule_MembersInjector, and
     * returns the same instance it was given.
     */
    private CardServiceModule injectCardServiceModule(CardServiceModule instance) {
      CardServiceModule_MembersInjector.injectCardService(instance, contentService());
      return instance;
    }
  }

  public static final class Builder {
    private CardServiceModuleRetrofitDaggerModule retrofitModule;

    private Builder() {
    }

    /**
     * Checks the argument for null, then returns this builder without keeping the module, so
     * build() does not depend on it.
     */
    @Deprecated
    public Builder cardServiceModule(CardServiceModuleDaggerModule cardServiceModule) {
      Preconditions.checkNotNull(cardServiceModule);
      return this;
    }

    /**
     * Same pattern as cardServiceModule: a null argument throws, and any other value is checked
     * and then discarded.
     */
    @Deprecated
    public Builder cardServiceConfigModule(CardServiceConfigDaggerModule cardServiceConfigModule) {
      Preconditions.checkNotNull(cardServiceConfigModule);
      return this;
    }

    /**
     * Required before build(). A null argument throws here at once rather than later at build
     * time.
     */
    public Builder retrofitModule(CardServiceModuleRetrofitDaggerModule retrofitModule) {
      this.retrofitModule = Preconditions.checkNotNull(retrofitModule);
      return this;
    }

    public CardServiceModuleDaggerComponent build() {
      // Preconditions.checkBuilderRequirement runs with the module class before construction. Every component built from this
      // builder shares the one module instance.
      Preconditions.checkBuilderRequirement(retrofitModule, CardServiceModuleRetrofitDaggerModule.class);
      return new CardServiceModuleDaggerComponentImpl(retrofitModule);
    }
  }
}
