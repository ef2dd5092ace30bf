/*
 * Keeps the user's session as a stream of login states and runs the account, profile, password,
 * partner and avatar requests against UserAccountService. Every state pushed into
 * loginStateSubject is persisted, reported to analytics and mirrored in currentLoginState by the
 * subscription set up in init. Authenticated calls go through performRequestWithToken: it first
 * makes sure a guest token exists, builds a Bearer header from the current state, and for a
 * logged-in user retries once after refreshing the token on UnauthorizedUserException. If that
 * refresh cannot be done, it clears the session and asks the navigator for the login screen. The
 * isProduction flag picks the client id, the token source used by login, and whether logout also
 * clears the current partner.
 */
package com.obrevik.user

import android.annotation.SuppressLint
import com.obrevik.common.Analytics
import com.obrevik.common.OAuthException
import com.obrevik.common.TokenUtil
import com.obrevik.common.UnauthorizedUserException
import com.obrevik.common.domain.model.Media
import com.obrevik.common.emptyToNull
import com.obrevik.common.navigation.UserModuleNavigator
import com.obrevik.common.repository.PartnerConfigRepository
import com.obrevik.common.user.domain.model.ConfigDto
import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.common.user.domain.model.LoginState.LoggedIn
import com.obrevik.common.user.domain.model.LoginState.LoggedOut
import com.obrevik.common.user.domain.model.Token
import com.obrevik.common.user.domain.model.exceptions.UserNotLoggedInException
import com.obrevik.media.MediaServiceBuilder
import com.obrevik.user.domain.PartnerInfoRepository
import com.obrevik.user.network.UserAccountService
import com.obrevik.user.network.dto.ChangePasswordDto
import com.obrevik.user.network.dto.ForgottenPasswordDto
import com.obrevik.user.network.dto.GuestLoginDto
import com.obrevik.user.network.dto.PartnerInfoDto
import com.obrevik.user.network.dto.ProfileDto
import com.obrevik.user.network.dto.ResetPasswordDto
import com.obrevik.user.network.dto.toGuestToken
import com.obrevik.user.network.dto.toFeatureList
import com.obrevik.user.network.dto.toToken
import com.obrevik.user.network.dto.toUser
import com.obrevik.user.persistance.LoginStatePersister
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.Subject
import okhttp3.OkHttpClient
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.experimental.ExperimentalTypeInference

/**
 * The subscription made in init returns a Disposable that is not kept, and this annotation
 * silences the lint check on that.
 */
