/*
 * Data contract for the tabbed frame screen: a stream of drawer menu groups mapped to their items,
 * and a stream of login states.
 */
package com.obrevik.tabbedframe.tabbedframe.domain

import com.obrevik.common.DrawerMenuItem
import com.obrevik.common.user.domain.model.LoginState
import io.reactivex.rxjava3.core.Observable

interface TabbedFrameInteractor {
    fun getMenuState(): Observable<Map<DrawerMenuItem.MenuGroupViewModel, List<DrawerMenuItem.MenuItemViewModel>>>
    fun getLoginState(): Observable<LoginState>
}
