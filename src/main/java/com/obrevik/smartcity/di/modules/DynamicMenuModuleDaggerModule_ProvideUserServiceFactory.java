/*
 * Returns the UserService exposed by a DynamicMenuModuleDaggerModule, asking getUserService()
 * again on each get().
 */
package com.obrevik.smartcity.di.modules;

import com.obrevik.common.user.UserService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DynamicMenuModuleDaggerModule_ProvideUserServiceFactory implements Provider<UserService> {
    private DynamicMenuModuleDaggerModule module;

    public DynamicMenuModuleDaggerModule_ProvideUserServiceFactory(DynamicMenuModuleDaggerModule module) {
        this.module = module;
    }

    @Override
    public UserService get() {
        return provideUserService(module);
    }

    public static UserService provideUserService(DynamicMenuModuleDaggerModule module){
        // checkNotNull makes a missing user service fail at this point with NullPointerException.
        return Preconditions.checkNotNull(module.getUserService());
    }
}
