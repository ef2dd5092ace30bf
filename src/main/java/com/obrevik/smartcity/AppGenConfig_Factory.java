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

import zj.a_2;

/**
 * Builds an AppGenConfig from thirty-eight a_2 fields, one per AppGenConfig constructor argument.
 * The fields, the constructor, create, get and newInstance all share one argument order. Adding,
 * removing or moving a dependency means changing all five together, or later arguments shift onto
 * the wrong parameters.
 */
public final class AppGenConfig_Factory implements a_2<AppGenConfig> {
  private final a_2<Context> contextProvider;

  /**
   * The three OkHttpClient fields share one type, so only their position tells them apart.
   * httpClientProvider feeds the second AppGenConfig argument, secondHttpClientProvider the third
   * and thirdHttpClientProvider the fourth. Swapping two of them still compiles and hands
   * AppGenConfig the wrong client without any error.
   */
  private final a_2<OkHttpClient> httpClientProvider;

  private final a_2<OkHttpClient> secondHttpClientProvider;

  private final a_2<OkHttpClient> thirdHttpClientProvider;

  private final a_2<CookieManager> cookieManagerProvider;

  private final a_2<Analytics> analyticsProvider;

  private final a_2<MenuPresenter> menuPresenterProvider;

  private final a_2<Dashboard> dashboardProvider;

  /**
   * Wallet and WalletModuleNavigator are distinct types, as are Dashboard and
   * DashboardModuleNavigator, so confusing them is caught at compile time.
   */
  private final a_2<Wallet> walletProvider;

  private final a_2<Router> routerProvider;

  private final a_2<MenuItemOrder> menuItemOrderProvider;

  private final a_2<TabbedFrameModuleNavigator> tabbedFrameModuleNavigatorProvider;

  private final a_2<DashboardModuleNavigator> dashboardModuleNavigatorProvider;

  private final a_2<ArticleModuleNavigator> articleModuleNavigatorProvider;

  private final a_2<ImpressumModuleNavigator> impressumModuleNavigatorProvider;

  private final a_2<WeatherModuleNavigator> weatherModuleNavigatorProvider;

  private final a_2<ReportModuleNavigator> reportModuleNavigatorProvider;

  private final a_2<MessagingModuleNavigator> messagingModuleNavigatorProvider;

  private final a_2<SurveyModuleNavigator> surveyModuleNavigatorProvider;

  private final a_2<WalletModuleNavigator> walletModuleNavigatorProvider;

  private final a_2<PlacesModuleNavigator> placesModuleNavigatorProvider;

  private final a_2<GovernmentModuleNavigator> governmentModuleNavigatorProvider;

  private final a_2<CityCardModuleNavigator> cityCardModuleNavigatorProvider;

  private final a_2<CouponModuleNavigator> couponModuleNavigatorProvider;

  private final a_2<CouponValidatorModuleNavigator> couponValidatorModuleNavigatorProvider;

  private final a_2<BillingModuleNavigator> billingModuleNavigatorProvider;

  private final a_2<NmfrVehicleModuleNavigator> nmfrVehicleModuleNavigatorProvider;

  private final a_2<NmfrParkingModuleNavigator> nmfrParkingModuleNavigatorProvider;

  private final a_2<NmfrTicketModuleNavigator> nmfrTicketModuleNavigatorProvider;

  private final a_2<NmfrVignetteModuleNavigator> nmfrVignetteModuleNavigatorProvider;

  /**
   * EventModuleNavigator and EventsModuleNavigator below are different types despite the similar
   * names; mixing them up fails to compile rather than at runtime.
   */
  private final a_2<EventModuleNavigator> eventModuleNavigatorProvider;

  private final a_2<UserModuleNavigator> userModuleNavigatorProvider;

  private final a_2<SuperShopModuleNavigator> superShopModuleNavigatorProvider;

  private final a_2<EventsModuleNavigator> eventsModuleNavigatorProvider;

  private final a_2<Step2StopModuleNavigator> step2StopModuleNavigatorProvider;

