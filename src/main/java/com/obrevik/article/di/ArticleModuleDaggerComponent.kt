/*
 * Singleton-scoped Dagger root for the article feature that combines three modules and hands out
 * the list, detail and dashboard subcomponents, which share its bindings.
 */
package com.obrevik.article.di

import com.obrevik.article.dashboard.di.ArticleDashboardDaggerComponent
import com.obrevik.article.detail.di.ArticleDetailDaggerComponent
import com.obrevik.article.list.di.ArticleListDaggerComponent
import dagger.Component
import javax.inject.Singleton

@Component(
    modules = [
        ArticleModuleDaggerModule::class,
        ArticleModuleRetrofitDaggerModule::class,
        MediaServiceDaggerModule::class,
    ]
)
@Singleton
internal interface ArticleModuleDaggerComponent {

    fun listComponent(): ArticleListDaggerComponent

    fun detailComponent(): ArticleDetailDaggerComponent

    fun dashboardComponent(): ArticleDashboardDaggerComponent
}
