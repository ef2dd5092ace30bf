/*
 * Declares an empty class with no members or behaviour.
 */
package com.obrevik.nmfrticket.ticketlist.ui.adapter

class TicketStartAdapterKt
