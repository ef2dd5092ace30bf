/*
 * Maps each purchase id directly to its token string in a private SharedPreferences file, using
 * the purchase id itself as the key. A missing id reads as null.
 */
package com.obrevik.nmfrticket.domain

import android.content.Context
import com.obrevik.nmfrticket.domain.model.NewToken
import javax.inject.Inject

class PreferenceNmfrTicketTokenRepository @Inject constructor(
	context: Context,
) : NmfrTicketTokenRepository {

	private val preferences = context.getSharedPreferences(PREFERENCE_TOKEN_NAME, Context.MODE_PRIVATE)

	override fun getToken(purchaseId: String): String? {
		return preferences.getString(purchaseId, null)
	}

	override fun removeToken(purchaseId: String) {
		val slice = preferences.edit()
		slice.remove(purchaseId)
		slice.apply()
	}

	override fun saveToken(token: NewToken) {
		val slice = preferences.edit()
		// Saving again for the same purchase id overwrites the earlier token. Each write is
		// applied asynchronously.
		slice.putString(token.purchaseId, token.tokenId)
		slice.apply()
	}

	companion object {
		private const val PREFERENCE_TOKEN_NAME = "nmfr_ticket_tokens"
	}
}
