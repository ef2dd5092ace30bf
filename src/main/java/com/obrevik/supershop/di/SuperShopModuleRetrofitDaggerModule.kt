/*
 * Wires the SuperShop network stack for Dagger: a Retrofit web service built from the configured
 * base URL, the supplied OkHttp client and Moshi, plus repository bindings.
 * provideSuperShopService wraps that web service in an object that opens a session with the API
 * key on demand, keeps the session id found in responses, and turns error status codes into
 * exceptions. Some calls recover from login errors by logging in again with stored card
 * credentials or tokens, refreshing tokens when the access token is rejected, then rebuilding the
 * request. The session id field and the injected cookie store are the state these paths read and
 * reset.
 */
package com.obrevik.supershop.di

import com.obrevik.supershop.SuperShopModule
import com.obrevik.supershop.domain.PreferenceSuperShopCredentialsRepository
import com.obrevik.supershop.domain.PreferenceSuperShopTokenRepository
import com.obrevik.supershop.domain.SuperShopCredentialsRepository
import com.obrevik.supershop.domain.SuperShopTokenRepository
import com.obrevik.supershop.domain.model.Tokens
import com.obrevik.supershop.network.SuperShopBruteForceLimitReachedException
import com.obrevik.supershop.network.SuperShopException
import com.obrevik.supershop.network.SuperShopInvalidApiKeyException
import com.obrevik.supershop.network.SuperShopInvalidSessionIdException
import com.obrevik.supershop.network.SuperShopInvalidTokenException
import com.obrevik.supershop.network.SuperShopLoginRequiredException
import com.obrevik.supershop.network.SuperShopMaintenanceException
import com.obrevik.supershop.network.SuperShopMethodNotApplicableException
import com.obrevik.supershop.network.SuperShopService
import com.obrevik.supershop.network.SuperShopSessionCreationException
import com.obrevik.supershop.network.SuperShopSessionFailureException
import com.obrevik.supershop.network.SuperShopUnallowedMethodException
import com.obrevik.supershop.network.SuperShopUnauthorizedException
import com.obrevik.supershop.network.SuperShopUnknownMethodException
import com.obrevik.supershop.network.SuperShopWebService
import com.obrevik.supershop.network.dto.CreditBalanceResponseWrapperDto
import com.obrevik.supershop.network.dto.HistoryResponseWrapperDto
import com.obrevik.supershop.network.dto.LocationsByZipResponseWrapperDto
import com.obrevik.supershop.network.dto.LoginResponseWrapperDto
import com.obrevik.supershop.network.dto.MetaDto
import com.obrevik.supershop.network.dto.NameOnCardResponseWrapperDto
import com.obrevik.supershop.network.dto.RefreshTokensResponseWrapperDto
import com.obrevik.supershop.network.dto.RequestCardResponseWrapperDto
import com.obrevik.supershop.network.dto.ResponseDto
import com.obrevik.supershop.network.dto.ResponseWithTokensDto
import com.obrevik.supershop.network.dto.ResponseWrapperDto
import com.gojuno.koptional.Some
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import io.reactivex.rxjava3.core.Single
import java.net.CookieManager
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The cookie manager passed in here is used only when the service clears its session state; the
 * client and configuration feed the Retrofit setup.
 */
