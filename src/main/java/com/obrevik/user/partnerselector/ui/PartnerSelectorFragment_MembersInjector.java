/*
 * Sets the presenter field of a PartnerSelectorFragment. A repeated call replaces the value stored
 * before.
 */
package com.obrevik.user.partnerselector.ui;

import com.obrevik.user.partnerselector.presentation.PartnerSelectorPresenter;

public final class PartnerSelectorFragment_MembersInjector {
  public static void injectPresenter(PartnerSelectorFragment instance, PartnerSelectorPresenter presenter) {
    instance.presenter = presenter;
  }
}
