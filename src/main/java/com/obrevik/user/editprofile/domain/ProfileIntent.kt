/*
 * Describes a profile save as the edited user plus an avatar choice: upload new Media, clear the
 * picture, or keep the user's stored GUID.
 */
package com.obrevik.user.editprofile.domain

import com.obrevik.common.domain.model.Media
import com.obrevik.common.user.domain.model.User

sealed class ProfileIntent(val user: User) {
    class UpdateProfileUpdateProfilePicture(
        user: User,
        val profilePicture: Media
    ) : ProfileIntent(user)

    class UpdateProfileDeleteProfilePicture(
        user: User,
    ) : ProfileIntent(user)

    class UpdateProfilePreserveProfilePicture(
        user: User,
    ) : ProfileIntent(user)

}
