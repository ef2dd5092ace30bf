/*
 * Assembles the object graph for the places screens. The Builder collects four module objects,
 * build() rejects any left unset, and the component's constructor turns them into providers. The
 * configuration, media service, navigators and user service are cached per component. The OkHttp
 * client, Moshi, Retrofit, web service and PlacesService are requested from the module anew each
 * time. getPlaceDetailsComponent and getPlaceListComponent hand out child components that reach
 * back into the parent's providers to inject PlaceDetailsFragment and PlaceListFragment.
 */
package com.obrevik.places.di;

import com.obrevik.common.media.MediaService;
import com.obrevik.common.navigation.PlacesModuleNavigator;
import com.obrevik.common.navigation.TabbedFrameModuleNavigator;
import com.obrevik.common.navigation.UserModuleNavigator;
import com.obrevik.common.places.PlacesModule;
import com.obrevik.common.user.UserService;
import com.obrevik.places.details.di.PlaceDetailsDaggerComponent;
import com.obrevik.places.details.di.PlaceDetailsDaggerModule_ProvidePlaceDetailsInteractorFactory;
import com.obrevik.places.details.domain.DefaultPlaceDetailsInteractor;
import com.obrevik.places.details.domain.PlaceDetailsInteractor;
import com.obrevik.places.details.presentation.PlaceDetailsPresenter;
import com.obrevik.places.details.ui.PlaceDetailsFragment;
import com.obrevik.places.details.ui.PlaceDetailsFragment_MembersInjector;
import com.obrevik.places.list.di.PlaceListDaggerComponent;
import com.obrevik.places.list.di.PlaceListDaggerModule_ProvidePlaceListInteractorFactory;
import com.obrevik.places.list.domain.DefaultPlaceListInteractor;
import com.obrevik.places.list.domain.DefaultPlaceListInteractor_Factory;
import com.obrevik.places.list.domain.PlaceListInteractor;
import com.obrevik.places.list.presentation.PlaceListPresenter;
import com.obrevik.places.list.presentation.PlaceListPresenter_Factory;
import com.obrevik.places.list.ui.PlaceListFragment;
import com.obrevik.places.list.ui.PlaceListFragment_MembersInjector;
import com.obrevik.places.network.PlacesService;
import com.obrevik.places.network.PlacesWebService;
import com.squareup.moshi.Moshi;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Entry point for the places module graph. The class is never instantiated; components come only
 * from the Builder returned by builder().
 */
public final class DaggerPlacesModuleDaggerComponent {
  private DaggerPlacesModuleDaggerComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields stay null until their setter runs. All four are required, and build() stops with
   * checkBuilderRequirement's IllegalStateException, naming the module class, if one is still
   * null. Calling a setter twice keeps the last value.
   */
  public static final class Builder {
    private ConfigurationDaggerModule configurationDaggerModule;

    private MediaServiceDaggerModule mediaServiceDaggerModule;

    private PlacesModuleDaggerModule placesModuleDaggerModule;

    private PlacesModuleRetrofitDaggerModule placesModuleRetrofitDaggerModule;

    private Builder() {
    }

    /**
     * Every module field is passed to checkBuilderRequirement with its class before the component is created. The
     * setters pass their arguments through checkNotNull.
     */
    public PlacesModuleDaggerComponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(placesModuleDaggerModule, PlacesModuleDaggerModule.class);
      dagger.internal.Preconditions.checkBuilderRequirement(placesModuleRetrofitDaggerModule, PlacesModuleRetrofitDaggerModule.class);
      dagger.internal.Preconditions.checkBuilderRequirement(configurationDaggerModule, ConfigurationDaggerModule.class);
      dagger.internal.Preconditions.checkBuilderRequirement(mediaServiceDaggerModule, MediaServiceDaggerModule.class);
      // Arguments follow the Impl constructor's order (places module, Retrofit module,
      // configuration module, media module), which differs from the order the fields are declared
      // in above.
      return new PlacesModuleDaggerComponentImpl(placesModuleDaggerModule, placesModuleRetrofitDaggerModule, configurationDaggerModule, mediaServiceDaggerModule);
    }

