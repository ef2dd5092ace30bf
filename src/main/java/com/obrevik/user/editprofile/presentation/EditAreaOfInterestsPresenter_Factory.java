/*
 * Assembles an EditAreaOfInterestsPresenter from four dependencies: the user service, an
 * area-of-interests interactor, a Moshi instance and a user-module navigator. Each get() asks all
 * four providers in turn and passes the results to newInstance, which calls the presenter
 * constructor.
 */
package com.obrevik.user.editprofile.presentation;

import com.obrevik.common.navigation.UserModuleNavigator;
import com.obrevik.user.MutableUserService;
import com.obrevik.user.areaofinterests.domain.AreaOfInterestsInteractor;
import com.squareup.moshi.Moshi;

import javax.inject.Provider;

public final class EditAreaOfInterestsPresenter_Factory implements Provider<EditAreaOfInterestsPresenter> {
  private Provider<MutableUserService> serviceProvider;

  private Provider<AreaOfInterestsInteractor> interactorProvider;

  private Provider<Moshi> moshiProvider;

  private Provider<UserModuleNavigator> navigatorProvider;

  public EditAreaOfInterestsPresenter_Factory(Provider<MutableUserService> serviceProvider,
      Provider<AreaOfInterestsInteractor> interactorProvider, Provider<Moshi> moshiProvider,
      Provider<UserModuleNavigator> navigatorProvider) {
    this.serviceProvider = serviceProvider;
    this.interactorProvider = interactorProvider;
    this.moshiProvider = moshiProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public EditAreaOfInterestsPresenter get() {
    // The providers are read in the same order as the newInstance parameters, so swapping two
    // arguments of the same type here would wire the wrong objects without a compile error.
    return newInstance(serviceProvider.get(), interactorProvider.get(), moshiProvider.get(), navigatorProvider.get());
  }

  /**
   * Order must match the constructor: service,
   * interactor, Moshi, navigator.
   */
  public static EditAreaOfInterestsPresenter newInstance(MutableUserService service,
      AreaOfInterestsInteractor interactor, Moshi moshi, UserModuleNavigator navigator) {
    // Each call returns a new presenter, so state held in one presenter is not seen by another
    // obtained through a separate get().
    return new EditAreaOfInterestsPresenter(service, interactor, moshi, navigator);
  }
}
