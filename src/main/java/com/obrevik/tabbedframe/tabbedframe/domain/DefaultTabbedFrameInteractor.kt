/*
 * Supplies the tabbed frame's data streams by delegating to the menu presenter and user service
 * given to the constructor.
 */
package com.obrevik.tabbedframe.tabbedframe.domain

import com.obrevik.common.DrawerMenuItem
import com.obrevik.common.Presenter
import com.obrevik.common.user.UserService
import com.obrevik.common.user.domain.model.LoginState
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

class DefaultTabbedFrameInteractor(
    private val menuPresenter: Presenter<Map<DrawerMenuItem.MenuGroupViewModel, List<DrawerMenuItem.MenuItemViewModel>>>,
    private val userService: UserService
) : TabbedFrameInteractor {

    override fun getMenuState(): Observable<Map<DrawerMenuItem.MenuGroupViewModel, List<DrawerMenuItem.MenuItemViewModel>>> {
        // The menu state is subscribed on the IO scheduler; the login stream below gets no
        // scheduler here and subscribes on the caller's thread.
        return menuPresenter.state
            .subscribeOn(Schedulers.io())
    }

    override fun getLoginState(): Observable<LoginState> {
        return userService.loginState
    }
}
