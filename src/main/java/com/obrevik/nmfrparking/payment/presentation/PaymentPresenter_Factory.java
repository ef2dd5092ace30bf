/*
 * Assembles PaymentPresenter instances from a payment interactor and navigators for the parking,
 * tabbed-frame and user modules. The providers are stored at construction and left unresolved
 * until get(). get() fetches each one in argument order and passes them to newInstance, the single
 * place here that calls the presenter constructor. Every get() call produces a new presenter.
 */
package com.obrevik.nmfrparking.payment.presentation;

import com.obrevik.common.navigation.NmfrParkingModuleNavigator;
import com.obrevik.common.navigation.TabbedFrameModuleNavigator;
import com.obrevik.common.navigation.UserModuleNavigator;
import com.obrevik.nmfrparking.payment.domain.PaymentInteractor;

import javax.inject.Provider;

public final class PaymentPresenter_Factory implements Provider {
    private final Provider<PaymentInteractor> interactorProvider;
    private final Provider<NmfrParkingModuleNavigator> nmfrParkingModuleNavigatorProvider;
    private final Provider<TabbedFrameModuleNavigator> tabbedFrameModuleNavigatorProvider;
    private final Provider<UserModuleNavigator> userModuleNavigatorProvider;

    /**
     * Stores the providers without calling them, so building the factory resolves no dependency.
     */
    public PaymentPresenter_Factory(Provider<PaymentInteractor> interactorProvider, Provider<NmfrParkingModuleNavigator> nmfrParkingModuleNavigatorProvider, Provider<TabbedFrameModuleNavigator> tabbedFrameModuleNavigatorProvider, Provider<UserModuleNavigator> userModuleNavigatorProvider) {
        this.interactorProvider = interactorProvider;
        this.nmfrParkingModuleNavigatorProvider = nmfrParkingModuleNavigatorProvider;
        this.tabbedFrameModuleNavigatorProvider = tabbedFrameModuleNavigatorProvider;
        this.userModuleNavigatorProvider = userModuleNavigatorProvider;
    }

    public static PaymentPresenter_Factory create(Provider<PaymentInteractor> interactorProvider, Provider<NmfrParkingModuleNavigator> nmfrParkingModuleNavigatorProvider, Provider<TabbedFrameModuleNavigator> tabbedFrameModuleNavigatorProvider, Provider<UserModuleNavigator> userModuleNavigatorProvider) {
        return new PaymentPresenter_Factory(interactorProvider, nmfrParkingModuleNavigatorProvider, tabbedFrameModuleNavigatorProvider, userModuleNavigatorProvider);
    }

    public static PaymentPresenter newInstance(PaymentInteractor interactor, NmfrParkingModuleNavigator nmfrParkingModuleNavigator, TabbedFrameModuleNavigator tabbedFrameModuleNavigator, UserModuleNavigator userModuleNavigator) {
        return new PaymentPresenter(interactor, nmfrParkingModuleNavigator, tabbedFrameModuleNavigator, userModuleNavigator);
    }

    @Override
    public PaymentPresenter get() {
        // The interactor provider is asked first; if any provider throws, the later ones are
        // skipped and no presenter is created.
        return newInstance(interactorProvider.get(), nmfrParkingModuleNavigatorProvider.get(), tabbedFrameModuleNavigatorProvider.get(), userModuleNavigatorProvider.get());
    }
}
