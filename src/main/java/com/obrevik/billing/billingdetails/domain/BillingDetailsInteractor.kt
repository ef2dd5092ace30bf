/*
 * Defines the billing details screen's operations on login state and stored billing entries, each
 * returned as an RxJava stream so that callers decide when work starts and how results are
 * observed.
 */
package com.obrevik.billing.billingdetails.domain

import com.obrevik.billing.domain.model.BillingInformation
import com.obrevik.common.user.domain.model.LoginState

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface BillingDetailsInteractor {

    fun getLoginState(): Observable<LoginState>

    fun setLastUsedBilling(userId: String, billingId: String): Completable

    fun deleteBilling(billingId: String, type: String): Completable

    /**
     * Emits the identifier of the newly created entry, which the presenter then marks as last
     * used.
     */
    fun addBilling(billingInformation: BillingInformation): Single<String>

    fun updateBilling(billingId: String, billingInformation: BillingInformation): Completable

}
