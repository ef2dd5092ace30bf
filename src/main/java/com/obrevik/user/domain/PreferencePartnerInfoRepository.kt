/*
 * Keeps a partner id and name for each user email in a private SharedPreferences file, with two
 * keys derived from the email. Saving writes both values in one edit, and clearing removes both in
 * one edit. The current-partner methods reuse this per-user logic, passing a fixed key instead of
 * an email.
 */
package com.obrevik.user.domain

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.obrevik.user.domain.model.PartnerInfo

class PreferencePartnerInfoRepository(context: Context) : PartnerInfoRepository {
    private val preferences: SharedPreferences = context.getSharedPreferences(SHARED_PREFERENCES_FILE_NAME, Context.MODE_PRIVATE)

    override fun getPartnerInfo(userEmail: String): PartnerInfo {
        val partnerIdKey = getPartnerIdKey(userEmail)
        val partnerNameKey = getPartnerNameKey(userEmail)
        // Always reports isCurrent = true, even when nothing was saved. A missing id becomes ""
        // and a missing name becomes "Configured partner".
        return PartnerInfo(
            partnerId = preferences.getString(partnerIdKey, "") ?: "",
            name = preferences.getString(partnerNameKey, "Configured partner") ?: "Configured partner",
            isCurrent = true
        )
    }

    override fun clearPartnerInfo(userEmail: String) {
        val partnerIdKey = getPartnerIdKey(userEmail)
        val partnerNameKey = getPartnerNameKey(userEmail)
        preferences.edit {
            remove(partnerIdKey)
            remove(partnerNameKey)
        }
    }

    override fun savePartnerInfo(partnerInfo: PartnerInfo, userEmail: String) {
        val partnerIdKey = getPartnerIdKey(userEmail)
        val partnerNameKey = getPartnerNameKey(userEmail)
        // Both strings go into a single editor, so they are applied together.
        preferences.edit {
            putString(partnerIdKey, partnerInfo.partnerId)
            putString(partnerNameKey, partnerInfo.name)
        }
    }

    // The current partner is kept under its own entry beside the per-user ones.
    override fun getCurrentPartnerInfo() = getPartnerInfo(CURRENT_PARTNER)

    override fun setCurrentPartner(partnerInfo: PartnerInfo) = savePartnerInfo(partnerInfo, CURRENT_PARTNER)

    override fun clearCurrentPartner() = clearPartnerInfo(CURRENT_PARTNER)

    private fun getPartnerIdKey(userEmail: String) = KEY_PARTNER_ID + "_" + userEmail.replace("@", "_")

    private fun getPartnerNameKey(userEmail: String) = KEY_PARTNER_NAME + "_" + userEmail.replace("@", "_")

    companion object {
        private const val SHARED_PREFERENCES_FILE_NAME = "partner_id"
        private const val KEY_PARTNER_ID = "user_$SHARED_PREFERENCES_FILE_NAME"
        private const val KEY_PARTNER_NAME = "user_partner_name"
        // Passed in place of an email, so the current partner lives under user_partner_id_current
        // and user_partner_name_current.
        private const val CURRENT_PARTNER = "current"
    }
}
