/*
 * Writes the presenter and the active-parking indicator presenter into a
 * ParkingSuccessfulStopFragment by direct field assignment, so both fields must be visible within
 * this package. The two methods are independent and may be called in either order.
 */
package com.obrevik.nmfrparking.parkingsuccessfulstop.ui;

import com.obrevik.nmfrparking.parkingstart.presentation.ActiveParkingIndicatorPresenter;
import com.obrevik.nmfrparking.parkingsuccessfulstop.presentation.ParkingSuccessfulStopPresenter;

public final class ParkingSuccessfulStopFragment_MembersInjector {
    public static void injectPresenter(ParkingSuccessfulStopFragment instance, ParkingSuccessfulStopPresenter presenter) {
        instance.presenter = presenter;
    }


    public static void injectIndicatorPresenter(ParkingSuccessfulStopFragment instance, ActiveParkingIndicatorPresenter indicatorPresenter) {
        instance.activeParkingIndicatorPresenter = indicatorPresenter;
    }
}
