/*
 * Declares a screen-scoped interface whose two methods inject dependencies into TicketListFragment
 * and TicketStartFragment.
 */
package com.obrevik.nmfrticket.ticketlist.di

import com.obrevik.common.di.ScreenScope
import com.obrevik.nmfrticket.ticketlist.ui.TicketListFragment
import com.obrevik.nmfrticket.ticketlist.ui.TicketStartFragment

@ScreenScope
internal interface TicketListDaggerComponent {

    fun injectTicketListFragment(fragment: TicketListFragment)

    fun injectTicketStartFragment(fragment: TicketStartFragment)
}
