package com.obrevik.survey.network

import com.obrevik.common.network.dto.PagedListDto
import com.obrevik.survey.domain.model.SurveyFilter
import com.obrevik.survey.domain.model.SurveyStatus
import com.obrevik.survey.network.dtos.AnswerBodyDto
import com.obrevik.survey.network.dtos.SurveyDetailsDto
import com.obrevik.survey.network.dtos.SurveyListItemDto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * By default this asks for the first page of up to 100 published common surveys, sorted by
 * startDate with the newest first.
 */
public interface SurveyService {

    /**
     * Возвращает список опросов.
     */
    public fun getSurveyList(
        pageIndex: Int = 0,
        limit: Int = 100,
        orderBy: String = "startDate",
        order: String = "desc",
        filters: List<SurveyFilter> = listOf(SurveyFilter.COMMON),
        status: List<SurveyStatus> = listOf(SurveyStatus.PUBLISHED)
    ): Single<PagedListDto<SurveyListItemDto>>

    /**
     * Возвращает информацию по опросу.
     * @param surveyGuid - идентификатор опроса
     */
    public fun getSurvey(surveyGuid: String): Single<SurveyDetailsDto>

    /**
     * Отправляет ответы на опрос.
     * @param surveyGuid - идентификатор опроса
     * @param answerBody - тело ответа
     */
    public fun postSurvey(surveyGuid: String, answerBody: AnswerBodyDto): Completable
}
