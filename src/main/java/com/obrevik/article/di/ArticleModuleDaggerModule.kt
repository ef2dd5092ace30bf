/*
 * Dagger module holding the feature's ArticleModule and its two navigators as properties, all
 * supplied by the code that builds the component.
 */
package com.obrevik.article.di

import com.obrevik.article.ArticleModule
import com.obrevik.common.navigation.ArticleModuleNavigator
import com.obrevik.common.navigation.TabbedFrameModuleNavigator
import dagger.Module

@Module
internal class ArticleModuleDaggerModule(
    val articleModule: ArticleModule,
    val articleModuleNavigator: ArticleModuleNavigator,
    val tabbedFrameModuleNavigator: TabbedFrameModuleNavigator,
)
