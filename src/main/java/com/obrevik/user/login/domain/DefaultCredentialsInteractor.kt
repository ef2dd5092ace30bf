/*
 * Adapts CredentialsManager calls to the CredentialsInteractor interface. Each method forwards its
 * arguments unchanged, moves subscription onto the RxJava io scheduler, and converts the returned
 * reactive type to an Observable. No observeOn is applied, so downstream operators run on that
 * scheduler's thread unless the caller switches threads.
 */
package com.obrevik.user.login.domain

import com.obrevik.user.domain.CredentialsManager
import com.obrevik.user.domain.CredentialsManager.CredentialsResponseModel
import com.obrevik.user.domain.model.LoginCredentials

import io.reactivex.rxjava3.core.Observable

import io.reactivex.rxjava3.schedulers.Schedulers

class DefaultCredentialsInteractor(
    private val credentialsManager: CredentialsManager
) : CredentialsInteractor {

    override fun saveCredentials(loginCredentials: LoginCredentials): Observable<CredentialsResponseModel> =
            credentialsManager.saveCredentials(loginCredentials)
                    .subscribeOn(Schedulers.io()).toObservable()

    override fun requestCredentials(): Observable<CredentialsResponseModel> =
            credentialsManager.requestCredentials()
                    .subscribeOn(Schedulers.io()).toObservable()

    override fun handleActivityResult(
        requestCode: Int,
        resultCode: Int,
        loginCredentials: LoginCredentials?
    ): Observable<CredentialsResponseModel> {
        // Maps onto the manager's handleSmartLockResult; both codes pass through, and a null
        // loginCredentials is forwarded as is.
        return credentialsManager.handleSmartLockResult(requestCode, resultCode, loginCredentials)
                .subscribeOn(Schedulers.io()).toObservable()
    }
}
