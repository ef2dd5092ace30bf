/*
 * Supplies the BadgeService binding by calling provideBadgeService on the module passed to
 * create() or the constructor. The static method lets callers bypass the Provider. get() stores
 * nothing, so repeated calls return whatever the module returns each time; the component wraps it
 * in DoubleCheck to get one shared instance.
 */
package com.obrevik.tabbedframe.di;

import com.obrevik.common.domain.BadgeService;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TabbedFrameModuleDaggerModule_ProvideBadgeServiceFactory implements Provider<BadgeService> {
    private final TabbedFrameModuleDaggerModule tabbedFrameModuleDaggerModule;

    public TabbedFrameModuleDaggerModule_ProvideBadgeServiceFactory(
            TabbedFrameModuleDaggerModule tabbedFrameModuleDaggerModule) {
        this.tabbedFrameModuleDaggerModule = tabbedFrameModuleDaggerModule;
    }

    @Override
    public BadgeService get() {
        return provideBadgeService(tabbedFrameModuleDaggerModule);
    }

    public static TabbedFrameModuleDaggerModule_ProvideBadgeServiceFactory create(
            TabbedFrameModuleDaggerModule tabbedFrameModuleDaggerModule) {
        return new TabbedFrameModuleDaggerModule_ProvideBadgeServiceFactory(tabbedFrameModuleDaggerModule);
    }

    public static BadgeService provideBadgeService(TabbedFrameModuleDaggerModule instance) {
        // A null from the module method throws NullPointerException rather than reaching an
        // injection point.
        return Preconditions.checkNotNullFromProvides(instance.provideBadgeService());
    }
}
