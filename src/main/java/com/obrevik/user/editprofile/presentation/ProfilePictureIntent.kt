/*
 * Tells a profile edit what to do with the picture: keep it, remove it, or replace it with the
 * given media.
 */
package com.obrevik.user.editprofile.presentation

import com.obrevik.common.domain.model.Media

sealed class ProfilePictureIntent {
    object PreserveProfilePicture : ProfilePictureIntent()

    object RemoveProfilePicture : ProfilePictureIntent()

    data class UpdateProfilePicture(val media: Media) : ProfilePictureIntent()
}
