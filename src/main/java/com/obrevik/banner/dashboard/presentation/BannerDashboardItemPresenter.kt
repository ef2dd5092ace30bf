/*
 * Turns the interactor's banner load into a stream of UI states and routes banner deep links to
 * other modules' navigators. The load stream lives in a PublishActionable, is exposed as state,
 * and is triggered again by refresh sending Unit. handleDeepLink takes the id from the link's last
 * path segment and picks a destination by the first path marker it contains, checked in a fixed
 * order.
 */
package com.obrevik.banner.dashboard.presentation

import android.os.Bundle
import com.obrevik.banner.BannerModule
import com.obrevik.banner.R
import com.obrevik.banner.dashboard.domain.BannerDashboardItemInteractor
import com.obrevik.banner.domain.model.BannerItem
import com.obrevik.common.Presenter
import com.obrevik.common.PublishActionable
import com.obrevik.common.createPublishActionable
import com.obrevik.common.navigation.ArticleModuleNavigator
import com.obrevik.common.navigation.CouponModuleNavigator
import com.obrevik.common.navigation.PlacesModuleNavigator
import com.obrevik.common.navigation.TabbedFrameModuleNavigator
import io.reactivex.rxjava3.core.Observable

internal class BannerDashboardItemPresenter(
    private val interactor: BannerDashboardItemInteractor,
    private val configuration: BannerModule.ModuleConfiguration,
    private val tabbedFrameNavigator: TabbedFrameModuleNavigator,
    private val articleNavigator: ArticleModuleNavigator,
    private val couponNavigator: CouponModuleNavigator,
    private val placesNavigator: PlacesModuleNavigator
) :
    Presenter<BannerDashboardItemPresenter.UiModel> {

    /**
     * The three states a view renders: Loading, the loaded list, or the error that stopped the
     * load.
     */
    sealed class UiModel {

        class BannerListLoaded(
            val bannerList: List<BannerItem>
        ) : UiModel()

        data class Error(
            val throwable: Throwable
        ) : UiModel()

        object Loading : UiModel()
    }

    private val bannerListActionable: PublishActionable<UiModel, Unit> =
        createPublishActionable {
            // Each load emits Loading first, then either BannerListLoaded or Error; onErrorReturn
            // turns a failure into an Error item, so the stream completes normally instead of
            // ending in an error.
            interactor.getBannerList()
                .map<UiModel>(UiModel::BannerListLoaded)
                .onErrorReturn(UiModel::Error)
                .toObservable()
                .startWithItem(UiModel.Loading)
        }

    override val state: Observable<UiModel> by bannerListActionable

    fun refresh() = bannerListActionable.send(Unit)

    fun handleDeepLink(deepLink: String) {
        val urlParts = deepLink.replace("://", "").split("/")
        val id = urlParts[urlParts.size - 1]
        // A link with a single segment has no index 1, so type falls back to an empty string.
        val type = urlParts.getOrNull(1) ?: ""

        // Branches are tested in this order and only the first match navigates; a link that
        // matches none does nothing.
        if (deepLink.contains("/article/")) {
            articleNavigator.articleItemDetail(
                configuration.deepLinkArticleType,
                id
            )
        } else if (deepLink.contains("/coupon/")) {
            couponNavigator.couponDetails(couponId = id)
        } else if (deepLink.contains("/place/")) {
            placesNavigator.placeItemDetail(
                type,
                id
            )
        } else if (deepLink.contains("/survey/")) {
            // The survey id reaches the survey tab through this bundle key.
            val extras = Bundle().apply { putString("argument_survey_guid", id) }
            tabbedFrameNavigator.tabbedFrameByMenuItemTextId(
                R.string.menuItemSurvey,
                extras
            )
        } else if (deepLink.contains("/nmfr_parking")) {
            val deepLinkNmfrParkingMenuItemResId = configuration.deepLinkNmfrParkingMenuItemResId
            // Each nmfr branch navigates only when its menu item resource id is configured;
            // otherwise the link is ignored.
            if (deepLinkNmfrParkingMenuItemResId != null) {
                tabbedFrameNavigator.tabbedFrameByMenuItemTextId(deepLinkNmfrParkingMenuItemResId)
            }
        } else if (deepLink.contains("/nmfr_ticket")) {
            val deepLinkNmfrTicketMenuItemResId = configuration.deepLinkNmfrTicketMenuItemResId
            if (deepLinkNmfrTicketMenuItemResId != null) {
                tabbedFrameNavigator.tabbedFrameByMenuItemTextId(deepLinkNmfrTicketMenuItemResId)
            }
        } else if (deepLink.contains("/nmfr_vignette")) {
            val deepLinkNmfrVignetteMenuItemResId = configuration.deepLinkNmfrVignetteMenuItemResId
            if (deepLinkNmfrVignetteMenuItemResId != null) {
                tabbedFrameNavigator.tabbedFrameByMenuItemTextId(deepLinkNmfrVignetteMenuItemResId)
            }
        }
    }
}