    public Builder configurationDaggerModule(ConfigurationDaggerModule configurationDaggerModule) {
      // A null argument fails here at the setter with NullPointerException, so build() sees null
      // only for modules that were never set.
      this.configurationDaggerModule = dagger.internal.Preconditions.checkNotNull(configurationDaggerModule);
      return this;
    }

    public Builder mediaServiceDaggerModule(MediaServiceDaggerModule mediaServiceDaggerModule) {
      this.mediaServiceDaggerModule = dagger.internal.Preconditions.checkNotNull(mediaServiceDaggerModule);
      return this;
    }

    public Builder placesModuleDaggerModule(PlacesModuleDaggerModule placesModuleDaggerModule) {
      this.placesModuleDaggerModule = dagger.internal.Preconditions.checkNotNull(placesModuleDaggerModule);
      return this;
    }

    public Builder placesModuleRetrofitDaggerModule(
        PlacesModuleRetrofitDaggerModule placesModuleRetrofitDaggerModule) {
      this.placesModuleRetrofitDaggerModule = dagger.internal.Preconditions.checkNotNull(placesModuleRetrofitDaggerModule);
      return this;
    }
  }

  /**
   * Holds the parent graph's providers for as long as the component lives. One instance is created
   * per build() call, so two builds have separate caches and therefore separate configuration,
   * navigator and service instances.
   */
  private static final class PlacesModuleDaggerComponentImpl implements PlacesModuleDaggerComponent {
    /**
     * The only module kept as a field, because provideRetrofit, providePlacesWebService and
     * providePlacesService call the module's static helpers directly instead of going through
     * providers.
     */
    private final PlacesModuleRetrofitDaggerModule placesModuleRetrofitDaggerModule;

    /**
     * Self-reference that the inner component classes pass to the static accessors below.
     */
    private final PlacesModuleDaggerComponentImpl placesModuleDaggerComponentImpl = this;

    private javax.inject.Provider<PlacesModule.ModuleConfiguration> moduleConfigurationProvider;

    private javax.inject.Provider<MediaService> mediaServiceProvider;

    private javax.inject.Provider<PlacesModuleNavigator> placesNavigatorProvider;

    private javax.inject.Provider<TabbedFrameModuleNavigator> tabbedFrameNavigatorProvider;

    /**
     * This provider and the three after it are read only inside initialize, where each is chained
     * into the next until providePlacesServiceProvider is built.
     */
    private javax.inject.Provider<OkHttpClient> okHttpClientProvider;

    private javax.inject.Provider<Moshi> moshiProvider;

    private javax.inject.Provider<Retrofit> providePlacesRetrofitProvider;

    private javax.inject.Provider<PlacesWebService> providePlacesWebServiceProvider;

    /**
     * Uncached, so each get() produces a new PlacesService. The list child takes this provider,
     * while the details child builds its service through providePlacesService instead.
     */
    private javax.inject.Provider<PlacesService> providePlacesServiceProvider;

    private javax.inject.Provider<UserService> userServiceProvider;

    private javax.inject.Provider<UserModuleNavigator> userNavigatorProvider;

    /**
     * The accessors return raw Provider types, so callers cast each get() result to the type they
     * expect, as the details child does.
     */
    static javax.inject.Provider getModuleConfigurationProvider(
        PlacesModuleDaggerComponentImpl placesModuleDaggerComponentImpl) {
      return placesModuleDaggerComponentImpl.moduleConfigurationProvider;
    }

    static javax.inject.Provider getMediaServiceProvider(
        PlacesModuleDaggerComponentImpl placesModuleDaggerComponentImpl) {
      return placesModuleDaggerComponentImpl.mediaServiceProvider;
    }

    static javax.inject.Provider getPlacesNavigatorProvider(
        PlacesModuleDaggerComponentImpl placesModuleDaggerComponentImpl) {
      return placesModuleDaggerComponentImpl.placesNavigatorProvider;
    }

    static javax.inject.Provider getPlacesServiceProvider(
        PlacesModuleDaggerComponentImpl placesModuleDaggerComponentImpl) {
      return placesModuleDaggerComponentImpl.providePlacesServiceProvider;
    }

    static javax.inject.Provider getTabbedFrameNavigatorProvider(
        PlacesModuleDaggerComponentImpl placesModuleDaggerComponentImpl) {
      return placesModuleDaggerComponentImpl.tabbedFrameNavigatorProvider;
    }

    static javax.inject.Provider getUserModuleNavigatorProvider(
        PlacesModuleDaggerComponentImpl placesModuleDaggerComponentImpl) {
      return placesModuleDaggerComponentImpl.userNavigatorProvider;
    }

    static javax.inject.Provider getUserServiceProvider(
        PlacesModuleDaggerComponentImpl placesModuleDaggerComponentImpl) {
      return placesModuleDaggerComponentImpl.userServiceProvider;
    }

    /**
     * Unlike the accessors above, this returns no provider: it builds a new PlacesService on every
     * call.
     */
    static PlacesService getPlacesServiceFromImpl(
        PlacesModuleDaggerComponentImpl placesModuleDaggerComponentImpl) {
      return placesModuleDaggerComponentImpl.providePlacesService();
    }

    private PlacesWebService providePlacesWebService() {
      return PlacesModuleRetrofitDaggerModule_ProvidePlacesWebServiceFactory.providePlacesWebService(placesModuleRetrofitDaggerModule, provideRetrofit());
    }

    /**
     * Calls the module's OkHttp client, Moshi and Retrofit methods anew on each call and passes in
     * the cached configuration; nothing is stored, so every caller gets the result of fresh module
     * calls.
     */
    private Retrofit provideRetrofit() {
      return PlacesModuleRetrofitDaggerModule_ProvidePlacesRetrofitFactory.providePlacesRetrofit(placesModuleRetrofitDaggerModule, PlacesModuleRetrofitDaggerModule_ProvideOkHttpClientFactory.provideOkHttpClient(placesModuleRetrofitDaggerModule), PlacesModuleRetrofitDaggerModule_ProvideMoshiFactory.provideMoshi(placesModuleRetrofitDaggerModule), moduleConfigurationProvider.get());
    }

    private PlacesService providePlacesService() {
      // provideRetrofit runs twice per call, once for the retrofit argument and once inside
      // providePlacesWebService, so the service and its web service come from two separate module
      // calls.
      return PlacesModuleRetrofitDaggerModule_ProvidePlacesServiceFactory.providePlacesService(placesModuleRetrofitDaggerModule, provideRetrofit(), providePlacesWebService());
    }

    private void initialize(final PlacesModuleDaggerModule placesModuleDaggerModule,
        final PlacesModuleRetrofitDaggerModule placesModuleRetrofitDaggerModule,
        final ConfigurationDaggerModule configurationDaggerModule,
        final MediaServiceDaggerModule mediaServiceDaggerModule) {
      // The configuration, media service, navigator and user providers are wrapped with DoubleCheck.provider.
      // The OkHttp, Moshi, Retrofit, web service and service providers are not.
      this.moduleConfigurationProvider = dagger.internal.DoubleCheck.provider(ConfigurationDaggerModule_ProvideConfigurationFactory.create(configurationDaggerModule));
      this.mediaServiceProvider = dagger.internal.DoubleCheck.provider(MediaServiceDaggerModule_ProvideMediaServiceFactory.create(mediaServiceDaggerModule));
      this.placesNavigatorProvider = dagger.internal.DoubleCheck.provider(PlacesModuleDaggerModule_ProvidePlacesModuleNavigatorFactory.create(placesModuleDaggerModule));
      this.tabbedFrameNavigatorProvider = dagger.internal.DoubleCheck.provider(PlacesModuleDaggerModule_ProvideTabbedFrameModuleNavigatorFactory.create(placesModuleDaggerModule));
      this.okHttpClientProvider = PlacesModuleRetrofitDaggerModule_ProvideOkHttpClientFactory.create(placesModuleRetrofitDaggerModule);
      this.moshiProvider = PlacesModuleRetrofitDaggerModule_ProvideMoshiFactory.create(placesModuleRetrofitDaggerModule);
      // create() captures the current value of moduleConfigurationProvider, so the configuration
      // line above must run first; if it were moved below, a null provider would be captured. The
      // same holds for the next two lines, which capture the Retrofit and web service providers.
      this.providePlacesRetrofitProvider = PlacesModuleRetrofitDaggerModule_ProvidePlacesRetrofitFactory.create(placesModuleRetrofitDaggerModule, okHttpClientProvider, moshiProvider, moduleConfigurationProvider);
      this.providePlacesWebServiceProvider = PlacesModuleRetrofitDaggerModule_ProvidePlacesWebServiceFactory.create(placesModuleRetrofitDaggerModule, providePlacesRetrofitProvider);
      this.providePlacesServiceProvider = PlacesModuleRetrofitDaggerModule_ProvidePlacesServiceFactory.create(placesModuleRetrofitDaggerModule, providePlacesRetrofitProvider, providePlacesWebServiceProvider);
      this.userServiceProvider = dagger.internal.DoubleCheck.provider(PlacesModuleDaggerModule_ProvideUserServiceFactory.create(placesModuleDaggerModule));
      this.userNavigatorProvider = dagger.internal.DoubleCheck.provider(PlacesModuleDaggerModule_ProvideUserModuleNavigatorFactory.create(placesModuleDaggerModule));
    }

    @Override
    public PlaceDetailsDaggerComponent getPlaceDetailsComponent() {
      // Returns a new child on every call; the details child keeps no providers of its own, so
      // nothing is cached at that level.
      return new PlaceDetailsDaggerComponentImpl();
    }

    @Override
    public PlaceListDaggerComponent getPlaceListComponent() {
      // Returns a new child on every call, each with its own cached presenter. Two
      // PlaceListFragments injected through one returned child share a presenter, while fragments
      // injected through two separate calls get two presenters.
      return new PlaceListDaggerComponentImpl();
    }

    /**
     * Only the Retrofit module is stored. The other three modules are reachable afterwards only
     * through the providers that initialize builds from them.
     */
    private PlacesModuleDaggerComponentImpl(PlacesModuleDaggerModule placesModuleDaggerModule,
        PlacesModuleRetrofitDaggerModule placesModuleRetrofitDaggerModuleParam,
        ConfigurationDaggerModule configurationDaggerModule,
        MediaServiceDaggerModule mediaServiceDaggerModule) {
      this.placesModuleRetrofitDaggerModule = placesModuleRetrofitDaggerModuleParam;

      initialize(placesModuleDaggerModule, placesModuleRetrofitDaggerModuleParam, configurationDaggerModule, mediaServiceDaggerModule);
    }

    private final class PlaceDetailsDaggerComponentImpl implements PlaceDetailsDaggerComponent {
      private final PlaceDetailsDaggerComponentImpl placeDetailsDaggerComponentImpl = this;

      private PlaceDetailsDaggerComponentImpl() {

      }

      /**
       * Passes a newly built default interactor through the module's provider method, which
       * returns it as a PlaceDetailsInteractor after the non-null check.
       */
      private PlaceDetailsInteractor provideInteractor() {
        return PlaceDetailsDaggerModule_ProvidePlaceDetailsInteractorFactory.provideInteractor(newDefaultInteractor());
      }

      /**
       * Each call builds a new interactor over a newly built PlacesService.
       */
      private DefaultPlaceDetailsInteractor newDefaultInteractor() {
        return new DefaultPlaceDetailsInteractor(PlacesModuleDaggerComponentImpl.getPlacesServiceFromImpl(placesModuleDaggerComponentImpl));
      }

      private PlaceDetailsPresenter providePresenter() {
        // Builds a new presenter on each call. The interactor is fresh, while the user service,
        // the user and tabbed-frame navigators and the places navigator come from the parent's
        // cached providers, so they are shared with every other injection from the same parent.
        return new PlaceDetailsPresenter(provideInteractor(), (UserService) PlacesModuleDaggerComponentImpl.getUserServiceProvider(placesModuleDaggerComponentImpl).get(), (UserModuleNavigator) PlacesModuleDaggerComponentImpl.getUserModuleNavigatorProvider(placesModuleDaggerComponentImpl).get(), (TabbedFrameModuleNavigator) PlacesModuleDaggerComponentImpl.getTabbedFrameNavigatorProvider(placesModuleDaggerComponentImpl).get(), (PlacesModuleNavigator) PlacesModuleDaggerComponentImpl.getPlacesNavigatorProvider(placesModuleDaggerComponentImpl).get());
      }

      private PlaceDetailsFragment injectPlaceDetailsFragment(PlaceDetailsFragment instance) {
        // Each injection assigns a freshly built presenter; the media service and configuration
        // assigned next are the parent's cached instances.
        PlaceDetailsFragment_MembersInjector.injectPresenter(instance, providePresenter());
        PlaceDetailsFragment_MembersInjector.injectMediaService(instance, (MediaService) PlacesModuleDaggerComponentImpl.getMediaServiceProvider(placesModuleDaggerComponentImpl).get());
        PlaceDetailsFragment_MembersInjector.injectConfiguration(instance, (PlacesModule.ModuleConfiguration) PlacesModuleDaggerComponentImpl.getModuleConfigurationProvider(placesModuleDaggerComponentImpl).get());
        return instance;
      }

      @Override
      public void inject(PlaceDetailsFragment fragment) {
        injectPlaceDetailsFragment(fragment);
      }
    }

    private final class PlaceListDaggerComponentImpl implements PlaceListDaggerComponent {
      private final PlaceListDaggerComponentImpl placeListDaggerComponentImpl = this;

      private javax.inject.Provider<DefaultPlaceListInteractor> defaultPlaceListInteractorProvider;

      private javax.inject.Provider<PlaceListInteractor> providePlaceListInteractorProvider;

      private javax.inject.Provider<PlaceListPresenter> presenterProvider;

      private PlaceListDaggerComponentImpl() {

        // Builds the providers once per child, so the DoubleCheck presenter cache lives as long as
        // this child does.
        initialize();
      }

      @SuppressWarnings("unchecked")
      private void initialize() {
        // Neither this provider nor the PlacesService provider beneath it caches, so every get()
        // on them builds a new interactor over a new service.
        this.defaultPlaceListInteractorProvider = DefaultPlaceListInteractor_Factory.create(PlacesModuleDaggerComponentImpl.getPlacesServiceProvider(placesModuleDaggerComponentImpl));
        this.providePlaceListInteractorProvider = PlaceListDaggerModule_ProvidePlaceListInteractorFactory.create(defaultPlaceListInteractorProvider);
        // DoubleCheck caches the presenter for this child. The parent's configuration and
        // navigator providers are passed in as provider objects rather than as resolved values.
        this.presenterProvider = dagger.internal.DoubleCheck.provider(PlaceListPresenter_Factory.create(PlacesModuleDaggerComponentImpl.getModuleConfigurationProvider(placesModuleDaggerComponentImpl), PlacesModuleDaggerComponentImpl.getPlacesNavigatorProvider(placesModuleDaggerComponentImpl), PlacesModuleDaggerComponentImpl.getTabbedFrameNavigatorProvider(placesModuleDaggerComponentImpl), providePlaceListInteractorProvider));
      }

      private PlaceListFragment injectPlaceListFragment(PlaceListFragment instance) {
        // The configuration and media service come from the parent's cached providers, and the
        // presenter from this child's cached provider, so repeated injections through one child
        // reuse the same presenter.
        PlaceListFragment_MembersInjector.injectConfiguration(instance, (PlacesModule.ModuleConfiguration) PlacesModuleDaggerComponentImpl.getModuleConfigurationProvider(placesModuleDaggerComponentImpl).get());
        PlaceListFragment_MembersInjector.injectMediaService(instance, (MediaService) PlacesModuleDaggerComponentImpl.getMediaServiceProvider(placesModuleDaggerComponentImpl).get());
        PlaceListFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
        return instance;
      }

      @Override
      public void inject(PlaceListFragment fragment) {
        injectPlaceListFragment(fragment);
      }
    }
  }
}
