/*
 * Supplies ParkingSuccessfulStopPresenter instances by pulling an interactor and three navigators
 * from injected providers. create and the constructor only store the four providers. get()
 * resolves each provider in argument order and hands the results to newInstance, which calls the
 * presenter constructor. Nothing but the providers is kept, so each get() yields a new presenter.
 */
package com.obrevik.nmfrparking.parkingsuccessfulstop.presentation;

import com.obrevik.common.navigation.NmfrParkingModuleNavigator;
import com.obrevik.common.navigation.TabbedFrameModuleNavigator;
import com.obrevik.common.navigation.UserModuleNavigator;
import com.obrevik.nmfrparking.parkingsuccessfulstop.domain.ParkingSuccessfulStopInteractor;

import javax.inject.Provider;

public final class ParkingSuccessfulStopPresenter_Factory implements Provider {
    private final Provider<ParkingSuccessfulStopInteractor> interactorProvider;
    private final Provider<NmfrParkingModuleNavigator> nmfrParkingModuleNavigatorProvider;
    private final Provider<TabbedFrameModuleNavigator> tabbedFrameModuleNavigatorProvider;
    private final Provider<UserModuleNavigator> userModuleNavigatorProvider;

    /**
     * Only stores the providers; nothing is resolved until get(), so dependencies are not touched
     * while the factory is being wired.
     */
    public ParkingSuccessfulStopPresenter_Factory(Provider<ParkingSuccessfulStopInteractor> interactorProvider, Provider<NmfrParkingModuleNavigator> nmfrParkingModuleNavigatorProvider, Provider<TabbedFrameModuleNavigator> tabbedFrameModuleNavigatorProvider, Provider<UserModuleNavigator> userModuleNavigatorProvider) {
        this.interactorProvider = interactorProvider;
        this.nmfrParkingModuleNavigatorProvider = nmfrParkingModuleNavigatorProvider;
        this.tabbedFrameModuleNavigatorProvider = tabbedFrameModuleNavigatorProvider;
        this.userModuleNavigatorProvider = userModuleNavigatorProvider;
    }

    public static ParkingSuccessfulStopPresenter_Factory create(Provider<ParkingSuccessfulStopInteractor> interactorProvider, Provider<NmfrParkingModuleNavigator> nmfrParkingModuleNavigatorProvider, Provider<TabbedFrameModuleNavigator> tabbedFrameModuleNavigatorProvider, Provider<UserModuleNavigator> userModuleNavigatorProvider) {
        return new ParkingSuccessfulStopPresenter_Factory(interactorProvider, nmfrParkingModuleNavigatorProvider, tabbedFrameModuleNavigatorProvider, userModuleNavigatorProvider);
    }

    /**
     * Arguments are passed positionally, so their order must match the presenter constructor's
     * parameter order.
     */
    public static ParkingSuccessfulStopPresenter newInstance(ParkingSuccessfulStopInteractor interactor, NmfrParkingModuleNavigator nmfrParkingModuleNavigator, TabbedFrameModuleNavigator tabbedFrameModuleNavigator, UserModuleNavigator userModuleNavigator) {
        return new ParkingSuccessfulStopPresenter(interactor, nmfrParkingModuleNavigator, tabbedFrameModuleNavigator, userModuleNavigator);
    }

    @Override
    public ParkingSuccessfulStopPresenter get() {
        // Arguments are resolved left to right: interactor first, then the parking, tabbed-frame
        // and user navigators. If any provider throws, the later ones are not called and no
        // presenter is made.
        return newInstance(interactorProvider.get(), nmfrParkingModuleNavigatorProvider.get(), tabbedFrameModuleNavigatorProvider.get(), userModuleNavigatorProvider.get());
    }
}
