/*
 * Builds a CouponDetailPresenter from a CouponDetailInteractor and five navigators, each supplied
 * through its own provider. The factory only stores the six providers; get() resolves them in
 * constructor order and passes the values to newInstance, which calls the CouponDetailPresenter
 * constructor. Callers that already hold all six dependencies can call the static newInstance
 * directly, without providers.
 */
package com.obrevik.coupon.detail.presentation;

import com.obrevik.common.navigation.CityCardModuleNavigator;
import com.obrevik.common.navigation.CouponModuleNavigator;
import com.obrevik.common.navigation.Step2StopModuleNavigator;
import com.obrevik.common.navigation.SurveyModuleNavigator;
import com.obrevik.common.navigation.UserModuleNavigator;
import com.obrevik.coupon.detail.domain.CouponDetailInteractor;

import javax.inject.Provider;

public final class CouponDetailPresenter_Factory implements Provider {
  /**
   * The interactor is requested by its CouponDetailInteractor type, so the binding behind this
   * provider decides which concrete object the presenter receives.
   */
  private final Provider<CouponDetailInteractor> interactorProvider;

  private final Provider<CouponModuleNavigator> couponModuleNavigatorProvider;

  /**
   * The city-card, survey and Step2Stop factories of CouponModuleDaggerModule return their
   * navigator without a null check. If they back these providers, a null navigator can reach the
   * presenter through here.
   */
  private final Provider<CityCardModuleNavigator> cityCardModuleNavigatorProvider;

  private final Provider<SurveyModuleNavigator> surveyModuleNavigatorProvider;

  private final Provider<Step2StopModuleNavigator> step2StopModuleNavigatorProvider;

  private final Provider<UserModuleNavigator> userModuleNavigatorProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved until get().
   */
  public CouponDetailPresenter_Factory(Provider<CouponDetailInteractor> interactorProvider,
      Provider<CouponModuleNavigator> couponModuleNavigatorProvider,
      Provider<CityCardModuleNavigator> cityCardModuleNavigatorProvider,
      Provider<SurveyModuleNavigator> surveyModuleNavigatorProvider,
      Provider<Step2StopModuleNavigator> step2StopModuleNavigatorProvider,
      Provider<UserModuleNavigator> userModuleNavigatorProvider) {
    this.interactorProvider = interactorProvider;
    this.couponModuleNavigatorProvider = couponModuleNavigatorProvider;
    this.cityCardModuleNavigatorProvider = cityCardModuleNavigatorProvider;
    this.surveyModuleNavigatorProvider = surveyModuleNavigatorProvider;
    this.step2StopModuleNavigatorProvider = step2StopModuleNavigatorProvider;
    this.userModuleNavigatorProvider = userModuleNavigatorProvider;
  }

  public static CouponDetailPresenter_Factory create(
      Provider<CouponDetailInteractor> interactorProvider,
      Provider<CouponModuleNavigator> couponModuleNavigatorProvider,
      Provider<CityCardModuleNavigator> cityCardModuleNavigatorProvider,
      Provider<SurveyModuleNavigator> surveyModuleNavigatorProvider,
      Provider<Step2StopModuleNavigator> step2StopModuleNavigatorProvider,
      Provider<UserModuleNavigator> userModuleNavigatorProvider) {
    return new CouponDetailPresenter_Factory(
        interactorProvider,
        couponModuleNavigatorProvider,
        cityCardModuleNavigatorProvider,
        surveyModuleNavigatorProvider,
        step2StopModuleNavigatorProvider,
        userModuleNavigatorProvider);
  }

  public static CouponDetailPresenter newInstance(
      CouponDetailInteractor interactor,
      CouponModuleNavigator couponModuleNavigator,
      CityCardModuleNavigator cityCardModuleNavigator,
      SurveyModuleNavigator surveyModuleNavigator,
      Step2StopModuleNavigator step2StopModuleNavigator,
      UserModuleNavigator userModuleNavigator) {
    // Argument order follows the constructor: the interactor, then the coupon, city-card, survey,
    // Step2Stop and user navigators.
    return new CouponDetailPresenter(
        interactor,
        couponModuleNavigator,
        cityCardModuleNavigator,
        surveyModuleNavigator,
        step2StopModuleNavigator,
        userModuleNavigator);
  }

  @Override
  public CouponDetailPresenter get() {
    // Each call resolves all six providers in this order and builds a new presenter. A provider
    // that throws stops construction before the later providers are asked.
    return newInstance(
        interactorProvider.get(),
        couponModuleNavigatorProvider.get(),
        cityCardModuleNavigatorProvider.get(),
        surveyModuleNavigatorProvider.get(),
        step2StopModuleNavigatorProvider.get(),
        userModuleNavigatorProvider.get());
  }
}
