/*
 * Supplies the drawer menu presenter, typed over a map from each menu group view model to the list
 * of its item view models. get() and the static provideMenuPresenter both delegate to the module's
 * provideMenuPresenter. Nothing is kept between calls; the component caches this factory, so one
 * presenter is shared by every interactor it builds.
 */
package com.obrevik.tabbedframe.di;

import com.obrevik.common.DrawerMenuItem;
import com.obrevik.common.Presenter;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import java.util.List;
import java.util.Map;

public final class TabbedFrameModuleDaggerModule_ProvideMenuPresenterFactory implements Provider<Presenter<Map<DrawerMenuItem.MenuGroupViewModel, List<DrawerMenuItem.MenuItemViewModel>>>> {
    private final TabbedFrameModuleDaggerModule tabbedFrameModuleDaggerModule;

    public TabbedFrameModuleDaggerModule_ProvideMenuPresenterFactory(
            TabbedFrameModuleDaggerModule tabbedFrameModuleDaggerModule) {
        this.tabbedFrameModuleDaggerModule = tabbedFrameModuleDaggerModule;
    }

    @Override
    public Presenter<Map<DrawerMenuItem.MenuGroupViewModel, List<DrawerMenuItem.MenuItemViewModel>>> get() {
        return provideMenuPresenter(tabbedFrameModuleDaggerModule);
    }

    public static TabbedFrameModuleDaggerModule_ProvideMenuPresenterFactory create(
            TabbedFrameModuleDaggerModule tabbedFrameModuleDaggerModule) {
        return new TabbedFrameModuleDaggerModule_ProvideMenuPresenterFactory(tabbedFrameModuleDaggerModule);
    }

    public static Presenter<Map<DrawerMenuItem.MenuGroupViewModel, List<DrawerMenuItem.MenuItemViewModel>>> provideMenuPresenter(
            TabbedFrameModuleDaggerModule instance) {
        // A null from the module is rejected with NullPointerException, so callers never receive a
        // null presenter.
        return Preconditions.checkNotNullFromProvides(instance.provideMenuPresenter());
    }
}
