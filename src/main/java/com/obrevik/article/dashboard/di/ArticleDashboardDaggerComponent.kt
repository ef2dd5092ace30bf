/*
 * Dagger graph that only builds the article dashboard item from ArticleDashboardDaggerModule.
 */
package com.obrevik.article.dashboard.di

import com.obrevik.article.dashboard.ui.ArticleDashboardItem
import dagger.Component

@Component(
    modules = [ArticleDashboardDaggerModule::class]
)
interface ArticleDashboardDaggerComponent {
    fun getDashboardItem(): ArticleDashboardItem
}
