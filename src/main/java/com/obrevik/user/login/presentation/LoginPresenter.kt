/*
 * Drives the login screen by turning user actions into one stream of UI models for the view. Each
 * action is pushed into its own actionable, and every actionable's observable is merged into state
 * along with the inherited area-of-interests upload stream, so the view must subscribe to state to
 * see any result. A successful login chains further actionables: a refresh-token registration,
 * then saving the credentials, whose result depends on whether a partner is stored for the email
 * outside production. Outside production the presenter also sets the current partner before login
 * and clears partner data when a new admin login is demanded.
 */
package com.obrevik.user.login.presentation

import com.obrevik.common.Actionable
import com.obrevik.common.PublishActionable
import com.obrevik.common.createPublishActionable
import com.obrevik.common.emptyToNull
import com.obrevik.common.domain.model.IAMErrorLabel
import com.obrevik.common.navigation.ImpressumModuleNavigator
import com.obrevik.common.navigation.TabbedFrameModuleNavigator
import com.obrevik.common.navigation.UserModuleNavigator
import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.user.MutableUserService
import com.obrevik.user.UserModule
import com.obrevik.user.areaofinterests.domain.AreaOfInterestsInteractor
import com.obrevik.user.areaofinterests.presentation.AreaOfInterestsPresenter
import com.obrevik.user.areaofinterests.presentation.AreaOfInterestsPresenter.UiModel.Error
import com.obrevik.user.areaofinterests.presentation.AreaOfInterestsPresenter.UiModel.Loading
import com.obrevik.user.domain.CredentialsManager
import com.obrevik.user.domain.EmailRepository
import com.obrevik.user.domain.PartnerInfoRepository
import com.obrevik.user.domain.model.LoginCredentials
import com.obrevik.user.domain.model.PartnerInfo
import com.obrevik.user.login.domain.CredentialsInteractor
import com.obrevik.user.login.presentation.LoginPresenter.UiModel.CredentialsResponse
import com.obrevik.user.login.presentation.LoginPresenter.UiModel.NewAdminLoginRequired
import com.obrevik.user.login.presentation.LoginPresenter.UiModel.PartnerInfoDisplay
import com.obrevik.user.login.presentation.LoginPresenter.UiModel.PartnerSelectionRequired
import com.obrevik.user.login.presentation.LoginPresenter.UiModel.SuccessfulAuth
import com.obrevik.user.login.presentation.LoginPresenter.UiModel.SuccessfulLogin


import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

import com.squareup.moshi.Moshi

import com.gojuno.koptional.None
import com.gojuno.koptional.Some

/**
 * Navigation calls go straight to the navigators, and everything else emits through state. The
 * isProduction flag splits behaviour in several places: the login flow, back navigation,
 * credential results and the partner display.
 */
