/*
 * Combines the interactor's menu and login streams with badge updates into one stream of UiModel
 * values. The menu is filtered by the current user's permissions and starts with Loading. A menu
 * failure becomes Error, while a login failure becomes UserNotLoggedIn. Badge updates pass through
 * as BadgeLoaded with no error handling, and the remaining methods delegate to the navigators and
 * the badge service.
 */
package com.obrevik.tabbedframe.tabbedframe.presentation

import com.obrevik.common.Actionable
import com.obrevik.common.DrawerMenuItem
import com.obrevik.common.Presenter
import com.obrevik.common.createActionable
import com.obrevik.common.domain.BadgeService
import com.obrevik.common.hasMenuPermissions
import com.obrevik.common.navigation.TabbedFrameModuleNavigator
import com.obrevik.common.navigation.UserModuleNavigator
import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.common.user.domain.model.User
import com.obrevik.tabbedframe.tabbedframe.domain.TabbedFrameInteractor
import com.obrevik.tabbedframe.tabbedframe.presentation.TabbedFramePresenter.UiModel.BadgeLoaded
import com.obrevik.tabbedframe.tabbedframe.presentation.TabbedFramePresenter.UiModel.Error
import com.obrevik.tabbedframe.tabbedframe.presentation.TabbedFramePresenter.UiModel.Loading
import com.obrevik.tabbedframe.tabbedframe.presentation.TabbedFramePresenter.UiModel.MenuLoaded
import com.obrevik.tabbedframe.tabbedframe.presentation.TabbedFramePresenter.UiModel.UserLoggedIn
import com.obrevik.tabbedframe.tabbedframe.presentation.TabbedFramePresenter.UiModel.UserNotLoggedIn
import io.reactivex.rxjava3.core.Observable

class TabbedFramePresenter(
    private val interactor: TabbedFrameInteractor,
    private val badgeService: BadgeService,
    private val navigator: TabbedFrameModuleNavigator,
    private val userModuleNavigator: UserModuleNavigator,
) : Presenter<TabbedFramePresenter.UiModel> {

    /**
     * Each menu emission is paired with the login stream, so a login change filters the menu
     * again. switchMap drops the inner stream of an earlier menu, so a login change filters only
     * the latest menu.
     */
    private val menuMapPresenter: Actionable<UiModel, Unit> = createActionable { _ ->
        interactor.getMenuState()
            .switchMap { map ->
                interactor.getLoginState().map<UiModel> {
                    // A logged-in user whose permission list is null gets the same empty list as a
                    // logged-out user.
                    val permissionsList = when (it) {
                        is LoginState.LoggedIn -> it.user.permissionList ?: listOf()
                        is LoginState.LoggedOut -> listOf()
                    }
                    // Each login emission filters the unfiltered map from the menu stream, so
                    // logging in or out rebuilds the visible menu from every item, not from the
                    // previous result.
                    val filterMapByPermissions = filterByPermissions(map, permissionsList)
                    MenuLoaded(filterMapByPermissions)
                }
            }
            .onErrorReturn { throwable -> Error(throwable) }
            .startWithItem(Loading)
    }

    /**
     * A failing login stream is reported as logged out rather than as Error, and the stream
     * completes after that fallback item.
     */
    private val loginStatePresenter: Actionable<UiModel, Unit> = createActionable { _ ->
        interactor.getLoginState()
            .map { loginState ->
                when (loginState) {
                    is LoginState.LoggedIn -> UserLoggedIn(loginState.user)
                    is LoginState.LoggedOut -> UserNotLoggedIn
                }
            }
            .onErrorReturn { UserNotLoggedIn }
    }

    private val menuMap: Observable<UiModel> by menuMapPresenter

    private val loginState: Observable<UiModel> by loginStatePresenter

    /**
     * Only updates made after subscription arrive, so counts set earlier must be read with
     * getBadgeCount. An error here is not caught and reaches state subscribers.
     */
    private val badgeCountPresenter: Observable<BadgeLoaded> = badgeService.observeBadges()
        .map { badge -> BadgeLoaded(badge.first, badge.second) }

    /**
     * Declared after the three streams because property initializers run in order; placed above
     * them, merge would receive null fields. Items interleave in arrival order, so a BadgeLoaded
     * can arrive before any MenuLoaded.
     */
    override val state: Observable<UiModel> =
        Observable.merge(menuMap, loginState, badgeCountPresenter)

    // Keeps items shown without permissions or allowed by the user's permissions; drops empty groups.
    private fun filterByPermissions(
        menuMap: Map<DrawerMenuItem.MenuGroupViewModel, List<DrawerMenuItem.MenuItemViewModel>>,
        permissionList: List<String>
    ): Map<DrawerMenuItem.MenuGroupViewModel, List<DrawerMenuItem.MenuItemViewModel>> {
        // mutableMapOf keeps insertion order, so groups stay in menuMap's iteration order, and the
        // input map is left unchanged.
        val result: MutableMap<
                DrawerMenuItem.MenuGroupViewModel,
                List<DrawerMenuItem.MenuItemViewModel>> =
            mutableMapOf()
        for ((groupKey, groupValue) in menuMap) {
            val itemList: MutableList<DrawerMenuItem.MenuItemViewModel> = ArrayList()
            for (item in groupValue) {
                // For example, with an empty permission list, a group holding one item marked
                // showWithoutPermissions and one that hasMenuPermissions rejects keeps only the
                // first item.
                if (item.showWithoutPermissions || hasMenuPermissions(item.moduleUrl, permissionList)) {
                    itemList.add(item)
                }
            }
            if (itemList.isNotEmpty()) {
                result[groupKey] = itemList
            }
        }
        return result
    }

    fun findFragmentByUrl(url: String) = navigator.findFragmentByUrl(url)
    fun getBadgeCount(menuItemId: Int) = badgeService.getBadgeCount(menuItemId)

    fun openLogin() = userModuleNavigator.openLogin()
    fun openMyProfile() = userModuleNavigator.myProfile()

    /**
     * Each stream completes after its onErrorReturn fallback and does not recover on its own, so
     * both actionables get an emission.
     */
    fun retry() {
        menuMapPresenter.emit(Unit)
        loginStatePresenter.emit(Unit)
    }

    /**
     * Loading, MenuLoaded and Error come from the menu stream, UserLoggedIn and UserNotLoggedIn
     * from the login stream, and BadgeLoaded from the badge service.
     */
    sealed class UiModel {
        object Loading : UiModel()
        data class UserLoggedIn(val user: User) : UiModel()
        object UserNotLoggedIn : UiModel()
        data class MenuLoaded(
            val menuMap: Map<DrawerMenuItem.MenuGroupViewModel, List<DrawerMenuItem.MenuItemViewModel>>
        ) : UiModel()
        data class BadgeLoaded(
            val menuItemId: Int,
            val badgeNumber: Int
        ) : UiModel()
        data class Error(val throwable: Throwable) : UiModel()
    }

}
