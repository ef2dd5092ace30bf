/*
 * Writes the given presenter straight into a VoucherStatsFragment's non-private presenter field,
 * replacing any earlier value.
 */
package com.obrevik.couponvalidator.stats.ui;

import com.obrevik.couponvalidator.stats.presentation.VoucherStatsPresenter;

public final class VoucherStatsFragment_MembersInjector {
  public static void injectPresenter(VoucherStatsFragment instance, VoucherStatsPresenter presenter) {
    instance.presenter = presenter;
  }
}
