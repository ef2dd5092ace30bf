/*
 * Stores each user's selected area-of-interest items as a JSON string in a private
 * SharedPreferences file. Each user has one entry, whose key is the fixed key prefix joined to the
 * user string with an underscore; for user "u1" the key is
 * "user_selected_area_of_interests_key_u1". Saving serializes through AreaOfInterestsUtil with the
 * injected Moshi, and loading parses back through the same utility. Clearing removes only that
 * user's entry. Writes use apply, so they reach disk asynchronously but are visible to later
 * reads.
 */
package com.obrevik.user.areaofinterests.domain

import android.content.Context
import androidx.core.content.edit
import com.obrevik.user.areaofinterests.domain.model.AreaOfInterestItem
import com.obrevik.user.util.AreaOfInterestsUtil
import com.squareup.moshi.Moshi
import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.gojuno.koptional.Some

class PreferenceAreaOfInterestsRepository constructor(
    context: Context,
    private val moshi: Moshi
) : AreaOfInterestsRepository {

    private val preferences = context.getSharedPreferences("user_selected_area_of_interests_name", Context.MODE_PRIVATE)

    fun clearUserAreaOfInterests(user: String) {
        val editor = preferences.edit()
        // Scans all entries and removes only an exact key match. Other users' entries and keys
        // that merely share the prefix are kept, and with no match nothing changes.
        preferences.all.forEach { entry ->
            if (entry.key == USER_SELECTED_AREA_OF_INTERESTS_PREFERENCE_KEY + "_" + user) {
                editor.remove(entry.key)
            }
        }
        editor.apply()
    }

    /**
     * A missing key, an empty list and an unparsable value all return None. Parse failures are
     * logged, not thrown.
     */
    fun loadUserAreaOfInterests(user: String): Optional<List<AreaOfInterestItem>> {
        val key = USER_SELECTED_AREA_OF_INTERESTS_PREFERENCE_KEY + "_" + user
        val serializedAreaOfInterests = preferences.getString(key, null)
        return if (serializedAreaOfInterests != null) {
            try {
                val selectedAreaOfInterests = AreaOfInterestsUtil
                    .fromJson(moshi, serializedAreaOfInterests)
                if (selectedAreaOfInterests.isNotEmpty()) {
                    Some(selectedAreaOfInterests)
                } else {
                    None
                }
            } catch (exception: Exception) {
                timber.log.Timber.e(exception)
                None
            }
        } else {
            None
        }
    }

    fun saveUserAreaOfInterests(
        user: String,
        selectedAreaOfInterestItems: List<AreaOfInterestItem>
    ) {
        // A serialization failure is logged and becomes null. Nothing is then written, so any
        // previously saved selection remains.
        val serializedAreaOfInterests = try {
            AreaOfInterestsUtil
                .toJson(moshi, selectedAreaOfInterestItems)
        } catch (exception: Exception) {
            timber.log.Timber.e(exception)
            null
        }
        serializedAreaOfInterests?.let {
            preferences.edit {
                putString(USER_SELECTED_AREA_OF_INTERESTS_PREFERENCE_KEY + "_" + user, serializedAreaOfInterests)
            }
        }
    }

    companion object {
        private const val USER_SELECTED_AREA_OF_INTERESTS_PREFERENCE_KEY = "user_selected_area_of_interests_key"
    }
}
