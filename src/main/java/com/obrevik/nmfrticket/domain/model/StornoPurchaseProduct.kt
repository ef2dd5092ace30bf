/*
 * Domain request naming the purchase for the storno call.
 */
package com.obrevik.nmfrticket.domain.model

data class StornoPurchaseProduct(val purchaseId: String)
