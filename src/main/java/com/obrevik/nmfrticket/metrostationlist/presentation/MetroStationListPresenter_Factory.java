package com.obrevik.nmfrticket.metrostationlist.presentation;

import com.obrevik.common.navigation.NmfrTicketModuleNavigator;
import com.obrevik.common.navigation.UserModuleNavigator;
import com.obrevik.nmfrticket.metrostationlist.domain.MetroStationInteractor;

import zj.a_2;

/**
 * Depends on the MetroStationInteractor interface, so the binding that supplies it decides which
 * implementation the presenter gets.
 */
public final class MetroStationListPresenter_Factory implements a_2<MetroStationListPresenter> {
  private final a_2<MetroStationInteractor> interactorProvider;

  private final a_2<UserModuleNavigator> userNavigatorProvider;

  private final a_2<NmfrTicketModuleNavigator> nmfrTicketNavigatorProvider;

  public MetroStationListPresenter_Factory(a_2<MetroStationInteractor> interactorProvider, a_2<UserModuleNavigator> userNavigatorProvider, a_2<NmfrTicketModuleNavigator> nmfrTicketNavigatorProvider) {
    this.interactorProvider = interactorProvider;
    this.userNavigatorProvider = userNavigatorProvider;
    this.nmfrTicketNavigatorProvider = nmfrTicketNavigatorProvider;
  }

  @Override
  public MetroStationListPresenter get() {
    return new MetroStationListPresenter(interactorProvider.get(), userNavigatorProvider.get(), nmfrTicketNavigatorProvider.get());
  }

  public static MetroStationListPresenter_Factory create(a_2<MetroStationInteractor> interactorProvider, a_2<UserModuleNavigator> userNavigatorProvider, a_2<NmfrTicketModuleNavigator> nmfrTicketNavigatorProvider) {
    return new MetroStationListPresenter_Factory(interactorProvider, userNavigatorProvider, nmfrTicketNavigatorProvider);
  }

  /**
   * Same construction without providers; change it together with get() if the constructor changes.
   */
  public static MetroStationListPresenter newInstance(MetroStationInteractor interactor, UserModuleNavigator userNavigator, NmfrTicketModuleNavigator nmfrTicketNavigator) {
    return new MetroStationListPresenter(interactor, userNavigator, nmfrTicketNavigator);
  }
}
