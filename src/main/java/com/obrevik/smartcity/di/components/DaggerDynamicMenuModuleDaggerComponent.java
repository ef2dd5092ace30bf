/*
 * Builds and holds the object graph that MainActivity needs for its menus, navigation, analytics
 * and HTTP clients, using Dagger's runtime helpers. A caller gets a Builder, supplies an
 * ApplicationModule and a DynamicMenuModuleRetrofitDaggerModule, and calls build(). The root
 * component's constructor then wires every provider once, in initialize. createActivityComponent
 * returns a child whose inject(MainActivity) takes objects from the root's providers and sets them
 * on the activity. Providers wrapped in DoubleCheck hand out one shared instance per root
 * component. The unwrapped providers and the private provide methods build a fresh object on every
 * request, so each injection gets its own presenters and its own menu interactor chain.
 */
package com.obrevik.smartcity.di.components;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.obrevik.common.Analytics;
import com.obrevik.common.Dashboard;
import com.obrevik.common.Router;
import com.obrevik.common.Wallet;
import com.obrevik.common.domain.AppGenModuleHelper;
import com.obrevik.common.navigation.AdmissionModuleNavigator;
import com.obrevik.common.navigation.ArticleModuleNavigator;
import com.obrevik.common.navigation.BillingModuleNavigator;
import com.obrevik.common.navigation.BookingModuleNavigator;
import com.obrevik.common.navigation.CityCardModuleNavigator;
import com.obrevik.common.navigation.CouponModuleNavigator;
import com.obrevik.common.navigation.CouponValidatorModuleNavigator;
import com.obrevik.common.navigation.DashboardModuleNavigator;
import com.obrevik.common.navigation.EventModuleNavigator;
import com.obrevik.common.navigation.EventsModuleNavigator;
import com.obrevik.common.navigation.GovernmentModuleNavigator;
import com.obrevik.common.navigation.ImpressumModuleNavigator;
import com.obrevik.common.navigation.MessagingModuleNavigator;
import com.obrevik.common.navigation.NmfrParkingModuleNavigator;
import com.obrevik.common.navigation.NmfrTicketModuleNavigator;
import com.obrevik.common.navigation.NmfrVehicleModuleNavigator;
import com.obrevik.common.navigation.NmfrVignetteModuleNavigator;
import com.obrevik.common.navigation.PermitModuleNavigator;
import com.obrevik.common.navigation.PlacesModuleNavigator;
import com.obrevik.common.navigation.ReportModuleNavigator;
import com.obrevik.common.navigation.Step2StopModuleNavigator;
import com.obrevik.common.navigation.SuperShopModuleNavigator;
import com.obrevik.common.navigation.SurveyModuleNavigator;
import com.obrevik.common.navigation.TabbedFrameModuleNavigator;
import com.obrevik.common.navigation.UserModuleNavigator;
import com.obrevik.common.navigation.WalletModuleNavigator;
import com.obrevik.common.navigation.WeatherModuleNavigator;
import com.obrevik.common.places.PlacesModuleFactory;
import com.obrevik.smartcity.AnalyticsDaggerModule_ProvideFirebaseAnalyticsFactory;
import com.obrevik.smartcity.AnalyticsDaggerModule_ProvideFirebaseFactory;
import com.obrevik.smartcity.AppGenConfig;
import com.obrevik.smartcity.AppGenConfig_Factory;
import com.obrevik.smartcity.LanguageChangedLogger;
import com.obrevik.smartcity.LanguageChangedLogger_Factory;
import com.obrevik.smartcity.MenuItemOrder;
import com.obrevik.smartcity.MenuItemOrderValues;
import com.obrevik.smartcity.di.DynamicMenuModuleRetrofitDaggerModule;
import com.obrevik.smartcity.di.DynamicMenuModuleRetrofitDaggerModule_ProvideMenuRetrofitFactory;
import com.obrevik.smartcity.di.DynamicMenuModuleRetrofitDaggerModule_ProvideMenuServiceFactory;
import com.obrevik.smartcity.di.DynamicMenuModuleRetrofitDaggerModule_ProvideMenuWebServiceFactory;
import com.obrevik.smartcity.di.DynamicMenuModuleRetrofitDaggerModule_ProvideMoshiFactory;
import com.obrevik.smartcity.di.DynamicMenuModuleRetrofitDaggerModule_ProvideOkHttpClientFactory;
import com.obrevik.smartcity.di.modules.ActivityModule;
import com.obrevik.smartcity.di.modules.ApplicationModule;
import com.obrevik.smartcity.di.modules.ApplicationModule_ProvideApplicationContextFactory;
import com.obrevik.smartcity.di.modules.ConfigurationDaggerModule;
import com.obrevik.smartcity.di.modules.DashboardDaggerModule_ProvideDashboardFactory;
import com.obrevik.smartcity.di.modules.DynamicMenuDaggerModule_ProvideMenuInteractorFactory;
import com.obrevik.smartcity.di.modules.DynamicMenuModuleDaggerModule;
import com.obrevik.smartcity.di.modules.FrameworkModule_ProvideAppGenModuleHelperFactory;
import com.obrevik.smartcity.di.modules.FrameworkModule_ProvideMenuItemOrderFactory;
import com.obrevik.smartcity.di.modules.FrameworkModule_ProvideMenuItemOrderValuesFactory;
import com.obrevik.smartcity.di.modules.FrameworkModule_ProvideModuleContainerFactory;
import com.obrevik.smartcity.di.modules.FrameworkModule_ProvideModuleLoaderFactory;
import com.obrevik.smartcity.di.modules.FrameworkModule_ProvideModuleMapFactory;
import com.obrevik.smartcity.di.modules.FrameworkModule_ProvideNavigationDrawerMenuServerFactory;
import com.obrevik.smartcity.di.modules.FrameworkModule_ProvideRouterFactory;
import com.obrevik.smartcity.di.modules.NavigationDaggerModule;
import com.obrevik.smartcity.di.modules.NavigationDaggerModule_ProvideAdmissionNavigationFactory;
import com.obrevik.smartcity.di.modules.NavigationDaggerModule_ProvideArticleNavigationFactory;
import com.obrevik.smartcity.di.modules.NavigationDaggerModule_ProvideBillingNavigationFactory;
import com.obrevik.smartcity.di.modules.NavigationDaggerModule_ProvideBookingNavigationFactory;
import com.obrevik.smartcity.di.modules.NavigationDaggerModule_ProvideCityCardNavigationFactory;
import com.obrevik.smartcity.di.modules.NavigationDaggerModule_ProvideCouponNavigationFactory;
import com.obrevik.smartcity.di.modules.NavigationDaggerModule_ProvideCouponValidatorNavigationFactory;
import com.obrevik.smartcity.di.modules.NavigationDaggerModule_ProvideDashboardNavigationFactory;
import com.obrevik.smartcity.di.modules.NavigationDaggerModule_ProvideEventNavigationFactory;
import com.obrevik.smartcity.di.modules.NavigationDaggerModule_ProvideEventsNavigationFactory;
import com.obrevik.smartcity.di.modules.NavigationDaggerModule_ProvideGovernmentNavigationFactory;
import com.obrevik.smartcity.di.modules.NavigationDaggerModule_ProvideImpressumNavigationFactory;
import com.obrevik.smartcity.di.modules.NavigationDaggerModule_ProvideMessagingNavigationFactory;
import com.obrevik.smartcity.di.modules.NavigationDaggerModule_ProvideNmfrParkingNavigationFactory;
import com.obrevik.smartcity.di.modules.NavigationDaggerModule_ProvideNmfrTicketNavigationFactory;
import com.obrevik.smartcity.di.modules.NavigationDaggerModule_ProvideNmfrVehicleNavigationFactory;
import com.obrevik.smartcity.di.modules.NavigationDaggerModule_ProvideNmfrVignetteNavigationFactory;
import com.obrevik.smartcity.di.modules.NavigationDaggerModule_ProvidePermitNavigationFactory;
import com.obrevik.smartcity.di.modules.NavigationDaggerModule_ProvidePlacesNavigationFactory;
import com.obrevik.smartcity.di.modules.NavigationDaggerModule_ProvideReportNavigationFactory;
import com.obrevik.smartcity.di.modules.NavigationDaggerModule_ProvideStep2StopNavigationFactory;
import com.obrevik.smartcity.di.modules.NavigationDaggerModule_ProvideSuperShopNavigationFactory;
import com.obrevik.smartcity.di.modules.NavigationDaggerModule_ProvideSurveyNavigationFactory;
import com.obrevik.smartcity.di.modules.NavigationDaggerModule_ProvideTabbedFrameNavigationFactory;
import com.obrevik.smartcity.di.modules.NavigationDaggerModule_ProvideUserNavigationFactory;
import com.obrevik.smartcity.di.modules.NavigationDaggerModule_ProvideWalletNavigationFactory;
import com.obrevik.smartcity.di.modules.NavigationDaggerModule_ProvideWeatherNavigationFactory;
import com.obrevik.smartcity.di.modules.OkHttpDaggerModule_ProvideCookieHandlingOkHttpFactory;
import com.obrevik.smartcity.di.modules.OkHttpDaggerModule_ProvideCookieManagerFactory;
import com.obrevik.smartcity.di.modules.OkHttpDaggerModule_ProvideDefaultOkHttpFactory;
import com.obrevik.smartcity.di.modules.OkHttpDaggerModule_ProvideStemxOkHttpFactory;
import com.obrevik.smartcity.di.modules.OkHttpDaggerModule_ProvideTimberHttpLoggingInterceptorFactory;
import com.obrevik.smartcity.di.modules.PlacesModuleFactoryDaggerModule_ProvidePlacesModuleFactoryFactory;
import com.obrevik.smartcity.di.modules.WalletDaggerModule_ProvideWalletFactory;
import com.obrevik.smartcity.domain.DefaultDynamicMenuItemInteractor;
import com.obrevik.smartcity.domain.DynamicMenuItemInteractor;
import com.obrevik.smartcity.framework.ModuleContainer;
import com.obrevik.smartcity.framework.ModuleLoader;
import com.obrevik.smartcity.framework.ModuleMenuServer;
import com.obrevik.smartcity.navigation.MutableRouter;
import com.obrevik.smartcity.navigation.MutableRouter_Factory;
import com.obrevik.smartcity.navigation.Navigator;
import com.obrevik.smartcity.navigation.Navigator_Factory;
import com.obrevik.smartcity.network.DynamicMenuService;
import com.obrevik.smartcity.network.DynamicMenuWebService;
import com.obrevik.smartcity.presentation.DynamicMenuPresenter;
import com.obrevik.smartcity.presentation.MenuPresenter;
import com.obrevik.smartcity.presentation.MenuPresenter_Factory;
import com.obrevik.smartcity.ui.MainActivity;
import com.obrevik.smartcity.ui.MainActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.net.CookieManager;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Entry point only. Code outside this class reaches the graph through builder() and the component
 * interfaces, never through the implementation classes.
 */
