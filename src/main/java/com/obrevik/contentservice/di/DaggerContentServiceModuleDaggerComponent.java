/*
 * Builds the content-service object graph and injects its ContentService into a
 * ContentServiceModule. The Builder must be given a retrofit module before build; the config and
 * content-service module setters only null-check their argument and keep nothing. The component
 * composes the static factory methods directly: OkHttpClient and Moshi feed Retrofit, Retrofit
 * feeds the web service, and both feed the ContentService that inject stores in the module. No
 * scoping is applied, so each inject builds the whole chain again.
 */
package com.obrevik.contentservice.di;

import com.obrevik.contentservice.ContentServiceModule;
import com.obrevik.contentservice.ContentServiceModule_MembersInjector;
import com.obrevik.contentservice.network.ContentService;
import com.obrevik.contentservice.network.ContentWebService;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

public final class DaggerContentServiceModuleDaggerComponent {
  private DaggerContentServiceModuleDaggerComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ContentServiceModuleRetrofitDaggerModule retrofitModule;

    private Builder() {
    }

    public ContentServiceModuleDaggerComponent build() {
      // build throws IllegalStateException if retrofitModule was never set.
      Preconditions.checkBuilderRequirement(retrofitModule, ContentServiceModuleRetrofitDaggerModule.class);
      return new ContentServiceModuleDaggerComponentImpl(retrofitModule);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder configModule(ContentServiceConfigDaggerModule configModule) {
      // The argument is handed to Preconditions.checkNotNull and then dropped.
      Preconditions.checkNotNull(configModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder contentServiceModule(ContentServiceModuleDaggerModule contentServiceModule) {
      // The argument goes to Preconditions.checkNotNull but is not kept.
      Preconditions.checkNotNull(contentServiceModule);
      return this;
    }

    public Builder retrofitModule(ContentServiceModuleRetrofitDaggerModule retrofitModule) {
      // Null is rejected at once, and a second call replaces the earlier module.
      this.retrofitModule = Preconditions.checkNotNull(retrofitModule);
      return this;
    }
  }

  private static final class ContentServiceModuleDaggerComponentImpl implements ContentServiceModuleDaggerComponent {
    private final ContentServiceModuleDaggerComponentImpl self = this;

    private final ContentServiceModuleRetrofitDaggerModule module;

    private ContentServiceModuleDaggerComponentImpl(
        ContentServiceModuleRetrofitDaggerModule module) {
      this.module = module;
    }

    private Retrofit provideRetrofit() {
      return ContentServiceModuleRetrofitDaggerModule_ProvideRetrofitFactory.provideRetrofit(module,
          ContentServiceModuleRetrofitDaggerModule_ProvideOkHttpClientFactory.provideOkHttpClient(module),
          ContentServiceModuleRetrofitDaggerModule_ProvideMoshiFactory.provideMoshi(module));
    }

    private ContentWebService provideContentWebService() {
      return ContentServiceModuleRetrofitDaggerModule_ProvideContentWebServiceFactory.provideContentWebService(module, provideRetrofit());
    }

    private ContentService provideContentService() {
      // Retrofit is built twice per call, once here and once inside provideContentWebService, so
      // whether both get the same object depends on the module's methods.
      return ContentServiceModuleRetrofitDaggerModule_ProvideContentServiceFactory.provideContentService(module, provideRetrofit(), provideContentWebService());
    }

    @Override
    public void inject(ContentServiceModule contentServiceModule) {
      injectContentServiceModule(contentServiceModule);
    }

    private ContentServiceModule injectContentServiceModule(ContentServiceModule instance) {
      // Each inject builds a fresh ContentService chain and overwrites the module's field.
      ContentServiceModule_MembersInjector.injectContentService(instance, provideContentService());
      return instance;
    }
  }
}
