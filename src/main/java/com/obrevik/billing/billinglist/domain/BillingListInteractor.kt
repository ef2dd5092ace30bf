/*
 * Contract the billing-list presenter reads: a stream of login states and a one-shot fetch of
 * billing entries.
 */
package com.obrevik.billing.billinglist.domain

import com.obrevik.billing.domain.model.BillingInformation
import com.obrevik.common.user.domain.model.LoginState
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface BillingListInteractor {
    val loginState: Observable<LoginState>
    fun getBillingList(): Single<List<BillingInformation>>
}