@SuppressLint("CheckResult")
class DefaultMutableUserService(
    private val userAccountService: UserAccountService,
    private val configuration: UserModule.ModuleConfiguration,
    private val okHttpClient: OkHttpClient,
    private val userModuleNavigator: UserModuleNavigator,
    private val analytics: Analytics,
    private val loginStatePersister: LoginStatePersister,
    private val partnerConfigRepository: PartnerConfigRepository,
    private val partnerInfoRepository: PartnerInfoRepository
) : MutableUserService {
    /**
     * BehaviorSubject replays its latest value to each new subscriber, so the many firstOrError()
     * reads in this class get the current state at once. init emits the persisted state first, so
     * after construction there is always a value to read.
     */
    private val loginStateSubject: Subject<LoginState> = BehaviorSubject.create()
    /**
     * True while a refresh call is in flight (see getValidAccessToken); getAccessToken polls it
     * before reading the state.
     */
    private val refreshing = AtomicBoolean(false)

    /**
     * Passed to getRefreshToken, refreshAccessToken and the backend logout call.
     */
    private val clientId = if (configuration.isProduction) MOBILE_CLIENT_ID else ADMIN_CLIENT_ID
    /**
     * Synchronous copy of the last state, read by register without subscribing; written by the
     * init subscription and directly by login.
     */
    private var currentLoginState: LoginState = LoggedOut()

    init {
        // The loaded state is emitted before the subscription below exists, but BehaviorSubject
        // replays it, so it is also saved, logged and copied into currentLoginState.
        loginStateSubject.onNext(loginStatePersister.loadState())
        // Every later emission, including guest tokens and refreshed tokens, is persisted and sets
        // the logged_in analytics property.
        loginState.subscribe { loginState ->
            loginStatePersister.saveState(loginState)
            logLoginAnalytics(loginState)
            currentLoginState = loginState
        }
    }

    private fun clearRefreshingFlag() {
        refreshing.set(false)
    }

    /**
     * Fetches a guest token only when the state is LoggedOut with no guest token; LoggedIn or an
     * existing guest token completes at once. On success the state becomes LoggedOut(guestToken);
     * a request error fails the Completable and, through getAccessToken, every authenticated
     * request.
     */
    fun guestLogin(): Completable = loginState
            .firstOrError()
            .subscribeOn(Schedulers.io())
            .flatMapCompletable { loginState ->
                if (loginState !is LoggedOut || loginState.guestToken != null) Completable.complete()
                else userAccountService.guestLogin(GuestLoginDto())
                    .subscribeOn(Schedulers.io())
                    .map { guestTokenDto -> guestTokenDto.toGuestToken() }
                    .doOnSuccess { guestToken ->
                        loginStateSubject.onNext(LoggedOut(guestToken))
                    }
                    .ignoreElement()
            }

    /**
     * Chain: backend login, then a token from the mode-dependent source, then the IAM profile
     * built into LoggedIn. toSingleDefault(Unit) turns the login Completable into a Single so the
     * later steps can flatMap on it.
     */
    override fun login(email: String, password: String): Completable {
        return userAccountService
            .login(email, password)
            .subscribeOn(Schedulers.io())
            .toSingleDefault(Unit)
            .flatMap { unit -> selectTokenSource(unit) }
            .flatMap { token -> loadLoggedInProfile(token) }
            .flatMapCompletable { loggedIn ->
                currentLoginState = loggedIn
                // Outside production the new state goes through the subject and is persisted and
                // broadcast; in production this call only changes currentLoginState.
                if (!configuration.isProduction) {
                    loginStateSubject.onNext(loggedIn)
                }
                Completable.complete()
            }
    }

    /**
     * Unlike updateProfile and register, this does not load permissions.
     */
    override fun loginWithToken(token: Token): Single<LoggedIn> =
        userAccountService.getProfile("Bearer ${token.accessToken}")
            .map { profileDto -> LoggedIn(profileDto.toUser(), token) }

    override fun register(
        email: String,
        password: String
    ): Completable {
        val userName = (currentLoginState as? LoggedIn)?.token?.userName ?: email
        return userAccountService.getRefreshToken(userName, password, clientId)
            .subscribeOn(Schedulers.io())
            .map { tokenDto ->
                val token = tokenDto.toToken()
                // Only a LoggedIn state takes the new token; any other state is passed on
                // unchanged, and loadPermissions then returns it as is before it is emitted again.
                val state = currentLoginState
                if (state is LoggedIn) state.copy(token = token) else state
            }
            .flatMap { state -> loadPermissions(state) }
            .doOnSuccess { state -> emitLoginState(state) }
            .ignoreElement()
    }

    /**
     * The Unit argument is not read; only isProduction decides between the anonymous and the admin
     * token endpoint.
     */
    private fun selectTokenSource(unit: Unit): Single<Token> =
        if (configuration.isProduction) fetchAccessToken() else fetchUserNameToken()

    /**
     * Wraps the raw token string with an empty refresh token and zero expiry; the user name is
     * read from the token by TokenUtil.
     */
    private fun fetchAccessToken(): Single<Token> =
        userAccountService.getAnonymousToken()
            .map { token ->
                Token(
                    accessToken = token,
                    refreshToken = "",
                    tokenType = "",
                    expiresIn = 0,
                    userName = TokenUtil.getUserName(token)
                )
            }

    private fun fetchUserNameToken(): Single<Token> =
        userAccountService.getAdminToken()
            .map { token ->
                Token(
                    accessToken = token,
                    refreshToken = "",
                    tokenType = "",
                    expiresIn = 0,
                    userName = TokenUtil.getUserName(token)
                )
            }

    /**
     * The explicit Single type argument makes the call resolve to the Single overload of
     * performRequestWithToken.
     */
    override fun getPartners(): Single<List<PartnerInfoDto>> =
        performRequestWithToken<List<PartnerInfoDto>> { authorization ->
            userAccountService.getPartnerList(authorization)
                .subscribeOn(Schedulers.io())
        }

    /**
     * After the update completes, the current token is reused to reload the profile and
     * permissions, and the result becomes the new state. The cast throws a ClassCastException if
     * the state is not LoggedIn, and that error passes through the same retry handling as the
     * request.
     */
    override fun updateProfile(profile: ProfileDto): Completable =
        performRequestWithToken { authorization ->
            userAccountService.updateProfile(authorization, profile)
                .andThen(
                    loginState.firstOrError().map { (it as LoggedIn).token }
                        .flatMap { token -> loginWithToken(token) }
                        .flatMap { loggedIn -> loadPermissions(loggedIn) }
                        .doOnSuccess { state ->
                            loginStateSubject.onNext(state)
                        }
                        .flatMapCompletable { Completable.complete() }
                )
        }

    /**
     * Sent without an authorization header, so it works while logged out.
     */
    override fun resetPassword(email: String, token: String, password: String): Completable =
        userAccountService
            .resetPassword(ResetPasswordDto(email, token, password))
            .subscribeOn(Schedulers.io())

    /**
     * Unlike the other calls here, the result is delivered on the Android main thread.
     */
    override fun forgottenPassword(email: String): Completable = userAccountService
        .forgottenPassword(ForgottenPasswordDto(email))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    override fun logout(logoutOnBackend: Boolean): Completable =
        if (logoutOnBackend) {
            // first(LoggedOut()) treats a stream with no value as logged out. When not logged in,
            // nothing is sent and local state is left as it is.
            performRequestWithToken { authorization ->
                loginState
                    .first(LoggedOut())
                    .flatMapCompletable { loginState ->
                        if (loginState !is LoggedIn) {
                            Completable.complete()
                        } else {
                            // onErrorComplete drops any backend logout error, so the local session
                            // is cleared even when that call fails.
                            userAccountService.logout(
                                authorization,
                                loginState.token.accessToken,
                                clientId
                            )
                                .subscribeOn(Schedulers.io())
                                .onErrorComplete()
                                .andThen(Completable.fromAction { clearSessionState() })
                        }
                    }
            }
        } else {
            // Local-only logout; performRequestWithToken uses this path after a failed token
            // refresh.
            Completable.fromAction { clearSessionState() }
        }

    override val currency: Single<String> get() = loginState
            .firstOrError()
            .flatMap { loginState ->
                when (loginState) {
                    is LoggedIn -> {
                        // The partner id keys the cached currency; a cached value is returned
                        // directly, otherwise the partner config is fetched.
                        val partnerId = partnerInfoRepository.getCurrentPartnerInfo().partnerId
                        partnerConfigRepository.getCurrencyForPartner(partnerId)
                            ?.emptyToNull()
                            ?.let { Single.just(it) } ?: fetchPartnerConfig()
                            .map { configDto ->
                                val currency = configDto.general.defaultCurrency ?: DEFAULT_CURRENCY
                                // The fetched currency, or DEFAULT_CURRENCY when the config has
                                // none, is cached so the next call for the same partner skips the
                                // request.
                                partnerConfigRepository.setCurrencyForPartner(partnerId, currency)
                                currency
                            }
                    }
                    is LoggedOut -> {
                        // Logged-out users always get the default currency without any request.
                        Single.just(DEFAULT_CURRENCY)
                    }
                }
            }
            .subscribeOn(Schedulers.io())

    /**
     * share() builds a new shared stream on each access; because the source is a BehaviorSubject,
     * each subscriber still receives the latest state first.
     */
    override val loginState: Observable<LoginState>
        get() = loginStateSubject.share()

    override fun changePassword(oldPassword: String, newPassword: String): Completable =
        performRequestWithToken { authorization ->
            userAccountService.changePassword(authorization, ChangePasswordDto(oldPassword, newPassword))
                .subscribeOn(Schedulers.io())
        }

    /**
     * Goes through the token retry logic, so the currency lookup can refresh the token or log the
     * user out.
     */
    private fun fetchPartnerConfig(): Single<ConfigDto> =
        performRequestWithToken<ConfigDto> { authorization ->
            userAccountService.getPartnerConfig(authorization)
                .subscribeOn(Schedulers.io())
        }

    /**
     * A media service is built for every upload from the server base URL, this service and the
     * shared OkHttpClient.
     */
    override fun uploadAvatar(avatar: Media): Single<String> =
        performRequestWithToken<String> { authorization ->
            MediaServiceBuilder(
                configuration.serverBaseUrl,
                this,
                okHttpClient
            )
                .build()
                .uploadAvatar(avatar, authorization)
        }

    override fun navigateToLogin() {
        userModuleNavigator.openLogin()
    }

    /**
     * OverloadResolutionByLambdaReturnType lets callers use one name for Completable and Single
     * requests, chosen by the lambda's return type. A 401 from a guest request is rethrown; for a
     * logged-in user the token is refreshed once and the request rebuilt with the new header. The
     * retry is not passed through the compose step, and a second Unauthorized error is not
     * retried.
     */
    @OptIn(ExperimentalTypeInference::class)
    @OverloadResolutionByLambdaReturnType
    override fun <C : Completable> performRequestWithToken(
        requestFactory: (String) -> C
    ): Completable {
        return getAccessToken().flatMapCompletable { (authHeader, isLoggedIn) ->
            requestFactory(authHeader)
                .compose(UserCompletableErrorHandling)
                .onErrorResumeNext { requestThrowable ->
                    if (isLoggedIn && requestThrowable is UnauthorizedUserException) {
                        getValidAccessToken()
                            .flatMapCompletable { refreshedAuthHeader -> requestFactory(refreshedAuthHeader) }
                            .onErrorResumeNext { refreshedRequestThrowable ->
                                if (refreshedRequestThrowable is UserNotLoggedInException ||
                                    refreshedRequestThrowable is OAuthException
                                ) {
                                    // Clears the local session, opens login via the navigator,
                                    // then still fails with the refresh error so the caller sees
                                    // it.
                                    logout(false)
                                        .andThen(Completable.fromAction { userModuleNavigator.loginAfterTokenRefreshFailure() })
                                        .andThen(Completable.error(refreshedRequestThrowable))
                                } else {
                                    Completable.error(refreshedRequestThrowable)
                                }
                            }
                    } else {
                        Completable.error(requestThrowable)
                    }
                }
        }
    }

    /**
     * Same flow as the Completable overload, returning the request's value; compose gets a fresh
     * UserSingleErrorHandling for the type T.
     */
    @OptIn(ExperimentalTypeInference::class)
    @OverloadResolutionByLambdaReturnType
    override fun <T : Any> performRequestWithToken(
        requestFactory: (String) -> Single<T>
    ): Single<T> {
        return getAccessToken().flatMap { (authHeader, isLoggedIn) ->
            requestFactory(authHeader)
                .compose(UserSingleErrorHandling<T>())
                .onErrorResumeNext { requestThrowable: Throwable ->
                    if (isLoggedIn && requestThrowable is UnauthorizedUserException) {
                        getValidAccessToken()
                            .flatMap { refreshedAuthHeader -> requestFactory(refreshedAuthHeader) }
                            .onErrorResumeNext { refreshedRequestThrowable ->
                                if (refreshedRequestThrowable is UserNotLoggedInException ||
                                    refreshedRequestThrowable is OAuthException
                                ) {
                                    logout(false)
                                        .andThen(Completable.fromAction { userModuleNavigator.loginAfterTokenRefreshFailure() })
                                        .andThen(Single.error<T>(refreshedRequestThrowable))
                                } else {
                                    Single.error<T>(refreshedRequestThrowable)
                                }
                            }
                    } else {
                        Single.error<T>(requestThrowable)
                    }
                }
        }
    }

    /**
     * Only sends the request; the local login state is left unchanged here.
     */
    override fun selfDelete(): Completable {
        return performRequestWithToken { authorization ->
            userAccountService.selfDelete(authorization)
                .subscribeOn(Schedulers.io())
        }
    }


    // Authorization header of the current login state (user or guest token) and whether the user is logged in.
    // Obtains a guest token first if there is none and waits while a token refresh is running.
    private fun getAccessToken(): Single<Pair<String, Boolean>> = guestLogin()
            .doOnSubscribe {
                // busy-wait until a running token refresh has finished
                while (refreshing.get()) {
                }
            }
            .toSingleDefault(Unit)
            .flatMap {
                // The flag records whether the header came from a user token: LoggedIn gives
                // ("Bearer " + access token, true), LoggedOut gives the guest token header with
                // false.
                loginState
                    .firstOrError()
                    .map { loginState ->
                        when (loginState) {
                            is LoggedIn -> "Bearer ${loginState.token.accessToken}" to true
                            is LoggedOut -> "Bearer ${loginState.guestToken?.accessToken}" to false
                        }
                    }
            }

    /**
     * Used by login; loginWithToken uses the getProfile endpoint instead.
     */
    private fun loadLoggedInProfile(token: Token): Single<LoggedIn> {
        return userAccountService.getIAMProfile("Bearer ${token.accessToken}")
            .map { profileDto -> LoggedIn(profileDto.toUser(), token) }
    }

    /**
     * States other than LoggedIn pass through untouched. If the permission request fails, the
     * state is returned without permissions, so this step never fails login, register or
     * updateProfile.
     */
    private fun loadPermissions(loginState: LoginState): Single<LoginState> {
        if (loginState !is LoggedIn) return Single.just(loginState)
        return userAccountService.getPermissions("Bearer ${loginState.token.accessToken}", loginState.token.tokenType)
            .map { permissions ->
                loginState.copy(user = loginState.user.copy(permissionList = permissions.toFeatureList())) as LoginState
            }
            .onErrorReturn { loginState }
    }

    /**
     * refreshing is set when the refresh call is subscribed and cleared before the new state is
     * emitted on success, and in doFinally on error and on the not-logged-in branch. getAccessToken
     * waits on this flag.
     */
    private fun getValidAccessToken(): Single<String> = loginState
            .firstOrError()
            .subscribeOn(Schedulers.computation())
            .flatMap { loginState ->
                (if (loginState is LoggedIn) {
                    // The new token is emitted into the subject, so it is persisted and later
                    // requests read it from the state.
                    userAccountService.refreshAccessToken(loginState.token.refreshToken, clientId)
                        .map { tokenDto -> tokenDto.toToken() }
                        .doOnSubscribe {
                            refreshing.set(true)
                        }
                        .doOnSuccess { newToken ->
                            clearRefreshingFlag()
                            loginStateSubject.onNext(loginState.copy(token = newToken))
                        }
                        .map { newToken -> "Bearer ${newToken.accessToken}" }
                } else {
                    // UserNotLoggedInException is one of the two errors that make
                    // performRequestWithToken log out and navigate to login.
                    Single.error<String>(UserNotLoggedInException)
                }).doFinally {
                    clearRefreshingFlag()
                }
            }

    private fun clearLoginState() {
        // A plain LoggedOut drops any guest token, so the next authenticated request fetches a new
        // one through guestLogin.
        loginStateSubject.onNext(LoggedOut())
    }

    private fun clearSessionState() {
        // The current partner is cleared only outside production.
        if (!configuration.isProduction) {
            partnerInfoRepository.clearCurrentPartner()
        }
        clearLoginState()
    }

    private fun logLoginAnalytics(loginState: LoginState) {
        // Sent as the string "true" or "false" for every emitted state, including the one loaded
        // at startup.
        analytics.setUserProperty("logged_in", (loginState is LoggedIn).toString())
    }

    private fun emitLoginState(state: LoginState) {
        // Only register emits through here, so it is the only path that flushes analytics right
        // after the state change.
        loginStateSubject.onNext(state)
        analytics.flush()
    }

    private companion object {
        /**
         * Used when logged out or when the partner config has no default currency.
         */
        const val DEFAULT_CURRENCY = "HUF"
        const val MOBILE_CLIENT_ID = "mobile_client"
        const val ADMIN_CLIENT_ID = "mobile_admin_client"
    }
}
