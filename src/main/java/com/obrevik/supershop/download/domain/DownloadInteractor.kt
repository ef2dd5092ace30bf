/*
 * Declares the operations DownloadPresenter uses: fetch the card status, confirm an SMS code, and
 * clear or update the stored card.
 */
package com.obrevik.supershop.download.domain

import com.dravitro.digitization.loyalty.LoyaltyCard

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import com.gojuno.koptional.Optional

interface DownloadInteractor {

    fun fetchHceCardInfo(): Single<Optional<LoyaltyCard>>

    fun activateToken(email: String, smsCode: String): Completable

    fun clear()

    fun updateHceCard(cardNumber: String)
}
