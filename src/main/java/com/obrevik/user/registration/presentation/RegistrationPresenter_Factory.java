package com.obrevik.user.registration.presentation;

import com.obrevik.common.navigation.ImpressumModuleNavigator;
import com.obrevik.common.navigation.TabbedFrameModuleNavigator;
import com.obrevik.common.navigation.UserModuleNavigator;
import com.obrevik.user.MutableUserService;
import com.obrevik.user.areaofinterests.domain.AreaOfInterestsInteractor;
import com.obrevik.user.registration.domain.RegistrationInteractor;

import ki.t_2;

import zj.a_2;

/**
 * Creates a new RegistrationPresenter on every get(), so this factory never shares a presenter
 * between callers.
 */
public final class RegistrationPresenter_Factory implements a_2<RegistrationPresenter> {
  private a_2<RegistrationInteractor> interactorProvider;

  private a_2<UserModuleNavigator> userNavigatorProvider;

  private a_2<ImpressumModuleNavigator> impressumNavigatorProvider;

  private a_2<TabbedFrameModuleNavigator> tabbedFrameNavigatorProvider;

  private a_2<AreaOfInterestsInteractor> areaOfInterestsInteractorProvider;

  private a_2<t_2> schedulerProvider;

  private a_2<MutableUserService> userServiceProvider;

  /**
   * Parameter order mirrors the RegistrationPresenter constructor, and the scheduler is passed
   * through unchanged.
   */
  public static RegistrationPresenter newInstance(RegistrationInteractor interactor,
      UserModuleNavigator userNavigator, ImpressumModuleNavigator impressumNavigator,
      TabbedFrameModuleNavigator tabbedFrameNavigator,
      AreaOfInterestsInteractor areaOfInterestsInteractor, t_2 scheduler,
      MutableUserService userService) {
    return new RegistrationPresenter(interactor, userNavigator, impressumNavigator, tabbedFrameNavigator, areaOfInterestsInteractor, scheduler, userService);
  }

  @Override
  public RegistrationPresenter get() {
    // Each provider is asked once per call, in the same order as the newInstance parameters.
    return newInstance(interactorProvider.get(), userNavigatorProvider.get(), impressumNavigatorProvider.get(), tabbedFrameNavigatorProvider.get(), areaOfInterestsInteractorProvider.get(), schedulerProvider.get(), userServiceProvider.get());
  }
}
