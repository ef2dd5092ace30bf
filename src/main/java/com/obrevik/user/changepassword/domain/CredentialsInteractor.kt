/*
 * Contract for saving login credentials and for handling a Smart Lock request's result. Both
 * report the manager's response model through an Observable.
 */
package com.obrevik.user.changepassword.domain

import com.obrevik.user.domain.CredentialsManager
import com.obrevik.user.domain.model.LoginCredentials
import io.reactivex.rxjava3.core.Observable

interface CredentialsInteractor {
    fun saveCredentials(loginCredentials: LoginCredentials): Observable<CredentialsManager.CredentialsResponseModel>
    fun handleSmartLockResult(requestCode: Int, resultCode: Int): Observable<CredentialsManager.CredentialsResponseModel>
}
