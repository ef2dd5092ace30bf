package com.obrevik.dashboard.edit.ui;

import com.obrevik.dashboard.edit.presentation.EditDashboardPresenter;

/**
 * Injects dependencies into an {@link EditDashboardFragment} instance.
 */
public final class EditDashboardFragment_MembersInjector {

  /**
   * Sets the presenter of the given {@link EditDashboardFragment} instance.
   */
  public static void injectPresenter(
      EditDashboardFragment fragment, EditDashboardPresenter presenter) {
    // Overwrites any presenter already held by the fragment; a null argument is stored without a
    // check.
    fragment.presenter = presenter;
  }
}
