/*
 * Builds the application's object graph and injects three values into Application. The Builder
 * requires an ApplicationModule, and the component then wires every provider in initialize.
 * Nothing is constructed there, because each factory only keeps references to the providers it
 * depends on. Objects are created on demand when inject pulls a ModuleContainer, a ModuleLoader
 * and an AppGenConfig, which in turn builds their dependencies. Providers wrapped in DoubleCheck
 * hand out one shared instance for the component's lifetime; the unwrapped ones call their factory
 * again on every get.
 */
package com.obrevik.smartcity.di.components;

import android.content.Context;

import okhttp3.logging.HttpLoggingInterceptor;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.obrevik.common.Analytics;
import com.obrevik.common.Dashboard;
import com.obrevik.common.Module;
import com.obrevik.common.Router;
import com.obrevik.common.Wallet;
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
import com.obrevik.smartcity.AnalyticsDaggerModule_ProvideFirebaseAnalyticsFactory;
import com.obrevik.smartcity.AnalyticsDaggerModule_ProvideFirebaseFactory;
import com.obrevik.smartcity.AppGenConfig;
import com.obrevik.smartcity.AppGenConfig_Factory;
import com.obrevik.smartcity.Application;
import com.obrevik.smartcity.Application_MembersInjector;
import com.obrevik.smartcity.MenuItemOrder;
import com.obrevik.smartcity.MenuItemOrderValues;
import com.obrevik.smartcity.di.modules.ApplicationModule;
import com.obrevik.smartcity.di.modules.ApplicationModule_ProvideApplicationContextFactory;
import com.obrevik.smartcity.di.modules.DashboardDaggerModule_ProvideDashboardFactory;
import com.obrevik.smartcity.di.modules.FrameworkModule_ProvideMenuItemOrderFactory;
import com.obrevik.smartcity.di.modules.FrameworkModule_ProvideMenuItemOrderValuesFactory;
import com.obrevik.smartcity.di.modules.FrameworkModule_ProvideModuleContainerFactory;
import com.obrevik.smartcity.di.modules.FrameworkModule_ProvideModuleLoaderFactory;
import com.obrevik.smartcity.di.modules.FrameworkModule_ProvideModuleMapFactory;
import com.obrevik.smartcity.di.modules.FrameworkModule_ProvideNavigationDrawerMenuServerFactory;
import com.obrevik.smartcity.di.modules.FrameworkModule_ProvideRouterFactory;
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
import com.obrevik.smartcity.di.modules.WalletDaggerModule_ProvideWalletFactory;
import com.obrevik.smartcity.framework.ModuleContainer;
import com.obrevik.smartcity.framework.ModuleLoader;
import com.obrevik.smartcity.framework.ModuleMenuServer;
import com.obrevik.smartcity.navigation.MutableRouter;
import com.obrevik.smartcity.navigation.MutableRouter_Factory;
import com.obrevik.smartcity.navigation.Navigator;
import com.obrevik.smartcity.navigation.Navigator_Factory;
import com.obrevik.smartcity.presentation.MenuPresenter;
import com.obrevik.smartcity.presentation.MenuPresenter_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.net.CookieManager;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Holds only the builder entry point and the component implementation; the private constructor
 * prevents instances.
 */
public final class DaggerApplicationComponent {
  private DaggerApplicationComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every provider field is assigned once, in initialize. Later the fields are read by
   * injectApplication and, through the factories, by one another.
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    private final ApplicationComponentImpl self = this;

    /**
     * The navigator providers from this one through placesModuleNavigatorProvider are stored
     * unwrapped, so each get calls the factory again. Those from governmentModuleNavigatorProvider
     * onward are wrapped in DoubleCheck and shared.
     */
    private Provider<TabbedFrameModuleNavigator> tabbedFrameModuleNavigatorProvider;

    private Provider<DashboardModuleNavigator> dashboardModuleNavigatorProvider;

    private Provider<ArticleModuleNavigator> articleModuleNavigatorProvider;

    private Provider<ImpressumModuleNavigator> impressumModuleNavigatorProvider;

    private Provider<WeatherModuleNavigator> weatherModuleNavigatorProvider;

