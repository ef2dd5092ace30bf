/*
 * Screen-scoped Dagger subcomponent that injects the survey list fragment with the bindings of
 * SurveyListDaggerModule.
 */
package com.obrevik.survey.list.di

import com.obrevik.common.di.ScreenScope
import com.obrevik.survey.list.ui.SurveyListFragment
import dagger.Subcomponent

@ScreenScope
@Subcomponent(
    modules = [SurveyListDaggerModule::class]
)
interface SurveyListDaggerComponent {

    fun inject(fragment: SurveyListFragment)

}
