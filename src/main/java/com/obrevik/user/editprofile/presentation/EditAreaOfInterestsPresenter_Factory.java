package com.obrevik.user.editprofile.presentation;

import com.obrevik.common.navigation.UserModuleNavigator;
import com.obrevik.user.MutableUserService;
import com.obrevik.user.areaofinterests.domain.AreaOfInterestsInteractor;
import com.squareup.moshi.Moshi;

import javax.inject.Provider;

/**
 * Every get() resolves all four dependencies again and returns a new presenter. No presenter is
 * shared by this class.
 */
public final class EditAreaOfInterestsPresenter_Factory implements Provider<EditAreaOfInterestsPresenter> {
  private Provider<MutableUserService> serviceProvider;

  private Provider<AreaOfInterestsInteractor> interactorProvider;

  private Provider<Moshi> extraProvider;

  private Provider<UserModuleNavigator> navigatorProvider;

  public EditAreaOfInterestsPresenter_Factory(Provider<MutableUserService> serviceProvider,
      Provider<AreaOfInterestsInteractor> interactorProvider, Provider<Moshi> extraProvider,
      Provider<UserModuleNavigator> navigatorProvider) {
    this.serviceProvider = serviceProvider;
    this.interactorProvider = interactorProvider;
    this.extraProvider = extraProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public EditAreaOfInterestsPresenter get() {
    return newInstance(serviceProvider.get(), interactorProvider.get(), extraProvider.get(), navigatorProvider.get());
  }

  /**
   * The Moshi instance travels under the name extra. Order must match the constructor: service,
   * interactor, Moshi, navigator.
   */
  public static EditAreaOfInterestsPresenter newInstance(MutableUserService service,
      AreaOfInterestsInteractor interactor, Moshi extra, UserModuleNavigator navigator) {
    return new EditAreaOfInterestsPresenter(service, interactor, extra, navigator);
  }
}
