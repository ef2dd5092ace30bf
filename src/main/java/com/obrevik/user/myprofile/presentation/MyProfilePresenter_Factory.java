/*
 * Assembles a MyProfilePresenter from seven dependencies held as javax.inject.Provider objects: a
 * profile interactor, the user module configuration and five navigator types. The constructor only
 * stores the providers. get() resolves them and passes the values to the static newInstance, which
 * calls the presenter constructor.
 */
package com.obrevik.user.myprofile.presentation;

import com.obrevik.common.navigation.AdmissionModuleNavigator;
import com.obrevik.common.navigation.BillingModuleNavigator;
import com.obrevik.common.navigation.ImpressumModuleNavigator;
import com.obrevik.common.navigation.TabbedFrameModuleNavigator;
import com.obrevik.common.navigation.UserModuleNavigator;
import com.obrevik.user.UserModule;
import com.obrevik.user.myprofile.domain.MyProfileInteractor;

import javax.inject.Provider;

public final class MyProfilePresenter_Factory implements Provider<MyProfilePresenter> {
  private Provider<MyProfileInteractor> interactorProvider;

  private Provider<UserModule.ModuleConfiguration> configurationProvider;

  private Provider<UserModuleNavigator> navigatorProvider;

  private Provider<TabbedFrameModuleNavigator> tabbedNavigatorProvider;

  private Provider<AdmissionModuleNavigator> admissionNavigatorProvider;

  private Provider<BillingModuleNavigator> billingNavigatorProvider;

  private Provider<ImpressumModuleNavigator> impressumNavigatorProvider;

  /**
   * Stores the providers without calling them and without null checks. A null provider surfaces as
   * NullPointerException only once get() reaches it.
   */
  public MyProfilePresenter_Factory(Provider<MyProfileInteractor> interactorProvider,
      Provider<UserModule.ModuleConfiguration> configurationProvider,
      Provider<UserModuleNavigator> navigatorProvider,
      Provider<TabbedFrameModuleNavigator> tabbedNavigatorProvider,
      Provider<AdmissionModuleNavigator> admissionNavigatorProvider,
      Provider<BillingModuleNavigator> billingNavigatorProvider,
      Provider<ImpressumModuleNavigator> impressumNavigatorProvider) {
    this.interactorProvider = interactorProvider;
    this.configurationProvider = configurationProvider;
    this.navigatorProvider = navigatorProvider;
    this.tabbedNavigatorProvider = tabbedNavigatorProvider;
    this.admissionNavigatorProvider = admissionNavigatorProvider;
    this.billingNavigatorProvider = billingNavigatorProvider;
    this.impressumNavigatorProvider = impressumNavigatorProvider;
  }

  /**
   * Each call resolves all seven providers again, left to right in argument order, and builds a
   * new presenter. An exception from one provider stops the later ones from being called.
   */
  @Override
  public MyProfilePresenter get() {
    return newInstance(interactorProvider.get(), configurationProvider.get(), navigatorProvider.get(), tabbedNavigatorProvider.get(), admissionNavigatorProvider.get(), billingNavigatorProvider.get(), impressumNavigatorProvider.get());
  }

  /**
   * Forwards the seven values unchanged, and in the same order, to the MyProfilePresenter
   * constructor.
   */
  public static MyProfilePresenter newInstance(MyProfileInteractor interactor,
      UserModule.ModuleConfiguration configuration, UserModuleNavigator navigator,
      TabbedFrameModuleNavigator tabbedNavigator, AdmissionModuleNavigator admissionNavigator,
      BillingModuleNavigator billingNavigator, ImpressumModuleNavigator impressumNavigator) {
    return new MyProfilePresenter(interactor, configuration, navigator, tabbedNavigator, admissionNavigator, billingNavigator, impressumNavigator);
  }
}
