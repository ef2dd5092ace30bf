/*
 * Declares the account operations that change user state or call the backend, on top of the
 * read-only UserService contract. Each returns an RxJava Completable or Single, so nothing runs
 * until a caller subscribes, and failures arrive as stream errors rather than thrown exceptions.
 */
package com.obrevik.user

import com.obrevik.common.domain.model.Media
import com.obrevik.common.user.UserService
import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.common.user.domain.model.Token
import com.obrevik.user.network.dto.PartnerInfoDto
import com.obrevik.user.network.dto.ProfileDto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface MutableUserService: UserService {
    fun register(emailAddress: String, password: String): Completable
    fun login(emailAddress: String, password: String): Completable
    /**
     * Unlike login, this emits the resulting LoggedIn state instead of only completing.
     */
    fun loginWithToken(token: Token): Single<LoginState.LoggedIn>
    fun forgottenPassword(emailAddress: String): Completable
    fun resetPassword(emailAddress: String, temporaryPassword: String, newPassword: String): Completable
    /**
     * Callers that omit the flag get logoutOnBackend = true.
     */
    fun logout(logoutOnBackend: Boolean = true): Completable
    fun changePassword(currentPassword: String, newPassword: String): Completable
    fun updateProfile(profileDto: ProfileDto): Completable
    fun getPartners(): Single<List<PartnerInfoDto>>
    fun uploadAvatar(imageFile: Media): Single<String>
    fun selfDelete(): Completable
}
