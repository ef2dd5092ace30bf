/*
 * Holds the SuperShop access and refresh tokens in a private preferences file of their own;
 * saveTokens overwrites both, and clear removes both.
 */
package com.obrevik.supershop.domain

import android.content.Context
import androidx.core.content.edit
import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.gojuno.koptional.Some
import com.obrevik.supershop.domain.model.Tokens
import javax.inject.Inject

interface SuperShopTokenRepository {
    fun loadTokens(): Optional<Tokens>
    fun saveTokens(tokens: Tokens)
    fun clear()
}

class PreferenceSuperShopTokenRepository @Inject constructor(context: Context) : SuperShopTokenRepository {
    private val preferences = context.getSharedPreferences("supershop_tokens", Context.MODE_PRIVATE)

    override fun loadTokens(): Optional<Tokens> {
        val accessToken = preferences.getString(ACCESS_TOKEN, null)
        val refreshToken = preferences.getString(REFRESH_TOKEN, null)
        // Tokens come back only as a pair: if either key is missing, as after clear, the result is
        // None.
        return if (accessToken != null && refreshToken != null) Some(Tokens(accessToken, refreshToken)) else None
    }

    /**
     * edit applies the change asynchronously, so the write reaches disk after this returns, while
     * a loadTokens that follows already sees it in memory.
     */
    override fun saveTokens(tokens: Tokens) = preferences.edit {
        putString(ACCESS_TOKEN, tokens.accessToken)
        putString(REFRESH_TOKEN, tokens.refreshToken)
    }

    override fun clear() = preferences.edit { clear() }

    private companion object {
        const val ACCESS_TOKEN = "access_token"
        const val REFRESH_TOKEN = "refresh_token"
    }
}
