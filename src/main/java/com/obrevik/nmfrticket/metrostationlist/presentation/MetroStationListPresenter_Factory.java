/*
 * Builds MetroStationListPresenter objects from an interactor and two navigators. create() stores
 * three providers, and get() asks each one for a value and passes the values to the presenter
 * constructor. newInstance does the same with values the caller already has. No instance is kept,
 * so every get() yields a new presenter.
 */
package com.obrevik.nmfrticket.metrostationlist.presentation;

import com.obrevik.common.navigation.NmfrTicketModuleNavigator;
import com.obrevik.common.navigation.UserModuleNavigator;
import com.obrevik.nmfrticket.metrostationlist.domain.MetroStationInteractor;

import javax.inject.Provider;

public final class MetroStationListPresenter_Factory implements Provider<MetroStationListPresenter> {
  /**
   * Typed to the MetroStationInteractor interface, so the presenter receives that binding rather
   * than the default class itself.
   */
  private final Provider<MetroStationInteractor> interactorProvider;

  private final Provider<UserModuleNavigator> userNavigatorProvider;

  private final Provider<NmfrTicketModuleNavigator> nmfrTicketNavigatorProvider;

  public MetroStationListPresenter_Factory(Provider<MetroStationInteractor> interactorProvider, Provider<UserModuleNavigator> userNavigatorProvider, Provider<NmfrTicketModuleNavigator> nmfrTicketNavigatorProvider) {
    this.interactorProvider = interactorProvider;
    this.userNavigatorProvider = userNavigatorProvider;
    this.nmfrTicketNavigatorProvider = nmfrTicketNavigatorProvider;
  }

  @Override
  public MetroStationListPresenter get() {
    // The argument order is interactor, user navigator, ticket navigator. Swapping the two
    // navigator providers would not compile, because their types differ.
    return new MetroStationListPresenter(interactorProvider.get(), userNavigatorProvider.get(), nmfrTicketNavigatorProvider.get());
  }

  public static MetroStationListPresenter_Factory create(Provider<MetroStationInteractor> interactorProvider, Provider<UserModuleNavigator> userNavigatorProvider, Provider<NmfrTicketModuleNavigator> nmfrTicketNavigatorProvider) {
    return new MetroStationListPresenter_Factory(interactorProvider, userNavigatorProvider, nmfrTicketNavigatorProvider);
  }

  public static MetroStationListPresenter newInstance(MetroStationInteractor interactor, UserModuleNavigator userNavigator, NmfrTicketModuleNavigator nmfrTicketNavigator) {
    return new MetroStationListPresenter(interactor, userNavigator, nmfrTicketNavigator);
  }
}