public final class DaggerDynamicMenuModuleDaggerComponent {
  /**
   * No instances: the class only offers builder().
   */
  private DaggerDynamicMenuModuleDaggerComponent() {
  }

  /**
   * Each call returns a new, empty Builder. Modules set on one builder are not seen by another.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the two module instances the graph reads at runtime. The other two module setters
   * accept an argument only to check it for null.
   */
  public static final class Builder {
    /**
     * Stays null until retrofitModule is called, and build rejects it if it is still missing.
     */
    private DynamicMenuModuleRetrofitDaggerModule retrofitModule;

    /**
     * Supplies the application Context provider. It is required by build and is not kept by the
     * component after initialize.
     */
    private ApplicationModule applicationModule;

    private Builder() {
    }

    /** @deprecated This module is declared, but an instance is not used in the component. This method is a no-op. */
    @Deprecated
    public Builder configurationModule(ConfigurationDaggerModule configurationModule) {
      // Still throws NullPointerException on a null argument, even though the value is dropped
      // afterwards.
      Preconditions.checkNotNull(configurationModule);
      return this;
    }

    /** @deprecated This module is declared, but an instance is not used in the component. This method is a no-op. */
    @Deprecated
    public Builder dynamicMenuModule(DynamicMenuModuleDaggerModule dynamicMenuModule) {
      // Same null check as configurationModule. The module argument is not stored.
      Preconditions.checkNotNull(dynamicMenuModule);
      return this;
    }

