/*
 * Supplies AppGenConfig instances to a javax.inject dependency graph. A caller builds the factory
 * once, through create or the constructor, with one Provider per dependency, and then calls get()
 * whenever it needs a config. get() pulls a value from every Provider and hands them to
 * newInstance, which is the only place that calls the AppGenConfig constructor. newInstance can
 * also be called directly with ready-made values. The dependencies are an Android Context, three
 * OkHttp clients, a java.net CookieManager, six app services (Analytics, MenuPresenter, Dashboard,
 * Wallet, Router and MenuItemOrder) and twenty-seven module navigators.
 */
package com.obrevik.smartcity;

import android.content.Context;

import com.obrevik.common.Analytics;
import com.obrevik.common.Dashboard;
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
import com.obrevik.smartcity.presentation.MenuPresenter;

import java.net.CookieManager;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

/**
 * Builds an AppGenConfig from thirty-eight Provider fields, one per AppGenConfig constructor argument.
 * The fields, the constructor, create, get and newInstance all share one argument order. Adding,
 * removing or moving a dependency means changing all five together, or later arguments shift onto
 * the wrong parameters.
 */
public final class AppGenConfig_Factory implements Provider<AppGenConfig> {
  /**
   * The factory holds no Context of its own, only this Provider. AppGenConfig receives whatever
   * Context the Provider returns at the moment get() runs.
   */
  private final Provider<Context> contextProvider;

  /**
   * The three OkHttpClient fields share one type, so the compiler tells them apart only by position.
   * okHttpClientStemxProvider feeds the second AppGenConfig argument, okHttpClientDefaultProvider the third
   * and okHttpClientCookieProvider the fourth. Swapping two of them still compiles and hands
   * AppGenConfig the wrong client without any error.
   */
  private final Provider<OkHttpClient> okHttpClientStemxProvider;

  private final Provider<OkHttpClient> okHttpClientDefaultProvider;

  private final Provider<OkHttpClient> okHttpClientCookieProvider;

  /**
   * The import makes this java.net.CookieManager, the JDK cookie handler, and not
   * android.webkit.CookieManager. That import decides which class every CookieManager in this file
   * means, including the newInstance parameter.
   */
  private final Provider<CookieManager> cookieManagerProvider;

  /**
   * LanguageChangedLogger_Factory takes the same Analytics type. Whether both receive one shared
   * instance depends only on how their two Providers are wired.
   */
  private final Provider<Analytics> analyticsProvider;

  /**
   * Like every other dependency, the presenter is fetched again on each get(), so AppGenConfig
   * gets whatever instance the Provider hands out at that moment.
   */
  private final Provider<MenuPresenter> menuPresenterProvider;

  /**
   * Dashboard and Wallet are separate types from DashboardModuleNavigator and
   * WalletModuleNavigator. Unlike the three clients, putting a service in its navigator's slot
   * fails to compile at the newInstance call in get().
   */
  private final Provider<Dashboard> dashboardProvider;

  private final Provider<Wallet> walletProvider;

  /**
   * Router is argument 10, directly before menuItemOrder. Its type is a com.obrevik.common
   * service, separate from all the navigator types that follow.
   */
  private final Provider<Router> routerProvider;

  /**
   * When this is wired to a MenuItemOrder_Factory whose chain runs through
   * MenuItemOrderValues_Factory and MenuItemHelper_Factory, each get() here builds a new
   * MenuItemOrder, a new MenuItemOrderValues and a new MenuItemHelper. None of those factories
   * caches its result.
   */
  private final Provider<MenuItemOrder> menuItemOrderProvider;

  /**
   * This is the first of twenty-seven navigator Providers, running as arguments 12 to 38 through
   * permitModuleNavigatorProvider. Each navigator has its own type, so within this class a
   * navigator moved to the wrong slot of the newInstance call is a compile error, not a silent
   * swap.
   */
  private final Provider<TabbedFrameModuleNavigator> tabbedFrameModuleNavigatorProvider;

