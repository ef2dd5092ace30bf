package com.obrevik.survey.network

import com.obrevik.common.network.dto.PagedListDto
import com.obrevik.survey.network.dtos.AnswerBodyDto
import com.obrevik.survey.network.dtos.SurveyDetailsDto
import com.obrevik.survey.network.dtos.SurveyListItemDto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Сервис для взаимодействия с опросами.
 */
interface SurveyWebService {

    /**
     * @suppress
     * Возвращает список опросов.
     */
    @GET("v1/partners-api/v2/crm/survey")
    fun getSurveyList(
        @Header("Authorization") authorization: String,
        @Query("pageIndex") pageIndex: Int,
        @Query("limit") limit: Int,
        @Query("orderBy") orderBy: String,
        @Query("order") order: String,
        @Query("filters") filters: List<String>,
        @Query("status") status: List<String>
    ): Single<PagedListDto<SurveyListItemDto>>

    /**
     * @suppress
     * Возвращает информацию по опросу.
     * @param surveyGuid - идентификатор опроса
     */
    @GET("v1/partners-api/v2/crm/survey/{surveyGuid}")
    fun getSurvey(
        @Header("Authorization") authorization: String,
        @Path("surveyGuid") surveyGuid: String
    ): Single<SurveyDetailsDto>

    /**
     * @suppress
     * Отправляет ответы на опрос.
     * @param surveyGuid - идентификатор опроса
     * @param answerBody - тело ответа
     */
    @POST("v1/partners-api/v2/crm/survey/{surveyGuid}/answer")
    fun postSurvey(
        @Header("Authorization") authorization: String,
        @Path("surveyGuid") surveyGuid: String,
        @Body answerBody: AnswerBodyDto
    ): Completable
}
