/*
 * Wires the push feature's objects and injects a PushModule with its TokenService. A caller takes
 * a Builder, supplies three modules, and build checks all three before constructing the component.
 * initialize chains providers: OkHttpClient and Moshi feed Retrofit, Retrofit feeds the web
 * service, and both feed PushService. The context, PushService and UserService then feed
 * TokenService. The context, UserService and TokenService are cached once per component, while the
 * network providers build anew on each request.
 */
package com.obrevik.push.di;

import android.content.Context;

import com.obrevik.common.user.UserService;
import com.obrevik.push.PushModule;
import com.obrevik.push.PushModule_MembersInjector;
import com.obrevik.push.network.PushService;
import com.obrevik.push.network.PushWebService;
import com.obrevik.push.registration.di.RegistrationDaggerModule;
import com.obrevik.push.registration.di.RegistrationDaggerModule_ProvideApplicationContextFactory;
import com.obrevik.push.registration.domain.TokenService;
import com.obrevik.push.registration.domain.TokenService_Factory;

import com.squareup.moshi.Moshi;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerPushModuleDaggerComponent {
  private DaggerPushModuleDaggerComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds the modules until build. Each setter rejects null at once and returns the same builder
   * for chaining.
   */
  public static final class Builder {
    private PushModuleDaggerModule pushModuleDaggerModule;

    private PushModuleRetrofitDaggerModule pushModuleRetrofitDaggerModule;

    private RegistrationDaggerModule registrationDaggerModule;

    private Builder() {
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder setPushConfigDaggerModule(PushConfigDaggerModule pushConfigDaggerModule) {
      // The argument is still checked, so null throws a NullPointerException, but the module is
      // then dropped and never reaches the component.
      Preconditions.checkNotNull(pushConfigDaggerModule);
      return this;
    }

    public Builder setPushModuleDaggerModule(PushModuleDaggerModule pushModuleDaggerModule) {
      this.pushModuleDaggerModule = Preconditions.checkNotNull(pushModuleDaggerModule);
      return this;
    }

    public Builder setPushModuleRetrofitDaggerModule(
        PushModuleRetrofitDaggerModule pushModuleRetrofitDaggerModule) {
      this.pushModuleRetrofitDaggerModule = Preconditions.checkNotNull(pushModuleRetrofitDaggerModule);
      return this;
    }

    public Builder setRegistrationDaggerModule(RegistrationDaggerModule registrationDaggerModule) {
      this.registrationDaggerModule = Preconditions.checkNotNull(registrationDaggerModule);
      return this;
    }

    /**
     * If any of the three required setters was never called, checkBuilderRequirement throws an
     * IllegalStateException naming the missing module class, so no half-built component is
     * returned.
     */
    public PushModuleDaggerComponent build() {
      Preconditions.checkBuilderRequirement(pushModuleDaggerModule, PushModuleDaggerModule.class);
      Preconditions.checkBuilderRequirement(pushModuleRetrofitDaggerModule, PushModuleRetrofitDaggerModule.class);
      Preconditions.checkBuilderRequirement(registrationDaggerModule, RegistrationDaggerModule.class);
      return new PushModuleDaggerComponentImpl(pushModuleDaggerModule, pushModuleRetrofitDaggerModule, registrationDaggerModule);
    }
  }

  private static final class PushModuleDaggerComponentImpl implements PushModuleDaggerComponent {
    private final PushModuleDaggerComponentImpl pushModuleDaggerComponentImpl = this;

    private Provider<Context> applicationContextProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<Moshi> provideMoshiProvider;

    private Provider<Retrofit> providePushRetrofitProvider;

    private Provider<PushWebService> providePushWebServiceProvider;

    private Provider<PushService> providePushServiceProvider;

    private Provider<UserService> provideUserServiceProvider;

    private Provider<TokenService> tokenServiceProvider;

    private PushModuleDaggerComponentImpl(PushModuleDaggerModule pushModuleDaggerModuleParam,
        PushModuleRetrofitDaggerModule pushModuleRetrofitDaggerModuleParam,
        RegistrationDaggerModule registrationDaggerModuleParam) {

      initialize(pushModuleDaggerModuleParam, pushModuleRetrofitDaggerModuleParam, registrationDaggerModuleParam);

    }

    /**
     * Order matters here because each create call captures the current value of a provider field.
     * Moving the Retrofit line above the client and Moshi lines would hand it null providers.
     */
    private void initialize(final PushModuleDaggerModule pushModuleDaggerModuleParam,
        final PushModuleRetrofitDaggerModule pushModuleRetrofitDaggerModuleParam,
        final RegistrationDaggerModule registrationDaggerModuleParam) {
      // DoubleCheck keeps the first Context produced and returns that same one on every later get
      // for this component.
      this.applicationContextProvider = DoubleCheck.provider(RegistrationDaggerModule_ProvideApplicationContextFactory.create(registrationDaggerModuleParam));
      // The client, Moshi, Retrofit, web service and PushService providers are not wrapped, so
      // every get calls the module method again.
      this.provideOkHttpClientProvider = PushModuleRetrofitDaggerModule_ProvideOkHttpClientFactory.create(pushModuleRetrofitDaggerModuleParam);
      this.provideMoshiProvider = PushModuleRetrofitDaggerModule_ProvideMoshiFactory.create(pushModuleRetrofitDaggerModuleParam);
      this.providePushRetrofitProvider = PushModuleRetrofitDaggerModule_ProvidePushRetrofitFactory.create(pushModuleRetrofitDaggerModuleParam, provideOkHttpClientProvider, provideMoshiProvider);
      this.providePushWebServiceProvider = PushModuleRetrofitDaggerModule_ProvidePushWebServiceFactory.create(pushModuleRetrofitDaggerModuleParam, providePushRetrofitProvider);
      // Resolving one PushService runs the Retrofit provider twice, once directly and once through
      // the web service provider. As a result, the module's provideRetrofit, getOkHttpClient and
      // provideMoshi each run twice.
      this.providePushServiceProvider = PushModuleRetrofitDaggerModule_ProvidePushServiceFactory.create(pushModuleRetrofitDaggerModuleParam, providePushRetrofitProvider, providePushWebServiceProvider);
      // This is cached like the context, so getUserService runs only on the first request within
      // this component.
      this.provideUserServiceProvider = DoubleCheck.provider(PushModuleDaggerModule_ProvideUserServiceFactory.create(pushModuleDaggerModuleParam));
      // The first get builds the TokenService from the context, PushService and UserService
      // providers, and every later get returns that same object.
      this.tokenServiceProvider = DoubleCheck.provider(TokenService_Factory.create(applicationContextProvider, providePushServiceProvider, provideUserServiceProvider));
    }

    @Override
    public void inject(PushModule pushModule) {
      injectPushModule(pushModule);
    }

    private PushModule injectPushModule(PushModule instance) {
      // Every PushModule passed to inject receives this component's single TokenService, so all
      // PushModules injected by one component share it.
      PushModule_MembersInjector.injectTokenService(instance, tokenServiceProvider.get());
      return instance;
    }
  }
}
