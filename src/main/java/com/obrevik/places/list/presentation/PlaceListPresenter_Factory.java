/*
 * Builds PlaceListPresenter objects from four inputs: the places ModuleConfiguration, a
 * PlacesModuleNavigator, a TabbedFrameModuleNavigator and a PlaceListInteractor. create stores the
 * four providers, and get asks each for a value and passes them to newInstance, which calls the
 * presenter's constructor. No presenter is cached, so each get yields a new presenter. Whether its
 * inputs are shared with other presenters depends on the providers supplied.
 */
package com.obrevik.places.list.presentation;

import com.obrevik.common.navigation.PlacesModuleNavigator;
import com.obrevik.common.navigation.TabbedFrameModuleNavigator;
import com.obrevik.common.places.PlacesModule;
import com.obrevik.places.list.domain.PlaceListInteractor;

import javax.inject.Provider;

public final class PlaceListPresenter_Factory implements Provider<PlaceListPresenter> {
  private final Provider<PlacesModule.ModuleConfiguration> configurationProvider;

  private final Provider<PlacesModuleNavigator> navigatorProvider;

  private final Provider<TabbedFrameModuleNavigator> tabbedNavigatorProvider;

  private final Provider<PlaceListInteractor> interactorProvider;

  public PlaceListPresenter_Factory(Provider<PlacesModule.ModuleConfiguration> configurationProvider,
      Provider<PlacesModuleNavigator> navigatorProvider,
      Provider<TabbedFrameModuleNavigator> tabbedNavigatorProvider,
      Provider<PlaceListInteractor> interactorProvider) {
    this.configurationProvider = configurationProvider;
    this.navigatorProvider = navigatorProvider;
    this.tabbedNavigatorProvider = tabbedNavigatorProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PlaceListPresenter get() {
    // Values are fetched left to right in constructor order: configuration, navigator, tabbed
    // navigator, then interactor. If one provider throws, the later ones are not asked.
    return newInstance(configurationProvider.get(), navigatorProvider.get(), tabbedNavigatorProvider.get(), interactorProvider.get());
  }

  public static PlaceListPresenter_Factory create(
      Provider<PlacesModule.ModuleConfiguration> configurationProvider,
      Provider<PlacesModuleNavigator> navigatorProvider,
      Provider<TabbedFrameModuleNavigator> tabbedNavigatorProvider,
      Provider<PlaceListInteractor> interactorProvider) {
    return new PlaceListPresenter_Factory(configurationProvider, navigatorProvider, tabbedNavigatorProvider, interactorProvider);
  }

  public static PlaceListPresenter newInstance(PlacesModule.ModuleConfiguration configuration,
      PlacesModuleNavigator navigator, TabbedFrameModuleNavigator tabbedNavigator,
      PlaceListInteractor interactor) {
    // Callers that already hold all four values can use this directly and bypass the providers
    // entirely.
    return new PlaceListPresenter(configuration, navigator, tabbedNavigator, interactor);
  }
}
