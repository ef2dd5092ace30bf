/*
 * Declares the reactive billing operations: listing, adding, updating and deleting DTO profiles,
 * and storing or reading the last used billing id per user. Writes only signal completion, while
 * add emits a String.
 */
package com.obrevik.billing.network

import com.obrevik.billing.network.dto.BillingInformationDto

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import com.gojuno.koptional.Optional

interface BillingService {

    fun updateBillingInformation(billingId: String, billingInformation: BillingInformationDto): Completable

    fun getBillingInformation(): Single<List<BillingInformationDto>>

    fun addBillingInformation(billingInformation: BillingInformationDto): Single<String>

    fun setLastUsedBillingId(userId: String, billingId: String): Completable

    /**
     * Optional is needed because a Single cannot emit null when no id is saved.
     */
    fun getLastUsedBillingId(userId: String): Single<Optional<String>>

    /**
     * Deletion needs both the id and the type string, which match the two path segments of the web
     * delete call.
     */
    fun deleteBillingInformation(billingId: String, type: String): Completable
}
