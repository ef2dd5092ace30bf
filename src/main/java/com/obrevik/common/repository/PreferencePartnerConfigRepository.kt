/*
 * Keeps each partner's currency in the private "common_shared_pref" SharedPreferences file, under
 * a key made of CURRENCY_KEY followed by the partner id.
 */
package com.obrevik.common.repository

import android.content.Context
import android.content.SharedPreferences

class PreferencePartnerConfigRepository(context: Context) : PartnerConfigRepository {

    private val preferences : SharedPreferences = context.getSharedPreferences("common_shared_pref", Context.MODE_PRIVATE)


    override fun getCurrencyForPartner(partnerId: String): String? {
        // Returns null when nothing was saved. For partner "p7" the key read is
        // "partner_id_currency_keyp7".
        return preferences.getString(CURRENCY_KEY + partnerId, null)
    }

    override fun setCurrencyForPartner(partnerId: String, currency: String) {
        with(preferences.edit())  {
            putString(CURRENCY_KEY + partnerId, currency)
            // apply writes to disk asynchronously, but later reads already see the new value in
            // memory.
            apply()
        }
    }
}
