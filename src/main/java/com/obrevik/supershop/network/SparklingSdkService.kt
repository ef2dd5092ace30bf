/*
 * Declares an RxJava contract: getSdkStatus emits an Optional LoyaltyCard, reset returns
 * synchronously, and SMS confirmation and NFC level changes complete without a value.
 */
package com.obrevik.supershop.network

import com.dravitro.digitization.loyalty.LoyaltyCard
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import com.gojuno.koptional.Optional

interface SparklingSdkService {

    fun getSdkStatus(): Single<Optional<LoyaltyCard>>
    fun reset()
    fun confirmSmsCode(email: String, smsCode: String): Completable
    fun setNfcActivationLevel(nfcActivationLevel: NfcActivationLevel): Completable
}
