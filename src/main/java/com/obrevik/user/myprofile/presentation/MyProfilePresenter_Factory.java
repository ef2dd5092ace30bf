package com.obrevik.user.myprofile.presentation;

import com.obrevik.common.navigation.AdmissionModuleNavigator;
import com.obrevik.common.navigation.BillingModuleNavigator;
import com.obrevik.common.navigation.ImpressumModuleNavigator;
import com.obrevik.common.navigation.TabbedFrameModuleNavigator;
import com.obrevik.common.navigation.UserModuleNavigator;
import com.obrevik.user.UserModule;
import com.obrevik.user.myprofile.domain.MyProfileInteractor;

import zj.a_2;

/**
 * Wires MyProfilePresenter to its interactor, the module configuration and five navigators. No
 * instance is cached, so every get() returns a new presenter.
 */
public final class MyProfilePresenter_Factory implements a_2<MyProfilePresenter> {
  private a_2<MyProfileInteractor> interactorProvider;

  private a_2<UserModule.ModuleConfiguration> configurationProvider;

  private a_2<UserModuleNavigator> navigatorProvider;

  private a_2<TabbedFrameModuleNavigator> tabbedNavigatorProvider;

  private a_2<AdmissionModuleNavigator> admissionNavigatorProvider;

  private a_2<BillingModuleNavigator> billingNavigatorProvider;

  private a_2<ImpressumModuleNavigator> impressumNavigatorProvider;

  @Override
  public MyProfilePresenter get() {
    // Providers are asked in constructor order on each call. If one throws, construction stops
    // before any presenter exists.
    return newInstance(interactorProvider.get(), configurationProvider.get(), navigatorProvider.get(), tabbedNavigatorProvider.get(), admissionNavigatorProvider.get(), billingNavigatorProvider.get(), impressumNavigatorProvider.get());
  }

  public static MyProfilePresenter newInstance(MyProfileInteractor interactor,
      UserModule.ModuleConfiguration configuration, UserModuleNavigator navigator,
      TabbedFrameModuleNavigator tabbedNavigator, AdmissionModuleNavigator admissionNavigator,
      BillingModuleNavigator billingNavigator, ImpressumModuleNavigator impressumNavigator) {
    return new MyProfilePresenter(interactor, configuration, navigator, tabbedNavigator, admissionNavigator, billingNavigator, impressumNavigator);
  }
}
