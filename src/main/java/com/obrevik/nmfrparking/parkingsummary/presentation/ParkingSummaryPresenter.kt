/*
 * Drives the parking summary screen as one stream of UiModel states, merged from two pipelines:
 * loading a transaction's data and starting the parking. loadData must run first, because it sets
 * the lateinit parkingTransactionId that starting and payment read. The chosen billing id lives in
 * mutable selectedBillingId, which the UI sets. Both pipelines check login state first, emit
 * Loading before any result and turn errors into Error.
 */
package com.obrevik.nmfrparking.parkingsummary.presentation

import com.obrevik.billing.domain.model.BillingInformation
import com.obrevik.common.Actionable
import com.obrevik.common.Presenter
import com.obrevik.common.PublishActionable
import com.obrevik.common.createPublishActionable
import com.obrevik.common.di.ScreenScope
import com.obrevik.common.navigation.BillingModuleNavigator
import com.obrevik.common.navigation.NmfrParkingModuleNavigator
import com.obrevik.common.navigation.UserModuleNavigator
import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.nmfrparking.domain.model.ParkingResponse
import com.obrevik.nmfrparking.domain.model.ParkingStatusResponse
import com.obrevik.nmfrparking.domain.model.StartParkingRequest
import com.obrevik.nmfrparking.parkingsummary.domain.ParkingSummaryInteractor
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import com.gojuno.koptional.None

@ScreenScope
class ParkingSummaryPresenter(private val interactor: ParkingSummaryInteractor,
                              private val navigator: NmfrParkingModuleNavigator,
                              private val billingModuleNavigator: BillingModuleNavigator,
                              private val userModuleNavigator: UserModuleNavigator)
    : Presenter<ParkingSummaryPresenter.UiModel> {

    /**
     * Reading this before loadData has set it throws UninitializedPropertyAccessException.
     */
    private lateinit var parkingTransactionId: String
    /**
     * Stays null until the UI picks a billing option. Starting a parking while it is null yields
     * StateError.
     */
    private var selectedBillingId: String? = null

    /**
     * For the given id, this follows login state. switchMap drops a load still in progress when
     * login state changes, so only data for the latest state reaches the UI. An error ends the
     * stream with a single Error.
     */
    private val loadDataActionable: Actionable<UiModel, String> = Actionable {
        interactor
                .getLoginState()
                .switchMap { loggedInState -> loadParkingData(it, loggedInState) }
                .onErrorReturn { UiModel.Error(it) }
                .startWithItem(UiModel.Loading)
    }

    private fun loadParkingData(id: String, loggedInState: LoginState): Observable<UiModel> =
            when (loggedInState) {
                is LoginState.LoggedIn -> {
                    // The last used id is read first. zip then combines the parking and billing
                    // results into one DataLoaded, which is emitted only once both have succeeded.
                    // A failure in either reaches onErrorReturn in loadDataActionable.
                    interactor.getLastUsedBillingId(loggedInState.user.externalId)
                            .toObservable()
                            // A failed lookup just means there is no last used billing id
                            .onErrorReturn { None }
                            .flatMap { optLastUsedBillingId ->
                                Observable.zip(
                                        interactor.fetchParkingResponse(id).toObservable(),
                                        interactor.getBillingInformation().toObservable(),
                                        { parking, billingInformation ->
                                            UiModel.DataLoaded(
                                                    parking,
                                                    billingInformation,
                                                    optLastUsedBillingId.toNullable())
                                        }
                                )
                            }
                }
                else -> Single.just<UiModel>(UiModel.AuthenticationNeeded).toObservable()
            }

    /**
     * This uses flatMap, not switchMap, so a login change does not cancel a running start request.
     * Each login state emission calls startParkingFor again.
     */
    private val startParkingActionable: PublishActionable<UiModel, Unit> = createPublishActionable {
        interactor
                .getLoginState()
                .flatMap { startParkingFor(it) }
                .onErrorReturn { UiModel.Error(it) }
                .startWithItem(UiModel.Loading)
    }

    /**
     * Both branches produce a Single<UiModel>, and the trailing toObservable converts whichever
     * branch was chosen.
     */
    private fun startParkingFor(loggedInState: LoginState): Observable<UiModel> =
            when (loggedInState) {
                is LoginState.LoggedIn -> {
                    // This check guards the !! below. Without a selection, the service is not
                    // called.
                    if(selectedBillingId == null) {
                        Single.just<UiModel>(UiModel.StateError)
                    } else {
                        interactor
                                .startParking(StartParkingRequest(parkingTransactionId, selectedBillingId!!))
                                .flatMap { startedFor(loggedInState, it) }
                    }
                }
                else -> Single.just<UiModel>(UiModel.AuthenticationNeeded)
            }
                    .toObservable()

    /**
     * The billing id is stored only after the parking has started. toSingleDefault turns the
     * Completable's completion into a value, so map can emit ParkingStarted. If storing fails, the
     * UI receives Error instead of ParkingStarted.
     */
    private fun startedFor(loggedInState: LoginState.LoggedIn,
                           parkingStatusResponse: ParkingStatusResponse): Single<UiModel> =
            interactor.setLastUsedBillingId(
                    userId = loggedInState.user.externalId,
                    billingId = selectedBillingId!!
            )
                    .toSingleDefault(Unit)
                    .map { UiModel.ParkingStarted(parkingStatusResponse) }

    /**
     * These delegates are declared after the actionables because initializers run in declaration
     * order, and state below reads them.
     */
    private val startParkingObservable: Observable<UiModel> by startParkingActionable
    private val loadDataObservable: Observable<UiModel> by loadDataActionable

    /**
     * The view subscribes to this once. Emissions from both pipelines interleave in arrival order.
     */
    override val state: Observable<UiModel> =
            Observable.merge(
                    startParkingObservable,
                    loadDataObservable
            )

    fun setSelectedBillingId(billingId: String?) {
        selectedBillingId = billingId
    }
    /**
     * The id is set before emitting, so later start and payment calls use the same transaction.
     */
    fun loadData(id: String) {
        parkingTransactionId = id
        loadDataActionable.emit(id)
    }

    fun goBack() = billingModuleNavigator.back()
    fun openLogin() = userModuleNavigator.openLogin()
    fun openBilling() = billingModuleNavigator.addNewBilling()
    /**
     * This needs loadData to have run and a billing id to be selected; otherwise the lateinit read
     * or the !! throws.
     */
    fun navigateToPayment(returnToBillingScreenId: Long) =
            navigator.navigateToPayment(
                        parkingTransactionId,
                        selectedBillingId!!,
                        returnToBillingScreenId)

    fun startQrScan() {
        billingModuleNavigator.scanQrCode(null, false)
    }

    /**
     * The outcome arrives on state, not as a return value.
     */
    fun startParking() = startParkingActionable.send(Unit)

    /**
     * StateError means a start was requested with no billing selection. Error carries a throwable
     * from either pipeline.
     */
    sealed class UiModel {
        object Loading : UiModel()
        // lastUsedBillingId is null when no id is stored or when its lookup failed.
        data class DataLoaded(val parking: ParkingResponse, val billingInfoList: List<BillingInformation>, val lastUsedBillingId: String?) : UiModel()
        object AuthenticationNeeded : UiModel()
        data class ParkingStarted(val response: ParkingStatusResponse) : UiModel()
        object StateError : UiModel()
        data class Error(val throwable: Throwable) : UiModel()
    }
}
