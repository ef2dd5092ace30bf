/*
 * Wires the user module's networking for Dagger: two Retrofit instances, one rooted at the
 * identity server's authUri and one at the app server's serverBaseUrl, each with Moshi conversion
 * and synchronous RxJava3 call adapters. The web services created from them are wrapped by one
 * UserAccountService implementation that adds partner id, client secret and callback URLs to each
 * request. Each of its calls composes an error-handling transformer and hands it one of the two
 * Retrofit instances. The partner repository picked here by the production flag supplies the
 * partner id on every call.
 */
package com.obrevik.user.di

import android.content.Context
import com.obrevik.common.CompletableErrorHandling
import com.obrevik.common.CompletableIAMErrorHandling
import com.obrevik.common.ErrorHandling
import com.obrevik.common.domain.model.IAMErrorLabel
import com.obrevik.common.emptyToNull
import com.obrevik.common.unmaskValue
import com.obrevik.user.OAuthErrorHandling
import com.obrevik.user.UserModule
import com.obrevik.user.UserSingleErrorHandling
import com.obrevik.user.domain.PartnerInfoRepository
import com.obrevik.user.domain.PreferencePartnerInfoRepository
import com.obrevik.user.domain.StaticPartnerInfoRepository
import com.obrevik.user.network.IAMWebService
import com.obrevik.user.network.UserAccountService
import com.obrevik.user.network.UserWebService
import com.obrevik.user.network.dto.ChangePasswordDto
import com.obrevik.user.network.dto.ForgottenPasswordDto
import com.obrevik.user.network.dto.GuestLoginDto
import com.obrevik.user.network.dto.LoginDto
import com.obrevik.user.network.dto.ProfileDto
import com.obrevik.user.network.dto.RegistrationDto
import com.obrevik.user.network.dto.ResetPasswordDto
import com.obrevik.user.util.buildCallbackUrl
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Named
import okhttp3.OkHttpClient
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Response header whose value is copied into the error raised when the admin token response
 * carries no usable body.
 */
private const val HTTP_HEADER_CORR_ID = "x-correlation-id"

/**
 * Dagger cannot build this module itself, so the context, base HTTP client and configuration must
 * be passed when the component is created.
 */
