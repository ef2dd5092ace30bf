/*
 * Builds the survey networking stack. A Moshi instance feeds a Retrofit client that is bound to
 * the configured base URL and the passed-in OkHttpClient. Retrofit then generates the raw
 * SurveyWebService, and a SurveyService wraps it. Each wrapper call runs its request through the
 * user service's performRequestWithToken, then applies shared error handling built from the same
 * Retrofit instance. The OkHttpClient is exposed through its getter, which is what fills
 * createRetrofit's parameter.
 */
package com.obrevik.survey.di

import com.obrevik.common.CompletableErrorHandling
import com.obrevik.common.ErrorHandling
import com.obrevik.common.network.dto.PagedListDto
import com.obrevik.common.user.UserService
import com.obrevik.survey.SurveyModule
import com.obrevik.survey.domain.model.SurveyFilter
import com.obrevik.survey.domain.model.SurveyStatus
import com.obrevik.survey.network.SurveyService
import com.obrevik.survey.network.SurveyWebService
import com.obrevik.survey.network.dtos.AnswerBodyDto
import com.obrevik.survey.network.dtos.SurveyDetailsDto
import com.obrevik.survey.network.dtos.SurveyListItemDto
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
class SurveyModuleRetrofitDaggerModule(private val userService: UserService, private val configuration: SurveyModule.ModuleConfiguration, @get:Provides val okHttpClient: OkHttpClient) {
    /**
     * No custom adapters are added, so DTO conversion relies only on what Moshi has built in.
     */
    @Provides
    fun createMoshi(): Moshi {
        return Moshi.Builder()
                .build()
    }

    @Provides
    fun createRetrofit(okHttpClient: OkHttpClient, moshi: Moshi): Retrofit {
        return Retrofit.Builder()
                .baseUrl(configuration.serverBaseUrl)
                .addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous())
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .client(okHttpClient)
                .build()
    }

    /**
     * Both parameters come from this module: decorated is the Retrofit-generated service, and
     * retrofit is passed to the error handlers.
     */
    @Provides
    fun createSurveyService(retrofit: Retrofit, decorated: SurveyWebService): SurveyService {
        return object : SurveyService {
            override fun getSurveyList(
                    pageIndex: Int,
                    limit: Int,
                    orderBy: String,
                    order: String,
                    filters: List<SurveyFilter>,
                    status: List<SurveyStatus>
            ): Single<PagedListDto<SurveyListItemDto>> {
                return userService.performRequestWithToken {
                    // The value that performRequestWithToken hands the lambda becomes the first
                    // argument of the web call. Filters and statuses are sent as their toString
                    // values, so an empty list stays an empty list.
                    decorated.getSurveyList(it, pageIndex, limit, orderBy, order, filters.map { filter -> filter.toString() }, status.map { surveyStatus -> surveyStatus.toString() })
                }.compose(ErrorHandling<PagedListDto<SurveyListItemDto>>(retrofit))
            }

            /**
             * compose on a Completable needs the Completable-specific handler rather than the
             * generic ErrorHandling.
             */
            override fun postSurvey(surveyGuid: String, answerBody: AnswerBodyDto): Completable {
                return userService.performRequestWithToken {
                    decorated.postSurvey(it, surveyGuid, answerBody)
                }.compose(CompletableErrorHandling(retrofit))
            }

            override fun getSurvey(surveyGuid: String): Single<SurveyDetailsDto> {
                return userService.performRequestWithToken {
                    decorated.getSurvey(it, surveyGuid)
                }.compose(ErrorHandling<SurveyDetailsDto>(retrofit))
            }
        }
    }

    /**
     * Retrofit implements the interface at runtime from its annotations, and this raw service is
     * what createSurveyService wraps.
     */
    @Provides
    fun createSurveyWebService(retrofit: Retrofit): SurveyWebService {
        return retrofit.create(SurveyWebService::class.java)
    }


}
