/*
 * Registers the article section as a dashboard item with a fixed id and type. Each createView call
 * hands the shared presenter to the factory and returns a new ArticleDashboardView.
 */
package com.obrevik.article.dashboard.ui

import android.content.Context
import android.view.View
import com.obrevik.article.R
import com.obrevik.article.dashboard.presentation.ArticleDashboardPresenter
import com.obrevik.common.DashboardItem
import com.obrevik.common.DashboardItemId
import com.obrevik.common.DashboardItemType

class ArticleDashboardItem(
    private val presenter: ArticleDashboardPresenter,
    private val viewFactory: ArticleDashboardViewFactory
) : DashboardItem {

    override val itemId: DashboardItemId = DashboardItemId.ARTICLE

    override val priority: Int = R.string.article_dashboard_item_name

    override val type: DashboardItemType = DashboardItemType.DEFAULT

    override fun createView(context: Context): View {
        return viewFactory.create(context, presenter)
    }
}
