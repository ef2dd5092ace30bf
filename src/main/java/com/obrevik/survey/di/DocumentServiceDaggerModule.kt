/*
 * Supplies Dagger with a DocumentService built from the configured server base URL, the shared
 * user service and HTTP client.
 */
package com.obrevik.survey.di

import com.obrevik.common.media.DocumentService
import com.obrevik.common.user.UserService
import com.obrevik.media.DocumentServiceBuilder
import com.obrevik.survey.SurveyModule
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient

@Module
class DocumentServiceDaggerModule(
        private val configuration: SurveyModule.ModuleConfiguration,
        private val userService: UserService,
        private val okHttpClient: OkHttpClient
) {

    @Provides
    fun createDocumentService(): DocumentService {
        // The method has no scope annotation, so each injection builds a new instance.
        return DocumentServiceBuilder(configuration.serverBaseUrl, userService, okHttpClient).build()
    }

}