    /**
     * Stores the module that the root calls each time it builds the Retrofit, web service and menu
     * service chain.
     */
    public Builder retrofitModule(DynamicMenuModuleRetrofitDaggerModule retrofitModule) {
      // checkNotNull returns its argument, so the null check and the assignment happen in one
      // step. Calling this setter twice keeps the last module.
      this.retrofitModule = Preconditions.checkNotNull(retrofitModule);
      return this;
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // Rejects null with NullPointerException. A repeated call replaces the earlier module.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * Checks applicationModule first and retrofitModule second. checkBuilderRequirement throws
     * IllegalStateException naming the missing class, so when neither is set the error reports
     * ApplicationModule. Each build call creates a separate root with its own singletons, even
     * when called twice on the same builder.
     */
    public DynamicMenuModuleDaggerComponent build() {
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      Preconditions.checkBuilderRequirement(retrofitModule, DynamicMenuModuleRetrofitDaggerModule.class);
      return new DynamicMenuModuleDaggerComponentImpl(applicationModule, retrofitModule);
    }
  }

  /**
   * Activity-level child component. It owns no providers and reads every dependency from the
   * root's fields, so it shares the root's singletons while building its presenters anew for each
   * injection.
   */
  private static final class ActivityComponentImpl implements ActivityComponent {
    /**
     * The root whose providers back every injection here. It is fixed at construction.
     */
    private final DynamicMenuModuleDaggerComponentImpl dynamicMenuModuleDaggerComponentImpl;

    private final ActivityComponentImpl activityComponentImpl = this;

    private ActivityComponentImpl(DynamicMenuModuleDaggerComponentImpl dynamicMenuModuleDaggerComponentImpl,
        ActivityModule activityModuleParam) {
      // Only the root reference is kept.
      this.dynamicMenuModuleDaggerComponentImpl = dynamicMenuModuleDaggerComponentImpl;
    }

    /**
     * Called by the activity to receive its dependencies. It delegates to injectMainActivity and
     * ignores the returned instance.
     */
    @Override
    public void inject(MainActivity target) {
      injectMainActivity(target);
    }

