/*
 * Dagger module that binds the ArticleDetailInteractor interface to
 * DefaultArticleDetailInteractor.
 */
package com.obrevik.article.detail.di

import com.obrevik.article.detail.domain.ArticleDetailInteractor
import com.obrevik.article.detail.domain.DefaultArticleDetailInteractor

import dagger.Module
import dagger.Provides

@Module
object ArticleDetailDaggerModule {
    @Provides
    @JvmStatic
    fun provideArticleDetailInteractor(
        interactor: DefaultArticleDetailInteractor
    ): ArticleDetailInteractor {
        // The injected instance is returned as it is, so Dagger builds it through its @Inject
        // constructor.
        return interactor
    }
}
