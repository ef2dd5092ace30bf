/*
 * Brings together in one interface the account calls spread over IAMWebService and UserWebService,
 * such as permissions and self deletion next to profile and token calls. Partner id, client secret
 * and the fixed form fields are absent from these signatures, so any implementation has to supply
 * them. Registration also accepts an optional guest id.
 */
package com.obrevik.user.network

import com.obrevik.common.user.domain.model.ConfigDto
import com.obrevik.user.network.dto.ChangePasswordDto
import com.obrevik.user.network.dto.ForgottenPasswordDto
import com.obrevik.user.network.dto.GuestLoginDto
import com.obrevik.user.network.dto.GuestTokenDto
import com.obrevik.user.network.dto.PartnerInfoDto
import com.obrevik.user.network.dto.PermissionsDto
import com.obrevik.user.network.dto.ProfileDto
import com.obrevik.user.network.dto.RegistrationDto
import com.obrevik.user.network.dto.RegistrationResponseDto
import com.obrevik.user.network.dto.RegistrationStatusResponseDto
import com.obrevik.user.network.dto.ResetPasswordDto
import com.obrevik.user.network.dto.TokenDto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface UserAccountService {
    /**
     * Unlike the web call, no partnerId is passed here.
     */
    fun activate(email: String, token: String, returnUrl: String): Completable

    fun changePassword(authorization: String, changePasswordDto: ChangePasswordDto): Completable

    fun forgottenPassword(forgottenPasswordDto: ForgottenPasswordDto): Completable

    fun getIAMProfile(authorization: String): Single<ProfileDto>

    /**
     * The admin and anonymous tokens take no arguments, so any partner or credentials they need
     * come from the implementation.
     */
    fun getAdminToken(): Single<String>

    fun getAnonymousToken(): Single<String>

    fun getPartnerConfig(authorization: String): Single<ConfigDto>

    fun getPartnerList(authorization: String): Single<List<PartnerInfoDto>>

    fun getPermissions(authorization: String, userType: String): Single<PermissionsDto>

    fun getProfile(authorization: String): Single<ProfileDto>

    fun getRegistrationStatus(sagaId: String): Single<RegistrationStatusResponseDto>

    /**
     * clientId is required here, whereas the Retrofit call gives it a default form value.
     */
    fun getRefreshToken(email: String, password: String, clientId: String): Single<TokenDto>

    fun guestLogin(guestLoginDto: GuestLoginDto): Single<GuestTokenDto>

    /**
     * authorization is required here, though it is optional on the Retrofit logout.
     */
    fun logout(authorization: String, token: String, clientId: String): Completable

    fun login(email: String, password: String): Completable

    fun refreshAccessToken(refreshToken: String, clientId: String): Single<TokenDto>

    /**
     * guestId may be null. Neither register web call takes it, so its use is left to the
     * implementation.
     */
    fun register(registrationDto: RegistrationDto, guestId: String?): Single<RegistrationResponseDto>

    fun resetPassword(resetPasswordDto: ResetPasswordDto): Completable

    fun selfDelete(authorization: String): Completable

    fun updateProfile(authorization: String, profileDto: ProfileDto): Completable
}
