package com.obrevik.nmfrticket.domain

import com.obrevik.nmfrticket.domain.model.Product
import io.reactivex.rxjava3.core.y_2

/**
 * Reads and records the last purchased owner and product pair.
 */
interface NmfrTicketLastPurchaseInteractor {

	fun loadProducts(): y_2<List<Product>>
	fun saveLastPurchase(ownerId: String?, productId: String?): y_2<Unit>
}