    /**
     * Sets each dependency through the MainActivity_MembersInjector helpers and returns the same
     * instance. The module loader, navigator, analytics, router, language logger and module helper
     * come from the root's cached providers. A second injection, for example into a recreated
     * activity, therefore receives the same objects, while both presenters and the tabbed-frame
     * navigator are new.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      // The first get() here may trigger creation of the shared module map as well, because the
      // loader's factory depends on it.
      MainActivity_MembersInjector.injectModuleLoader(instance, dynamicMenuModuleDaggerComponentImpl.provideModuleLoaderProvider.get());
      MainActivity_MembersInjector.injectNavigator(instance, dynamicMenuModuleDaggerComponentImpl.navigatorProvider.get());
      // Not cached. A tabbed-frame navigator is created for this call from the shared router.
      MainActivity_MembersInjector.injectTabbedFrameModuleNavigator(instance, dynamicMenuModuleDaggerComponentImpl.provideTabbedFrameNavigator());
      // A fresh MenuPresenter for each injection, separate from any presenter that AppGenConfig
      // obtains through menuPresenterProvider.
      MainActivity_MembersInjector.injectMenuPresenter(instance, createMenuPresenter());
      // Building this presenter builds a new interactor, menu service, web service and Retrofit
      // chain each time.
      MainActivity_MembersInjector.injectDynamicMenuPresenter(instance, createDynamicMenuPresenter());
      MainActivity_MembersInjector.injectAnalytics(instance, dynamicMenuModuleDaggerComponentImpl.provideFirebaseAnalyticsProvider.get());
      // The router is cached and derived from the shared MutableRouter, the same one the module
      // container was given.
      MainActivity_MembersInjector.injectRouter(instance, dynamicMenuModuleDaggerComponentImpl.provideRouterProvider.get());
      MainActivity_MembersInjector.injectLanguageChangedLogger(instance, dynamicMenuModuleDaggerComponentImpl.languageChangedLoggerProvider.get());
      MainActivity_MembersInjector.injectAppGenModuleHelper(instance, dynamicMenuModuleDaggerComponentImpl.provideAppGenModuleHelperProvider.get());
      return instance;
    }

    /**
     * Builds the presenter directly from the shared navigation drawer menu server rather than
     * through menuPresenterProvider. Both routes use the same server instance.
     */
    private MenuPresenter createMenuPresenter() {
      return new MenuPresenter(dynamicMenuModuleDaggerComponentImpl.providesNavigationDrawerMenuServerProvider.get());
    }

    /**
     * Assembles the dynamic menu presenter from ten dependencies. The menu interactor,
     * tabbed-frame navigator and places navigator are built for this call only. The module
     * factory, module container, AppGenConfig, user navigator, Stemx client, menu item order and
     * module helper come from cached providers.
     */
    private DynamicMenuPresenter createDynamicMenuPresenter() {
      return new DynamicMenuPresenter(dynamicMenuModuleDaggerComponentImpl.provideMenuInteractor(), dynamicMenuModuleDaggerComponentImpl.providePlacesModuleFactoryProvider.get(), dynamicMenuModuleDaggerComponentImpl.provideTabbedFrameNavigator(), dynamicMenuModuleDaggerComponentImpl.provideModuleContainerProvider.get(), dynamicMenuModuleDaggerComponentImpl.appGenConfigProvider.get(), dynamicMenuModuleDaggerComponentImpl.providePlacesNavigator(), dynamicMenuModuleDaggerComponentImpl.provideUserNavigationProvider.get(), dynamicMenuModuleDaggerComponentImpl.provideStemxOkHttpProvider.get(), dynamicMenuModuleDaggerComponentImpl.provideMenuItemOrderProvider.get(), dynamicMenuModuleDaggerComponentImpl.provideAppGenModuleHelperProvider.get());
    }
  }

  /**
   * Root component. The constructor runs initialize exactly once, and after that no provider field
   * is reassigned. Child components read those fields directly, so they see a fully wired graph.
   */
  private static final class DynamicMenuModuleDaggerComponentImpl implements DynamicMenuModuleDaggerComponent {
    /**
     * Kept because the Retrofit and menu service methods below call it on every request instead of
     * caching results.
     */
    private final DynamicMenuModuleRetrofitDaggerModule dynamicMenuModuleRetrofitDaggerModule;

    /**
     * Self-reference passed to each child component so that children reach the root's providers.
     */
    private final DynamicMenuModuleDaggerComponentImpl dynamicMenuModuleDaggerComponentImpl = this;

    /**
     * Cached application context. It feeds Firebase, menu item order values, menu item order,
     * AppGenConfig, the module helper and the language logger.
     */
    private Provider<Context> provideApplicationContextProvider;

    /**
     * One shared module map used by the module loader, the navigation drawer menu server and the
     * module container, so all three see the same map.
     */
    private Provider<Map<String, com.obrevik.common.Module>> provideModuleMapProvider;

    private Provider<ModuleLoader> provideModuleLoaderProvider;

    private Provider<FirebaseAnalytics> provideFirebaseProvider;

