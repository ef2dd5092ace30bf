/*
 * Supplies the application Context by asking the held ApplicationModule for it on every get() call
 * and refusing a null answer.
 */
package com.obrevik.smartcity.di.modules;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideApplicationContextFactory implements Provider<Context> {
    private final ApplicationModule applicationModule;

    public ApplicationModule_ProvideApplicationContextFactory(ApplicationModule applicationModule) {
        this.applicationModule = applicationModule;
    }

    @Override
    public Context get() {
        return provideApplicationContext(applicationModule);
    }

    /**
     * Static counterpart of the constructor; each call wraps the same module in a new factory.
     */
    public static ApplicationModule_ProvideApplicationContextFactory create(ApplicationModule applicationModule) {
        return new ApplicationModule_ProvideApplicationContextFactory(applicationModule);
    }

    public static Context provideApplicationContext(ApplicationModule applicationModule) {
        // checkNotNull throws NullPointerException when getApplicationContext() returns null, so
        // the failure shows up here rather than at the injection site.
        return Preconditions.checkNotNull(applicationModule.getApplicationContext());
    }
}
