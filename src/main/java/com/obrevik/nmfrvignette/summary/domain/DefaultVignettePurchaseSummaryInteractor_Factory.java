package com.obrevik.nmfrvignette.summary.domain;

import com.obrevik.billing.network.BillingService;
import com.obrevik.common.user.UserService;
import com.obrevik.nmfrvignette.network.NmfrVignetteService;

import zj.a_2;

/**
 * Builds DefaultVignettePurchaseSummaryInteractor from three providers. Each get() call asks every
 * provider again and constructs a new interactor.
 */
public final class DefaultVignettePurchaseSummaryInteractor_Factory implements a_2<DefaultVignettePurchaseSummaryInteractor> {
  private final a_2<UserService> userServiceProvider;

  private final a_2<BillingService> billingServiceProvider;

  private final a_2<NmfrVignetteService> nmfrVignetteServiceProvider;

  public DefaultVignettePurchaseSummaryInteractor_Factory(
      a_2<UserService> userServiceProvider,
      a_2<BillingService> billingServiceProvider,
      a_2<NmfrVignetteService> nmfrVignetteServiceProvider) {
    this.userServiceProvider = userServiceProvider;
    this.billingServiceProvider = billingServiceProvider;
    this.nmfrVignetteServiceProvider = nmfrVignetteServiceProvider;
  }

  @Override
  public DefaultVignettePurchaseSummaryInteractor get() {
    // Providers are queried in constructor-parameter order: user, billing, then vignette service.
    return newInstance(userServiceProvider.get(), billingServiceProvider.get(), nmfrVignetteServiceProvider.get());
  }

  public static DefaultVignettePurchaseSummaryInteractor_Factory create(
      a_2<UserService> userServiceProvider,
      a_2<BillingService> billingServiceProvider,
      a_2<NmfrVignetteService> nmfrVignetteServiceProvider) {
    return new DefaultVignettePurchaseSummaryInteractor_Factory(userServiceProvider, billingServiceProvider, nmfrVignetteServiceProvider);
  }

  /**
   * Constructs directly from services the caller already holds, bypassing the providers.
   */
  public static DefaultVignettePurchaseSummaryInteractor newInstance(UserService userService,
      BillingService billingService, NmfrVignetteService nmfrVignetteService) {
    return new DefaultVignettePurchaseSummaryInteractor(userService, billingService, nmfrVignetteService);
  }
}
