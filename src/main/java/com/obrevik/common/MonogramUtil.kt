/*
 * Builds initials from a first and last name, with their order chosen by the Resources
 * configuration.
 */
package com.obrevik.common

import android.content.res.Configuration
import android.content.res.Resources
import com.obrevik.common.permissioncoroutine.isNotHungarian
import com.obrevik.common.user.domain.model.Profile

class MonogramUtil {
    companion object {
        fun getMonogram(
            resources: Resources,
            profile: Profile
        ) = buildMonogram(
            resources, profile.firstName,
            profile.lastName
        )

        fun buildMonogram(
            resources: Resources,
            firstName: String,
            lastName: String,
        ): String {
            val configuration: Configuration = resources.configuration
            // With isNotHungarian true, Anna Kovacs gives AK, otherwise KA; take(1) accepts empty
            // names, so an empty first name yields just K.
            return if (configuration.isNotHungarian) {
                "${firstName.take(1)}${lastName.take(1)}"
            } else {
                "${lastName.take(1)}${firstName.take(1)}"
            }
        }
    }
}
