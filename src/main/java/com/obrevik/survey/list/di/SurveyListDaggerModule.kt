/*
 * Binds the SurveyListInteractor interface to DefaultSurveyListInteractor, so anything that asks
 * for the interface receives the default implementation.
 */
package com.obrevik.survey.list.di

import com.obrevik.survey.list.domain.DefaultSurveyListInteractor
import com.obrevik.survey.list.domain.SurveyListInteractor
import dagger.Module
import dagger.Provides

@Module
object SurveyListDaggerModule {

    @Provides
    @JvmStatic
    fun provideSurveyListInteractor(interactor: DefaultSurveyListInteractor): SurveyListInteractor =
        interactor
}
