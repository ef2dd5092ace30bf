/*
 * Saves the login state as JSON in an app-private file and reads it back, returning a logged-out
 * state whenever the file is missing, unreadable or cannot be parsed.
 */
package com.obrevik.user.persistance

import android.content.Context
import com.obrevik.common.user.domain.model.LoginState
import com.squareup.moshi.JsonAdapter

class LoginStatePersister(
    private val applicationContext: Context,
    private val loginStateJsonAdapter: JsonAdapter<LoginState>
) {
    fun saveState(state: LoginState) {
        try {
            val json = loginStateJsonAdapter.toJson(state)
            applicationContext.openFileOutput(USER_FILENAME, Context.MODE_PRIVATE).use {
                it.write(json.toByteArray())
                it.flush()
            }
        } catch (exception: Exception) {
            // Any serialising or writing failure deletes the file, so a later load gives LoggedOut
            // rather than a partly written state.
            applicationContext.deleteFile(USER_FILENAME)
        }
    }

    fun loadState(): LoginState {
        return try {
            applicationContext.openFileInput(USER_FILENAME).use {
                val buffer = ByteArray(it.available())
                it.read(buffer)
                it.close()
                val stringData = String(buffer)
                // A JSON null also yields LoggedOut, so callers never get null.
                loginStateJsonAdapter.fromJson(stringData) ?: LoginState.LoggedOut()
            }
        } catch (exception: Exception) {
            LoginState.LoggedOut()
        }
    }
}

private const val USER_FILENAME = "persisted_user"
