/*
 * Stores up to two email addresses in a private SharedPreferences file, one for login and one for
 * forLogin = false, each under its own key. All three operations choose the key through
 * getEmailKey. A value saved with one flag is therefore read and cleared only with that same flag.
 */
package com.obrevik.user.domain

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.gojuno.koptional.Some

class PreferenceEmailRepository(context: Context) : EmailRepository {
    private val preferences: SharedPreferences = context.getSharedPreferences(SHARED_PREFERENCES_FILE_NAME, Context.MODE_PRIVATE)

    override fun getEmail(forLogin: Boolean): Optional<String> {
        val key = getEmailKey(forLogin)
        val email = preferences.getString(key, null)
        // A key that was never saved, or was cleared, gives None rather than a null or empty
        // string.
        return email?.let { Some(it) } ?: None
    }

    override fun saveEmail(email: String, forLogin: Boolean) {
        val key = getEmailKey(forLogin)
        // The edit extension applies the change asynchronously unless commit is requested.
        preferences.edit { putString(key, email) }
    }

    override fun clearEmail(forLogin: Boolean) {
        val key = getEmailKey(forLogin)
        preferences.edit { remove(key) }
    }

    private fun getEmailKey(forLogin: Boolean) = when {
        forLogin -> KEY_EMAIL_FOR_LOGIN
        else -> KEY_EMAIL_TO_PASS
    }

    companion object {
        private const val SHARED_PREFERENCES_FILE_NAME = "user_email"
        private const val KEY_EMAIL_FOR_LOGIN = "${SHARED_PREFERENCES_FILE_NAME}_email_for_login"
        private const val KEY_EMAIL_TO_PASS = "${SHARED_PREFERENCES_FILE_NAME}_email_to_pass"
    }
}
