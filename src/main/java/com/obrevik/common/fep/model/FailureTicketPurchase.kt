/*
 * FEPSuccess subtype using all defaults: no message, navigation or callback.
 */
package com.obrevik.common.fep.model

open class FailureTicketPurchase : FEPSuccess()