  private final Provider<DashboardModuleNavigator> dashboardModuleNavigatorProvider;

  private final Provider<ArticleModuleNavigator> articleModuleNavigatorProvider;

  private final Provider<ImpressumModuleNavigator> impressumModuleNavigatorProvider;

  private final Provider<WeatherModuleNavigator> weatherModuleNavigatorProvider;

  private final Provider<ReportModuleNavigator> reportModuleNavigatorProvider;

  private final Provider<MessagingModuleNavigator> messagingModuleNavigatorProvider;

  private final Provider<SurveyModuleNavigator> surveyModuleNavigatorProvider;

  private final Provider<WalletModuleNavigator> walletModuleNavigatorProvider;

  private final Provider<PlacesModuleNavigator> placesModuleNavigatorProvider;

  private final Provider<GovernmentModuleNavigator> governmentModuleNavigatorProvider;

  private final Provider<CityCardModuleNavigator> cityCardModuleNavigatorProvider;

  private final Provider<CouponModuleNavigator> couponModuleNavigatorProvider;

  private final Provider<CouponValidatorModuleNavigator> couponValidatorModuleNavigatorProvider;

  private final Provider<BillingModuleNavigator> billingModuleNavigatorProvider;

  /**
   * The four Nmfr navigators take arguments 27 to 30 in the sequence Vehicle, Parking, Ticket,
   * Vignette, and every list in this class repeats that sequence.
   */
  private final Provider<NmfrVehicleModuleNavigator> nmfrVehicleModuleNavigatorProvider;

  private final Provider<NmfrParkingModuleNavigator> nmfrParkingModuleNavigatorProvider;

  private final Provider<NmfrTicketModuleNavigator> nmfrTicketModuleNavigatorProvider;

  private final Provider<NmfrVignetteModuleNavigator> nmfrVignetteModuleNavigatorProvider;

  /**
   * EventModuleNavigator is argument 31 and EventsModuleNavigator is argument 34. The names differ
   * by one letter, but the types are separate, so the compiler tells them apart even where a
   * reader may not.
   */
  private final Provider<EventModuleNavigator> eventModuleNavigatorProvider;

  private final Provider<UserModuleNavigator> userModuleNavigatorProvider;

  private final Provider<SuperShopModuleNavigator> superShopModuleNavigatorProvider;

  private final Provider<EventsModuleNavigator> eventsModuleNavigatorProvider;

  private final Provider<Step2StopModuleNavigator> step2StopModuleNavigatorProvider;

  private final Provider<AdmissionModuleNavigator> admissionModuleNavigatorProvider;

  private final Provider<BookingModuleNavigator> bookingModuleNavigatorProvider;

  /**
   * This is the last dependency, argument 38, and the final entry in each list. A new dependency
   * appended after it becomes entry 39 in the constructor, create, get() and newInstance alike.
   */
  private final Provider<PermitModuleNavigator> permitModuleNavigatorProvider;