class LoginPresenter(
    private val credentialsInteractor: CredentialsInteractor,
    private val userService: MutableUserService,
    private val configuration: UserModule.ModuleConfiguration,
    private val emailRepository: EmailRepository,
    private val userModuleNavigator: UserModuleNavigator,
    private val tabbedFrameModuleNavigator: TabbedFrameModuleNavigator,
    private val impressumModuleNavigator: ImpressumModuleNavigator,
    private val partnerInfoRepository: PartnerInfoRepository,
    areaOfInterestsInteractor: AreaOfInterestsInteractor,
    moshi: Moshi
) : AreaOfInterestsPresenter<LoginPresenter.UiModel>(areaOfInterestsInteractor, moshi, userService) {

    /**
     * Set on the first requestCredentials call and never reset, so credentials are requested at
     * most once per presenter instance.
     */
    private var credentialsRequested: Boolean = false

    /**
     * Emits Loading first, then one result. Outside production, partnerLoginFlow sets the current
     * partner as a side effect while the flow is built. onErrorReturn only catches what
     * getDefaultLoginFlow does not already map to a model.
     */
    private val loginActionable: PublishActionable<AreaOfInterestsPresenter.UiModel, LoginCredentials> =
        PublishActionable { loginCredentials: LoginCredentials ->
            if (configuration.isProduction) {
                getDefaultLoginFlow(loginCredentials)
            } else {
                partnerLoginFlow(loginCredentials)
            }.toObservable()
                .startWithItem(Loading)
                .onErrorReturn { errorModel(it) }
        }

    /**
     * Sent from dispatchCredentials after a successful auth. A successful run yields Loading, then
     * SuccessfulLogin, then a credentials result on state, because doOnComplete forwards the same
     * credentials to setCredentialsActionable. A register error skips doOnComplete, so it yields
     * Error and the credentials are not saved.
     */
    private val getRefreshTokenActionable: PublishActionable<AreaOfInterestsPresenter.UiModel, LoginCredentials> =
        PublishActionable { loginCredentials: LoginCredentials ->
            userService.register(loginCredentials.email, loginCredentials.password)
                .toSingleDefault(SuccessfulLogin as AreaOfInterestsPresenter.UiModel)
                .toObservable()
                .startWithItem(Loading)
                .doOnComplete {
                    setCredentialsActionable.send(loginCredentials)
                }
                .onErrorReturn { errorModel(it) }
        }

    /**
     * Triggered only through requestCredentials. It wraps each interactor result in
     * CredentialsResponse with no partner info.
     */
    private val getCredentialsActionable: PublishActionable<AreaOfInterestsPresenter.UiModel, Unit> =
        createPublishActionable {
            credentialsInteractor.requestCredentials()
                .map { CredentialsResponse(it) }
        }

    /**
     * Reached either after refresh-token registration or directly from dispatchCredentials.
     * credentialsResult decides which model is emitted.
     */
    private val setCredentialsActionable: PublishActionable<AreaOfInterestsPresenter.UiModel, LoginCredentials> =
        PublishActionable { loginCredentials: LoginCredentials ->
            credentialsInteractor.saveCredentials(loginCredentials)
                .map { credentialsResult(loginCredentials, it) }
        }

    /**
     * Packs the request code, result code and optional credentials into a Triple, so one
     * actionable can carry all three. They are passed back to the interactor in that same order.
     */
    private val handleSmartLockResultActionable: PublishActionable<AreaOfInterestsPresenter.UiModel, Triple<Int, Int, LoginCredentials?>> =
        PublishActionable { smartLockResult: Triple<Int, Int, LoginCredentials?> ->
            credentialsInteractor.handleActivityResult(
                smartLockResult.first,
                smartLockResult.second,
                smartLockResult.third
            )
                .map { CredentialsResponse(it) }
        }

    /**
     * Each trigger reads the user service login state and maps every emission through
     * partnerInfoDisplayModel.
     */
    private val partnerInfoDisplayActionable: Actionable<AreaOfInterestsPresenter.UiModel, Unit> =
        Actionable {
            userService.loginState
                .map { partnerInfoDisplayModel(it) }
        }

    /**
     * Each observable is obtained by delegation from the actionable of the same name, and all of
     * them feed state.
     */
    private val loginObservable: Observable<AreaOfInterestsPresenter.UiModel> by loginActionable
    private val getRefreshTokenObservable: Observable<AreaOfInterestsPresenter.UiModel> by getRefreshTokenActionable
    private val getCredentialsObservable: Observable<AreaOfInterestsPresenter.UiModel> by getCredentialsActionable
    private val setCredentialsObservable: Observable<AreaOfInterestsPresenter.UiModel> by setCredentialsActionable
    private val handleSmartLockResultObservable: Observable<AreaOfInterestsPresenter.UiModel> by handleSmartLockResultActionable
    private val partnerInfoDisplayObservable: Observable<AreaOfInterestsPresenter.UiModel> by partnerInfoDisplayActionable

    /**
     * mergeArray interleaves results from different actions in arrival order.
     * uploadAreaOfInterestsObservable is inherited from the base presenter.
     */
    override val state: Observable<AreaOfInterestsPresenter.UiModel> =
        Observable.mergeArray(
            loginObservable,
            getRefreshTokenObservable,
            getCredentialsObservable,
            setCredentialsObservable,
            handleSmartLockResultObservable,
            uploadAreaOfInterestsObservable,
            partnerInfoDisplayObservable
        )

    /**
     * Repeat calls return early without sending anything, whatever the outcome of the first
     * request.
     */
    fun requestCredentials() {
        if (credentialsRequested) {
            return
        }
        credentialsRequested = true
        getCredentialsActionable.send(Unit)
    }

    /**
     * The resulting PartnerInfoDisplay models arrive on state.
     */
    fun requestPartnerInfoDisplay(): Actionable<AreaOfInterestsPresenter.UiModel, Unit> {
        return partnerInfoDisplayActionable.emit(Unit)
    }

    /**
     * A None result gives an empty string rather than null, even though the return type allows
     * null.
     */
    fun getSavedEmail(): String? =
        when (val result = emailRepository.getEmail(true)) {
            is None -> ""
            is Some -> result.value
        }

    /**
     * The interactor's answer arrives on state as a CredentialsResponse without partner info.
     */
    fun smartLockResult(requestCode: Int, resultCode: Int, loginCredentials: LoginCredentials?): PublishActionable<AreaOfInterestsPresenter.UiModel, Triple<Int, Int, LoginCredentials?>> =
        handleSmartLockResultActionable.send(Triple(requestCode, resultCode, loginCredentials))

    /**
     * The outcome arrives on state: Loading, then SuccessfulAuth, NewAdminLoginRequired or Error.
     */
    fun login(loginCredentials: LoginCredentials): PublishActionable<AreaOfInterestsPresenter.UiModel, LoginCredentials> =
        loginActionable.send(loginCredentials)

    /**
     * Production returns to the previous screen, while other configurations jump to the tabbed
     * home screen.
     */
    fun onBackPressed() {
        if (configuration.isProduction) {
            userModuleNavigator.back()
        } else {
            tabbedFrameModuleNavigator.homeScreen()
        }
    }

    fun onForgottenPassword(email: String) {
        userModuleNavigator.forgottenPassword(email)
    }

    fun onImpressum() {
        impressumModuleNavigator.impressum()
    }

    fun navigateToLogin(email: String, password: String) {
        userModuleNavigator.loginAfterPartnerSelection(email, password)
    }

    fun onRegister(email: String) {
        userModuleNavigator.register(email)
    }

    /**
     * successfulAuthResult runs inside toSingle, so its side effects fire only when the login call
     * completes. Login errors become models instead of error signals.
     */
    private fun getDefaultLoginFlow(loginCredentials: LoginCredentials) =
        userService
            .login(loginCredentials.email, loginCredentials.password)
            .toSingle { successfulAuthResult(loginCredentials) }
            .onErrorReturn { authErrorResult(loginCredentials, it) }

    /**
     * Dispatching starts the refresh-token or save chain, whose models reach state later, while
     * SuccessfulAuth is returned at once. The email is saved with the same true flag that
     * getSavedEmail reads with.
     */
    private fun successfulAuthResult(loginCredentials: LoginCredentials): AreaOfInterestsPresenter.UiModel {
        dispatchCredentials(loginCredentials)
        emailRepository.saveEmail(loginCredentials.email, true)
        return SuccessfulAuth
    }

    // A partner login that demands a new admin login drops the stored partner data, unless no partner is known at all.
    private fun authErrorResult(loginCredentials: LoginCredentials, throwable: Throwable): AreaOfInterestsPresenter.UiModel {
        // Only the label new_admin_login_required outside production is handled here. Every other
        // error, and every error in production, falls through to Error.
        if (!configuration.isProduction && throwable is IAMErrorLabel && throwable.label == "new_admin_login_required") {
            val newPartnerInfo = partnerInfoRepository.getPartnerInfo(loginCredentials.email)
            val currentPartnerInfo = partnerInfoRepository.getCurrentPartnerInfo()
            // For example, a blank partner id for this email but a non-blank current partner still
            // clears both entries and returns NewAdminLoginRequired. Only when both ids are blank
            // does it fall through to Error.
            if (!newPartnerInfo.partnerId.isBlank() ||
                !currentPartnerInfo.partnerId.isBlank()
            ) {
                partnerInfoRepository.clearCurrentPartner()
                partnerInfoRepository.clearPartnerInfo(loginCredentials.email)
                return NewAdminLoginRequired(throwable)
            }
        }
        return Error(throwable)
    }

    private fun partnerLoginFlow(loginCredentials: LoginCredentials): Single<AreaOfInterestsPresenter.UiModel> {
        // This runs when the flow is built, before the login call, not on subscription. A matching
        // partner becomes current only when its id is not blank; otherwise the current
        // partner is left as it was.
        partnerInfoRepository.getPartnerInfo(loginCredentials.email)
            .takeUnless { it.partnerId.isBlank() }
            ?.also { partnerInfoRepository.setCurrentPartner(it) }
        return getDefaultLoginFlow(loginCredentials)
    }

    private fun isRefreshTokenEligible(email: String): Boolean {
        val partnerInfo = partnerInfoRepository.getPartnerInfo(email)
        // Production always qualifies. Otherwise eligibility depends only on isBlank for the partner
        // stored under this email.
        return configuration.isProduction || !partnerInfo.partnerId.isBlank()
    }

    // Fetches a refresh token first when possible; otherwise stores the credentials right away.
    private fun dispatchCredentials(credentials: LoginCredentials) {
        // Outside production with a blank partner id, credentials skip registration and go
        // straight to saving. There credentialsResult reads the same blank id and returns
        // PartnerSelectionRequired.
        if (isRefreshTokenEligible(credentials.email)) {
            getRefreshTokenActionable.send(credentials)
        } else {
            setCredentialsActionable.send(credentials)
        }
    }

    /**
     * Outside production the partner info is read again at save time, so a partner stored under
     * the email is attached to the response. Production never attaches partner info.
     */
    private fun credentialsResult(loginCredentials: LoginCredentials, res: CredentialsManager.CredentialsResponseModel): AreaOfInterestsPresenter.UiModel =
        if (!configuration.isProduction) {
            val info = partnerInfoRepository.getPartnerInfo(loginCredentials.email)
            if (info.partnerId.isBlank()) {
                PartnerSelectionRequired
            } else {
                CredentialsResponse(res, info)
            }
        } else {
            CredentialsResponse(res)
        }

    /**
     * Outside production and when logged in, the current partner's name is shown, with the fixed
     * label used when emptyToNull yields null. Any other login state, and production, gives a null
     * name.
     */
    private fun partnerInfoDisplayModel(state: LoginState): AreaOfInterestsPresenter.UiModel =
        if (!configuration.isProduction && state is LoginState.LoggedIn) {
            PartnerInfoDisplay(
                partnerInfoRepository.getCurrentPartnerInfo().name.emptyToNull()
                    ?: "Configured partner"
            )
        } else {
            PartnerInfoDisplay(null)
        }

    /**
     * Shared by the onErrorReturn handlers of the login and refresh-token actionables.
     */
    private fun errorModel(t: Throwable) = Error(t)

    /**
     * Each object and class here extends the base UiModel directly rather than this sealed class,
     * so consumers match them as base UiModel subtypes.
     */
    sealed class UiModel : AreaOfInterestsPresenter.UiModel() {
        object SuccessfulAuth : AreaOfInterestsPresenter.UiModel()
        object SuccessfulLogin : AreaOfInterestsPresenter.UiModel()
        object PartnerSelectionRequired : AreaOfInterestsPresenter.UiModel()
        data class NewAdminLoginRequired(val throwable: Throwable) : AreaOfInterestsPresenter.UiModel()
        data class PartnerInfoDisplay(val partnerName: String?) : AreaOfInterestsPresenter.UiModel()
        // partnerInfo is set only by credentialsResult outside production. Every other creator
        // leaves it null.
        data class CredentialsResponse(val credentialsResponseModel: CredentialsManager.CredentialsResponseModel, val partnerInfo: PartnerInfo? = null) : AreaOfInterestsPresenter.UiModel()
    }
}
