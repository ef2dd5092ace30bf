/*
 * Defines the data operations of the SuperShop details screen as RxJava streams. Each getter emits
 * one result or an error, and setting the NFC activation level only completes or fails.
 */
package com.obrevik.supershop.details.domain

import com.gojuno.koptional.Optional
import com.obrevik.supershop.domain.model.CreditBalanceResponse
import com.obrevik.supershop.domain.model.HistoryResponse
import com.obrevik.supershop.domain.model.SuperShopCard
import com.obrevik.supershop.domain.model.SuperShopResponseWrapper
import com.obrevik.supershop.network.NfcActivationLevel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import com.dravitro.digitization.loyalty.LoyaltyCard

interface SuperShopDetailsInteractor {

    /**
     * None means there is no HCE token; the default implementation also emits None when the SDK
     * call fails.
     */
    fun getHceToken(): Single<Optional<LoyaltyCard>>

    fun getSuperShopCard(): Single<Optional<SuperShopCard>>

    fun getCreditBalance(): Single<SuperShopResponseWrapper<CreditBalanceResponse>>

    fun getHistory(): Single<SuperShopResponseWrapper<HistoryResponse>>

    fun setNfcActivationLevel(nfcActivationLevel: NfcActivationLevel): Completable

}
