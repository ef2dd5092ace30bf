/*
 * Dagger module that binds EditProfileInteractor to DefaultEditProfileInteractor, built from the
 * user and content services in the graph.
 */
package com.obrevik.user.editprofile.di

import com.obrevik.contentservice.network.ContentService
import com.obrevik.user.MutableUserService
import com.obrevik.user.editprofile.domain.DefaultEditProfileInteractor
import com.obrevik.user.editprofile.domain.EditProfileInteractor

import dagger.Module
import dagger.Provides

@Module
class EditProfileDaggerModule {
    /**
     * Has no scope annotation, so each injection request builds a new interactor.
     */
    @Provides
    fun provideEditProfileInteractor(
        userService: MutableUserService,
        contentService: ContentService
    ): EditProfileInteractor =
        DefaultEditProfileInteractor(userService, contentService)
}
