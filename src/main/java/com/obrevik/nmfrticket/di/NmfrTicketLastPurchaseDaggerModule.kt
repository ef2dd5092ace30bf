/*
 * Binds the last-purchase interactor interface to DefaultNmfrTicketLastPurchaseInteractor, so
 * Dagger injects that class wherever the interface is requested.
 */
package com.obrevik.nmfrticket.di

import com.obrevik.nmfrticket.domain.DefaultNmfrTicketLastPurchaseInteractor
import com.obrevik.nmfrticket.domain.NmfrTicketLastPurchaseInteractor
import dagger.Module
import dagger.Provides

@Module
object NmfrTicketLastPurchaseDaggerModule {
	@Provides
	@JvmStatic
	fun provideLastPurchaseInteractor(interactor: DefaultNmfrTicketLastPurchaseInteractor): NmfrTicketLastPurchaseInteractor {
		return interactor
	}
}
