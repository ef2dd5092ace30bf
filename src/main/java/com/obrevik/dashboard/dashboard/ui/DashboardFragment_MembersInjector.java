/*
 * Assigns a configuration and a presenter straight into a DashboardFragment's fields. Each static
 * setter writes one field independently, so a caller injecting both can do so in either order.
 */
package com.obrevik.dashboard.dashboard.ui;

import com.obrevik.dashboard.DashboardModule;
import com.obrevik.dashboard.dashboard.presentation.DashboardPresenter;

public final class DashboardFragment_MembersInjector {
    public static void injectModuleConfiguration(DashboardFragment dashboardFragment, DashboardModule.ModuleConfiguration moduleConfiguration) {
        dashboardFragment.configuration = moduleConfiguration;
    }

    public static void injectPresenter(DashboardFragment dashboardFragment, DashboardPresenter dashboardPresenter) {
        dashboardFragment.presenter = dashboardPresenter;
    }
}
