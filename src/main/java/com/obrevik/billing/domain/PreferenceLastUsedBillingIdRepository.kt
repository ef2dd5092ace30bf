/*
 * Keeps each user's last used billing id as one string entry in a private SharedPreferences file
 * named by PREFERENCE_NAME.
 */
package com.obrevik.billing.domain

import android.content.Context
import android.content.SharedPreferences

class PreferenceLastUsedBillingIdRepository(context: Context) : LastUsedBillingIdRepository {

    private val preferences: SharedPreferences

    init {
        preferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
    }

    /**
     * Each user gets a separate key, so user "42" maps to last_used_billing_id_list_42, and saving
     * again for that user overwrites the entry.
     */
    private fun preferenceKey(userId: String) = "${PREFERENCE_LAST_USED_BILLING_ID_KEY}_$userId"

    override fun saveLastUsedBillingId(userId: String, billingId: String) {
        preferences.edit().apply {
            putString(preferenceKey(userId), billingId)
        }.apply()
    }

    /**
     * Returns null when nothing was saved for this user.
     */
    override fun getLastUsedBillingId(userId: String): String? = preferences.getString(preferenceKey(userId), null)

    internal companion object {
        const val PREFERENCE_NAME = "last_used_billing_id_repo"
        private const val PREFERENCE_LAST_USED_BILLING_ID_KEY = "last_used_billing_id_list"
    }
}
