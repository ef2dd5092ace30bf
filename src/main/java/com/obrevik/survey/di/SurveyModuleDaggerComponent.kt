/*
 * Declares the survey Dagger graph, fed by a SurveyModuleDaggerModule instance plus the config and
 * Retrofit modules, and exposes the list and questions components.
 */
package com.obrevik.survey.di

import com.obrevik.survey.list.di.SurveyListDaggerComponent
import com.obrevik.survey.questions.di.SurveyQuestionsDaggerComponent
import dagger.Component

@Component(dependencies = [SurveyModuleDaggerModule::class], modules = [SurveyConfigDaggerModule::class, SurveyModuleRetrofitDaggerModule::class])
interface SurveyModuleDaggerComponent {
    val surveyListComponent: SurveyListDaggerComponent
    val surveyQuestionsComponent: SurveyQuestionsDaggerComponent
}
