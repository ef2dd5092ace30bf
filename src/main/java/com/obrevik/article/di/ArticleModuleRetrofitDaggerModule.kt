/*
 * Assembles the article networking stack: Retrofit on the configured server base URL, using Moshi
 * for JSON and the OkHttp client passed to the constructor. Retrofit generates an
 * ArticleWebService, and createArticleService wraps it in an ArticleService. The constructor's
 * client is re-exposed as a provided property, and that binding is what createRetrofit receives.
 * None of these providers is scoped, so each injection builds a fresh Moshi, Retrofit and service.
 */
package com.obrevik.article.di

import com.obrevik.article.ArticleModule
import com.obrevik.article.network.ArticleService
import com.obrevik.article.network.ArticleWebService
import com.obrevik.common.ErrorHandling
import com.obrevik.common.network.dto.ArticleDto
import com.obrevik.common.network.dto.ArticleListItemDto
import com.obrevik.common.network.dto.CategoryResultsDto
import com.obrevik.common.network.dto.PagedListDto
import com.obrevik.common.user.UserService
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import io.reactivex.rxjava3.core.Single
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
internal class ArticleModuleRetrofitDaggerModule(
    private val configuration: ArticleModule.ModuleConfiguration,
    private val userService: UserService,
    okHttpClient: OkHttpClient
) {
    @Provides
    fun createRetrofit(okHttpClient: OkHttpClient, moshi: Moshi): Retrofit {
        return Retrofit.Builder()
            .baseUrl(configuration.serverBaseUrl)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .client(okHttpClient)
            .build()
    }

    @Provides
    fun createMoshi(): Moshi {
        return Moshi.Builder().build()
    }

    @Provides
    fun createArticleWebService(retrofit: Retrofit): ArticleWebService {
        return retrofit.create(ArticleWebService::class.java)
    }

    // Each web call runs with the user's token and goes through the shared error handling.
    @Provides
    fun createArticleService(
        retrofit: Retrofit,
        decorated: ArticleWebService
    ): ArticleService {
        // The anonymous wrapper gets its token from UserService per call, then applies an
        // ErrorHandling transformer built from this Retrofit instance.
        return object : ArticleService {
            override fun getCategories(): Single<CategoryResultsDto> {
                return userService.performRequestWithToken { authToken -> decorated.getCategories(authToken) }
                    .compose(ErrorHandling(retrofit))
            }

            /**
             * The selected categories are forwarded unchanged, null entries included, as the
             * argument after the token.
             */
            override fun getArticleList(selectedCategories: List<String?>): Single<PagedListDto<ArticleListItemDto>> {
                return userService.performRequestWithToken { authToken ->
                    decorated.getArticleList(
                        authToken,
                        selectedCategories
                    )
                }.compose(ErrorHandling(retrofit))
            }

            override fun getArticle(id: String): Single<ArticleDto> {
                return userService.performRequestWithToken { authToken -> decorated.getArticle(authToken, id) }
                    .compose(ErrorHandling(retrofit))
            }
        }
    }

    @get:Provides
    val okHttpClient = okHttpClient
}
