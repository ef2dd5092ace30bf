/*
 * Drives the SuperShop enrollment screen: fetchForm and submitForm choose one request pipeline
 * from the current action string and hceFlag, and each pipeline turns an interactor call into a
 * stream of UiModel states. Each form pipeline starts with a loading state, maps the backend's
 * numeric status through toUiModel and turns failures into states through errorToUiModel, so the
 * stream itself never errors. All nine pipelines are merged into the single state observable the
 * view observes. The view must push an action before fetching or submitting, and a successful
 * login sets hceFlag so a later "requesthcecard" call reaches the HCE endpoints instead of login
 * again.
 */
package com.obrevik.supershop.enroll.presentation

import com.obrevik.common.Actionable
import com.obrevik.common.Presenter
import com.obrevik.common.PublishActionable
import com.obrevik.common.createActionable
import com.obrevik.common.createPublishActionable
import com.obrevik.common.di.ScreenScope
import com.obrevik.common.navigation.SuperShopModuleNavigator
import com.obrevik.common.navigation.TabbedFrameModuleNavigator
import com.obrevik.supershop.R
import com.obrevik.supershop.domain.model.HceCardStatus
import com.obrevik.supershop.domain.model.SuperShopCard
import com.obrevik.supershop.domain.model.SuperShopFormField
import com.obrevik.supershop.domain.model.SuperShopFormOption
import com.obrevik.supershop.domain.model.SuperShopResponseWrapper
import com.obrevik.supershop.domain.model.SuperShopWidgetInfo
import com.obrevik.supershop.enroll.domain.EnrollInteractor
import com.obrevik.supershop.network.SuperShopMaintenanceException
import com.obrevik.supershop.network.SuperShopMethodNotApplicableException
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * The flags in viewModel are instance state, so they carry across the successive fetchForm and
 * submitForm calls made on the same presenter.
 */