  /**
   * Stores each Provider exactly as given, with no null checks. A null argument only surfaces as a
   * NullPointerException when get() first calls it.
   */
  public AppGenConfig_Factory(
      Provider<Context> contextProvider,
      Provider<OkHttpClient> okHttpClientStemxProvider,
      Provider<OkHttpClient> okHttpClientDefaultProvider,
      Provider<OkHttpClient> okHttpClientCookieProvider,
      Provider<CookieManager> cookieManagerProvider,
      Provider<Analytics> analyticsProvider,
      Provider<MenuPresenter> menuPresenterProvider,
      Provider<Dashboard> dashboardProvider,
      Provider<Wallet> walletProvider,
      Provider<Router> routerProvider,
      Provider<MenuItemOrder> menuItemOrderProvider,
      Provider<TabbedFrameModuleNavigator> tabbedFrameModuleNavigatorProvider,
      Provider<DashboardModuleNavigator> dashboardModuleNavigatorProvider,
      Provider<ArticleModuleNavigator> articleModuleNavigatorProvider,
      Provider<ImpressumModuleNavigator> impressumModuleNavigatorProvider,
      Provider<WeatherModuleNavigator> weatherModuleNavigatorProvider,
      Provider<ReportModuleNavigator> reportModuleNavigatorProvider,
      Provider<MessagingModuleNavigator> messagingModuleNavigatorProvider,
      Provider<SurveyModuleNavigator> surveyModuleNavigatorProvider,
      Provider<WalletModuleNavigator> walletModuleNavigatorProvider,
      Provider<PlacesModuleNavigator> placesModuleNavigatorProvider,
      Provider<GovernmentModuleNavigator> governmentModuleNavigatorProvider,
      Provider<CityCardModuleNavigator> cityCardModuleNavigatorProvider,
      Provider<CouponModuleNavigator> couponModuleNavigatorProvider,
      Provider<CouponValidatorModuleNavigator> couponValidatorModuleNavigatorProvider,
      Provider<BillingModuleNavigator> billingModuleNavigatorProvider,
      Provider<NmfrVehicleModuleNavigator> nmfrVehicleModuleNavigatorProvider,
      Provider<NmfrParkingModuleNavigator> nmfrParkingModuleNavigatorProvider,
      Provider<NmfrTicketModuleNavigator> nmfrTicketModuleNavigatorProvider,
      Provider<NmfrVignetteModuleNavigator> nmfrVignetteModuleNavigatorProvider,
      Provider<EventModuleNavigator> eventModuleNavigatorProvider,
      Provider<UserModuleNavigator> userModuleNavigatorProvider,
      Provider<SuperShopModuleNavigator> superShopModuleNavigatorProvider,
      Provider<EventsModuleNavigator> eventsModuleNavigatorProvider,
      Provider<Step2StopModuleNavigator> step2StopModuleNavigatorProvider,
      Provider<AdmissionModuleNavigator> admissionModuleNavigatorProvider,
      Provider<BookingModuleNavigator> bookingModuleNavigatorProvider,
      Provider<PermitModuleNavigator> permitModuleNavigatorProvider) {
    // All fields are final, so each Provider stays fixed for the life of this factory.
    this.contextProvider = contextProvider;
    // The order of these assignments has no effect, since the constructor reads none of the
    // fields. What must hold is that each parameter goes to the field of the same name, and for
    // the three OkHttpClient lines only the names check that.
    this.okHttpClientStemxProvider = okHttpClientStemxProvider;
    this.okHttpClientDefaultProvider = okHttpClientDefaultProvider;
    this.okHttpClientCookieProvider = okHttpClientCookieProvider;
    this.cookieManagerProvider = cookieManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.menuPresenterProvider = menuPresenterProvider;
    this.dashboardProvider = dashboardProvider;
    this.walletProvider = walletProvider;
    this.routerProvider = routerProvider;
    this.menuItemOrderProvider = menuItemOrderProvider;
    // Every field is final, so leaving out an assignment, or assigning a field twice, is a compile
    // error. The compiler does not catch two same-typed assignments crossed with each other.
    this.tabbedFrameModuleNavigatorProvider = tabbedFrameModuleNavigatorProvider;
    this.dashboardModuleNavigatorProvider = dashboardModuleNavigatorProvider;
    this.articleModuleNavigatorProvider = articleModuleNavigatorProvider;
    this.impressumModuleNavigatorProvider = impressumModuleNavigatorProvider;
    this.weatherModuleNavigatorProvider = weatherModuleNavigatorProvider;
    this.reportModuleNavigatorProvider = reportModuleNavigatorProvider;
    this.messagingModuleNavigatorProvider = messagingModuleNavigatorProvider;
    this.surveyModuleNavigatorProvider = surveyModuleNavigatorProvider;
    this.walletModuleNavigatorProvider = walletModuleNavigatorProvider;
    this.placesModuleNavigatorProvider = placesModuleNavigatorProvider;
    this.governmentModuleNavigatorProvider = governmentModuleNavigatorProvider;
    this.cityCardModuleNavigatorProvider = cityCardModuleNavigatorProvider;
    this.couponModuleNavigatorProvider = couponModuleNavigatorProvider;
    this.couponValidatorModuleNavigatorProvider = couponValidatorModuleNavigatorProvider;
    this.billingModuleNavigatorProvider = billingModuleNavigatorProvider;
    this.nmfrVehicleModuleNavigatorProvider = nmfrVehicleModuleNavigatorProvider;
    this.nmfrParkingModuleNavigatorProvider = nmfrParkingModuleNavigatorProvider;
    this.nmfrTicketModuleNavigatorProvider = nmfrTicketModuleNavigatorProvider;
    this.nmfrVignetteModuleNavigatorProvider = nmfrVignetteModuleNavigatorProvider;
    this.eventModuleNavigatorProvider = eventModuleNavigatorProvider;
    this.userModuleNavigatorProvider = userModuleNavigatorProvider;
    this.superShopModuleNavigatorProvider = superShopModuleNavigatorProvider;
    this.eventsModuleNavigatorProvider = eventsModuleNavigatorProvider;
    this.step2StopModuleNavigatorProvider = step2StopModuleNavigatorProvider;
    this.admissionModuleNavigatorProvider = admissionModuleNavigatorProvider;
    this.bookingModuleNavigatorProvider = bookingModuleNavigatorProvider;
    this.permitModuleNavigatorProvider = permitModuleNavigatorProvider;
  }

