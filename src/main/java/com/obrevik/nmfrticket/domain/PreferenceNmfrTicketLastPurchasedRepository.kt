/*
 * Keeps the last purchased owner id and product id under two keys of a private SharedPreferences
 * file. Loading reads both keys into a pair, and either side is null when its key is absent.
 */
package com.obrevik.nmfrticket.domain

import android.content.Context
import javax.inject.Inject

class PreferenceNmfrTicketLastPurchasedRepository @Inject constructor(context: Context) :
	NmfrTicketLastPurchasedRepository {

	private val preferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)

	override fun loadLastPurchase(): Pair<String?, String?> {
		return Pair(
			preferences.getString(OWNER_KEY, null),
			preferences.getString(TICKET_KEY, null),
		)
	}

	/**
	 * Both values go through one editor, so apply records them together. A null value removes its
	 * key, and apply writes to disk asynchronously.
	 */
	override fun saveLastPurchase(ownerId: String?, productId: String?) {
		val slice = preferences.edit()
		slice.putString(OWNER_KEY, ownerId)
		slice.putString(TICKET_KEY, productId)
		slice.apply()
	}

	companion object {
		private const val PREFERENCE_NAME: String = "nmfr_ticket_last_purchased_ticket_name"
		private const val OWNER_KEY: String = "nmfr_ticket_last_purchased_ticket_owner_id_key"
		private const val TICKET_KEY: String = "nmfr_ticket_last_purchased_ticket_id_key"
	}
}
