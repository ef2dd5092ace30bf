/*
 * Links the locally remembered owner and product ids to the ticket service. Saving writes the pair
 * through the repository inside a Single. Loading reads the pair and, only when both ids are
 * present, fetches the matching products on the io scheduler and maps each DTO to a domain
 * Product.
 */
package com.obrevik.nmfrticket.domain

import com.obrevik.common.user.UserService
import com.obrevik.nmfrticket.domain.model.Product
import com.obrevik.nmfrticket.network.NmfrTicketService
import com.obrevik.nmfrticket.network.dto.ProductDto
import com.obrevik.nmfrticket.network.dto.toProduct
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import javax.inject.Inject
import io.reactivex.rxjava3.schedulers.Schedulers

class DefaultNmfrTicketLastPurchaseInteractor @Inject constructor(
	private val userService: UserService,
	private val ticketService: NmfrTicketService,
	private val ticketLastPurchasedRepository: NmfrTicketLastPurchasedRepository,
) : NmfrTicketLastPurchaseInteractor {

	/**
	 * An exception from the repository goes to emitter.onError instead of escaping the lambda.
	 */
	private fun persistLastPurchase(ownerId: String?, productId: String?, emitter: SingleEmitter<Unit>) {
		try {
			ticketLastPurchasedRepository.saveLastPurchase(ownerId, productId)
			emitter.onSuccess(Unit)
		} catch (exception: Exception) {
			emitter.onError(exception)
		}
	}

	/**
	 * Nothing is written until the returned Single is subscribed. No scheduler is applied, so the
	 * write runs on the subscribing thread.
	 */
	override fun saveLastPurchase(ownerId: String?, productId: String?): Single<Unit> {
		return Single.create { emitter -> persistLastPurchase(ownerId, productId, emitter) }
	}

	override fun loadProducts(): Single<List<Product>> {
		// The repository is read eagerly, on the caller's thread, when loadProducts is called
		// rather than at subscription. subscribeOn affects only the service request and the
		// mapping.
		val ticket = ticketLastPurchasedRepository.loadLastPurchase()
		val ownerId = ticket.first
		val productId = ticket.second
		return if (ownerId != null && productId != null) {
			ticketService.getProducts(ownerId, productId, null)
				.map(DefaultNmfrTicketLastPurchaseInteractor.Companion::mapProductDtos)
				.subscribeOn(Schedulers.io())
		} else {
			// If either id is null, the result is an empty list rather than an error. An owner
			// with no saved product therefore loads nothing.
			Single.just(emptyList<Product>()).subscribeOn(Schedulers.io())
		}
	}

	companion object {
		private fun mapProductDtos(dtoList: List<ProductDto>): List<Product> {
			return dtoList.map(ProductDto::toProduct)
		}
	}
}
