/*
 * Dagger module that only carries the article configuration as a property.
 */
package com.obrevik.article.di

import com.obrevik.article.ArticleModule
import dagger.Module

@Module
internal class ConfigurationDaggerModule(val configuration: ArticleModule.ModuleConfiguration)
