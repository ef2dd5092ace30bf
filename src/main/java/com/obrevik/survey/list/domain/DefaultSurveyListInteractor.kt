/*
 * Loads surveys through SurveyService on the io scheduler, converts the network responses into
 * domain list items and descriptions, and passes the user service's login state through unchanged.
 */
package com.obrevik.survey.list.domain

import com.obrevik.common.domain.model.PagedList
import com.obrevik.common.user.UserService
import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.survey.domain.model.SurveyDescription
import com.obrevik.survey.list.domain.model.SurveyListItem
import com.obrevik.survey.network.SurveyService
import com.obrevik.survey.network.dtos.toDomainDescription
import com.obrevik.survey.network.dtos.toSurveyListItems

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

import io.reactivex.rxjava3.schedulers.Schedulers

class DefaultSurveyListInteractor(
    private val surveyService: SurveyService,
    private val userService: UserService
) : SurveyListInteractor {

    /**
     * subscribeOn takes effect on the subscription wherever it sits in the chain, so in both
     * methods the service call starts on the io scheduler whether map comes before or after it.
     */
    override fun getSurveyList(pageIndex: Int, limit: Int): Single<PagedList<SurveyListItem>> =
        surveyService.getSurveyList(pageIndex, limit)
            .map { it.toSurveyListItems() }
            .subscribeOn(Schedulers.io())

    override fun getSurvey(surveyGuid: String): Single<SurveyDescription> =
        surveyService.getSurvey(surveyGuid)
            .subscribeOn(Schedulers.io())
            .map { it.toDomainDescription() }

    /**
     * Delegates to the user service on every access and caches nothing.
     */
    override val loginState: Observable<LoginState>
        get() = userService.loginState
}
