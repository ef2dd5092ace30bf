package com.obrevik.supershop.download.domain

import ii.LoyaltyCard

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import p4.b_2

/**
 * Both fetchHceCardInfo and activateToken are lazy; nothing happens until they are subscribed.
 */
interface DownloadInteractor {

    fun fetchHceCardInfo(): Single<b_2<LoyaltyCard>>

    fun activateToken(email: String, smsCode: String): Completable

    fun clear()

    fun updateHceCard(cardNumber: String)
}
