/*
 * Binds ArticleDashboardInteractor to DefaultArticleDashboardInteractor, so any injection point
 * that asks for the interface receives the instance Dagger supplies for the default class.
 */
package com.obrevik.article.dashboard.di

import com.obrevik.article.dashboard.domain.ArticleDashboardInteractor
import com.obrevik.article.dashboard.domain.DefaultArticleDashboardInteractor
import dagger.Module
import dagger.Provides

@Module
object ArticleDashboardDaggerModule {

    @Provides
    @JvmStatic
    fun provideArticleDashboardInteractor(
        interactor: DefaultArticleDashboardInteractor
    ): ArticleDashboardInteractor = interactor
}
