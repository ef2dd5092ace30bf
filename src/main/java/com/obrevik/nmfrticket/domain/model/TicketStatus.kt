/*
 * Lists the fixed states a ticket can take; none carries data.
 */
package com.obrevik.nmfrticket.domain.model

enum class TicketStatus {
    NEW,
    PURCHASED,
    FAILED,
    STUCKED,
}
