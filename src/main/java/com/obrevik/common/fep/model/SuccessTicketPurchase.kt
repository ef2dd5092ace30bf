/*
 * FEPSuccess subtype with default values, carrying no message or callback.
 */
package com.obrevik.common.fep.model

open class SuccessTicketPurchase : FEPSuccess()
