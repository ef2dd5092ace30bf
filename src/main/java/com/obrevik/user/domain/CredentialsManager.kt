/*
 * Declares a reactive contract for loading and saving login credentials, where each call returns a
 * Flowable of result models. A ResolutionRequired result carries a request code that the caller
 * later passes back to handleSmartLockResult, together with the activity result.
 */
package com.obrevik.user.domain

import com.google.android.gms.common.api.ResolvableApiException
import com.obrevik.user.domain.model.LoginCredentials
import io.reactivex.rxjava3.core.Flowable

interface CredentialsManager {
    fun saveCredentials(loginCredentials: LoginCredentials): Flowable<CredentialsResponseModel>
    fun requestCredentials(): Flowable<CredentialsResponseModel>
    fun handleSmartLockResult(requestCode: Int, resultCode: Int, loginCredentials: LoginCredentials? = null): Flowable<CredentialsResponseModel>

    sealed class CredentialsResponseModel {
        data class LoadSuccess(val loginCredentials: LoginCredentials) : CredentialsResponseModel()
        object SignInRequired : CredentialsResponseModel()
        // The request code identifies which operation the resolution belongs to, so the later
        // activity result can be matched to it.
        data class ResolutionRequired(val requestCode: Int, val resolvableApiException: ResolvableApiException) : CredentialsResponseModel()
        object SaveFinished : CredentialsResponseModel()
    }
}
