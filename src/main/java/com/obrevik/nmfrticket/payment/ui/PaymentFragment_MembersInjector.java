/*
 * Assigns the fragment's configuration and presenter fields directly. The two setters are
 * independent, so neither relies on the other having run first.
 */
package com.obrevik.nmfrticket.payment.ui;

import com.obrevik.nmfrticket.NmfrTicketModule;
import com.obrevik.nmfrticket.payment.presentation.PaymentPresenter;

public final class PaymentFragment_MembersInjector {
    public static void injectModuleConfiguration(PaymentFragment instance, NmfrTicketModule.ModuleConfiguration configuration) {
        instance.configuration = configuration;
    }

    public static void injectPresenter(PaymentFragment instance, PaymentPresenter presenter) {
        instance.presenter = presenter;
    }
}
