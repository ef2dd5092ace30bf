/*
 * Declares the name of the preference file for daily tickets and the contract to save them, check
 * them by parking transaction id and purge expired ones.
 */
package com.obrevik.nmfrparking.domain

internal const val PREFERENCES_NAME = "nmfr_daily_tickets"

interface NmfrDailyTicketRepository {
    fun saveTicket(parkingTransactionId: String)

    fun hasTicket(parkingTransactionId: String): Boolean

    fun removeExpiredTickets()
}
