/*
 * Stores the time at which a purchase and validation code pair was last shown, in its own private
 * SharedPreferences file. The key is the purchase id and the code joined by an underscore, and
 * entries older than five minutes can be pruned in one pass.
 */
package com.obrevik.nmfrticket.domain

import android.content.Context
import java.util.Calendar
import javax.inject.Inject

class PreferenceNmfrTicketLastShownRepository @Inject constructor(
	context: Context
) : NmfrTicketLastShownRepository {

	private val preferences = context.getSharedPreferences(
		PREFERENCE_LAST_SHOWN_ENTRIES_NAME, Context.MODE_PRIVATE
	)

	override fun findLastShownTime(purchaseId: String, validationCode: String): Long? {
		val key = "${purchaseId}_$validationCode"
		// The contains check is needed because getLong requires a default value. Without it, a
		// missing entry would come back as 0 instead of null.
		return if (preferences.contains(key)) {
			preferences.getLong(key, 0)
		} else {
			null
		}
	}

	override fun saveLastShownTime(purchaseId: String, validationCode: String, time: Long) {
		val key = "${purchaseId}_$validationCode"
		val slice = preferences.edit()
		slice.putLong(key, time)
		slice.apply()
	}

	override fun removeExpiredEntries() {
		// The cutoff is 300000 ms before now. With now at 1000000, the cutoff is 700000, so an
		// entry saved at 650000 is removed and one at 800000 stays. Values that are not Long are
		// never removed.
		val fiveMinutesAgo = Calendar.getInstance().timeInMillis - (5 * 60 * 1000L)
		val slice = preferences.edit()
		val allEntries = preferences.all
		allEntries.entries.forEach { entry ->
			if (entry.value is Long && (entry.value as Long) < fiveMinutesAgo) {
				slice.remove(entry.key)
			}
		}
		slice.apply()
	}

	companion object {
		private const val PREFERENCE_LAST_SHOWN_ENTRIES_NAME = "nmfr_last_shown_entries"
	}
}
