/*
 * Binds the ArticleListInteractor interface to the DefaultArticleListInteractor obtained from the
 * graph, through a static provider that Dagger can call without an instance.
 */
package com.obrevik.article.list.di

import com.obrevik.article.list.domain.ArticleListInteractor
import com.obrevik.article.list.domain.DefaultArticleListInteractor
import dagger.Module
import dagger.Provides

@Module
internal object ArticleListDaggerModule {

    @Provides
    @JvmStatic
    fun provideArticleListInteractor(interactor: DefaultArticleListInteractor): ArticleListInteractor {
        return interactor
    }
}
