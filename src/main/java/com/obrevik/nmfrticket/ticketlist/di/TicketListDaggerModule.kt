/*
 * Binds TicketListInteractor to DefaultTicketListInteractor, so anything that asks for the
 * interface gets the instance built for the concrete class.
 */
package com.obrevik.nmfrticket.ticketlist.di

import com.obrevik.nmfrticket.ticketlist.domain.DefaultTicketListInteractor
import com.obrevik.nmfrticket.ticketlist.domain.TicketListInteractor

import dagger.Module
import dagger.Provides

@Module
object TicketListDaggerModule {

    @JvmStatic
    @Provides
    fun provideTicketListInteractor(interactor: DefaultTicketListInteractor): TicketListInteractor = interactor
}
