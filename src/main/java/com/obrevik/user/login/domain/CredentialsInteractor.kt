/*
 * Declares the login domain's credential operations, each returning an Observable of
 * CredentialsResponseModel.
 */
package com.obrevik.user.login.domain

import com.obrevik.user.domain.CredentialsManager.CredentialsResponseModel
import com.obrevik.user.domain.model.LoginCredentials

import io.reactivex.rxjava3.core.Observable

interface CredentialsInteractor {

    fun saveCredentials(loginCredentials: LoginCredentials): Observable<CredentialsResponseModel>

    fun requestCredentials(): Observable<CredentialsResponseModel>

    /**
     * Takes the request and result codes of a returned activity result, plus credentials that may
     * be null.
     */
    fun handleActivityResult(
        requestCode: Int,
        resultCode: Int,
        loginCredentials: LoginCredentials?
    ): Observable<CredentialsResponseModel>
}