  private final a_2<AdmissionModuleNavigator> admissionModuleNavigatorProvider;

  private final a_2<BookingModuleNavigator> bookingModuleNavigatorProvider;

  private final a_2<PermitModuleNavigator> permitModuleNavigatorProvider;

  /**
   * Stores each a_2 exactly as given, with no null checks. A null argument only surfaces as a
   * NullPointerException when get() first calls it.
   */
  public AppGenConfig_Factory(
      a_2<Context> contextProvider,
      a_2<OkHttpClient> httpClientProvider,
      a_2<OkHttpClient> secondHttpClientProvider,
      a_2<OkHttpClient> thirdHttpClientProvider,
      a_2<CookieManager> cookieManagerProvider,
      a_2<Analytics> analyticsProvider,
      a_2<MenuPresenter> menuPresenterProvider,
      a_2<Dashboard> dashboardProvider,
      a_2<Wallet> walletProvider,
      a_2<Router> routerProvider,
      a_2<MenuItemOrder> menuItemOrderProvider,
      a_2<TabbedFrameModuleNavigator> tabbedFrameModuleNavigatorProvider,
      a_2<DashboardModuleNavigator> dashboardModuleNavigatorProvider,
      a_2<ArticleModuleNavigator> articleModuleNavigatorProvider,
      a_2<ImpressumModuleNavigator> impressumModuleNavigatorProvider,
      a_2<WeatherModuleNavigator> weatherModuleNavigatorProvider,
      a_2<ReportModuleNavigator> reportModuleNavigatorProvider,
      a_2<MessagingModuleNavigator> messagingModuleNavigatorProvider,
      a_2<SurveyModuleNavigator> surveyModuleNavigatorProvider,
      a_2<WalletModuleNavigator> walletModuleNavigatorProvider,
      a_2<PlacesModuleNavigator> placesModuleNavigatorProvider,
      a_2<GovernmentModuleNavigator> governmentModuleNavigatorProvider,
      a_2<CityCardModuleNavigator> cityCardModuleNavigatorProvider,
      a_2<CouponModuleNavigator> couponModuleNavigatorProvider,
      a_2<CouponValidatorModuleNavigator> couponValidatorModuleNavigatorProvider,
      a_2<BillingModuleNavigator> billingModuleNavigatorProvider,
      a_2<NmfrVehicleModuleNavigator> nmfrVehicleModuleNavigatorProvider,
      a_2<NmfrParkingModuleNavigator> nmfrParkingModuleNavigatorProvider,
      a_2<NmfrTicketModuleNavigator> nmfrTicketModuleNavigatorProvider,
      a_2<NmfrVignetteModuleNavigator> nmfrVignetteModuleNavigatorProvider,
      a_2<EventModuleNavigator> eventModuleNavigatorProvider,
      a_2<UserModuleNavigator> userModuleNavigatorProvider,
      a_2<SuperShopModuleNavigator> superShopModuleNavigatorProvider,
      a_2<EventsModuleNavigator> eventsModuleNavigatorProvider,
      a_2<Step2StopModuleNavigator> step2StopModuleNavigatorProvider,
      a_2<AdmissionModuleNavigator> admissionModuleNavigatorProvider,
      a_2<BookingModuleNavigator> bookingModuleNavigatorProvider,
      a_2<PermitModuleNavigator> permitModuleNavigatorProvider) {
    // All fields are final, so each a_2 stays fixed for the life of this factory.
    this.contextProvider = contextProvider;
    this.httpClientProvider = httpClientProvider;
    this.secondHttpClientProvider = secondHttpClientProvider;
    this.thirdHttpClientProvider = thirdHttpClientProvider;
    this.cookieManagerProvider = cookieManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.menuPresenterProvider = menuPresenterProvider;
    this.dashboardProvider = dashboardProvider;
    this.walletProvider = walletProvider;
    this.routerProvider = routerProvider;
    this.menuItemOrderProvider = menuItemOrderProvider;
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
   * Every call resolves all thirty-eight a_2 values and constructs a new AppGenConfig through
   * newInstance; this class caches nothing.
   */
  @Override
  public AppGenConfig get() {
    // Java evaluates arguments left to right, so the get() calls run in parameter order, from
    // contextProvider through permitModuleNavigatorProvider. If one throws, the later ones are
    // never called and no AppGenConfig is built.
    return newInstance(contextProvider.get(), httpClientProvider.get(), secondHttpClientProvider.get(), thirdHttpClientProvider.get(), cookieManagerProvider.get(), analyticsProvider.get(), menuPresenterProvider.get(), dashboardProvider.get(), walletProvider.get(), routerProvider.get(), menuItemOrderProvider.get(), tabbedFrameModuleNavigatorProvider.get(), dashboardModuleNavigatorProvider.get(), articleModuleNavigatorProvider.get(), impressumModuleNavigatorProvider.get(), weatherModuleNavigatorProvider.get(), reportModuleNavigatorProvider.get(), messagingModuleNavigatorProvider.get(), surveyModuleNavigatorProvider.get(), walletModuleNavigatorProvider.get(), placesModuleNavigatorProvider.get(), governmentModuleNavigatorProvider.get(), cityCardModuleNavigatorProvider.get(), couponModuleNavigatorProvider.get(), couponValidatorModuleNavigatorProvider.get(), billingModuleNavigatorProvider.get(), nmfrVehicleModuleNavigatorProvider.get(), nmfrParkingModuleNavigatorProvider.get(), nmfrTicketModuleNavigatorProvider.get(), nmfrVignetteModuleNavigatorProvider.get(), eventModuleNavigatorProvider.get(), userModuleNavigatorProvider.get(), superShopModuleNavigatorProvider.get(), eventsModuleNavigatorProvider.get(), step2StopModuleNavigatorProvider.get(), admissionModuleNavigatorProvider.get(), bookingModuleNavigatorProvider.get(), permitModuleNavigatorProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the identical parameter order; it does nothing
   * beyond calling new.
   */
  public static AppGenConfig_Factory create(
      a_2<Context> contextProvider,
      a_2<OkHttpClient> httpClientProvider,
      a_2<OkHttpClient> secondHttpClientProvider,
      a_2<OkHttpClient> thirdHttpClientProvider,
      a_2<CookieManager> cookieManagerProvider,
      a_2<Analytics> analyticsProvider,
      a_2<MenuPresenter> menuPresenterProvider,
      a_2<Dashboard> dashboardProvider,
      a_2<Wallet> walletProvider,
      a_2<Router> routerProvider,
      a_2<MenuItemOrder> menuItemOrderProvider,
      a_2<TabbedFrameModuleNavigator> tabbedFrameModuleNavigatorProvider,
      a_2<DashboardModuleNavigator> dashboardModuleNavigatorProvider,
      a_2<ArticleModuleNavigator> articleModuleNavigatorProvider,
      a_2<ImpressumModuleNavigator> impressumModuleNavigatorProvider,
      a_2<WeatherModuleNavigator> weatherModuleNavigatorProvider,
      a_2<ReportModuleNavigator> reportModuleNavigatorProvider,
      a_2<MessagingModuleNavigator> messagingModuleNavigatorProvider,
      a_2<SurveyModuleNavigator> surveyModuleNavigatorProvider,
      a_2<WalletModuleNavigator> walletModuleNavigatorProvider,
      a_2<PlacesModuleNavigator> placesModuleNavigatorProvider,
      a_2<GovernmentModuleNavigator> governmentModuleNavigatorProvider,
      a_2<CityCardModuleNavigator> cityCardModuleNavigatorProvider,
      a_2<CouponModuleNavigator> couponModuleNavigatorProvider,
      a_2<CouponValidatorModuleNavigator> couponValidatorModuleNavigatorProvider,
      a_2<BillingModuleNavigator> billingModuleNavigatorProvider,
      a_2<NmfrVehicleModuleNavigator> nmfrVehicleModuleNavigatorProvider,
      a_2<NmfrParkingModuleNavigator> nmfrParkingModuleNavigatorProvider,
      a_2<NmfrTicketModuleNavigator> nmfrTicketModuleNavigatorProvider,
      a_2<NmfrVignetteModuleNavigator> nmfrVignetteModuleNavigatorProvider,
      a_2<EventModuleNavigator> eventModuleNavigatorProvider,
      a_2<UserModuleNavigator> userModuleNavigatorProvider,
      a_2<SuperShopModuleNavigator> superShopModuleNavigatorProvider,
      a_2<EventsModuleNavigator> eventsModuleNavigatorProvider,
      a_2<Step2StopModuleNavigator> step2StopModuleNavigatorProvider,
      a_2<AdmissionModuleNavigator> admissionModuleNavigatorProvider,
      a_2<BookingModuleNavigator> bookingModuleNavigatorProvider,
      a_2<PermitModuleNavigator> permitModuleNavigatorProvider) {
    return new AppGenConfig_Factory(contextProvider, httpClientProvider, secondHttpClientProvider, thirdHttpClientProvider, cookieManagerProvider, analyticsProvider, menuPresenterProvider, dashboardProvider, walletProvider, routerProvider, menuItemOrderProvider, tabbedFrameModuleNavigatorProvider, dashboardModuleNavigatorProvider, articleModuleNavigatorProvider, impressumModuleNavigatorProvider, weatherModuleNavigatorProvider, reportModuleNavigatorProvider, messagingModuleNavigatorProvider, surveyModuleNavigatorProvider, walletModuleNavigatorProvider, placesModuleNavigatorProvider, governmentModuleNavigatorProvider, cityCardModuleNavigatorProvider, couponModuleNavigatorProvider, couponValidatorModuleNavigatorProvider, billingModuleNavigatorProvider, nmfrVehicleModuleNavigatorProvider, nmfrParkingModuleNavigatorProvider, nmfrTicketModuleNavigatorProvider, nmfrVignetteModuleNavigatorProvider, eventModuleNavigatorProvider, userModuleNavigatorProvider, superShopModuleNavigatorProvider, eventsModuleNavigatorProvider, step2StopModuleNavigatorProvider, admissionModuleNavigatorProvider, bookingModuleNavigatorProvider, permitModuleNavigatorProvider);
  }

  /**
   * Builds an AppGenConfig from values that are already resolved, bypassing the a_2 fields
   * entirely. get() routes through here, so construction happens in one place. okHttpClient,
   * okHttpClient1 and okHttpClient2 map to the first, second and third client purely by position.
   */
  public static AppGenConfig newInstance(
      Context context,
      OkHttpClient okHttpClient,
      OkHttpClient okHttpClient1,
      OkHttpClient okHttpClient2,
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
    // Arguments pass through unchanged and in the same order, and each call constructs a separate
    // AppGenConfig.
    return new AppGenConfig(context, okHttpClient, okHttpClient1, okHttpClient2, cookieManager, analytics, menuPresenter, dashboard, wallet, router, menuItemOrder, tabbedFrameModuleNavigator, dashboardModuleNavigator, articleModuleNavigator, impressumModuleNavigator, weatherModuleNavigator, reportModuleNavigator, messagingModuleNavigator, surveyModuleNavigator, walletModuleNavigator, placesModuleNavigator, governmentModuleNavigator, cityCardModuleNavigator, couponModuleNavigator, couponValidatorModuleNavigator, billingModuleNavigator, nmfrVehicleModuleNavigator, nmfrParkingModuleNavigator, nmfrTicketModuleNavigator, nmfrVignetteModuleNavigator, eventModuleNavigator, userModuleNavigator, superShopModuleNavigator, eventsModuleNavigator, step2StopModuleNavigator, admissionModuleNavigator, bookingModuleNavigator, permitModuleNavigator);
  }
}
