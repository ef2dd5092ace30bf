/*
 * Dagger module that brings objects built outside the graph into it. The TabbedFrameModule, the
 * user service, both navigators and the drawer menu presenter are passed to the constructor, and
 * their providers return them unchanged. Only the badge service is created here. The menu
 * presenter's state maps menu groups to their items, the same type DefaultTabbedFrameInteractor
 * reads its menu from.
 */
package com.obrevik.tabbedframe.di

import com.obrevik.common.DrawerMenuItem
import com.obrevik.common.Presenter
import com.obrevik.common.domain.BadgeService
import com.obrevik.common.navigation.TabbedFrameModuleNavigator
import com.obrevik.common.navigation.UserModuleNavigator
import com.obrevik.common.user.UserService
import com.obrevik.tabbedframe.TabbedFrameModule
import com.obrevik.tabbedframe.domain.TabbedFrameBadgeService
import dagger.Module
import dagger.Provides

@Module
class TabbedFrameModuleDaggerModule(
    private val tabbedFrameModule: TabbedFrameModule,
    private val userService: UserService,
    private val tabbedFrameModuleNavigator: TabbedFrameModuleNavigator,
    private val userModuleNavigator: UserModuleNavigator,
    private val menuPresenter: Presenter<Map<DrawerMenuItem.MenuGroupViewModel, List<DrawerMenuItem.MenuItemViewModel>>>,
) {

    @Provides
    fun provideBadgeService(): BadgeService {
        return TabbedFrameBadgeService()
    }

    @Provides
    fun provideMenuPresenter(): Presenter<Map<DrawerMenuItem.MenuGroupViewModel, List<DrawerMenuItem.MenuItemViewModel>>> {
        return menuPresenter
    }

    @Provides
    fun provideTabbedFrameModule(): TabbedFrameModule {
        return tabbedFrameModule
    }

    @Provides
    fun provideTabbedFrameModuleNavigator(): TabbedFrameModuleNavigator {
        return tabbedFrameModuleNavigator
    }

    @Provides
    fun provideUserModuleNavigator(): UserModuleNavigator {
        return userModuleNavigator
    }

    @Provides
    fun provideUserService(): UserService {
        return userService
    }
}