  /**
   * Every call resolves all thirty-eight Provider values and constructs a new AppGenConfig through
   * newInstance; this class caches nothing.
   */
  @Override
  public AppGenConfig get() {
    // Java evaluates arguments left to right, so the Providers are called in field order, from
    // contextProvider to permitModuleNavigatorProvider. If any one of them throws, the later
    // Providers are never called and no AppGenConfig is built. Whether two get() calls share
    // dependency objects depends only on what each Provider returns.
    return newInstance(contextProvider.get(), okHttpClientStemxProvider.get(), okHttpClientDefaultProvider.get(), okHttpClientCookieProvider.get(), cookieManagerProvider.get(), analyticsProvider.get(), menuPresenterProvider.get(), dashboardProvider.get(), walletProvider.get(), routerProvider.get(), menuItemOrderProvider.get(), tabbedFrameModuleNavigatorProvider.get(), dashboardModuleNavigatorProvider.get(), articleModuleNavigatorProvider.get(), impressumModuleNavigatorProvider.get(), weatherModuleNavigatorProvider.get(), reportModuleNavigatorProvider.get(), messagingModuleNavigatorProvider.get(), surveyModuleNavigatorProvider.get(), walletModuleNavigatorProvider.get(), placesModuleNavigatorProvider.get(), governmentModuleNavigatorProvider.get(), cityCardModuleNavigatorProvider.get(), couponModuleNavigatorProvider.get(), couponValidatorModuleNavigatorProvider.get(), billingModuleNavigatorProvider.get(), nmfrVehicleModuleNavigatorProvider.get(), nmfrParkingModuleNavigatorProvider.get(), nmfrTicketModuleNavigatorProvider.get(), nmfrVignetteModuleNavigatorProvider.get(), eventModuleNavigatorProvider.get(), userModuleNavigatorProvider.get(), superShopModuleNavigatorProvider.get(), eventsModuleNavigatorProvider.get(), step2StopModuleNavigatorProvider.get(), admissionModuleNavigatorProvider.get(), bookingModuleNavigatorProvider.get(), permitModuleNavigatorProvider.get());
  }

