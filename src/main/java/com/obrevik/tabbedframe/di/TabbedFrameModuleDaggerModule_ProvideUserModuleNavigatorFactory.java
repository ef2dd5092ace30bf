/*
 * Supplies the UserModuleNavigator by calling provideUserModuleNavigator on the held module, via
 * get() or the static method. No value is stored between calls, so sharing one navigator depends
 * on the DoubleCheck wrapper the component puts around this factory.
 */
package com.obrevik.tabbedframe.di;

import com.obrevik.common.navigation.UserModuleNavigator;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TabbedFrameModuleDaggerModule_ProvideUserModuleNavigatorFactory implements Provider<UserModuleNavigator> {
    private final TabbedFrameModuleDaggerModule tabbedFrameModuleDaggerModule;

    public TabbedFrameModuleDaggerModule_ProvideUserModuleNavigatorFactory(
            TabbedFrameModuleDaggerModule tabbedFrameModuleDaggerModule) {
        this.tabbedFrameModuleDaggerModule = tabbedFrameModuleDaggerModule;
    }

    @Override
    public UserModuleNavigator get() {
        return provideUserModuleNavigator(tabbedFrameModuleDaggerModule);
    }

    public static TabbedFrameModuleDaggerModule_ProvideUserModuleNavigatorFactory create(
            TabbedFrameModuleDaggerModule tabbedFrameModuleDaggerModule) {
        return new TabbedFrameModuleDaggerModule_ProvideUserModuleNavigatorFactory(tabbedFrameModuleDaggerModule);
    }

    public static UserModuleNavigator provideUserModuleNavigator(
            TabbedFrameModuleDaggerModule instance) {
        // Throws NullPointerException when the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideUserModuleNavigator());
    }
}
