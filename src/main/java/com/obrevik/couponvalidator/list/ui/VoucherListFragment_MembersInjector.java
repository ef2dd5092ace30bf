/*
 * Writes the given presenter straight into a VoucherListFragment's non-private presenter field,
 * replacing any earlier value.
 */
package com.obrevik.couponvalidator.list.ui;

import com.obrevik.couponvalidator.list.presentation.VoucherListPresenter;

public final class VoucherListFragment_MembersInjector {
  public static void injectPresenter(VoucherListFragment instance, VoucherListPresenter presenter) {
    instance.presenter = presenter;
  }
}
