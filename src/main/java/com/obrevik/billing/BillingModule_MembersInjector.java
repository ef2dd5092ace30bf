/*
 * Assigns a given BillingService to a BillingModule's injectedBillingService field, overwriting
 * any earlier value.
 */
package com.obrevik.billing;

import com.obrevik.billing.network.BillingService;

public final class BillingModule_MembersInjector {
  public static void injectBillingService(BillingModule module, BillingService billingService) {
    module.injectedBillingService = billingService;
  }
}
