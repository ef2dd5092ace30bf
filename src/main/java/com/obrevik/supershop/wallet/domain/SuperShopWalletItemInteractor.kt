/*
 * Contract for the data a wallet item needs: an optional stored card, an optional HCE loyalty
 * card, the credit balance, and a dispose hook.
 */
package com.obrevik.supershop.wallet.domain

import com.obrevik.supershop.domain.model.CreditBalanceResponse
import com.obrevik.supershop.domain.model.SuperShopCard
import com.obrevik.supershop.domain.model.SuperShopResponseWrapper
import io.reactivex.rxjava3.core.Single
import com.gojuno.koptional.Optional

interface SuperShopWalletItemInteractor {

    fun getStoredSuperShopCard(): Single<Optional<SuperShopCard>>

    fun getHceToken(): Single<Optional<com.dravitro.digitization.loyalty.LoyaltyCard>>

    fun getCreditBalance(): Single<SuperShopResponseWrapper<CreditBalanceResponse>>

    /**
     * The presenter calls this from its own dispose, before emitting into its actionable.
     */
    fun dispose()
}