    /**
     * Analytics built from the cached FirebaseAnalytics. It goes to the navigator, AppGenConfig,
     * the language logger and the activity.
     */
    private Provider<Analytics> provideFirebaseAnalyticsProvider;

    private Provider<MenuItemOrderValues> provideMenuItemOrderValuesProvider;

    /**
     * Cached Navigator. The MutableRouter is built on top of it, and the public Router on top of
     * the MutableRouter.
     */
    private Provider<Navigator> navigatorProvider;

    private Provider<MutableRouter> mutableRouterProvider;

    private Provider<Router> provideRouterProvider;

    private Provider<ModuleMenuServer> providesNavigationDrawerMenuServerProvider;

    private Provider<PlacesModuleFactory> providePlacesModuleFactoryProvider;

    private Provider<ModuleContainer> provideModuleContainerProvider;

    private Provider<okhttp3.logging.HttpLoggingInterceptor> provideTimberHttpLoggingInterceptorProvider;

    /**
     * One of three cached OkHttp clients. This is the one handed to the dynamic menu presenter.
     */
    private Provider<OkHttpClient> provideStemxOkHttpProvider;

    private Provider<OkHttpClient> provideDefaultOkHttpProvider;

    private Provider<CookieManager> provideCookieManagerProvider;

    private Provider<OkHttpClient> provideCookieHandlingOkHttpProvider;

    /**
     * Not wrapped in DoubleCheck, so each get() yields a new MenuPresenter.
     */
    private Provider<MenuPresenter> menuPresenterProvider;

    private Provider<Dashboard> provideDashboardProvider;

    private Provider<Wallet> provideWalletProvider;

    private Provider<MenuItemOrder> provideMenuItemOrderProvider;

    /**
     * Unscoped, like the nine navigator providers after it up to places: each get() creates a new
     * navigator from the router.
     */
    private Provider<TabbedFrameModuleNavigator> provideTabbedFrameNavigationProvider;

    private Provider<DashboardModuleNavigator> provideDashboardNavigationProvider;

    private Provider<ArticleModuleNavigator> provideArticleNavigationProvider;

    private Provider<ImpressumModuleNavigator> provideImpressumNavigationProvider;

    private Provider<WeatherModuleNavigator> provideWeatherNavigationProvider;

    private Provider<ReportModuleNavigator> provideReportNavigationProvider;

    private Provider<MessagingModuleNavigator> provideMessagingNavigationProvider;

    private Provider<SurveyModuleNavigator> provideSurveyNavigationProvider;

    private Provider<WalletModuleNavigator> provideWalletNavigationProvider;

    private Provider<PlacesModuleNavigator> providePlacesNavigationProvider;

    /**
     * From here through permit, the navigator providers are cached, with one instance each per
     * root.
     */
    private Provider<GovernmentModuleNavigator> provideGovernmentNavigationProvider;

    private Provider<CityCardModuleNavigator> provideCityCardNavigationProvider;

    private Provider<CouponModuleNavigator> provideCouponNavigationProvider;

    private Provider<CouponValidatorModuleNavigator> provideCouponValidatorNavigationProvider;

    private Provider<BillingModuleNavigator> provideBillingNavigationProvider;

    private Provider<NmfrVehicleModuleNavigator> provideNmfrVehicleNavigationProvider;

    private Provider<NmfrParkingModuleNavigator> provideNmfrParkingNavigationProvider;

    private Provider<NmfrTicketModuleNavigator> provideNmfrTicketNavigationProvider;

    private Provider<NmfrVignetteModuleNavigator> provideNmfrVignetteNavigationProvider;

    private Provider<EventModuleNavigator> provideEventNavigationProvider;

    private Provider<UserModuleNavigator> provideUserNavigationProvider;

    private Provider<SuperShopModuleNavigator> provideSuperShopNavigationProvider;

    private Provider<EventsModuleNavigator> provideEventsNavigationProvider;

    private Provider<Step2StopModuleNavigator> provideStep2StopNavigationProvider;

    private Provider<AdmissionModuleNavigator> provideAdmissionNavigationProvider;

    private Provider<BookingModuleNavigator> provideBookingNavigationProvider;

    private Provider<PermitModuleNavigator> providePermitNavigationProvider;

    /**
     * Cached configuration object. Its factory receives the providers listed in initialize rather
     * than their values.
     */
    private Provider<AppGenConfig> appGenConfigProvider;

    private Provider<AppGenModuleHelper> provideAppGenModuleHelperProvider;

    private Provider<LanguageChangedLogger> languageChangedLoggerProvider;

    /**
     * Stores the Retrofit module before wiring. The ApplicationModule is needed only while wiring
     * and is not kept.
     */
    private DynamicMenuModuleDaggerComponentImpl(ApplicationModule applicationModuleParam,
        DynamicMenuModuleRetrofitDaggerModule dynamicMenuModuleRetrofitDaggerModuleParam) {
      this.dynamicMenuModuleRetrofitDaggerModule = dynamicMenuModuleRetrofitDaggerModuleParam;
      initialize(applicationModuleParam, dynamicMenuModuleRetrofitDaggerModuleParam);

    }