@Module
class UserModuleRetrofitDaggerModule(
    private val applicationContext: Context,
    private val okHttpClient: OkHttpClient,
    private val configuration: UserModule.ModuleConfiguration
) {
    /**
     * The client comes from a provider named IAMOkHttpClient, not from the client this module
     * derives below; the synchronous adapter runs each call on the thread that subscribes.
     */
    @Named("IAMRetrofit")
    @Provides
    fun provideIAMRetrofit(@Named("IAMOkHttpClient") okHttpClient: OkHttpClient, moshi: Moshi) =
        Retrofit.Builder()
            .baseUrl(configuration.authUri)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .client(okHttpClient)
            .build()!!

    /**
     * newBuilder shares the base client's connection pool and dispatcher but leaves the base
     * client without the user agent interceptor, which only the user Retrofit gets.
     */
    @Named("UserOkHttpClient")
    @Provides
    fun provideOkHttpClient(): OkHttpClient =
        okHttpClient.newBuilder()
            .addInterceptor(UserAgentInterceptor(applicationContext))
            .build()!!

    /**
     * Requests from this service go to serverBaseUrl.
     */
    @Provides
    fun provideUserWebService(@Named("UserRetrofit") retrofit: Retrofit) =
        retrofit.create(UserWebService::class.java)!!

    /**
     * Same setup as the IAM instance except for the base URL and the client carrying the user
     * agent interceptor.
     */
    @Named("UserRetrofit")
    @Provides
    fun provideUserRetrofit(@Named("UserOkHttpClient") okHttpClient: OkHttpClient, moshi: Moshi) =
        Retrofit.Builder()
            .baseUrl(configuration.serverBaseUrl)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .client(okHttpClient)
            .build()!!

    /**
     * Requests from this service go to authUri.
     */
    @Provides
    fun provideIAMWebService(@Named("IAMRetrofit") retrofit: Retrofit) =
        retrofit.create(IAMWebService::class.java)

    /**
     * Plain Moshi with no custom adapters, bound under a name.
     */
    @Named("MoshiBuilder")
    @Provides
    fun provideMoshi(): Moshi = Moshi.Builder()
        .build()!!

    /**
     * Both Retrofit instances are injected so the error handlers can be given one of them.
     */
    @Provides
    fun provideUserAccountService(
        @Named("IAMRetrofit") retrofitIAM: Retrofit,
        @Named("UserRetrofit") retrofitUser: Retrofit,
        decoratedIAM: IAMWebService, decoratedUser: UserWebService,
        partnerInfoRepository: PartnerInfoRepository
    ): UserAccountService = object : UserAccountService {

        // A getter, so the secret is unmasked again on every read; production reads clientSecret,
        // any other build reads encodedValue.
        private val clientSecret get() =
            if (configuration.isProduction) unmaskValue(configuration.clientSecret)
            else unmaskValue(configuration.encodedValue)
        // Read on each call, so a partner change in the repository applies to the next request
        // without rebuilding this service.
        private val partnerId get() = partnerInfoRepository.getCurrentPartnerInfo().partnerId

        override fun login(email: String, password: String): Completable {
            // The callback URL is built from the server base URL, current partner and production
            // flag.
            val passwordDto = LoginDto(email, password,
                returnUrl = buildCallbackUrl(configuration.serverBaseUrl, partnerId, configuration.isProduction) )
            return decoratedIAM.login(passwordDto).compose(CompletableIAMErrorHandling(retrofitIAM))
        }

        override fun activate(email: String, token: String, returnUrl: String): Completable {
            // An empty returnUrl becomes null and falls back to the built callback, so "" and an
            // absent URL behave the same.
            val sanitizedReturnUrl = returnUrl.emptyToNull() ?: buildCallbackUrl(configuration.serverBaseUrl, partnerId, configuration.isProduction)
            return decoratedUser.activate(email = email, token = token, partnerId = partnerId, returnUrl = sanitizedReturnUrl)
                .compose(CompletableErrorHandling(retrofitIAM))
        }

        // Fetches a token for the current partner without user credentials.
        override fun getAnonymousToken() =
            decoratedIAM.getToken(partnerId)
            .compose(ErrorHandling(retrofitIAM))

        override fun changePassword(authorization: String, changePasswordDto: ChangePasswordDto) =
            decoratedIAM.changePassword(authorization, changePasswordDto)
            .compose(CompletableErrorHandling(retrofitUser))

        // The client secret is sent along with the caller's token and client id.
        override fun logout(authorization: String, token: String, clientId: String) =
            decoratedIAM.logout(authorization, token, clientSecret, clientId = clientId)
            .compose(CompletableErrorHandling(retrofitIAM))

        // The raw response is first turned into a body or an IAMErrorLabel, then passed through
        // UserSingleErrorHandling before the IAM error handling.
        override fun getAdminToken() =
            decoratedIAM.getTokenForAdmin(partnerId)
                .flatMap { parseLoginResponse(it) }
                .compose(UserSingleErrorHandling())
            .compose(ErrorHandling(retrofitIAM))

        // Without a successful body the admin has to log in again
        private fun parseLoginResponse(response: Response<String>): Single<String> {
            // Read once so the null check and the emitted value refer to the same body.
            val body = response.body()
            // A 2xx status with a null body also fails; if the correlation header is missing the
            // label gets an empty correlation id.
            return if (response.isSuccessful && body != null) Single.just(body) else
                Single.error(IAMErrorLabel("new_admin_login_required", correlationId = response.headers()[HTTP_HEADER_CORR_ID] ?: ""))
        }

        // The app version travels with each guest login request.
        override fun guestLogin(guestLoginDto: GuestLoginDto) =
            decoratedUser.guestLogin(configuration.appVersion, guestLoginDto)
                .compose(OAuthErrorHandling(retrofitUser))

        // Any returnUrl the caller put in the DTO is replaced by the built callback.
        override fun forgottenPassword(forgottenPasswordDto: ForgottenPasswordDto) =
            decoratedIAM.forgottenPassword(forgottenPasswordDto.copy(returnUrl = buildCallbackUrl(configuration.serverBaseUrl, partnerId, configuration.isProduction)))
                .compose(CompletableErrorHandling(retrofitIAM))

        // The guest id goes into the callback URL, linking the new account to the guest session.
        override fun register(registrationDto: RegistrationDto, guestId: String?) =
            decoratedUser.register(registrationDto.copy(returnUrl = buildCallbackUrl(configuration.serverBaseUrl, partnerId, configuration.isProduction, guestId)))
                .compose(UserSingleErrorHandling())

        override fun getIAMProfile(authorization: String) =
            decoratedIAM.getIAMProfile(authorization)
                .compose(ErrorHandling(retrofitUser))

        override fun getPartnerConfig(authorization: String) =
            decoratedIAM.getPartnerConfig(authorization)
                .compose(ErrorHandling(retrofitUser))

        override fun getPartnerList(authorization: String) =
            decoratedUser.getPartnerList(authorization)
                .compose(ErrorHandling(retrofitUser))

        override fun getPermissions(authorization: String, userType: String) =
            decoratedUser.getPermissions(authorization, userType)
                .compose(OAuthErrorHandling(retrofitUser))

        override fun getProfile(authorization: String) =
            decoratedIAM.getProfile(authorization)
            .compose(ErrorHandling(retrofitUser))

        // Polls the registration started under the given saga id.
        override fun getRegistrationStatus(sagaId: String) =
            decoratedIAM.getRegistrationStatus(sagaId)
                .compose(ErrorHandling(retrofitIAM))

        // Password grant: partner id and client secret are added to the caller's credentials.
        override fun getRefreshToken(email: String, password: String, clientId: String) =
            decoratedIAM.getRefreshToken(email, password, partnerId, clientSecret, clientId = clientId)
            .compose(OAuthErrorHandling(retrofitIAM))

        // Exchanges the refresh token using the same partner id and secret as getRefreshToken.
        override fun refreshAccessToken(refreshToken: String, clientId: String) =
            decoratedIAM.refreshAccessToken(refreshToken, partnerId, clientSecret, clientId = clientId)
            .compose(OAuthErrorHandling(retrofitIAM))

        override fun resetPassword(resetPasswordDto: ResetPasswordDto) =
            decoratedIAM.resetPassword(resetPasswordDto.copy(returnUrl = buildCallbackUrl(configuration.serverBaseUrl, partnerId, configuration.isProduction)))
                .compose(CompletableErrorHandling(retrofitIAM))

        override fun selfDelete(authorization: String) =
            decoratedUser.selfDelete(authorization)
                .compose(CompletableErrorHandling(retrofitUser))

        override fun updateProfile(authorization: String, profileDto: ProfileDto) =
            decoratedIAM.updateProfile(authorization, profileDto)
                .compose(CompletableErrorHandling(retrofitUser))
    }

    /**
     * Production reads fixed partner info from the configuration; other builds keep it in
     * preferences, so the partner can change at runtime.
     */
    @Provides
    fun providePartnerInfoRepository(): PartnerInfoRepository =
        if (configuration.isProduction) StaticPartnerInfoRepository(configuration)
        else PreferencePartnerInfoRepository(applicationContext)
}
