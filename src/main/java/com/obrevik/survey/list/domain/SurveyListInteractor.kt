/*
 * Contract for loading pages of survey list items and single survey descriptions, and for
 * observing the user's login state.
 */
package com.obrevik.survey.list.domain

import com.obrevik.common.domain.model.PagedList
import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.survey.domain.model.SurveyDescription
import com.obrevik.survey.list.domain.model.SurveyListItem

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface SurveyListInteractor {

    /**
     * The defaults request the first page with at most 100 items.
     */
    fun getSurveyList(pageIndex: Int = 0, limit: Int = 100): Single<PagedList<SurveyListItem>>
    fun getSurvey(surveyGuid: String): Single<SurveyDescription>
    val loginState: Observable<LoginState>
}