    /**
     * The order of these lines is a dependency order. Each factory receives provider fields as
     * they stand at that moment, so a provider must be assigned before any line that passes it on.
     * Moving the navigator line above the analytics line, for example, would hand the factory
     * null, and the failure would appear only at the first get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationModule applicationModuleParam,
        final DynamicMenuModuleRetrofitDaggerModule dynamicMenuModuleRetrofitDaggerModuleParam) {
      // DoubleCheck.provider runs the wrapped factory at most once and returns the cached object
      // to every later get(), across threads.
      this.provideApplicationContextProvider = DoubleCheck.provider(ApplicationModule_ProvideApplicationContextFactory.create(applicationModuleParam));
      // Nothing is created during initialize. The first get() on a provider builds its whole
      // dependency chain on demand.
      this.provideModuleMapProvider = DoubleCheck.provider(FrameworkModule_ProvideModuleMapFactory.create());
      this.provideModuleLoaderProvider = DoubleCheck.provider(FrameworkModule_ProvideModuleLoaderFactory.create(provideModuleMapProvider));
      this.provideFirebaseProvider = DoubleCheck.provider(AnalyticsDaggerModule_ProvideFirebaseFactory.create(provideApplicationContextProvider));
      this.provideFirebaseAnalyticsProvider = DoubleCheck.provider(AnalyticsDaggerModule_ProvideFirebaseAnalyticsFactory.create(provideFirebaseProvider));
      this.provideMenuItemOrderValuesProvider = DoubleCheck.provider(FrameworkModule_ProvideMenuItemOrderValuesFactory.create(provideApplicationContextProvider));
      // Example: the first navigatorProvider.get() builds FirebaseAnalytics from the context, then
      // Analytics, then MenuItemOrderValues, then the Navigator. Later get() calls on any of those
      // providers return the same objects.
      this.navigatorProvider = DoubleCheck.provider(Navigator_Factory.create(provideFirebaseAnalyticsProvider, provideMenuItemOrderValuesProvider));
      // The MutableRouter and the Navigator share one MenuItemOrderValues instance.
      this.mutableRouterProvider = DoubleCheck.provider(MutableRouter_Factory.create(navigatorProvider, provideMenuItemOrderValuesProvider));
      // The public Router is derived from the MutableRouter singleton and cached, so every
      // navigator built below wraps the same router.
      this.provideRouterProvider = DoubleCheck.provider(FrameworkModule_ProvideRouterFactory.create(mutableRouterProvider));
      this.providesNavigationDrawerMenuServerProvider = DoubleCheck.provider(FrameworkModule_ProvideNavigationDrawerMenuServerFactory.create(provideModuleMapProvider));
      this.providePlacesModuleFactoryProvider = DoubleCheck.provider(PlacesModuleFactoryDaggerModule_ProvidePlacesModuleFactoryFactory.create());
      // The module container shares the module map and the MutableRouter with the loader and the
      // public router.
      this.provideModuleContainerProvider = DoubleCheck.provider(FrameworkModule_ProvideModuleContainerFactory.create(provideModuleMapProvider, mutableRouterProvider));
      this.provideTimberHttpLoggingInterceptorProvider = DoubleCheck.provider(OkHttpDaggerModule_ProvideTimberHttpLoggingInterceptorFactory.create());
      // All three OkHttp clients receive the same logging interceptor instance. Only the
      // cookie-handling client also gets the shared CookieManager.
      this.provideStemxOkHttpProvider = DoubleCheck.provider(OkHttpDaggerModule_ProvideStemxOkHttpFactory.create(provideTimberHttpLoggingInterceptorProvider));
      this.provideDefaultOkHttpProvider = DoubleCheck.provider(OkHttpDaggerModule_ProvideDefaultOkHttpFactory.create(provideTimberHttpLoggingInterceptorProvider));
      this.provideCookieManagerProvider = DoubleCheck.provider(OkHttpDaggerModule_ProvideCookieManagerFactory.create());
      this.provideCookieHandlingOkHttpProvider = DoubleCheck.provider(OkHttpDaggerModule_ProvideCookieHandlingOkHttpFactory.create(provideTimberHttpLoggingInterceptorProvider, provideCookieManagerProvider));
      // Left unscoped, so AppGenConfig is handed a provider that creates a new MenuPresenter per
      // get().
      this.menuPresenterProvider = MenuPresenter_Factory.create(providesNavigationDrawerMenuServerProvider);
      this.provideDashboardProvider = DoubleCheck.provider(DashboardDaggerModule_ProvideDashboardFactory.create());
      this.provideWalletProvider = DoubleCheck.provider(WalletDaggerModule_ProvideWalletFactory.create());
      this.provideMenuItemOrderProvider = DoubleCheck.provider(FrameworkModule_ProvideMenuItemOrderFactory.create(provideApplicationContextProvider));
      // The first ten navigation providers are left unwrapped. They read
      // this.provideRouterProvider, which was assigned above.
      this.provideTabbedFrameNavigationProvider = NavigationDaggerModule_ProvideTabbedFrameNavigationFactory.create(this.provideRouterProvider);
      this.provideDashboardNavigationProvider = NavigationDaggerModule_ProvideDashboardNavigationFactory.create(this.provideRouterProvider);
      this.provideArticleNavigationProvider = NavigationDaggerModule_ProvideArticleNavigationFactory.create(this.provideRouterProvider);
      this.provideImpressumNavigationProvider = NavigationDaggerModule_ProvideImpressumNavigationFactory.create(this.provideRouterProvider);
      this.provideWeatherNavigationProvider = NavigationDaggerModule_ProvideWeatherNavigationFactory.create(this.provideRouterProvider);
      this.provideReportNavigationProvider = NavigationDaggerModule_ProvideReportNavigationFactory.create(this.provideRouterProvider);
      this.provideMessagingNavigationProvider = NavigationDaggerModule_ProvideMessagingNavigationFactory.create(this.provideRouterProvider);
      this.provideSurveyNavigationProvider = NavigationDaggerModule_ProvideSurveyNavigationFactory.create(this.provideRouterProvider);
      this.provideWalletNavigationProvider = NavigationDaggerModule_ProvideWalletNavigationFactory.create(this.provideRouterProvider);
      this.providePlacesNavigationProvider = NavigationDaggerModule_ProvidePlacesNavigationFactory.create(this.provideRouterProvider);
      // From the government navigator onward, each navigator provider is cached per root.
      this.provideGovernmentNavigationProvider = DoubleCheck.provider(NavigationDaggerModule_ProvideGovernmentNavigationFactory.create(this.provideRouterProvider));
      this.provideCityCardNavigationProvider = DoubleCheck.provider(NavigationDaggerModule_ProvideCityCardNavigationFactory.create(this.provideRouterProvider));
      this.provideCouponNavigationProvider = DoubleCheck.provider(NavigationDaggerModule_ProvideCouponNavigationFactory.create(this.provideRouterProvider));
      this.provideCouponValidatorNavigationProvider = DoubleCheck.provider(NavigationDaggerModule_ProvideCouponValidatorNavigationFactory.create(this.provideRouterProvider));
      this.provideBillingNavigationProvider = DoubleCheck.provider(NavigationDaggerModule_ProvideBillingNavigationFactory.create(this.provideRouterProvider));
      this.provideNmfrVehicleNavigationProvider = DoubleCheck.provider(NavigationDaggerModule_ProvideNmfrVehicleNavigationFactory.create(this.provideRouterProvider));
      this.provideNmfrParkingNavigationProvider = DoubleCheck.provider(NavigationDaggerModule_ProvideNmfrParkingNavigationFactory.create(this.provideRouterProvider));
      this.provideNmfrTicketNavigationProvider = DoubleCheck.provider(NavigationDaggerModule_ProvideNmfrTicketNavigationFactory.create(this.provideRouterProvider));
      this.provideNmfrVignetteNavigationProvider = DoubleCheck.provider(NavigationDaggerModule_ProvideNmfrVignetteNavigationFactory.create(this.provideRouterProvider));
      this.provideEventNavigationProvider = DoubleCheck.provider(NavigationDaggerModule_ProvideEventNavigationFactory.create(this.provideRouterProvider));
      this.provideUserNavigationProvider = DoubleCheck.provider(NavigationDaggerModule_ProvideUserNavigationFactory.create(this.provideRouterProvider));
      this.provideSuperShopNavigationProvider = DoubleCheck.provider(NavigationDaggerModule_ProvideSuperShopNavigationFactory.create(this.provideRouterProvider));
      this.provideEventsNavigationProvider = DoubleCheck.provider(NavigationDaggerModule_ProvideEventsNavigationFactory.create(this.provideRouterProvider));
      this.provideStep2StopNavigationProvider = DoubleCheck.provider(NavigationDaggerModule_ProvideStep2StopNavigationFactory.create(this.provideRouterProvider));
      this.provideAdmissionNavigationProvider = DoubleCheck.provider(NavigationDaggerModule_ProvideAdmissionNavigationFactory.create(this.provideRouterProvider));
      this.provideBookingNavigationProvider = DoubleCheck.provider(NavigationDaggerModule_ProvideBookingNavigationFactory.create(this.provideRouterProvider));
      this.providePermitNavigationProvider = DoubleCheck.provider(NavigationDaggerModule_ProvidePermitNavigationFactory.create(this.provideRouterProvider));
      // Must come after every provider it receives. Any new provider that AppGenConfig needs has
      // to be assigned above this line, or the factory gets null.
      this.appGenConfigProvider = DoubleCheck.provider(AppGenConfig_Factory.create(provideApplicationContextProvider, provideStemxOkHttpProvider, provideDefaultOkHttpProvider, provideCookieHandlingOkHttpProvider, provideCookieManagerProvider, provideFirebaseAnalyticsProvider, menuPresenterProvider, provideDashboardProvider, provideWalletProvider, provideRouterProvider, provideMenuItemOrderProvider, provideTabbedFrameNavigationProvider, provideDashboardNavigationProvider, provideArticleNavigationProvider, provideImpressumNavigationProvider, provideWeatherNavigationProvider, provideReportNavigationProvider, provideMessagingNavigationProvider, provideSurveyNavigationProvider, provideWalletNavigationProvider, providePlacesNavigationProvider, provideGovernmentNavigationProvider, provideCityCardNavigationProvider, provideCouponNavigationProvider, provideCouponValidatorNavigationProvider, provideBillingNavigationProvider, provideNmfrVehicleNavigationProvider, provideNmfrParkingNavigationProvider, provideNmfrTicketNavigationProvider, provideNmfrVignetteNavigationProvider, provideEventNavigationProvider, provideUserNavigationProvider, provideSuperShopNavigationProvider, provideEventsNavigationProvider, provideStep2StopNavigationProvider, provideAdmissionNavigationProvider, provideBookingNavigationProvider, providePermitNavigationProvider));
      // Cached module helper, shared by the activity and the dynamic menu presenter.
      this.provideAppGenModuleHelperProvider = DoubleCheck.provider(FrameworkModule_ProvideAppGenModuleHelperFactory.create(provideApplicationContextProvider));
      // Needs both the context and analytics providers, which are already set by this point.
      this.languageChangedLoggerProvider = DoubleCheck.provider(LanguageChangedLogger_Factory.create(provideApplicationContextProvider, provideFirebaseAnalyticsProvider));
    }

    /**
     * Not cached. Each call asks the module for an OkHttp client and a Moshi instance and passes
     * them to the module's Retrofit method. Whether those objects are reused depends on the
     * module.
     */
    private Retrofit provideRetrofit() {
      return DynamicMenuModuleRetrofitDaggerModule_ProvideMenuRetrofitFactory.provideMenuRetrofit(dynamicMenuModuleRetrofitDaggerModule, DynamicMenuModuleRetrofitDaggerModule_ProvideOkHttpClientFactory.provideOkHttpClient(dynamicMenuModuleRetrofitDaggerModule), DynamicMenuModuleRetrofitDaggerModule_ProvideMoshiFactory.provideMoshi(dynamicMenuModuleRetrofitDaggerModule));
    }

