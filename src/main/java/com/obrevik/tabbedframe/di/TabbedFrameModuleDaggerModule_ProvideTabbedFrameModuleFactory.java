package com.obrevik.tabbedframe.di;

import com.obrevik.tabbedframe.TabbedFrameModule;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TabbedFrameModuleDaggerModule_ProvideTabbedFrameModuleFactory implements Provider<TabbedFrameModule> {
    private TabbedFrameModuleDaggerModule tabbedFrameModuleDaggerModule;

    /**
     * Throws NullPointerException if the module returns null instead of a module instance.
     */
    public static TabbedFrameModule provideTabbedFrameModule(
            TabbedFrameModuleDaggerModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideTabbedFrameModule());
    }

    @Override
    public TabbedFrameModule get() {
        return provideTabbedFrameModule(tabbedFrameModuleDaggerModule);
    }
}
