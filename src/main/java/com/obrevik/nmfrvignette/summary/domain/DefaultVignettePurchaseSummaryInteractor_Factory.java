/*
 * Builds DefaultVignettePurchaseSummaryInteractor instances on demand. It pulls a user service, a
 * billing service and a vignette service from three javax.inject.Provider handles and passes them
 * to the interactor's constructor. The constructor or create stores the providers once. Every
 * later get() asks each provider again, so whether the services are shared or fresh depends on how
 * those providers are scoped, not on this class. newInstance is the static path for callers that
 * already hold all three services.
 */
package com.obrevik.nmfrvignette.summary.domain;

import com.obrevik.billing.network.BillingService;
import com.obrevik.common.user.UserService;
import com.obrevik.nmfrvignette.network.NmfrVignetteService;

import javax.inject.Provider;

public final class DefaultVignettePurchaseSummaryInteractor_Factory implements Provider<DefaultVignettePurchaseSummaryInteractor> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<BillingService> billingServiceProvider;

  private final Provider<NmfrVignetteService> nmfrVignetteServiceProvider;

  public DefaultVignettePurchaseSummaryInteractor_Factory(
      Provider<UserService> userServiceProvider,
      Provider<BillingService> billingServiceProvider,
      Provider<NmfrVignetteService> nmfrVignetteServiceProvider) {
    this.userServiceProvider = userServiceProvider;
    this.billingServiceProvider = billingServiceProvider;
    this.nmfrVignetteServiceProvider = nmfrVignetteServiceProvider;
  }

  @Override
  public DefaultVignettePurchaseSummaryInteractor get() {
    // Java evaluates arguments left to right, so the services are fetched as user, billing, then
    // vignette, matching the constructor's parameter order. If any provider throws, the interactor
    // constructor never runs.
    return newInstance(userServiceProvider.get(), billingServiceProvider.get(), nmfrVignetteServiceProvider.get());
  }

  public static DefaultVignettePurchaseSummaryInteractor_Factory create(
      Provider<UserService> userServiceProvider,
      Provider<BillingService> billingServiceProvider,
      Provider<NmfrVignetteService> nmfrVignetteServiceProvider) {
    return new DefaultVignettePurchaseSummaryInteractor_Factory(userServiceProvider, billingServiceProvider, nmfrVignetteServiceProvider);
  }

  public static DefaultVignettePurchaseSummaryInteractor newInstance(UserService userService,
      BillingService billingService, NmfrVignetteService nmfrVignetteService) {
    return new DefaultVignettePurchaseSummaryInteractor(userService, billingService, nmfrVignetteService);
  }
}