@ScreenScope
class EnrollPresenter(
    private val interactor: EnrollInteractor,
    private val navigator: SuperShopModuleNavigator,
    private val tabbedFrameModuleNavigator: TabbedFrameModuleNavigator
) : Presenter<EnrollPresenter.UiModel> {

    /**
     * Routing state read by submitForm, fetchForm and clearActionable; BehaviorSubject keeps the
     * latest value so it can be read synchronously through value.
     */
    class ViewModel {
        /**
         * Has no default: until the view pushes an action, value is null, which routes fetch and
         * submit to login and passes an empty string to clearPaymentMethod.
         */
        val action: BehaviorSubject<String> = BehaviorSubject.create()
        val cardFormFlag: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
        /**
         * Becomes true after a 200 login with a body; fetching the request-card form sets it back
         * to false.
         */
        val hceFlag: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    }

    val viewModel = ViewModel()

    // --- Submit / reset ---

    fun submitForm(values: Map<String, String>) {
        // Example: action "requesthcecard" with hceFlag false sends the values to login; once that
        // login returns 200 with a body and sets hceFlag, the same call goes to submitCardRequest.
        when (viewModel.action.value) {
            "requestcard" -> requestCardActionable.send(values)
            "requesthcecard" ->
                if (viewModel.hceFlag.value == true) requestHceCardActionable.send(values)
                else loginActionable.send(values)
            else -> loginActionable.send(values)
        }
    }

    fun showHelp() { tabbedFrameModuleNavigator.tabbedFrameByMenuItemTextId(R.string.supershop_tab) }

    /**
     * The outcome arrives on state as SuccessClear, ErrorUnknownStatus or an error state.
     */
    fun clearForm(): PublishActionable<UiModel, Unit> = clearActionable.send(Unit)

    /**
     * Clears stored credentials and widget info only; the action and hceFlag keep their values.
     */
    fun reset() {
        interactor.clearCredentials()
        interactor.clearWidgetInfo()
    }

    // --- Fetch / data ---

    fun fetchForm() {
        // Uses the same routing as submitForm, so for a given action and hceFlag the fetched form
        // and the later submit hit matching endpoints.
        when (viewModel.action.value) {
            "requestcard" -> getRequestCardFormActionable.send(Unit)
            "requesthcecard" ->
                if (viewModel.hceFlag.value == true) getRequestHceCardFormActionable.send(Unit)
                else getLoginFormActionable.send(Unit)
            else -> getLoginFormActionable.send(Unit)
        }
    }

    /**
     * Not part of state: the caller subscribes directly, and a null response body fails the Single
     * with a NullPointerException from the !! instead of becoming a UiModel.
     */
    fun fetchLocationOptions(zipCode: String): Single<List<SuperShopFormOption>> =
        interactor.fetchLocationsByZip(zipCode)
            .map { it.response!!.options }

    /**
     * A missing nameOnCard yields an empty string; a missing response body fails the Single as in
     * fetchLocationOptions.
     */
    fun fetchNameOnCard(firstName: String, lastName: String): Single<String> =
        interactor.fetchNameOnCard(firstName, lastName)
            .map { it.response!!.nameOnCard ?: "" }

    /**
     * Its states appear on state as LoadingLogout, then SuccessLogout or ErrorLogout.
     */
    fun getLogoutAction(): Actionable<UiModel, Unit> = logoutActionable.emit(Unit)

    fun openHceDownload() { navigator.downloadHceCard() }

    private val getRequestCardFormActionable: PublishActionable<UiModel, Unit> = createPublishActionable { _ ->
        interactor.fetchRequestCard()
            .map {
                // Runs only when the fetch succeeds; clearing hceFlag means a later
                // "requesthcecard" submit goes through login first.
                viewModel.hceFlag.onNext(false)
                toUiModel(it)
            }
            .onErrorReturn(::errorToUiModel)
            .toObservable()
            .startWithItem(UiModel.Loading.LoadingForm)
    }

    private val requestCardActionable = PublishActionable<UiModel, Map<String, String>> { values ->
        interactor.requestCard(values)
            .map {
                // Resets the stored HCE card only on status 200, which toUiModel then maps to
                // SuccessFormResponse.
                if (it.meta.status == 200) interactor.resetHceCard()
                toUiModel(it)
            }
            .onErrorReturn(::errorToUiModel)
            .toObservable()
            .startWithItem(UiModel.Loading.LoadingForm)
    }

    /**
     * Reached only while hceFlag is true; form fields returned with status 201 or 202 become
     * SuccessInitForm or SuccessFurtherForm.
     */
    private val getRequestHceCardFormActionable: PublishActionable<UiModel, Unit> = createPublishActionable { _ ->
        interactor.fetchRequestCardWithFormFields()
            .map { toUiModel(it) }
            .onErrorReturn(::errorToUiModel)
            .toObservable()
            .startWithItem(UiModel.Loading.LoadingForm)
    }

    private val requestHceCardActionable = PublishActionable<UiModel, Map<String, String>> { values ->
        interactor.submitCardRequest(values)
            .map {
                // Same reset-on-200 rule as requestCardActionable, applied to the HCE submission.
                if (it.meta.status == 200) interactor.resetHceCard()
                toUiModel(it)
            }
            .onErrorReturn(::errorToUiModel)
            .toObservable()
            .startWithItem(UiModel.Loading.LoadingForm)
    }

    private val getLoginFormActionable: PublishActionable<UiModel, Unit> = createPublishActionable { _ ->
        interactor.fetchLoginStatus()
            .map { toUiModel(it) }
            .onErrorReturn(::errorToUiModel)
            .toObservable()
            .startWithItem(UiModel.Loading.LoadingForm)
    }

    private val loginActionable = PublishActionable<UiModel, Map<String, String>> { values ->
        interactor.login(values)
            .map<UiModel> {
                if (it.meta.status == 200 && it.response != null) {
                    val loginResponse = it.response
                    // The card number is read from the submitted form values and is null if the
                    // form had no "cardnumber" key.
                    val card = SuperShopCard(
                        values["cardnumber"],
                        loginResponse.balance
                    )
                    interactor.saveCard(card)
                    interactor.saveWidgetInfo(
                        SuperShopWidgetInfo(
                            loginResponse.nameOnCard,
                            values["cardnumber"]
                        )
                    )

                    // Set before the branch below, so even an ErrorAlreadyAppliedForHce result
                    // leaves the presenter routing "requesthcecard" to the HCE endpoints.
                    viewModel.hceFlag.onNext(true)

                    // The action checks win over the HCE status check: action "downloadcard" with
                    // an HCE card already requested gives SuccessProceedToDownload, while action
                    // "requesthcecard" with hceCardInfo null gives SuccessProceedToNextForm.
                    return@map when {
                        viewModel.action.value == "requestqrcard" -> UiModel.FormUiModel.SuccessFormResponse
                        viewModel.action.value == "downloadcard" -> UiModel.FormUiModel.SuccessProceedToDownload
                        loginResponse.hceCardInfo != null && loginResponse.hceCardInfo?.hceCardStatus != HceCardStatus.NOT_REQUESTED -> UiModel.FormUiModel.ErrorAlreadyAppliedForHce
                        else -> UiModel.FormUiModel.SuccessProceedToNextForm
                    }
                } else {
                    // Non-200 statuses, and a 200 without a body, use the shared mapping; a
                    // bodiless 200 becomes SuccessFormResponse there without saving anything.
                    return@map toUiModel(it)
                }
            }
            .onErrorReturn(::errorToUiModel)
            .toObservable()
            .startWithItem(UiModel.Loading.LoadingForm)
    }

    /**
     * Clears the payment method tied to the current action; a missing action is passed as an empty
     * string.
     */
    private val clearActionable: PublishActionable<UiModel, Unit> = createPublishActionable { _ ->
        interactor.clearPaymentMethod(viewModel.action.value ?: "")
            .map<UiModel> {
                // Only status 200 counts as cleared; every other status, including 201 or 502,
                // becomes ErrorUnknownStatus instead of going through toUiModel.
                if (it.meta.status == 200) UiModel.FormUiModel.SuccessClear else UiModel.FormUiModel.ErrorUnknownStatus
            }
            .onErrorReturn(::errorToUiModel)
            .toObservable()
            .startWithItem(UiModel.Loading.LoadingForm)
    }

    /**
     * Converting to Observable before map drops whatever createCard returns, so only
     * SuccessLoginToGetCard is emitted after its own loading state.
     */
    private val logInToGetCardActionable = PublishActionable<UiModel, String> { cardNumber ->
        interactor.createCard(cardNumber)
            .toObservable()
            .map<UiModel> { UiModel.SuccessLoginToGetCard }
            .onErrorReturn(::errorToUiModel)
            .startWithItem(UiModel.Loading.LoadingLoginWithCardResponse)
    }

    /**
     * Unlike the form pipelines, every failure here, a maintenance exception included, becomes
     * ErrorLogout.
     */
    private val logoutActionable: Actionable<UiModel, Unit> = createActionable {
        interactor.logout()
            .toObservable()
            .map<UiModel> { UiModel.SuccessLogout }
            .onErrorReturn { UiModel.ErrorLogout }
            .startWithItem(UiModel.Loading.LoadingLogout)
    }

    /**
     * Each delegated property exposes its actionable's output stream; properties initialize in
     * declaration order, so these and state must stay below the actionables they read.
     */
    private val getRequestCardFormObservable: Observable<UiModel> by getRequestCardFormActionable
    private val requestCardObservable: Observable<UiModel> by requestCardActionable
    private val getRequestHceCardFormObservable: Observable<UiModel> by getRequestHceCardFormActionable
    private val requestHceCardObservable: Observable<UiModel> by requestHceCardActionable
    private val getLoginFormObservable: Observable<UiModel> by getLoginFormActionable
    private val loginObservable: Observable<UiModel> by loginActionable
    private val clearObservable: Observable<UiModel> by clearActionable
    private val logInToGetCardObservable: Observable<UiModel> by logInToGetCardActionable
    private val logoutObservable: Observable<UiModel> by logoutActionable

    /**
     * Merged rather than concatenated, so states from different pipelines interleave as they are
     * emitted; because each pipeline turns its own errors into states, one failing request does
     * not end state.
     */
    override val state: Observable<UiModel> = Observable.merge(
        listOf(
            getRequestCardFormObservable,
            requestCardObservable,
            getRequestHceCardFormObservable,
            requestHceCardObservable,
            getLoginFormObservable,
            loginObservable,
            clearObservable,
            logInToGetCardObservable,
            logoutObservable
        )
    )

    /** Maps known backend exceptions to their screen states; anything else becomes a generic error. */
    private fun errorToUiModel(throwable: Throwable): UiModel = when (throwable) {
        is SuperShopMethodNotApplicableException -> UiModel.FormUiModel.ErrorMethodNotApplicable
        is SuperShopMaintenanceException -> UiModel.MaintenanceInProgress
        else -> UiModel.Error(throwable)
    }

    /** Maps the response status code (and the form fields it carries, if any) to a form state. */
    private fun toUiModel(response: SuperShopResponseWrapper<*>): UiModel {
        // Example: status 201 whose body carries a form gives SuccessInitForm with those fields;
        // the same status with no body or no form gives ErrorUnknownStatus.
        return when (response.meta.status) {
            200 -> UiModel.FormUiModel.SuccessFormResponse
            201 -> response.response?.form?.let { UiModel.FormUiModel.SuccessInitForm(it) }
                ?: UiModel.FormUiModel.ErrorUnknownStatus
            202 -> response.response?.form?.let { UiModel.FormUiModel.SuccessFurtherForm(it) }
                ?: UiModel.FormUiModel.ErrorUnknownStatus
            // A 502 becomes InvalidForm with the returned fields so the view can show the form
            // again.
            502 -> response.response?.form?.let { UiModel.FormUiModel.InvalidForm(it) }
                ?: UiModel.FormUiModel.ErrorUnknownStatus
            600 -> UiModel.FormUiModel.ErrorUserExists
            604 -> UiModel.FormUiModel.ErrorRequestDeniedByDailyLimit
            605 -> UiModel.FormUiModel.ErrorAlreadyAppliedForHce
            606 -> UiModel.FormUiModel.ErrorRequestDeniedByAgeLimit
            else -> UiModel.FormUiModel.ErrorUnknownStatus
        }
    }

    /** Every state the enroll screen can be in. */
    sealed class UiModel {

        /**
         * Results of form fetches, submissions and clearing; the three data classes carry the
         * fields to render.
         */
        sealed class FormUiModel : UiModel() {
            data class SuccessInitForm(val fields: List<SuperShopFormField>) : FormUiModel()
            data class SuccessFurtherForm(val fields: List<SuperShopFormField>) : FormUiModel()
            data class InvalidForm(val fields: List<SuperShopFormField>) : FormUiModel()

            object SuccessClear : FormUiModel()

            object SuccessFormResponse : FormUiModel()
            object SuccessProceedToNextForm : FormUiModel()
            object SuccessProceedToDownload : FormUiModel()

            object ErrorUserExists : FormUiModel()
            object ErrorRequestDeniedByDailyLimit : FormUiModel()
            object ErrorAlreadyAppliedForHce : FormUiModel()
            object ErrorRequestDeniedByAgeLimit : FormUiModel()
            object ErrorMethodNotApplicable : FormUiModel()
            object ErrorUnknownStatus : FormUiModel()
        }

        /**
         * Each pipeline emits one of these first: LoadingForm for form calls, the other two for
         * card creation and logout.
         */
        sealed class Loading : UiModel() {
            object LoadingForm : Loading()
            object LoadingLoginWithCardResponse : Loading()
            object LoadingLogout : Loading()
        }

        object SuccessLoginToGetCard : UiModel()
        object SuccessLogout : UiModel()
        object MaintenanceInProgress : UiModel()

        /**
         * Fallback for exceptions errorToUiModel does not recognise; it keeps the throwable for
         * the view.
         */
        data class Error(val throwable: Throwable) : UiModel()
        object ErrorLogout : UiModel()
    }
}
