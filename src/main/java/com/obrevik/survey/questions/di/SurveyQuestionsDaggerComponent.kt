package com.obrevik.survey.questions.di

import com.obrevik.common.di.ScreenScope
import com.obrevik.survey.questions.ui.SurveyFinishFragment
import com.obrevik.survey.questions.ui.SurveyQuestionsFragment
import dagger.Subcomponent

/**
 * ScreenScope bindings live as long as one component instance. A child of the survey module's
 * component, whose providers it shares.
 */
@ScreenScope
@Subcomponent(
    modules = [SurveyQuestionsDaggerModule::class]
)
interface SurveyQuestionsDaggerComponent {

    fun injectSurveyQuestionsFragment(questionsFragment: SurveyQuestionsFragment)

    fun injectSurveyFinishFragment(finishFragment: SurveyFinishFragment)
}
