/*
 * Holds one nullable purchase id, shared process-wide through a singleton.
 */
package com.obrevik.nmfrticket.utils

object ActivePurchaseIdHolder {

    var activePurchaseId: String? = null
}
