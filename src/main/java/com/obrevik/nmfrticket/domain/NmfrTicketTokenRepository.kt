/*
 * Stores, reads and deletes one token string for each purchase id.
 */
package com.obrevik.nmfrticket.domain

import com.obrevik.nmfrticket.domain.model.NewToken

interface NmfrTicketTokenRepository {

	fun getToken(purchaseId: String): String?
	fun removeToken(purchaseId: String)
	fun saveToken(token: NewToken)
}
