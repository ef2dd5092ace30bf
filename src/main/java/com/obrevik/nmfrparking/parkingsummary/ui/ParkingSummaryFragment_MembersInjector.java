/*
 * Sets the presenter and the billing module configuration on a ParkingSummaryFragment by assigning
 * its fields directly. Each method touches one field, and neither checks for null.
 */
package com.obrevik.nmfrparking.parkingsummary.ui;

import com.obrevik.billing.BillingModule;
import com.obrevik.nmfrparking.parkingsummary.presentation.ParkingSummaryPresenter;

public final class ParkingSummaryFragment_MembersInjector {
    public static void injectPresenter(ParkingSummaryFragment instance, ParkingSummaryPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectConfiguration(ParkingSummaryFragment instance, BillingModule.ModuleConfiguration configuration) {
        instance.configuration = configuration;
    }
}