  /**
   * This static route to the constructor takes the same thirty-eight parameters in the same order.
   * It adds no checks or caching, so create(...) and new AppGenConfig_Factory(...) produce
   * identical factories.
   */
  public static AppGenConfig_Factory create(
      Provider<Context> contextProvider,
      Provider<OkHttpClient> okHttpClientStemxProvider,
      Provider<OkHttpClient> okHttpClientDefaultProvider,
      Provider<OkHttpClient> okHttpClientCookieProvider,
      Provider<CookieManager> cookieManagerProvider,
      Provider<Analytics> analyticsProvider,
      Provider<MenuPresenter> menuPresenterProvider,
      Provider<Dashboard> dashboardProvider,
      Provider<Wallet> walletProvider,
      Provider<Router> routerProvider,
      Provider<MenuItemOrder> menuItemOrderProvider,
      Provider<TabbedFrameModuleNavigator> tabbedFrameModuleNavigatorProvider,
      Provider<DashboardModuleNavigator> dashboardModuleNavigatorProvider,
      Provider<ArticleModuleNavigator> articleModuleNavigatorProvider,
      Provider<ImpressumModuleNavigator> impressumModuleNavigatorProvider,
      Provider<WeatherModuleNavigator> weatherModuleNavigatorProvider,
      Provider<ReportModuleNavigator> reportModuleNavigatorProvider,
      Provider<MessagingModuleNavigator> messagingModuleNavigatorProvider,
      Provider<SurveyModuleNavigator> surveyModuleNavigatorProvider,
      Provider<WalletModuleNavigator> walletModuleNavigatorProvider,
      Provider<PlacesModuleNavigator> placesModuleNavigatorProvider,
      Provider<GovernmentModuleNavigator> governmentModuleNavigatorProvider,
      Provider<CityCardModuleNavigator> cityCardModuleNavigatorProvider,
      Provider<CouponModuleNavigator> couponModuleNavigatorProvider,
      Provider<CouponValidatorModuleNavigator> couponValidatorModuleNavigatorProvider,
      Provider<BillingModuleNavigator> billingModuleNavigatorProvider,
      Provider<NmfrVehicleModuleNavigator> nmfrVehicleModuleNavigatorProvider,
      Provider<NmfrParkingModuleNavigator> nmfrParkingModuleNavigatorProvider,
      Provider<NmfrTicketModuleNavigator> nmfrTicketModuleNavigatorProvider,
      Provider<NmfrVignetteModuleNavigator> nmfrVignetteModuleNavigatorProvider,
      Provider<EventModuleNavigator> eventModuleNavigatorProvider,
      Provider<UserModuleNavigator> userModuleNavigatorProvider,
      Provider<SuperShopModuleNavigator> superShopModuleNavigatorProvider,
      Provider<EventsModuleNavigator> eventsModuleNavigatorProvider,
      Provider<Step2StopModuleNavigator> step2StopModuleNavigatorProvider,
      Provider<AdmissionModuleNavigator> admissionModuleNavigatorProvider,
      Provider<BookingModuleNavigator> bookingModuleNavigatorProvider,
      Provider<PermitModuleNavigator> permitModuleNavigatorProvider) {
    // Each entry goes to the constructor by position: entry k becomes parameter k. For example,
    // the fourth entry, okHttpClientCookieProvider, becomes the fourth parameter and then the
    // field of that name.
    return new AppGenConfig_Factory(contextProvider, okHttpClientStemxProvider, okHttpClientDefaultProvider, okHttpClientCookieProvider, cookieManagerProvider, analyticsProvider, menuPresenterProvider, dashboardProvider, walletProvider, routerProvider, menuItemOrderProvider, tabbedFrameModuleNavigatorProvider, dashboardModuleNavigatorProvider, articleModuleNavigatorProvider, impressumModuleNavigatorProvider, weatherModuleNavigatorProvider, reportModuleNavigatorProvider, messagingModuleNavigatorProvider, surveyModuleNavigatorProvider, walletModuleNavigatorProvider, placesModuleNavigatorProvider, governmentModuleNavigatorProvider, cityCardModuleNavigatorProvider, couponModuleNavigatorProvider, couponValidatorModuleNavigatorProvider, billingModuleNavigatorProvider, nmfrVehicleModuleNavigatorProvider, nmfrParkingModuleNavigatorProvider, nmfrTicketModuleNavigatorProvider, nmfrVignetteModuleNavigatorProvider, eventModuleNavigatorProvider, userModuleNavigatorProvider, superShopModuleNavigatorProvider, eventsModuleNavigatorProvider, step2StopModuleNavigatorProvider, admissionModuleNavigatorProvider, bookingModuleNavigatorProvider, permitModuleNavigatorProvider);
  }

