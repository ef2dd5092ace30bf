/*
 * Stores the card number and password of one SuperShop login in their own private preferences
 * file, separate from the card, token and widget files, so clearing one leaves the others
 * untouched.
 */
package com.obrevik.supershop.domain

import android.content.Context
import androidx.core.content.edit
import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.gojuno.koptional.Some
import javax.inject.Inject

interface SuperShopCredentialsRepository {
    /** Card number and password of the last successful login. */
    fun loadCredentials(): Optional<Pair<String, String>>
    fun saveCredentials(credentials: Pair<String, String>)
    fun clearCredentials()
}

class PreferenceSuperShopCredentialsRepository @Inject constructor(context: Context) : SuperShopCredentialsRepository {
    private val preferences = context.getSharedPreferences("supershop_credentials", Context.MODE_PRIVATE)

    override fun loadCredentials(): Optional<Pair<String, String>> {
        val cardNumber = preferences.getString(CARD_NUMBER, null)
        val password = preferences.getString(PASSWORD, null)
        // Both keys must be present; a file holding only one of them loads as None.
        return if (cardNumber != null && password != null) Some(Pair(cardNumber, password)) else None
    }

    /**
     * first is written as the card number and second as the password, the same order in which
     * loadCredentials returns them.
     */
    override fun saveCredentials(credentials: Pair<String, String>) = preferences.edit {
        putString(CARD_NUMBER, credentials.first)
        putString(PASSWORD, credentials.second)
    }

    override fun clearCredentials() = preferences.edit { clear() }

    private companion object {
        const val CARD_NUMBER = "cardnumber"
        const val PASSWORD = "password"
    }
}
