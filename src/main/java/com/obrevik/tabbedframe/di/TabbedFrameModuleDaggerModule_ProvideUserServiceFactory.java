/*
 * Supplies the UserService by calling provideUserService on the held module, through get() or the
 * static method. Repeated get() calls reach the module each time; the component caches the result
 * so every interactor it builds receives the same user service.
 */
package com.obrevik.tabbedframe.di;

import com.obrevik.common.user.UserService;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TabbedFrameModuleDaggerModule_ProvideUserServiceFactory implements Provider<UserService> {
    private final TabbedFrameModuleDaggerModule tabbedFrameModuleDaggerModule;

    public TabbedFrameModuleDaggerModule_ProvideUserServiceFactory(
            TabbedFrameModuleDaggerModule tabbedFrameModuleDaggerModule) {
        this.tabbedFrameModuleDaggerModule = tabbedFrameModuleDaggerModule;
    }

    @Override
    public UserService get() {
        return provideUserService(tabbedFrameModuleDaggerModule);
    }

    public static TabbedFrameModuleDaggerModule_ProvideUserServiceFactory create(
            TabbedFrameModuleDaggerModule tabbedFrameModuleDaggerModule) {
        return new TabbedFrameModuleDaggerModule_ProvideUserServiceFactory(tabbedFrameModuleDaggerModule);
    }

    public static UserService provideUserService(TabbedFrameModuleDaggerModule instance) {
        // A null user service from the module fails here with NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideUserService());
    }
}
