/*
 * Binds SurveyQuestionsInteractor to DefaultSurveyQuestionsInteractor, so whatever the survey
 * questions subcomponent injects receives the default implementation.
 */
package com.obrevik.survey.questions.di

import com.obrevik.survey.questions.domain.DefaultSurveyQuestionsInteractor
import com.obrevik.survey.questions.domain.SurveyQuestionsInteractor
import dagger.Module
import dagger.Provides

@Module
object SurveyQuestionsDaggerModule {

    /**
     * JvmStatic lets Dagger call this provider as a static method with no module instance; it
     * returns the interactor Dagger passes in unchanged.
     */
    @JvmStatic
    @Provides
    fun provideSurveyQuestionsInteractor(
        interactor: DefaultSurveyQuestionsInteractor
    ): SurveyQuestionsInteractor = interactor
}
