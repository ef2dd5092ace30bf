/*
 * Carries out the edit-profile use cases on top of MutableUserService and ContentService. These
 * are loading the profile through a token login, saving edits, self-deletion and fetching an
 * article by group. Saving runs in two steps: it resolves an avatar GUID from the intent, then
 * writes the user with that GUID back as a profile DTO. The IO scheduler is applied everywhere
 * except self-deletion.
 */
package com.obrevik.user.editprofile.domain

import com.obrevik.common.domain.model.Article
import com.obrevik.common.network.dto.toArticle
import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.common.user.domain.model.Token
import com.obrevik.contentservice.network.ContentService
import com.obrevik.user.MutableUserService
import com.obrevik.user.editprofile.domain.ProfileIntent.UpdateProfileDeleteProfilePicture
import com.obrevik.user.editprofile.domain.ProfileIntent.UpdateProfilePreserveProfilePicture
import com.obrevik.user.editprofile.domain.ProfileIntent.UpdateProfileUpdateProfilePicture
import com.obrevik.user.network.dto.toProfileDto

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.Locale

import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional

class DefaultEditProfileInteractor internal constructor(
    private val userService: MutableUserService,
    private val contentService: ContentService
) :
    EditProfileInteractor {
    override fun getProfile(token: Token): Single<LoginState.LoggedIn> =
        userService.loginWithToken(token)
            .subscribeOn(Schedulers.io())


    /**
     * Only the upload case calls the user service at this point. The other two cases resolve at
     * once.
     */
    override fun updateProfile(profileIntent: ProfileIntent): Completable {
        // An empty avatar GUID clears the profile picture
        val avatarGuid = when (profileIntent) {
            is UpdateProfileUpdateProfilePicture -> userService.uploadAvatar(profileIntent.profilePicture)
            is UpdateProfileDeleteProfilePicture -> Single.just("")
            is UpdateProfilePreserveProfilePicture -> Single.just(profileIntent.user.profile.avatarGuid ?: "")
        }

        // The profile write waits for the GUID, so a failed upload errors the returned Completable
        // and no profile update is sent.
        return avatarGuid
            .flatMapCompletable { updateProfile(profileIntent, it) }
    }

    /**
     * Copies the user with only the avatar GUID replaced, then sends it as a DTO on the IO
     * scheduler.
     */
    private fun updateProfile(
        profileIntent: ProfileIntent,
        avatarGuid: String?
    ): Completable =
        userService.updateProfile(
            profileIntent.user
                .copy(profile = profileIntent.user.profile.copy(avatarGuid = avatarGuid))
                .toProfileDto()
        )
            .subscribeOn(Schedulers.io())

    /**
     * Applies no scheduler, so the caller's own subscribeOn decides which thread the call runs on.
     */
    override fun selfDelete(): Completable {
        return userService.selfDelete()
    }

    override fun getArticlesByGroup(groupLabel: String): Single<Optional<Article>> {
        // Lowercases with Locale.ROOT, so "News" queries "news" whatever the device locale is. An
        // empty result stays empty, and a present one is converted to an Article.
        return contentService.getArticlesByGroup(groupLabel.lowercase(Locale.ROOT)).map { optional -> optional.toNullable()?.toArticle().toOptional() }.subscribeOn(Schedulers.io())
    }
}
