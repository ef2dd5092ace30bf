/*
 * Stores daily tickets in private shared preferences, with one entry per parking transaction id
 * whose value is the save time in milliseconds. saveTicket writes the entry. hasTicket checks only
 * whether the key exists, not its timestamp. removeExpiredTickets deletes entries older than local
 * midnight, so hasTicket returns false for those tickets once a new day has begun and the purge
 * has run.
 */
package com.obrevik.nmfrparking.domain

import android.content.Context
import android.content.SharedPreferences
import java.util.Calendar

class PreferenceNmfrDailyTicketRepository(context: Context) :
    NmfrDailyTicketRepository {
    private val preferences: SharedPreferences =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    override fun saveTicket(parkingTransactionId: String) {
        val calendar = Calendar.getInstance()
        // apply() writes asynchronously, and saving the same id again overwrites the earlier
        // timestamp.
        preferences.edit().putLong(parkingTransactionId, calendar.timeInMillis).apply()
    }

    override fun hasTicket(parkingTransactionId: String)
            = preferences.contains(parkingTransactionId)

    // Removes tickets saved before the start of the current day
    override fun removeExpiredTickets() {
        val currentDate: Calendar = Calendar.getInstance()
        // Zeroing the hour through millisecond fields gives today's local midnight, so a call at
        // 14:30 produces a cutoff of 00:00 today.
        currentDate[Calendar.HOUR_OF_DAY] = 0
        currentDate[Calendar.MINUTE] = 0
        currentDate[Calendar.SECOND] = 0
        currentDate[Calendar.MILLISECOND] = 0
        val currentTimestamp: Long = currentDate.timeInMillis

        val preferencesEditor: SharedPreferences.Editor = preferences.edit()
        for ((key, value) in preferences.all) {
            // Only Long values are compared, so entries of other types stay. A ticket saved
            // exactly at midnight is not below the cutoff and is kept.
            if (value is Long && value < currentTimestamp) {
                preferencesEditor.remove(key)
            }
        }
        // All removals collected during the loop are applied together in one edit.
        preferencesEditor.apply()
    }
}
