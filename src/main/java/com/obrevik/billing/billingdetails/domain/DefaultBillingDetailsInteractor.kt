/*
 * Implements the interactor by forwarding each call to the billing or user service, converting
 * billing information to its transfer form before an add or update. Every billing call is
 * subscribed on the IO scheduler, so the network work runs off the caller's thread. Login state is
 * passed through from the user service without any scheduler or transformation.
 */
package com.obrevik.billing.billingdetails.domain

import com.obrevik.billing.domain.model.BillingInformation
import com.obrevik.billing.domain.model.toBillingInformationDto
import com.obrevik.billing.network.BillingService
import com.obrevik.common.user.UserService
import com.obrevik.common.user.domain.model.LoginState

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class DefaultBillingDetailsInteractor @Inject constructor(
    private val billingService: BillingService,
    private val userService: UserService
) : BillingDetailsInteractor {

    /**
     * No subscribeOn is applied here, so emissions arrive on whatever thread the user service
     * delivers them.
     */
    override fun getLoginState(): Observable<LoginState> =
        userService.loginState

    override fun setLastUsedBilling(userId: String, billingId: String): Completable =
        billingService.setLastUsedBillingId(userId, billingId).subscribeOn(Schedulers.io())

    override fun deleteBilling(billingId: String, type: String): Completable =
        billingService.deleteBillingInformation(billingId, type).subscribeOn(Schedulers.io())

    /**
     * The emitted string is the new entry's id, which the presenter passes to setLastUsedBilling.
     */
    override fun addBilling(billingInformation: BillingInformation): Single<String> =
        billingService.addBillingInformation(billingInformation.toBillingInformationDto()).subscribeOn(Schedulers.io())

    override fun updateBilling(billingId: String, billingInformation: BillingInformation): Completable =
        billingService.updateBillingInformation(billingId, billingInformation.toBillingInformationDto()).subscribeOn(Schedulers.io())
}
