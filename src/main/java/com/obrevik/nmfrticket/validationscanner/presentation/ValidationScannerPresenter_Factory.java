/*
 * Creates ValidationScannerPresenter objects from two navigator providers. create wraps the
 * providers in a factory. That factory's get builds a new presenter on every call. newInstance
 * builds one directly from navigators the caller has already obtained, without going through any
 * provider.
 */
package com.obrevik.nmfrticket.validationscanner.presentation;

import com.obrevik.common.navigation.NmfrTicketModuleNavigator;
import com.obrevik.common.navigation.UserModuleNavigator;

import javax.inject.Provider;

public final class ValidationScannerPresenter_Factory implements Provider<ValidationScannerPresenter> {
  private final Provider<NmfrTicketModuleNavigator> nmfrTicketModuleNavigatorProvider;

  private final Provider<UserModuleNavigator> userModuleNavigatorProvider;

  public ValidationScannerPresenter_Factory(
      Provider<NmfrTicketModuleNavigator> nmfrTicketModuleNavigatorProvider,
      Provider<UserModuleNavigator> userModuleNavigatorProvider) {
    this.nmfrTicketModuleNavigatorProvider = nmfrTicketModuleNavigatorProvider;
    this.userModuleNavigatorProvider = userModuleNavigatorProvider;
  }

  @Override
  public ValidationScannerPresenter get() {
    // Each get() asks both providers again, the ticket navigator first. Whether the navigators are
    // shared depends on the providers, but the presenter is always new.
    return newInstance(nmfrTicketModuleNavigatorProvider.get(), userModuleNavigatorProvider.get());
  }

  public static ValidationScannerPresenter_Factory create(
      Provider<NmfrTicketModuleNavigator> nmfrTicketModuleNavigatorProvider,
      Provider<UserModuleNavigator> userModuleNavigatorProvider) {
    // Only stores the two providers; no navigator is requested until get is called.
    return new ValidationScannerPresenter_Factory(nmfrTicketModuleNavigatorProvider, userModuleNavigatorProvider);
  }

  public static ValidationScannerPresenter newInstance(
      NmfrTicketModuleNavigator nmfrTicketModuleNavigator, UserModuleNavigator userModuleNavigator) {
    // Arguments go to the presenter constructor in this order, ticket navigator then user
    // navigator.
    return new ValidationScannerPresenter(nmfrTicketModuleNavigator, userModuleNavigator);
  }
}