    /**
     * Calls provideRetrofit directly and again inside provideMenuWebService, so the module's
     * Retrofit method runs twice for each menu service built.
     */
    private DynamicMenuService provideMenuService() {
      return DynamicMenuModuleRetrofitDaggerModule_ProvideMenuServiceFactory.provideMenuService(dynamicMenuModuleRetrofitDaggerModule, provideRetrofit(), provideMenuWebService());
    }

    /**
     * Used only by provideMenuService, and it gets its own provideRetrofit call.
     */
    private DynamicMenuWebService provideMenuWebService() {
      return DynamicMenuModuleRetrofitDaggerModule_ProvideMenuWebServiceFactory.provideMenuWebService(dynamicMenuModuleRetrofitDaggerModule, provideRetrofit());
    }

    /**
     * Wraps a freshly built menu service. It is called once for each dynamic menu presenter.
     */
    private DefaultDynamicMenuItemInteractor defaultDynamicMenuItemInteractor() {
      return new DefaultDynamicMenuItemInteractor(provideMenuService());
    }

    /**
     * Passes the default implementation to the module's provider method, and that method's result
     * is what the presenter receives.
     */
    private DynamicMenuItemInteractor provideMenuInteractor() {
      return DynamicMenuDaggerModule_ProvideMenuInteractorFactory.provideMenuInteractor(defaultDynamicMenuItemInteractor());
    }

    /**
     * Builds a places navigator from the cached router on each call. It is separate from
     * providePlacesNavigationProvider, the provider AppGenConfig receives.
     */
    private PlacesModuleNavigator providePlacesNavigator() {
      NavigationDaggerModule navigationDaggerModule = NavigationDaggerModule.INSTANCE;
      return NavigationDaggerModule.createPlacesModuleNavigator(provideRouterProvider.get());
    }

    /**
     * Called both for the activity's field and for the dynamic menu presenter, so the two get
     * separate navigator objects over the same router.
     */
    private TabbedFrameModuleNavigator provideTabbedFrameNavigator() {
      return NavigationDaggerModule_ProvideTabbedFrameNavigationFactory.provideTabbedFrameNavigator(provideRouterProvider.get());
    }

    /**
     * Creates a new child on each call. A null module throws NullPointerException, and every child
     * shares this root's singletons.
     */
    @Override
    public ActivityComponent createActivityComponent(ActivityModule activityModuleParam) {
      Preconditions.checkNotNull(activityModuleParam);
      return new ActivityComponentImpl(dynamicMenuModuleDaggerComponentImpl, activityModuleParam);
    }
  }
}
