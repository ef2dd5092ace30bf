package com.obrevik.contentservice.di

import com.obrevik.common.ErrorHandling
import com.obrevik.common.network.dto.ArticleDto
import com.obrevik.common.user.UserService
import com.obrevik.contentservice.ContentServiceModule
import com.obrevik.contentservice.domain.model.ContentStatus
import com.obrevik.contentservice.network.ContentService
import com.obrevik.contentservice.network.ContentWebService
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import io.reactivex.rxjava3.core.Single
import javax.inject.Singleton
import okhttp3.OkHttpClient
import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.gojuno.koptional.Some
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Dependency injection module which creates the retrofit service implementation.
 * @property configuration the configuration of the module holding configuration-specific data.
 * @property okHttpClient the okHttpClient which will be used to perform requests.
 * @property userService the userService which is used to perform requests.
 */
@Module
class ContentServiceModuleRetrofitDaggerModule(
    private val configuration: ContentServiceModule.ModuleConfiguration,
    private val okHttpClient: OkHttpClient,
    private val userService: UserService
) {
    /**
     * Provides the available OkHttpClient.
     */
    @Provides
    fun getOkHttpClient(): OkHttpClient = okHttpClient

    /**
     * Provides a Moshi adapter.
     */
    @Provides
    @Singleton
    fun provideMoshi(): Moshi = Moshi.Builder().build()

    /**
     * Provides the retrofit instance connected with the endpoint.
     */
    @Singleton
    @Provides
    fun provideRetrofit(okHttpClient: OkHttpClient, moshi: Moshi): Retrofit =
        Retrofit.Builder()
            .baseUrl(configuration.serverBaseUrl)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .client(okHttpClient)
            .build()

    /**
     * Provides the decorated implementation of the service.
     * @return the decorated implementation.
     */
    @Provides
    fun provideContentWebService(retrofit: Retrofit): ContentWebService =
        retrofit.create(ContentWebService::class.java)

    /**
     * Provides the service which performs the web service requests with a token and error handling.
     */
    @Provides
    fun provideContentService(
        retrofit: Retrofit,
        decorated: ContentWebService
    ): ContentService =
        object : ContentService {
            // Retrofit uses the synchronous RxJava3 adapter, so the request runs on the
            // subscribing thread. The token from performRequestWithToken is sent as authorization,
            // and ErrorHandling(retrofit) is applied to the whole chain.
            override fun getContent(contentId: String): Single<ArticleDto> =
                userService
                    .performRequestWithToken { decorated.getContent(it, contentId) }
                    .compose(ErrorHandling(retrofit))

            // Only published contents are requested; the status is sent as the lowercase enum name
            // "published". The list is narrowed to exact, case-sensitive groupLabel matches.
            // publishDate strings are compared lexicographically, and a missing date counts as "",
            // so it loses to any dated entry. With no match, None is emitted and no second
            // request is made. Otherwise the chosen content is fetched with the same token and
            // wrapped in Some.
            override fun getArticlesByGroup(groupLabel: String): Single<Optional<ArticleDto>> =
                userService
                    .performRequestWithToken { token ->
                        return@performRequestWithToken decorated
                            .getContentInfoList(
                                authorization = token,
                                groupLabel = groupLabel,
                                status = ContentStatus.PUBLISHED.name.lowercase()
                            )
                            .flatMap { dto ->
                                /* select the latest content of the group */
                                return@flatMap dto.contentInfoList
                                    .filterNot { it.groupLabel != groupLabel }
                                    .maxByOrNull { it.publishDate.orEmpty() }
                                    ?.let { articleDto ->
                                        decorated
                                            .getContent(
                                                authorization = token,
                                                contentId = articleDto.contentId
                                            )
                                            .map { Some(it) }
                                    } ?: Single.just(None)
                            }
                    }
                    .compose(ErrorHandling(retrofit))
        }
}
