/*
 * Dagger subcomponent that injects ArticleListFragment from the parent graph's bindings plus the
 * list module.
 */
package com.obrevik.article.list.di

import com.obrevik.article.list.ui.ArticleListFragment
import dagger.Subcomponent

@Subcomponent(
    modules = [
        ArticleListDaggerModule::class,
    ]
)
internal interface ArticleListDaggerComponent {
    fun inject(fragment: ArticleListFragment)
}
