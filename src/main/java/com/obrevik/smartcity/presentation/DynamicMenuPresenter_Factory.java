/*
 * Builds DynamicMenuPresenter objects for dependency injection from ten providers: the menu item
 * interactor, places and tabbed-frame navigation helpers, the module container, app configuration,
 * user navigation, an OkHttp client, menu item ordering and an app module helper. The constructor
 * only stores each provider. get() resolves all of them on each call, and newInstance forwards the
 * resolved values to the presenter constructor. Instances of this factory come from its public
 * constructor.
 */
package com.obrevik.smartcity.presentation;

import com.obrevik.common.domain.AppGenModuleHelper;
import com.obrevik.common.navigation.PlacesModuleNavigator;
import com.obrevik.common.navigation.TabbedFrameModuleNavigator;
import com.obrevik.common.navigation.UserModuleNavigator;
import com.obrevik.common.places.PlacesModuleFactory;
import com.obrevik.smartcity.AppGenConfig;
import com.obrevik.smartcity.MenuItemOrder;
import com.obrevik.smartcity.domain.DynamicMenuItemInteractor;
import com.obrevik.smartcity.framework.ModuleContainer;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

public final class DynamicMenuPresenter_Factory implements Provider {
  /**
   * Each provider field is asked for its value only when get() runs, not when the factory is
   * built.
   */
  private Provider<DynamicMenuItemInteractor> interactorProvider;

  private Provider<PlacesModuleFactory> placesModuleFactoryProvider;

  private Provider<TabbedFrameModuleNavigator> tabbedFrameModuleNavigatorProvider;

  private Provider<ModuleContainer> moduleContainerProvider;

  private Provider<AppGenConfig> appGenConfigProvider;

  private Provider<PlacesModuleNavigator> placesModuleNavigatorProvider;

  private Provider<UserModuleNavigator> userModuleNavigatorProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<MenuItemOrder> menuItemOrderProvider;

  private Provider<AppGenModuleHelper> appGenModuleHelperProvider;

  /**
   * No provider is checked for null here; a null provider only fails, with a NullPointerException,
   * once get() calls it.
   */
  public DynamicMenuPresenter_Factory(Provider<DynamicMenuItemInteractor> interactorProvider,
      Provider<PlacesModuleFactory> placesModuleFactoryProvider,
      Provider<TabbedFrameModuleNavigator> tabbedFrameModuleNavigatorProvider,
      Provider<ModuleContainer> moduleContainerProvider, Provider<AppGenConfig> appGenConfigProvider,
      Provider<PlacesModuleNavigator> placesModuleNavigatorProvider,
      Provider<UserModuleNavigator> userModuleNavigatorProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<MenuItemOrder> menuItemOrderProvider,
      Provider<AppGenModuleHelper> appGenModuleHelperProvider) {
    this.interactorProvider = interactorProvider;
    this.placesModuleFactoryProvider = placesModuleFactoryProvider;
    this.tabbedFrameModuleNavigatorProvider = tabbedFrameModuleNavigatorProvider;
    this.moduleContainerProvider = moduleContainerProvider;
    this.appGenConfigProvider = appGenConfigProvider;
    this.placesModuleNavigatorProvider = placesModuleNavigatorProvider;
    this.userModuleNavigatorProvider = userModuleNavigatorProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.menuItemOrderProvider = menuItemOrderProvider;
    this.appGenModuleHelperProvider = appGenModuleHelperProvider;
  }

  @Override
  public DynamicMenuPresenter get() {
    // Resolves the ten providers in parameter order, interactor first and appGenModuleHelper last,
    // so providers that build values on demand run in that order; a new presenter results on each
    // call.
    return newInstance(interactorProvider.get(), placesModuleFactoryProvider.get(), tabbedFrameModuleNavigatorProvider.get(), moduleContainerProvider.get(), appGenConfigProvider.get(), placesModuleNavigatorProvider.get(), userModuleNavigatorProvider.get(), okHttpClientProvider.get(), menuItemOrderProvider.get(), appGenModuleHelperProvider.get());
  }

  /**
   * Lets a caller that already holds the ten dependencies build a presenter without providers;
   * get() routes through here too, so construction happens in one place.
   */
  public static DynamicMenuPresenter newInstance(DynamicMenuItemInteractor interactor,
      PlacesModuleFactory placesModuleFactory,
      TabbedFrameModuleNavigator tabbedFrameModuleNavigator,
      ModuleContainer moduleContainer, AppGenConfig appGenConfig,
      PlacesModuleNavigator placesModuleNavigator, UserModuleNavigator userModuleNavigator,
      OkHttpClient okHttpClient, MenuItemOrder menuItemOrder,
      AppGenModuleHelper appGenModuleHelper) {
    // Arguments pass through unchanged and in declared order to the DynamicMenuPresenter
    // constructor.
    return new DynamicMenuPresenter(interactor, placesModuleFactory, tabbedFrameModuleNavigator, moduleContainer, appGenConfig, placesModuleNavigator, userModuleNavigator, okHttpClient, menuItemOrder, appGenModuleHelper);
  }
}
