/*
 * Implements CredentialsInteractor by passing each call straight to CredentialsManager. It moves
 * subscription onto RxJava's io scheduler and converts the result to an Observable the presenter
 * can merge.
 */
package com.obrevik.user.changepassword.domain

import com.obrevik.user.domain.CredentialsManager
import com.obrevik.user.domain.model.LoginCredentials
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

class DefaultCredentialsInteractor(
    private val credentialsManager: CredentialsManager
): CredentialsInteractor {
    override fun saveCredentials(loginCredentials: LoginCredentials): Observable<CredentialsManager.CredentialsResponseModel> {
        // subscribeOn keeps the manager's work off the subscribing thread, usually the main
        // thread. toObservable adapts the result to the interface's Observable return type.
        return credentialsManager.saveCredentials(loginCredentials).subscribeOn(Schedulers.io()).toObservable()
    }

    override fun handleSmartLockResult(requestCode: Int, resultCode: Int): Observable<CredentialsManager.CredentialsResponseModel> {
        return credentialsManager.handleSmartLockResult(requestCode, resultCode).subscribeOn(Schedulers.io()).toObservable()
    }
}
