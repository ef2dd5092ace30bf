/*
 * Assembles the banner dashboard object graph by hand. Builder collects four modules, and build()
 * hands them to the component, whose constructor fills DoubleCheck-cached providers for the
 * configuration, four navigators and the media service. getDashboardComponent returns a
 * subcomponent that keeps a reference to that component. Each getBannerDashboardItem call then
 * builds a fresh chain of item, view factory, presenter, interactor and banner service, and reads
 * the shared providers for configuration, navigators and media service. Retrofit, its OkHttp
 * client and Moshi are not cached and are rebuilt for every banner service.
 */
package com.obrevik.banner.di;

import com.obrevik.banner.BannerModule;
import com.obrevik.banner.dashboard.di.BannerDashboardItemDaggerComponent;
import com.obrevik.banner.dashboard.di.BannerDashboardItemDaggerModule_ProvideBannerDashboardItemInteractorFactory;
import com.obrevik.banner.dashboard.domain.BannerDashboardItemInteractor;
import com.obrevik.banner.dashboard.domain.DefaultBannerDashboardItemInteractor;
import com.obrevik.banner.dashboard.presentation.BannerDashboardItemPresenter;
import com.obrevik.banner.dashboard.ui.BannerDashboardItem;
import com.obrevik.banner.dashboard.ui.BannerDashboardItemViewFactory;
import com.obrevik.banner.network.BannerService;
import com.obrevik.banner.network.BannerWebService;
import com.obrevik.common.media.MediaService;
import com.obrevik.common.navigation.ArticleModuleNavigator;
import com.obrevik.common.navigation.CouponModuleNavigator;
import com.obrevik.common.navigation.PlacesModuleNavigator;
import com.obrevik.common.navigation.TabbedFrameModuleNavigator;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerBannerModuleDaggerComponent {
  private DaggerBannerModuleDaggerComponent() {}

  /**
   * Every call returns a separate builder, so module choices never leak between components.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Each module field stays null until its setter runs; build() refuses to proceed while any is
     * still null.
     */
    private BannerModuleDaggerModule bannerModule;

    private BannerConfigDaggerModule bannerConfig;

    private BannerModuleRetrofitDaggerModule retrofitModule;

    private MediaServiceDaggerModule mediaServiceModule;

    public Builder bannerConfigDaggerModule(BannerConfigDaggerModule bannerConfig) {
      // A null argument fails here at set time rather than later in build(); calling a setter
      // again replaces the earlier module.
      this.bannerConfig = Preconditions.checkNotNull(bannerConfig);
      return this;
    }

    public Builder bannerModuleDaggerModule(BannerModuleDaggerModule bannerModule) {
      this.bannerModule = Preconditions.checkNotNull(bannerModule);
      return this;
    }

    public Builder bannerModuleRetrofitDaggerModule(BannerModuleRetrofitDaggerModule retrofitModule) {
      this.retrofitModule = Preconditions.checkNotNull(retrofitModule);
      return this;
    }

    /**
     * Each module is passed with its class to checkBuilderRequirement before construction, so all four setters
     * are expected before build().
     */
    public BannerModuleDaggerComponent build() {
      Preconditions.checkBuilderRequirement(bannerModule, BannerModuleDaggerModule.class);
      Preconditions.checkBuilderRequirement(bannerConfig, BannerConfigDaggerModule.class);
      Preconditions.checkBuilderRequirement(retrofitModule, BannerModuleRetrofitDaggerModule.class);
      Preconditions.checkBuilderRequirement(mediaServiceModule, MediaServiceDaggerModule.class);
      // Each build() makes a new component with its own cached providers, so two builds yield
      // separate configuration, navigator and media service instances.
      return
          new BannerModuleDaggerComponentImpl(
              bannerModule, bannerConfig, retrofitModule, mediaServiceModule);
    }

    public Builder mediaServiceDaggerModule(MediaServiceDaggerModule mediaServiceModule) {
      this.mediaServiceModule = Preconditions.checkNotNull(mediaServiceModule);
      return this;
    }

    private Builder() {}
  }

  private static final class BannerModuleDaggerComponentImpl
      implements BannerModuleDaggerComponent {
    /**
     * Set once in initialize and later read by dashboard subcomponents; DoubleCheck runs the
     * module method on the first get and returns that same object on every later get.
     */
    private Provider<BannerModule.ModuleConfiguration> moduleConfiguration;

    private Provider<TabbedFrameModuleNavigator> tabbedFrameNavigator;

    private Provider<ArticleModuleNavigator> articleNavigatorProvider;

    private Provider<CouponModuleNavigator> couponNavigatorProvider;

    private Provider<PlacesModuleNavigator> placesNavigatorProvider;

    private Provider<MediaService> mediaService;

    /**
     * Kept as a field, unlike the other modules, because Retrofit objects are created through this
     * module on each request instead of through a cached provider.
     */
    private final BannerModuleRetrofitDaggerModule retrofitModule;

    /**
     * Same object as this; it is the reference handed to each dashboard subcomponent.
     */
    private final BannerModuleDaggerComponentImpl self = this;

    private BannerModuleDaggerComponentImpl(BannerModuleDaggerModule bannerModuleDaggerModuleParam,
        BannerConfigDaggerModule bannerConfigDaggerModuleParam,
        BannerModuleRetrofitDaggerModule retrofitModuleParam,
        MediaServiceDaggerModule mediaServiceParam) {
      this.retrofitModule = retrofitModuleParam;
      // Providers are filled inside the constructor, so any component returned by build() already
      // has every provider field set before a subcomponent can read it.
      initialize(bannerModuleDaggerModuleParam, bannerConfigDaggerModuleParam,
          retrofitModuleParam, mediaServiceParam);
    }

    /**
     * Creates two Retrofit instances per call: one passed directly and one inside
     * createBannerWebService, each with its own OkHttp client and Moshi.
     */
    private BannerService createBannerService() {
      return BannerModuleRetrofitDaggerModule_ProvideBannerServiceFactory.provideBannerService(retrofitModule, createRetrofit(), createBannerWebService());
    }

    private BannerWebService createBannerWebService() {
      return BannerModuleRetrofitDaggerModule_ProvideBannerWebServiceFactory.provideBannerWebService(retrofitModule, createRetrofit());
    }

    /**
     * Sets every provider field from its factory wrapped by ui.Provider.a. Subcomponents can only read
     * these fields after this has run, because getDashboardComponent needs a constructed instance.
     */
    private void initialize(final BannerModuleDaggerModule bannerModuleDaggerModuleParam,
        final BannerConfigDaggerModule bannerConfigDaggerModuleParam,
        final BannerModuleRetrofitDaggerModule retrofitModuleParam,
        final MediaServiceDaggerModule mediaServiceParam) {
      // The retrofit module parameter gets no provider here; only configuration, navigators and
      // media service are cached per component.
      this.moduleConfiguration = DoubleCheck.provider(BannerConfigDaggerModule_ProvideConfigFactory.create(bannerConfigDaggerModuleParam));
      this.tabbedFrameNavigator = DoubleCheck.provider(BannerModuleDaggerModule_ProvideTabbedFrameModuleNavigatorFactory.create(bannerModuleDaggerModuleParam));
      this.articleNavigatorProvider = DoubleCheck.provider(BannerModuleDaggerModule_ProvideArticleModuleNavigatorFactory.create(bannerModuleDaggerModuleParam));
      this.couponNavigatorProvider = DoubleCheck.provider(BannerModuleDaggerModule_ProvideCouponModuleNavigatorFactory.create(bannerModuleDaggerModuleParam));
      this.placesNavigatorProvider = DoubleCheck.provider(BannerModuleDaggerModule_ProvidePlacesModuleNavigatorFactory.create(bannerModuleDaggerModuleParam));
      this.mediaService = DoubleCheck.provider(MediaServiceDaggerModule_ProvideMediaServiceFactory.create(mediaServiceParam));
    }

    private Retrofit createRetrofit() {
      // Arguments go to the module as module, HTTP client, Moshi; both helpers run again on every
      // call.
      return BannerModuleRetrofitDaggerModule_ProvideRetrofitFactory.provideRetrofit(retrofitModule, BannerModuleRetrofitDaggerModule_ProvideOkHttpClientFactory.provideOkHttpClient(retrofitModule), BannerModuleRetrofitDaggerModule_ProvideMoshiFactory.provideMoshi(retrofitModule));
    }

    @Override
    public BannerDashboardItemDaggerComponent getDashboardComponent() {
      // Each call returns a new subcomponent, but all of them read this component's providers and
      // so share one configuration, one set of navigators and one media service.
      return  new BannerDashboardItemDaggerComponentImpl(self);
    }
  }

  private static final class BannerDashboardItemDaggerComponentImpl
      implements BannerDashboardItemDaggerComponent {
    private final BannerDashboardItemDaggerComponentImpl self = this;

    /**
     * Parent component, read for its cached providers and for createBannerService.
     */
    private final BannerModuleDaggerComponentImpl moduleComponent;

    private BannerDashboardItemDaggerComponentImpl(
        BannerModuleDaggerComponentImpl moduleComponentParam) {
      this.moduleComponent = moduleComponentParam;
    }

    private BannerDashboardItemInteractor createInteractor() {
      // The module method turns the concrete default interactor into the BillingDetails-style
      // interface type the presenter expects, here BannerDashboardItemInteractor.
      return BannerDashboardItemDaggerModule_ProvideBannerDashboardItemInteractorFactory.provideBannerDashboardItemInteractor(createDefaultInteractor());
    }

    private BannerDashboardItemPresenter createPresenter() {
      // Argument order must match the presenter constructor: interactor, configuration, then
      // tabbed frame, article, coupon and places navigators; only the interactor is new per call.
      return new BannerDashboardItemPresenter(createInteractor(), moduleComponent.moduleConfiguration.get(), moduleComponent.tabbedFrameNavigator.get(), moduleComponent.articleNavigatorProvider.get(), moduleComponent.couponNavigatorProvider.get(), moduleComponent.placesNavigatorProvider.get());
    }

    private BannerDashboardItemViewFactory createViewFactory() {
      // Because the provider is cached, this configuration is the same object that createPresenter
      // passes to the presenter.
      return new BannerDashboardItemViewFactory(createPresenter(), moduleComponent.moduleConfiguration.get(), moduleComponent.mediaService.get());
    }

    private DefaultBannerDashboardItemInteractor createDefaultInteractor() {
      // Each interactor receives its own BannerService built by the parent, with no sharing
      // between interactors.
      return new DefaultBannerDashboardItemInteractor(moduleComponent.createBannerService());
    }

    @Override
    public BannerDashboardItem getBannerDashboardItem() {
      // Nothing here is cached: one call builds a view factory, presenter, interactor, banner
      // service and two Retrofit instances.
      return new BannerDashboardItem(createViewFactory());
    }
  }
}
