/*
 * Supplies the TabbedFrameModuleNavigator by calling provideTabbedFrameModuleNavigator on the held
 * module, through get() or the static method of the same name. The factory itself keeps no result,
 * so each get() calls the module again; in the component it is wrapped in DoubleCheck, so one
 * navigator is passed to every presenter.
 */
package com.obrevik.tabbedframe.di;

import com.obrevik.common.navigation.TabbedFrameModuleNavigator;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TabbedFrameModuleDaggerModule_ProvideTabbedFrameModuleNavigatorFactory implements Provider<TabbedFrameModuleNavigator> {
    private final TabbedFrameModuleDaggerModule tabbedFrameModuleDaggerModule;

    public TabbedFrameModuleDaggerModule_ProvideTabbedFrameModuleNavigatorFactory(
            TabbedFrameModuleDaggerModule tabbedFrameModuleDaggerModule) {
        this.tabbedFrameModuleDaggerModule = tabbedFrameModuleDaggerModule;
    }

    @Override
    public TabbedFrameModuleNavigator get() {
        return provideTabbedFrameModuleNavigator(tabbedFrameModuleDaggerModule);
    }

    public static TabbedFrameModuleDaggerModule_ProvideTabbedFrameModuleNavigatorFactory create(
            TabbedFrameModuleDaggerModule tabbedFrameModuleDaggerModule) {
        return new TabbedFrameModuleDaggerModule_ProvideTabbedFrameModuleNavigatorFactory(tabbedFrameModuleDaggerModule);
    }

    public static TabbedFrameModuleNavigator provideTabbedFrameModuleNavigator(
            TabbedFrameModuleDaggerModule instance) {
        // A null navigator from the module causes a NullPointerException here instead of a null
        // field later.
        return Preconditions.checkNotNullFromProvides(instance.provideTabbedFrameModuleNavigator());
    }
}
