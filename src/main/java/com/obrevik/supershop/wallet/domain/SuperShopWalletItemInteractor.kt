package com.obrevik.supershop.wallet.domain

import com.obrevik.supershop.domain.model.CreditBalanceResponse
import com.obrevik.supershop.domain.model.SuperShopCard
import com.obrevik.supershop.domain.model.SuperShopResponseWrapper
import io.reactivex.rxjava3.core.Single
import p4.b_2

/**
 * Card and balance source for the wallet item; the presenter calls dispose from its own dispose.
 */
interface SuperShopWalletItemInteractor {

    fun getStoredSuperShopCard(): Single<b_2<SuperShopCard>>

    fun getHceToken(): Single<b_2<ii.b_2>>

    fun getCreditBalance(): Single<SuperShopResponseWrapper<CreditBalanceResponse>>

    fun dispose()
}
