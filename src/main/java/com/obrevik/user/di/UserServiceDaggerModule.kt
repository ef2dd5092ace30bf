/*
 * Supplies the JSON adapter for LoginState, built from its own Moshi instance separate from the
 * network module's, with a binding interface for the user service.
 */
package com.obrevik.user.di

import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.user.util.LoginStateAdapter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.Module
import dagger.Provides

@Module
class UserServiceDaggerModule {
    /**
     * LoginStateAdapter is added before the reflective factory, so Moshi tries it first for the
     * types it handles.
     */
    @Provides
    fun provideLoginStateAdapter(): JsonAdapter<LoginState> {
        return Moshi
            .Builder()
            .add(LoginStateAdapter())
            .add(KotlinJsonAdapterFactory())
            .build()
            .adapter(LoginState::class.java)
    }

    @Module
    interface UserServiceDaggerBindModule
}
