/*
 * Dagger subcomponent for the article detail screen; it installs ArticleDetailDaggerModule and
 * injects the fields of ArticleDetailFragment.
 */
package com.obrevik.article.detail.di

import com.obrevik.article.detail.ui.ArticleDetailFragment

import dagger.Subcomponent

@Subcomponent(modules = [ArticleDetailDaggerModule::class])
interface ArticleDetailDaggerComponent {
    fun inject(fragment: ArticleDetailFragment)
}
