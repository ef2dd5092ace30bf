/*
 * Hands the configuration given at construction to Dagger, so components using this module can
 * inject it.
 */
package com.obrevik.survey.di

import com.obrevik.survey.SurveyModule
import dagger.Module
import dagger.Provides

@Module
class SurveyConfigDaggerModule(private val configuration: SurveyModule.ModuleConfiguration) {

    @Provides
    fun provideConfiguration(): SurveyModule.ModuleConfiguration {
        return configuration
    }

}