    private Provider<ReportModuleNavigator> reportModuleNavigatorProvider;

    private Provider<MessagingModuleNavigator> messagingModuleNavigatorProvider;

    private Provider<SurveyModuleNavigator> surveyModuleNavigatorProvider;

    private Provider<WalletModuleNavigator> walletModuleNavigatorProvider;

    private Provider<PlacesModuleNavigator> placesModuleNavigatorProvider;

    private Provider<GovernmentModuleNavigator> governmentModuleNavigatorProvider;

    private Provider<CityCardModuleNavigator> cityCardModuleNavigatorProvider;

    private Provider<CouponModuleNavigator> couponModuleNavigatorProvider;

    private Provider<CouponValidatorModuleNavigator> couponValidatorModuleNavigatorProvider;

    private Provider<BillingModuleNavigator> billingModuleNavigatorProvider;

    private Provider<NmfrVehicleModuleNavigator> nmfrVehicleModuleNavigatorProvider;

    private Provider<NmfrParkingModuleNavigator> nmfrParkingModuleNavigatorProvider;

    private Provider<NmfrTicketModuleNavigator> nmfrTicketModuleNavigatorProvider;

    private Provider<NmfrVignetteModuleNavigator> nmfrVignetteModuleNavigatorProvider;

    private Provider<EventModuleNavigator> eventModuleNavigatorProvider;

    private Provider<UserModuleNavigator> userModuleNavigatorProvider;

    private Provider<SuperShopModuleNavigator> superShopModuleNavigatorProvider;

    private Provider<EventsModuleNavigator> eventsModuleNavigatorProvider;

    private Provider<Step2StopModuleNavigator> step2StopModuleNavigatorProvider;

    private Provider<AdmissionModuleNavigator> admissionModuleNavigatorProvider;

    private Provider<BookingModuleNavigator> bookingModuleNavigatorProvider;

    private Provider<PermitModuleNavigator> permitModuleNavigatorProvider;

    /**
     * A single String-keyed map of modules is shared by the module container, the module loader
     * and the navigation drawer menu server, so all three see the same map.
     */
    private Provider<Map<String, Module>> provideModuleMapProvider;

    private Provider<Context> provideApplicationContextProvider;

    private Provider<FirebaseAnalytics> provideFirebaseProvider;

    private Provider<Analytics> provideFirebaseAnalyticsProvider;

    private Provider<MenuItemOrderValues> provideMenuItemOrderValuesProvider;

    private Provider<Navigator> navigatorProvider;

    private Provider<MutableRouter> mutableRouterProvider;

    private Provider<ModuleContainer> provideModuleContainerProvider;

    private Provider<ModuleLoader> provideModuleLoaderProvider;

    /**
     * Three OkHttpClient providers of the same type, told apart only by field. All three take the
     * same logging interceptor, and only the cookie-handling one also receives the CookieManager.
     */
    private Provider<OkHttpClient> provideStemxOkHttpProvider;

    private Provider<OkHttpClient> provideDefaultOkHttpProvider;

    /**
     * The CookieManager goes both to the cookie-handling client and directly to AppGenConfig.
     * Because of DoubleCheck, both receive the same instance.
     */
    private Provider<CookieManager> provideCookieManagerProvider;

    private Provider<OkHttpClient> provideCookieHandlingOkHttpProvider;

    private Provider<MenuPresenter> menuPresenterProvider;

    private Provider<ModuleMenuServer> provideNavigationDrawerMenuServerProvider;

    private Provider<Dashboard> provideDashboardProvider;

    private Provider<Wallet> provideWalletProvider;

    private Provider<Router> provideRouterProvider;

    private Provider<MenuItemOrder> provideMenuItemOrderProvider;

    private Provider<HttpLoggingInterceptor> provideTimberHttpLoggingInterceptorProvider;

    /**
     * AppGenConfig depends on most of the other providers, and injectApplication fetches it last.
     */
    private Provider<AppGenConfig> appGenConfigProvider;

    /**
     * The ApplicationModule is the only external input, and only the application context factory
     * uses it.
     */
    private ApplicationComponentImpl(ApplicationModule applicationModuleParam) {

      initialize(applicationModuleParam);

    }

