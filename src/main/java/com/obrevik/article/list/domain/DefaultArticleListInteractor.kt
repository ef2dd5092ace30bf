/*
 * Loads categories and article lists from ArticleService and maps the returned DTOs into plain
 * domain values. Each chain subscribes on the IO scheduler, so the blocking Retrofit call made at
 * subscription runs off the caller's thread.
 */
package com.obrevik.article.list.domain

import com.obrevik.article.network.ArticleService
import com.obrevik.common.domain.model.ArticleListItem
import com.obrevik.common.network.dto.ArticleListItemDto
import com.obrevik.common.network.dto.CategoryResultsDto
import com.obrevik.common.network.dto.PagedListDto
import com.obrevik.common.network.dto.toArticleListItem
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

internal class DefaultArticleListInteractor(
    private val articleService: ArticleService,
) : ArticleListInteractor {

    companion object {
        /**
         * Only the page's result entries are kept and converted one by one, so an empty page
         * yields an empty list.
         */
        private fun toArticleListItems(dto: PagedListDto<ArticleListItemDto>): List<ArticleListItem> {
            return dto.result.map { it.toArticleListItem() }
        }

        private fun toCategoryNames(dto: CategoryResultsDto): List<String> {
            return dto.results
        }
    }

    override fun loadArticles(
        type: String,
        selectedCategories: List<String?>
    ): Single<List<ArticleListItem>> {
        return articleService.getArticleList(selectedCategories)
            .map { toArticleListItems(it) }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Returns the DTO's results list as the category names, without copying or filtering it.
     */
    override fun loadCategories(): Single<List<String>> {
        return articleService.getCategories()
            .map { toCategoryNames(it) }
            .subscribeOn(Schedulers.io())
    }

}
