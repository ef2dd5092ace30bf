/*
 * Assembles a RegistrationPresenter from seven providers: the registration interactor, navigators
 * for the user, impressum and tabbed frame modules, the area-of-interests interactor, a Moshi
 * instance and the mutable user service. The constructor only stores the providers, and nothing is
 * resolved until get runs. get reads each provider once per call and forwards the results to
 * newInstance. The factory keeps no instance, so each get builds a separate presenter; whether the
 * dependencies are shared depends on how the providers are scoped.
 */
package com.obrevik.user.registration.presentation;

import com.obrevik.common.navigation.ImpressumModuleNavigator;
import com.obrevik.common.navigation.TabbedFrameModuleNavigator;
import com.obrevik.common.navigation.UserModuleNavigator;
import com.obrevik.user.MutableUserService;
import com.obrevik.user.areaofinterests.domain.AreaOfInterestsInteractor;
import com.obrevik.user.registration.domain.RegistrationInteractor;

import com.squareup.moshi.Moshi;

import javax.inject.Provider;

public final class RegistrationPresenter_Factory implements Provider<RegistrationPresenter> {
  private Provider<RegistrationInteractor> interactorProvider;

  private Provider<UserModuleNavigator> userNavigatorProvider;

  private Provider<ImpressumModuleNavigator> impressumNavigatorProvider;

  private Provider<TabbedFrameModuleNavigator> tabbedFrameNavigatorProvider;

  private Provider<AreaOfInterestsInteractor> areaOfInterestsInteractorProvider;

  private Provider<Moshi> moshiProvider;

  private Provider<MutableUserService> userServiceProvider;

  /**
   * Only stores references; no provider is called during construction, so building the factory is
   * cheap even if some dependencies are costly to create.
   */
  public RegistrationPresenter_Factory(Provider<RegistrationInteractor> interactorProvider,
      Provider<UserModuleNavigator> userNavigatorProvider,
      Provider<ImpressumModuleNavigator> impressumNavigatorProvider,
      Provider<TabbedFrameModuleNavigator> tabbedFrameNavigatorProvider,
      Provider<AreaOfInterestsInteractor> areaOfInterestsInteractorProvider,
      Provider<Moshi> moshiProvider, Provider<MutableUserService> userServiceProvider) {
    this.interactorProvider = interactorProvider;
    this.userNavigatorProvider = userNavigatorProvider;
    this.impressumNavigatorProvider = impressumNavigatorProvider;
    this.tabbedFrameNavigatorProvider = tabbedFrameNavigatorProvider;
    this.areaOfInterestsInteractorProvider = areaOfInterestsInteractorProvider;
    this.moshiProvider = moshiProvider;
    this.userServiceProvider = userServiceProvider;
  }

  /**
   * Parameter order mirrors the RegistrationPresenter constructor, and the Moshi is passed
   * through unchanged.
   */
  public static RegistrationPresenter newInstance(RegistrationInteractor interactor,
      UserModuleNavigator userNavigator, ImpressumModuleNavigator impressumNavigator,
      TabbedFrameModuleNavigator tabbedFrameNavigator,
      AreaOfInterestsInteractor areaOfInterestsInteractor, Moshi moshi,
      MutableUserService userService) {
    return new RegistrationPresenter(interactor, userNavigator, impressumNavigator, tabbedFrameNavigator, areaOfInterestsInteractor, moshi, userService);
  }

  @Override
  public RegistrationPresenter get() {
    // All seven providers are asked on every call, even if the presenter uses only some of them
    // later, so any cost in their get methods is paid once per presenter.
    return newInstance(interactorProvider.get(), userNavigatorProvider.get(), impressumNavigatorProvider.get(), tabbedFrameNavigatorProvider.get(), areaOfInterestsInteractorProvider.get(), moshiProvider.get(), userServiceProvider.get());
  }
}
