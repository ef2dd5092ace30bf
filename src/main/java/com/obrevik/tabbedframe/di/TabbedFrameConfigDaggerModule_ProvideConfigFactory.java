/*
 * Supplies the tabbed frame ModuleConfiguration by calling getConfiguration on the config module
 * it holds, through the instance get() or the static provideConfig. Nothing is cached here, so
 * each get() reaches the module again. The component wraps this factory in DoubleCheck, so there
 * the configuration is fetched once.
 */
package com.obrevik.tabbedframe.di;

import com.obrevik.tabbedframe.TabbedFrameModule;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TabbedFrameConfigDaggerModule_ProvideConfigFactory implements Provider<TabbedFrameModule.ModuleConfiguration> {
    private final TabbedFrameConfigDaggerModule tabbedFrameConfigDaggerModule;

    public TabbedFrameConfigDaggerModule_ProvideConfigFactory(
            TabbedFrameConfigDaggerModule tabbedFrameConfigDaggerModule) {
        this.tabbedFrameConfigDaggerModule = tabbedFrameConfigDaggerModule;
    }

    @Override
    public TabbedFrameModule.ModuleConfiguration get() {
        return provideConfig(tabbedFrameConfigDaggerModule);
    }

    public static TabbedFrameConfigDaggerModule_ProvideConfigFactory create(
            TabbedFrameConfigDaggerModule tabbedFrameConfigDaggerModule) {
        return new TabbedFrameConfigDaggerModule_ProvideConfigFactory(tabbedFrameConfigDaggerModule);
    }

    public static TabbedFrameModule.ModuleConfiguration provideConfig(
            TabbedFrameConfigDaggerModule instance) {
        // The module method called is getConfiguration; a null result throws NullPointerException
        // instead of being injected.
        return Preconditions.checkNotNullFromProvides(instance.getConfiguration());
    }
}