  /**
   * Builds an AppGenConfig from values that are already resolved, bypassing the Provider fields
   * entirely. get() routes through here, so construction happens in one place. okHttpClientStemx,
   * okHttpClientDefault and okHttpClientCookie map to the first, second and third client purely by position.
   */
  public static AppGenConfig newInstance(
      Context context,
      OkHttpClient okHttpClientStemx,
      OkHttpClient okHttpClientDefault,
      OkHttpClient okHttpClientCookie,
      CookieManager cookieManager,
      Analytics analytics,
      MenuPresenter menuPresenter,
      Dashboard dashboard,
      Wallet wallet,
      Router router,
      MenuItemOrder menuItemOrder,
      TabbedFrameModuleNavigator tabbedFrameModuleNavigator,
      DashboardModuleNavigator dashboardModuleNavigator,
      ArticleModuleNavigator articleModuleNavigator,
      ImpressumModuleNavigator impressumModuleNavigator,
      WeatherModuleNavigator weatherModuleNavigator,
      ReportModuleNavigator reportModuleNavigator,
      MessagingModuleNavigator messagingModuleNavigator,
      SurveyModuleNavigator surveyModuleNavigator,
      WalletModuleNavigator walletModuleNavigator,
      PlacesModuleNavigator placesModuleNavigator,
      GovernmentModuleNavigator governmentModuleNavigator,
      CityCardModuleNavigator cityCardModuleNavigator,
      CouponModuleNavigator couponModuleNavigator,
      CouponValidatorModuleNavigator couponValidatorModuleNavigator,
      BillingModuleNavigator billingModuleNavigator,
      NmfrVehicleModuleNavigator nmfrVehicleModuleNavigator,
      NmfrParkingModuleNavigator nmfrParkingModuleNavigator,
      NmfrTicketModuleNavigator nmfrTicketModuleNavigator,
      NmfrVignetteModuleNavigator nmfrVignetteModuleNavigator,
      EventModuleNavigator eventModuleNavigator,
      UserModuleNavigator userModuleNavigator,
      SuperShopModuleNavigator superShopModuleNavigator,
      EventsModuleNavigator eventsModuleNavigator,
      Step2StopModuleNavigator step2StopModuleNavigator,
      AdmissionModuleNavigator admissionModuleNavigator,
      BookingModuleNavigator bookingModuleNavigator,
      PermitModuleNavigator permitModuleNavigator) {
    // The values pass through unchanged and unchecked, so a Provider that returned null delivers
    // that null to the AppGenConfig constructor.
    return new AppGenConfig(context, okHttpClientStemx, okHttpClientDefault, okHttpClientCookie, cookieManager, analytics, menuPresenter, dashboard, wallet, router, menuItemOrder, tabbedFrameModuleNavigator, dashboardModuleNavigator, articleModuleNavigator, impressumModuleNavigator, weatherModuleNavigator, reportModuleNavigator, messagingModuleNavigator, surveyModuleNavigator, walletModuleNavigator, placesModuleNavigator, governmentModuleNavigator, cityCardModuleNavigator, couponModuleNavigator, couponValidatorModuleNavigator, billingModuleNavigator, nmfrVehicleModuleNavigator, nmfrParkingModuleNavigator, nmfrTicketModuleNavigator, nmfrVignetteModuleNavigator, eventModuleNavigator, userModuleNavigator, superShopModuleNavigator, eventsModuleNavigator, step2StopModuleNavigator, admissionModuleNavigator, bookingModuleNavigator, permitModuleNavigator);
  }
}
