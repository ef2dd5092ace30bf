/*
 * Implements the billing-list contract by fetching billing DTOs from the billing service and
 * converting each one to a domain model in the same order. The login-state stream is passed
 * through from the user service unchanged.
 */
package com.obrevik.billing.billinglist.domain

import com.obrevik.billing.domain.model.BillingInformation
import com.obrevik.billing.network.BillingService
import com.obrevik.billing.network.dto.BillingInformationDto
import com.obrevik.billing.network.dto.toBillingInformation
import com.obrevik.common.user.UserService
import com.obrevik.common.user.domain.model.LoginState
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class DefaultBillingListInteractor @Inject constructor(
    private val billingService: BillingService,
    private val userService: UserService
) : BillingListInteractor {

    /**
     * The service call is subscribed on the IO scheduler, so the DTO-to-model mapping also runs
     * off the caller's thread.
     */
    override fun getBillingList(): Single<List<BillingInformation>> = billingService.getBillingInformation()
        .map { it.toBillingInformationList() }
        .subscribeOn(Schedulers.io())

    private fun List<BillingInformationDto>.toBillingInformationList() = map { it.toBillingInformation() }

    override val loginState: Observable<LoginState>
        get() = userService.loginState
}