@Module
@Suppress("TooManyFunctions")
class SuperShopModuleRetrofitDaggerModule(
    private val configuration: SuperShopModule.ModuleConfiguration,
    private val okHttpClient: OkHttpClient,
    private val cookieManager: CookieManager
) {
    /**
     * Plain Moshi with no Kotlin reflection adapter, used by the Retrofit converter; response
     * bodies are re-read later with a separate reflective instance.
     */
    @Provides
    fun provideMoshi(): Moshi {
        return Moshi.Builder().build()
    }

    @Provides
    fun provideOkHttpClient(): OkHttpClient {
        return okHttpClient
    }

    /**
     * Binds the interfaces to the preference-backed implementations, which Dagger must be able to
     * construct itself.
     */
    @Provides
    fun provideSuperShopTokenRepository(preferenceSuperShopTokenRepository: PreferenceSuperShopTokenRepository): SuperShopTokenRepository =
        preferenceSuperShopTokenRepository

    @Provides
    fun provideSuperShopCredentialsRepository(preferenceSuperShopCredentialsRepository: PreferenceSuperShopCredentialsRepository): SuperShopCredentialsRepository =
        preferenceSuperShopCredentialsRepository

    @Provides
    fun provideSuperShopRetrofit(okHttpClient: OkHttpClient, moshi: Moshi): Retrofit {
        // createSynchronous makes each call run on the thread that subscribes, so any threading is
        // left to the subscriber.
        return Retrofit.Builder()
            .baseUrl(configuration.serverBaseUrl)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .client(okHttpClient)
            .build()
    }

    @Provides
    fun provideSuperShopWebService(retrofit: Retrofit): SuperShopWebService {
        return retrofit.create(SuperShopWebService::class.java)
    }

    /**
     * No scope annotation, so Dagger calls this for each injection; every resulting object keeps
     * its own sessionId while all share the constructor's cookie store.
     */
    @Suppress("ComplexMethod", "LongMethod")
    @Provides
    fun provideSuperShopService(
        decorated: SuperShopWebService,
        tokenRepository: SuperShopTokenRepository,
        credentialsRepository: SuperShopCredentialsRepository?,
    ): SuperShopService {
        return object : SuperShopService {
            /**
             * Null means no session, which makes validateSession call auth; set only from
             * responses that carry a session id and cleared by clearSessionState.
             */
            private var sessionId: String? = null

            private fun clearSessionState() {
                // Empties the cookie store as well as the id, so the next auth starts without
                // cookies from the old session.
                cookieManager.cookieStore.removeAll()
                sessionId = null
            }

            private fun fetchLoginForm(newSessionId: String): Single<LoginResponseWrapperDto> =
                decorated.getLoginForm(newSessionId).map { dto -> handleLoginForm(dto) }

            /**
             * checkMetaStatus runs first, so an error status throws before any session id is taken
             * from the body.
             */
            private fun handleLoginForm(dto: LoginResponseWrapperDto): LoginResponseWrapperDto {
                checkMetaStatus(dto.meta)
                storeSessionId(dto)
                return dto
            }

            private fun loginWithValues(
                newSessionId: String,
                values: Map<String, String>,
            ): Single<LoginResponseWrapperDto> =
                decorated.login(newSessionId, values).map { dto -> handleLoginWithValues(values, dto) }

            /**
             * Order matters: error statuses throw before anything is written, and storeTokens
             * clears saved tokens whenever the response lacks either token.
             */
            private fun handleLoginWithValues(
                values: Map<String, String>,
                dto: LoginResponseWrapperDto,
            ): LoginResponseWrapperDto {
                checkMetaStatus(dto.meta)
                storeSessionId(dto)
                storeTokens(dto)
                // Saves the card number and password only for status 200 and only when both keys
                // were sent.
                storeCredentials(dto.meta?.status, values)
                return dto
            }

            /**
             * Both login entry points drop the current session and cookies first, so they always
             * run under a session freshly obtained from auth.
             */
            override fun getLoginForm(): Single<LoginResponseWrapperDto> =
                resetSession().flatMap { newSessionId -> fetchLoginForm(newSessionId) }

            override fun login(values: Map<String, String>): Single<LoginResponseWrapperDto> =
                resetSession().flatMap { newSessionId -> loginWithValues(newSessionId, values) }

            /**
             * Status is checked twice: executeWithSession lets 502 through, because its check
             * stops at 501, then this check with token errors turns 502 into
             * SuperShopInvalidTokenException for retryWithAccessToken.
             */
            fun loginWithAccessToken(accessToken: String): Single<LoginResponseWrapperDto> {
                return executeWithSession { sessionId ->
                    decorated.loginWithAccessToken(sessionId, accessToken)
                }.map { dto ->
                    checkMetaStatus(dto.meta, true)
                    dto
                }
            }

            private fun <T : ResponseWrapperDto> retryWithAccessToken(
                tokens: Tokens,
                originalRequestThrowable: Throwable,
                requestFactory: () -> Single<T>,
            ): Single<T> {
                // onErrorResumeNext sits after flatMap, so it also catches a failure of the re-run
                // request; only an invalid-token error leads to a refresh, anything else is
                // replaced by the original request error.
                return loginWithAccessToken(tokens.accessToken)
                    .flatMap { dto -> retryRequest(requestFactory, dto) }
                    .onErrorResumeNext { loginError ->
                        if (loginError is SuperShopInvalidTokenException) {
                            refreshAndRetry(tokens.refreshToken, originalRequestThrowable, requestFactory)
                        } else {
                            Single.error(originalRequestThrowable)
                        }
                    }
            }

            /**
             * The factory is called only here, after the login, so the request it builds reads the
             * session id that login stored.
             */
            private fun <T : ResponseWrapperDto> retryRequest(
                requestFactory: () -> Single<T>,
                dto: LoginResponseWrapperDto,
            ): Single<T> {
                return requestFactory()
            }

            private fun loginWithCredentials(
                credentials: Pair<String, String>,
            ): Single<LoginResponseWrapperDto> {
                // The pair is sent as first card number and second password, the keys
                // storeCredentials reads; this path does not save them again.
                return resetSession().flatMap { newSessionId ->
                    decorated.login(
                        newSessionId,
                        mapOf("cardnumber" to credentials.first, "password" to credentials.second)
                    )
                        .map { dto -> handleCredentialsLogin(dto) }
                }
            }

            private fun handleCredentialsLogin(dto: LoginResponseWrapperDto): LoginResponseWrapperDto {
                // With token errors on, 502 becomes SuperShopInvalidTokenException, though
                // retryWithCredentials replaces every error with the original one.
                checkMetaStatus(dto.meta, true)
                storeSessionId(dto)
                storeTokens(dto)
                return dto
            }

            // Stored credentials take precedence over stored tokens.
            private fun <T : ResponseWrapperDto> retryWithStoredAuth(
                originalRequestThrowable: Throwable,
                requestFactory: () -> Single<T>,
            ): Single<T> {
                // Both are loaded on every retry; a null credentials repository counts as having
                // no credentials.
                val credentials = credentialsRepository?.loadCredentials()
                val tokens = tokenRepository.loadTokens()
                return if (credentials is Some) {
                    retryWithCredentials(credentials.value, originalRequestThrowable, requestFactory)
                } else if (tokens is Some) {
                    retryWithAccessToken(tokens.value, originalRequestThrowable, requestFactory)
                } else {
                    Single.error(originalRequestThrowable)
                }
            }

            private fun <T : ResponseWrapperDto> retryWithCredentials(
                credentials: Pair<String, String>,
                originalRequestThrowable: Throwable,
                requestFactory: () -> Single<T>,
            ): Single<T> {
                // Any failure, of the login or of the re-run request, surfaces as the original
                // request error and the login error is dropped.
                return loginWithCredentials(credentials)
                    .flatMap { dto -> retryAfterLogin(requestFactory, dto) }
                    .onErrorResumeNext { loginError -> rethrowOriginal(originalRequestThrowable, loginError) }
            }

            private fun <T : ResponseWrapperDto> retryAfterLogin(
                requestFactory: () -> Single<T>,
                dto: LoginResponseWrapperDto,
            ): Single<T> {
                return requestFactory()
            }

            private fun <T : ResponseWrapperDto> rethrowOriginal(
                originalRequestThrowable: Throwable,
                e: Throwable,
            ): Single<T> = Single.error(originalRequestThrowable)

            /**
             * executeRequest wraps executeWithSession, so an invalid session is retried first and
             * a login error is then recovered with stored credentials or tokens.
             */
            override fun getCreditBalance(): Single<CreditBalanceResponseWrapperDto> =
                executeRequest {
                    executeWithSession { sessionId -> decorated.getCreditBalance(sessionId) }
                }

            /**
             * Not wrapped in executeRequest, so a login-required or unauthorized status reaches
             * the caller as an exception.
             */
            override fun getRequestCardForm(): Single<RequestCardResponseWrapperDto> =
                executeWithSession { sessionId -> decorated.getRequestCardForm(sessionId) }

            private fun clearSessionOnLogout(dto: ResponseWrapperDto): ResponseWrapperDto {
                clearSessionState()
                return dto
            }

            /**
             * Session state is cleared only after a successful response; an error status throws in
             * executeWithSession and skips the clearing.
             */
            override fun logout(): Single<ResponseWrapperDto> =
                executeWithSession { sessionId -> decorated.logout(sessionId) }
                    .map { dto -> clearSessionOnLogout(dto) }

            override fun clear(method: String): Single<ResponseWrapperDto> =
                executeWithSession { sessionId -> decorated.clear(sessionId, method) }

            /**
             * validateSession reads sessionId when this is called, not on subscription, so callers
             * rebuild the Single through a factory after any login to pick up the new id.
             */
            private fun <T : ResponseWrapperDto> executeWithSession(requestFactory: (String) -> Single<T>): Single<T> {
                return validateSession().flatMap { sessionId -> runRequestWithSession(requestFactory, sessionId) }
            }

            // Retries once with a fresh session when the server rejects the session id.
            private fun <T : ResponseWrapperDto> runRequestWithSession(
                requestFactory: (String) -> Single<T>,
                sessionId: String,
            ): Single<T> =
                requestFactory(sessionId)
                    .map { dto -> handleSessionResult(dto) }
                    .onErrorResumeNext { e -> recoverSession(requestFactory, e) }

            /**
             * Only status 501 triggers a new session; every other error, including network
             * failures, passes through unchanged.
             */
            private fun <T : ResponseWrapperDto> recoverSession(
                requestFactory: (String) -> Single<T>,
                e: Throwable,
            ): Single<T> {
                return if (e is SuperShopInvalidSessionIdException) {
                    resetSession().flatMap { newSessionId -> retryAfterReset(requestFactory, newSessionId) }
                } else {
                    Single.error(e)
                }
            }

            /**
             * This second attempt has no recovery of its own, so a repeated 501 reaches the
             * caller.
             */
            private fun <T : ResponseWrapperDto> retryAfterReset(
                requestFactory: (String) -> Single<T>,
                newSessionId: String,
            ): Single<T> =
                requestFactory(newSessionId).map { dto -> handleSessionResponse(dto) }

            private fun <T : ResponseWrapperDto> handleSessionResponse(dto: T): T {
                checkMetaStatus(dto.meta)
                storeSessionId(dto)
                return dto
            }

            /**
             * Runs inside map, so a thrown status exception becomes the Single's error and reaches
             * recoverSession.
             */
            private fun <T : ResponseWrapperDto> handleSessionResult(dto: T): T {
                checkMetaStatus(dto.meta)
                storeSessionId(dto)
                return dto
            }

            // Re-authenticates with stored credentials or tokens when the request needs a login.
            private fun <T : ResponseWrapperDto> executeRequest(requestFactory: () -> Single<T>): Single<T> {
                // The factory is invoked again for the retry instead of resubscribing, so the new
                // Single is built with the session id stored by the re-login.
                return requestFactory()
                    .onErrorResumeNext { e -> recoverFromError(requestFactory, e) }
            }

            private fun <T : ResponseWrapperDto> recoverFromError(
                requestFactory: () -> Single<T>,
                e: Throwable
            ): Single<T> {
                // Unauthorized first clears cookies and the session id, which happens when
                // resetSession is called, so the retry path must open a new session;
                // login-required keeps the current one.
                return if (e is SuperShopUnauthorizedException) {
                    resetSession()
                    retryWithStoredAuth(e, requestFactory)
                } else if (e is SuperShopLoginRequiredException) {
                    retryWithStoredAuth(e, requestFactory)
                } else {
                    Single.error(e)
                }
            }

            /**
             * Wrapping order gives session recovery inside and login recovery outside, so an
             * invalid session is handled before stored credentials are tried.
             */
            override fun getRequestHceCardForm(): Single<RequestCardResponseWrapperDto> =
                executeRequest { executeWithSession { sessionId -> decorated.getRequestHceCardForm(sessionId) } }

            override fun requestCard(values: Map<String, String>): Single<RequestCardResponseWrapperDto> =
                executeWithSession { sessionId -> decorated.requestCard(sessionId, values) }

            override fun requestHceCard(values: Map<String, String>): Single<RequestCardResponseWrapperDto> =
                executeRequest { executeWithSession { sessionId -> decorated.requestHceCard(sessionId, values) } }

            override fun getHistory(): Single<HistoryResponseWrapperDto> =
                executeRequest { executeWithSession { sessionId -> decorated.getHistory(sessionId) } }

            override fun getNameOnCard(
                firstName: String,
                lastName: String,
            ): Single<NameOnCardResponseWrapperDto> =
                executeWithSession { sessionId -> decorated.getNameOnCard(sessionId, firstName, lastName) }

            /**
             * Runs under the current session, whose id the access-token login just stored, and
             * saves the refreshed tokens only if the status check passed.
             */
            fun refreshTokens(refreshToken: String): Single<RefreshTokensResponseWrapperDto> {
                return executeWithSession { sessionId ->
                    decorated.refreshTokens(sessionId, refreshToken)
                }.map { dto -> storeRefreshedTokens(dto) }
            }

            private fun storeRefreshedTokens(dto: RefreshTokensResponseWrapperDto): RefreshTokensResponseWrapperDto {
                // A refresh response without both tokens clears the token repository.
                storeTokens(dto)
                return dto
            }

            private fun <T : ResponseWrapperDto> refreshAndRetry(
                refreshToken: String,
                originalRequestThrowable: Throwable,
                requestFactory: () -> Single<T>,
            ): Single<T> {
                // Errors from the refresh, the login or the re-run request all come out unchanged
                // here, unlike retryWithCredentials which swaps them for the original.
                return refreshTokens(refreshToken)
                    .flatMap { dto -> retryWithRefreshedTokens(originalRequestThrowable, requestFactory, dto) }
                    .onErrorResumeNext { refreshError -> propagateError(refreshError) }
            }

            private fun <T : ResponseWrapperDto> retryWithRefreshedTokens(
                originalRequestThrowable: Throwable,
                requestFactory: () -> Single<T>,
                dto: RefreshTokensResponseWrapperDto,
            ): Single<T> {
                // Tokens are read back from the repository rather than from the refresh response;
                // if storeTokens cleared them, the result is None and the original request error
                // is returned.
                val tokens = tokenRepository.loadTokens()
                return if (tokens is Some) {
                    loginWithAccessToken(tokens.value.accessToken)
                        .flatMap { loginResponse -> retryAfterTokenRefresh(requestFactory, loginResponse) }
                } else {
                    Single.error(originalRequestThrowable)
                }
            }

            private fun <T : ResponseWrapperDto> retryAfterTokenRefresh(
                requestFactory: () -> Single<T>,
                dto: LoginResponseWrapperDto,
            ): Single<T> {
                return requestFactory()
            }

            private fun <T : ResponseWrapperDto> propagateError(e: Throwable): Single<T> =
                Single.error(e)

            override fun getLocationsByZip(zipCode: String): Single<LocationsByZipResponseWrapperDto> =
                executeWithSession { sessionId -> decorated.getLocationsByZip(sessionId, zipCode) }

            /**
             * Clearing happens at once when this is called; the auth call inside validateSession
             * runs only on subscription.
             */
            private fun resetSession(): Single<String> {
                clearSessionState()
                return validateSession()
            }

            // Maps error status codes of the response meta to exceptions.
            @Suppress("ComplexCondition")
            private fun checkMetaStatus(dto: MetaDto?, includeTokenErrors: Boolean = false) {
                // A response with no meta is treated as a failure with a plain SuperShopException.
                if (dto == null) {
                    @Suppress("ThrowingExceptionsWithoutMessageOrCause")
                    throw SuperShopException()
                } else if (dto.status == 700 || dto.status >= 310 && (!includeTokenErrors && dto.status <= 501 || includeTokenErrors && dto.status <= 502)) {
                    throw when (dto.status) {
                        700 -> SuperShopMaintenanceException
                        500 -> SuperShopSessionFailureException
                        501 -> SuperShopInvalidSessionIdException
                        310 -> SuperShopUnknownMethodException
                        311 -> SuperShopMethodNotApplicableException
                        312 -> SuperShopLoginRequiredException
                        320 -> SuperShopUnauthorizedException
                        321 -> SuperShopUnallowedMethodException
                        322 -> SuperShopInvalidApiKeyException
                        330 -> SuperShopBruteForceLimitReachedException
                        else -> if (includeTokenErrors && dto.status == 502)
                            SuperShopInvalidTokenException
                        else @Suppress("ThrowingExceptionsWithoutMessageOrCause") SuperShopException()
                    }
                }
            }

            /**
             * Each call builds a reflective Moshi to convert the untyped response into
             * ResponseDto; a conversion failure yields null and the previous id is kept.
             */
            private fun storeSessionId(responseWrapper: ResponseWrapperDto): String? {
                @Suppress("SwallowedException")
                val dto = try {
                    Moshi.Builder().add(com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory()).build()
                        .adapter(ResponseDto::class.java).fromJsonValue(responseWrapper.response)
                } catch (
                    e: java.lang.Exception,
                ) {
                    null
                }
                if (dto?.sessionId != null) {
                    sessionId = dto.sessionId
                }
                // Returns the field, not the parsed value, so a response without a session id
                // still yields the id already held.
                return sessionId
            }

            private fun storeCredentials(status: Int?, values: Map<String, String>) {
                if (status == null || status != 200) return
                val cardNumber = values["cardnumber"]
                val password = values["password"]
                if (null != cardNumber && null != password) {
                    credentialsRepository?.saveCredentials(Pair(cardNumber, password))
                }
            }

            /**
             * Same reflective conversion as storeSessionId; a failed conversion counts as missing
             * tokens.
             */
            private fun storeTokens(dto: ResponseWrapperDto) {
                @Suppress("SwallowedException")
                val tokensDto = try {
                    Moshi.Builder().add(com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory()).build()
                        .adapter(ResponseWithTokensDto::class.java).fromJsonValue(dto.response)
                } catch (e: java.lang.Exception) {
                    null
                }
                // Both tokens must be present to save; otherwise stored tokens are cleared, so a
                // login response without tokens removes earlier ones.
                if (tokensDto?.accessToken != null && tokensDto.refreshToken != null) {
                    tokenRepository.saveTokens(Tokens(tokensDto.accessToken, tokensDto.refreshToken))
                } else {
                    tokenRepository.clear()
                }
            }

            /**
             * An existing id is reused without a network call; only a null id triggers auth with
             * the configured API key.
             */
            private fun validateSession(): Single<String> {
                val currentSessionId = sessionId
                return if (currentSessionId == null) {
                    decorated.auth(configuration.apiKey).map { dto ->
                        checkMetaStatus(dto.meta)
                        // sessionId was null before auth, so a null result here means the auth
                        // response carried no session id.
                        if (storeSessionId(dto) == null) {
                            throw SuperShopSessionCreationException
                        }
                        sessionId!!
                    }
                } else Single.just(currentSessionId)
            }
        }
    }
}
