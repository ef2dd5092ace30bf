/*
 * Contract for edit-profile work: get the logged-in state from a token, save a ProfileIntent,
 * self-delete, and find an optional article for a group label. Results come back as RxJava Single
 * or Completable.
 */
package com.obrevik.user.editprofile.domain

import com.obrevik.common.domain.model.Article
import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.common.user.domain.model.Token

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import com.gojuno.koptional.Optional

interface EditProfileInteractor {
    fun getProfile(token: Token): Single<LoginState.LoggedIn>
    fun updateProfile(profileIntent: ProfileIntent): Completable
    fun selfDelete(): Completable

    fun getArticlesByGroup(groupLabel: String): Single<Optional<Article>>
}
