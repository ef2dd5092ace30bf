/*
 * Exposes the last-purchase operations as Singles: loading related products and saving owner and
 * product ids.
 */
package com.obrevik.nmfrticket.domain

import com.obrevik.nmfrticket.domain.model.Product
import io.reactivex.rxjava3.core.Single

interface NmfrTicketLastPurchaseInteractor {

	fun loadProducts(): Single<List<Product>>
	fun saveLastPurchase(ownerId: String?, productId: String?): Single<Unit>
}
