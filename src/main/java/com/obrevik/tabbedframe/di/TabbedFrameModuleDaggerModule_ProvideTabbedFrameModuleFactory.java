/*
 * Supplies a TabbedFrameModule by asking the held module's provideTabbedFrameModule method, either
 * from the instance get() or the static provideTabbedFrameModule. No result is stored here, so
 * each get() calls the module again.
 */
package com.obrevik.tabbedframe.di;

import com.obrevik.tabbedframe.TabbedFrameModule;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TabbedFrameModuleDaggerModule_ProvideTabbedFrameModuleFactory implements Provider<TabbedFrameModule> {
    private TabbedFrameModuleDaggerModule tabbedFrameModuleDaggerModule;

    public TabbedFrameModuleDaggerModule_ProvideTabbedFrameModuleFactory(
            TabbedFrameModuleDaggerModule tabbedFrameModuleDaggerModule) {
        this.tabbedFrameModuleDaggerModule = tabbedFrameModuleDaggerModule;
    }

    public static TabbedFrameModuleDaggerModule_ProvideTabbedFrameModuleFactory create(
            TabbedFrameModuleDaggerModule tabbedFrameModuleDaggerModule) {
        return new TabbedFrameModuleDaggerModule_ProvideTabbedFrameModuleFactory(
                tabbedFrameModuleDaggerModule);
    }

    public static TabbedFrameModule provideTabbedFrameModule(
            TabbedFrameModuleDaggerModule instance) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null, so a
        // successful call never yields null.
        return Preconditions.checkNotNullFromProvides(instance.provideTabbedFrameModule());
    }

    /**
     * Delegates to the static method with the module captured at construction.
     */
    @Override
    public TabbedFrameModule get() {
        return provideTabbedFrameModule(tabbedFrameModuleDaggerModule);
    }
}