    /**
     * Order matters: each factory is created with references to providers assigned above it.
     * Moving a line below the first line that passes its provider on would give that factory a
     * null reference instead of the provider.
     */
    private void initialize(final ApplicationModule applicationModuleParam) {

      // On the first get, DoubleCheck.provider runs the wrapped factory under a lock and caches
      // the result; later gets return the cached object.
      this.provideModuleMapProvider = DoubleCheck.provider(FrameworkModule_ProvideModuleMapFactory.create());

      // The context comes from the module given to the builder. It feeds Firebase, the menu item
      // order values, the menu item order and AppGenConfig.
      this.provideApplicationContextProvider = DoubleCheck.provider(ApplicationModule_ProvideApplicationContextFactory.create(applicationModuleParam));

      this.provideFirebaseProvider = DoubleCheck.provider(AnalyticsDaggerModule_ProvideFirebaseFactory.create(provideApplicationContextProvider));

      // Analytics is built from the FirebaseAnalytics provider, so the first analytics get also
      // creates FirebaseAnalytics.
      this.provideFirebaseAnalyticsProvider = DoubleCheck.provider(AnalyticsDaggerModule_ProvideFirebaseAnalyticsFactory.create(provideFirebaseProvider));

      this.provideMenuItemOrderValuesProvider = DoubleCheck.provider(FrameworkModule_ProvideMenuItemOrderValuesFactory.create(provideApplicationContextProvider));

      // Navigator and MutableRouter below take the same scoped MenuItemOrderValues, so both work
      // from one instance.
      this.navigatorProvider = DoubleCheck.provider(Navigator_Factory.create(provideFirebaseAnalyticsProvider, provideMenuItemOrderValuesProvider));

      this.mutableRouterProvider = DoubleCheck.provider(MutableRouter_Factory.create(navigatorProvider, provideMenuItemOrderValuesProvider));

      // Example of the first lookup: container get needs the MutableRouter, which needs the
      // Navigator, which needs Analytics, then Firebase, then the context. Each is created once
      // along the way, and later lookups such as provideRouterProvider reuse the same
      // MutableRouter.
      this.provideModuleContainerProvider = DoubleCheck.provider(FrameworkModule_ProvideModuleContainerFactory.create(provideModuleMapProvider, mutableRouterProvider));

      // The loader needs only the module map, not the router chain.
      this.provideModuleLoaderProvider = DoubleCheck.provider(FrameworkModule_ProvideModuleLoaderFactory.create(provideModuleMapProvider));

      // This one interceptor is shared by all three OkHttp clients below.
      this.provideTimberHttpLoggingInterceptorProvider = DoubleCheck.provider(OkHttpDaggerModule_ProvideTimberHttpLoggingInterceptorFactory.create());

      this.provideStemxOkHttpProvider = DoubleCheck.provider(OkHttpDaggerModule_ProvideStemxOkHttpFactory.create(provideTimberHttpLoggingInterceptorProvider));

      this.provideDefaultOkHttpProvider = DoubleCheck.provider(OkHttpDaggerModule_ProvideDefaultOkHttpFactory.create(provideTimberHttpLoggingInterceptorProvider));

      this.provideCookieManagerProvider = DoubleCheck.provider(OkHttpDaggerModule_ProvideCookieManagerFactory.create());

      // The cookie-handling client combines the shared interceptor with the shared CookieManager.
      this.provideCookieHandlingOkHttpProvider = DoubleCheck.provider(OkHttpDaggerModule_ProvideCookieHandlingOkHttpFactory.create(provideTimberHttpLoggingInterceptorProvider, provideCookieManagerProvider));

      // The menu server reads the same module map as the container and the loader.
      this.provideNavigationDrawerMenuServerProvider = DoubleCheck.provider(FrameworkModule_ProvideNavigationDrawerMenuServerFactory.create(provideModuleMapProvider));

      // Not wrapped in DoubleCheck, so every get calls MenuPresenter_Factory again, while the
      // ModuleMenuServer it receives stays shared.
      this.menuPresenterProvider = MenuPresenter_Factory.create(provideNavigationDrawerMenuServerProvider);

      // The Dashboard and Wallet factories take no inputs, and each result is shared.
      this.provideDashboardProvider = DoubleCheck.provider(DashboardDaggerModule_ProvideDashboardFactory.create());

      this.provideWalletProvider = DoubleCheck.provider(WalletDaggerModule_ProvideWalletFactory.create());

      // Router is a separate provider built from the shared MutableRouter, and every navigator
      // provider below depends on it.
      this.provideRouterProvider = DoubleCheck.provider(FrameworkModule_ProvideRouterFactory.create(mutableRouterProvider));

      // MenuItemOrder and MenuItemOrderValues are separate providers, and both read from the same
      // application context.
      this.provideMenuItemOrderProvider = DoubleCheck.provider(FrameworkModule_ProvideMenuItemOrderFactory.create(provideApplicationContextProvider));

      // From here through places the navigator providers are left unwrapped, so each get calls its
      // factory again.
      this.tabbedFrameModuleNavigatorProvider = NavigationDaggerModule_ProvideTabbedFrameNavigationFactory.create(provideRouterProvider);

      this.dashboardModuleNavigatorProvider = NavigationDaggerModule_ProvideDashboardNavigationFactory.create(provideRouterProvider);

      this.articleModuleNavigatorProvider = NavigationDaggerModule_ProvideArticleNavigationFactory.create(provideRouterProvider);

      this.impressumModuleNavigatorProvider = NavigationDaggerModule_ProvideImpressumNavigationFactory.create(provideRouterProvider);

      this.weatherModuleNavigatorProvider = NavigationDaggerModule_ProvideWeatherNavigationFactory.create(provideRouterProvider);

      this.reportModuleNavigatorProvider = NavigationDaggerModule_ProvideReportNavigationFactory.create(provideRouterProvider);

      this.messagingModuleNavigatorProvider = NavigationDaggerModule_ProvideMessagingNavigationFactory.create(provideRouterProvider);

      this.surveyModuleNavigatorProvider = NavigationDaggerModule_ProvideSurveyNavigationFactory.create(provideRouterProvider);

      this.walletModuleNavigatorProvider = NavigationDaggerModule_ProvideWalletNavigationFactory.create(provideRouterProvider);

      this.placesModuleNavigatorProvider = NavigationDaggerModule_ProvidePlacesNavigationFactory.create(provideRouterProvider);

      // From government onward each navigator provider is wrapped, so each of these navigators is
      // built at most once per component.
      this.governmentModuleNavigatorProvider = DoubleCheck.provider(NavigationDaggerModule_ProvideGovernmentNavigationFactory.create(provideRouterProvider));

      this.cityCardModuleNavigatorProvider = DoubleCheck.provider(NavigationDaggerModule_ProvideCityCardNavigationFactory.create(provideRouterProvider));

      this.couponModuleNavigatorProvider = DoubleCheck.provider(NavigationDaggerModule_ProvideCouponNavigationFactory.create(provideRouterProvider));

      this.couponValidatorModuleNavigatorProvider = DoubleCheck.provider(NavigationDaggerModule_ProvideCouponValidatorNavigationFactory.create(provideRouterProvider));

      this.billingModuleNavigatorProvider = DoubleCheck.provider(NavigationDaggerModule_ProvideBillingNavigationFactory.create(provideRouterProvider));

      this.nmfrVehicleModuleNavigatorProvider = DoubleCheck.provider(NavigationDaggerModule_ProvideNmfrVehicleNavigationFactory.create(provideRouterProvider));

      this.nmfrParkingModuleNavigatorProvider = DoubleCheck.provider(NavigationDaggerModule_ProvideNmfrParkingNavigationFactory.create(provideRouterProvider));

      this.nmfrTicketModuleNavigatorProvider = DoubleCheck.provider(NavigationDaggerModule_ProvideNmfrTicketNavigationFactory.create(provideRouterProvider));

      this.nmfrVignetteModuleNavigatorProvider = DoubleCheck.provider(NavigationDaggerModule_ProvideNmfrVignetteNavigationFactory.create(provideRouterProvider));

      this.eventModuleNavigatorProvider = DoubleCheck.provider(NavigationDaggerModule_ProvideEventNavigationFactory.create(provideRouterProvider));

      this.userModuleNavigatorProvider = DoubleCheck.provider(NavigationDaggerModule_ProvideUserNavigationFactory.create(provideRouterProvider));

      this.superShopModuleNavigatorProvider = DoubleCheck.provider(NavigationDaggerModule_ProvideSuperShopNavigationFactory.create(provideRouterProvider));

      this.eventsModuleNavigatorProvider = DoubleCheck.provider(NavigationDaggerModule_ProvideEventsNavigationFactory.create(provideRouterProvider));

      this.step2StopModuleNavigatorProvider = DoubleCheck.provider(NavigationDaggerModule_ProvideStep2StopNavigationFactory.create(provideRouterProvider));

      this.admissionModuleNavigatorProvider = DoubleCheck.provider(NavigationDaggerModule_ProvideAdmissionNavigationFactory.create(provideRouterProvider));

      this.bookingModuleNavigatorProvider = DoubleCheck.provider(NavigationDaggerModule_ProvideBookingNavigationFactory.create(provideRouterProvider));

      this.permitModuleNavigatorProvider = DoubleCheck.provider(NavigationDaggerModule_ProvidePermitNavigationFactory.create(provideRouterProvider));

      // Assigned last because it takes nearly every provider above, including the unwrapped
      // MenuPresenter and navigator providers; the wrapper makes one AppGenConfig per component.
      this.appGenConfigProvider = DoubleCheck.provider(AppGenConfig_Factory.create(provideApplicationContextProvider, provideStemxOkHttpProvider, provideDefaultOkHttpProvider, provideCookieHandlingOkHttpProvider, provideCookieManagerProvider, provideFirebaseAnalyticsProvider, menuPresenterProvider, provideDashboardProvider, provideWalletProvider, provideRouterProvider, provideMenuItemOrderProvider, tabbedFrameModuleNavigatorProvider, dashboardModuleNavigatorProvider, articleModuleNavigatorProvider, impressumModuleNavigatorProvider, weatherModuleNavigatorProvider, reportModuleNavigatorProvider, messagingModuleNavigatorProvider, surveyModuleNavigatorProvider, walletModuleNavigatorProvider, placesModuleNavigatorProvider, governmentModuleNavigatorProvider, cityCardModuleNavigatorProvider, couponModuleNavigatorProvider, couponValidatorModuleNavigatorProvider, billingModuleNavigatorProvider, nmfrVehicleModuleNavigatorProvider, nmfrParkingModuleNavigatorProvider, nmfrTicketModuleNavigatorProvider, nmfrVignetteModuleNavigatorProvider, eventModuleNavigatorProvider, userModuleNavigatorProvider, superShopModuleNavigatorProvider, eventsModuleNavigatorProvider, step2StopModuleNavigatorProvider, admissionModuleNavigatorProvider, bookingModuleNavigatorProvider, permitModuleNavigatorProvider));

    }

    @Override
    public void inject(Application application) {
      // The Application returned by injectApplication is ignored.
      injectApplication(application);
    }

    private Application injectApplication(Application instance) {
      // Fields are injected in the order container, loader, config. Calling inject again sets the
      // same scoped instances on the target.
      Application_MembersInjector.injectModuleContainer(instance, provideModuleContainerProvider.get());
      Application_MembersInjector.injectModuleLoader(instance, provideModuleLoaderProvider.get());
      Application_MembersInjector.injectAppGenConfig(instance, appGenConfigProvider.get());
      return instance;
    }
  }

  /**
   * setModule must be called before build.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {
    }

    public Builder setModule(ApplicationModule applicationModule) {
      // A null module fails here with NullPointerException rather than later in build.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public ApplicationComponent build() {
      // If setModule never ran, checkBuilderRequirement throws IllegalStateException naming
      // ApplicationModule.
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      // Each build returns a new component with its own scoped instances, so two components share
      // no objects.
      return new ApplicationComponentImpl(applicationModule);
    }
  }
}
