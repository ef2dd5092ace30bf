package com.obrevik.survey.questions.di

import com.obrevik.common.di.ScreenScope
import com.obrevik.survey.questions.ui.SurveyFinishFragment
import com.obrevik.survey.questions.ui.SurveyQuestionsFragment
import dagger.Component

/**
 * ScreenScope bindings live as long as one component instance. Repositories must be exposed by
 * SurveyQuestionsReposProvider.
 */
@ScreenScope
@Component(
    dependencies = [SurveyQuestionsReposProvider::class],
    modules = [SurveyQuestionsDaggerModule::class]
)
interface SurveyQuestionsDaggerComponent {

    fun injectSurveyQuestionsFragment(questionsFragment: SurveyQuestionsFragment)

    fun injectSurveyFinishFragment(finishFragment: SurveyFinishFragment)
}
