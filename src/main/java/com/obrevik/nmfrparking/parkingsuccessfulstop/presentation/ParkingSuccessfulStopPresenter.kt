/*
 * Drives the successful-stop screen. An id given to getParkingAction is run through
 * parkingActionable, and the view receives the resulting UiModel values on state.
 * startParkingSession writes into the shared ParkingSession object, deciding whether the loaded
 * parking refills the start or the end zone. It then replaces the tabbed frame with the parking
 * tab, preselecting the matching page. The remaining methods only delegate to navigators.
 */
package com.obrevik.nmfrparking.parkingsuccessfulstop.presentation

import com.obrevik.common.Actionable
import com.obrevik.common.Presenter
import com.obrevik.common.di.ScreenScope
import com.obrevik.common.navigation.NmfrParkingModuleNavigator
import com.obrevik.common.navigation.TabbedFrameModuleNavigator
import com.obrevik.common.navigation.UserModuleNavigator
import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.nmfrcommon.domain.model.ZoneType
import com.obrevik.nmfrcommon.util.ParkingSession
import com.obrevik.nmfrparking.R
import com.obrevik.nmfrparking.domain.model.ParkingResponse
import com.obrevik.nmfrparking.parkingsuccessfulstop.domain.ParkingSuccessfulStopInteractor
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

@ScreenScope
class ParkingSuccessfulStopPresenter(
	private val interactor: ParkingSuccessfulStopInteractor,
	private val navigator: NmfrParkingModuleNavigator,
	private val tabbedFrameModuleNavigator: TabbedFrameModuleNavigator,
	private val userModuleNavigator: UserModuleNavigator,
) : Presenter<ParkingSuccessfulStopPresenter.UiModel> {

	/**
	 * One value per screen state; DataLoaded carries the mapped transaction and Error the failure
	 * that ended the stream.
	 */
	sealed class UiModel {
		object Loading : UiModel()

		data class DataLoaded(val response: ParkingResponse) : UiModel()

		object AuthenticationNeeded : UiModel()

		data class Error(val throwable: Throwable) : UiModel()
	}

	/**
	 * Each loginState emission starts a new lookup, and switchMap cancels an earlier lookup.
	 * Loading is emitted first. Any error, including one from loginState, becomes Error and ends
	 * the stream.
	 */
	private val parkingActionable = Actionable<UiModel, String> { parkingTransactionId ->
		interactor.loginState.switchMap { loginState ->
			if (loginState is LoginState.LoggedIn) {
				// Only a logged-in state triggers the network lookup.
				interactor.getParking(parkingTransactionId).map { dataLoaded -> UiModel.DataLoaded(dataLoaded) }
			} else {
				// Any other login state asks the view to authenticate, with no request made.
				Single.just(UiModel.AuthenticationNeeded)
			}.toObservable()
		}.onErrorReturn { error -> UiModel.Error(error) }.startWithItem(UiModel.Loading)
	}

	/**
	 * The state stream is obtained from parkingActionable through property delegation.
	 */
	private val getParkingSubject: Observable<UiModel> by parkingActionable

	override val state: Observable<UiModel> = getParkingSubject

	fun getParkingAction(id: String) = parkingActionable.emit(id)

	fun startParkingSession(parking: ParkingResponse) {

		// Reuse the stored zone whose first zone code matches the parking's zone; ONSITE is the start zone, OFFSITE the end zone
		val (zoneInfo, isStart) = if (parking.zoneDetails.zoneType == ZoneType.ONSITE
			&& parking.zoneDetails.zoneCode == ParkingSession.startZoneInfo?.zoneParams?.zoneCodes?.get(0)
		) {
			Pair(ParkingSession.startZoneInfo, true)
		} else if (parking.zoneDetails.zoneType == ZoneType.OFFSITE
			&& parking.zoneDetails.zoneCode == ParkingSession.endZoneInfo?.zoneParams?.zoneCodes?.get(0)
		) {
			Pair(ParkingSession.endZoneInfo, false)
		} else {
			// No stored zone matches: zoneInfo is null and the start page is chosen.
			Pair(null, true)
		}
		// Clears the whole session when no stored zone is reused, before the vehicle and the zones
		// are set below.
		if (zoneInfo == null) {
			ParkingSession.reset()
		}

		ParkingSession.vehicle = parking.vehicle
		// Only one of the two zone slots stays set. For example, a matching OFFSITE zone sets
		// endZoneInfo and clears startZoneInfo.
		if (isStart) {
			ParkingSession.startZoneInfo = zoneInfo
			ParkingSession.endZoneInfo = null
		} else {
			ParkingSession.startZoneInfo = null
			ParkingSession.endZoneInfo = zoneInfo
		}
		// Page 0 is used for a start zone and page 1 for an end zone.
		val bundle = navigator.getPreselectedPageBundle(
			if (isStart) 0 else 1
		)
		// Replaces the tabbed frame with the parking menu item, handing over the page bundle.
		tabbedFrameModuleNavigator.tabbedFrameByMenuItemTextIdReplaced(
			R.string.menuItemNmfrParking,
			bundle
		)
	}

	fun goBack() = navigator.back()

	fun openParkingLists() = navigator.parkingListsReplaced(
		preselectedPage = 1,
	)

	fun openLogin() = userModuleNavigator.openLogin()

}
