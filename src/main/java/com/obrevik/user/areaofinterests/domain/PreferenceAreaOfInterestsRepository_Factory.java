package com.obrevik.user.areaofinterests.domain;

import android.content.Context;

import com.squareup.moshi.Moshi;

import javax.inject.Provider;

/**
 * Builds a PreferenceAreaOfInterestsRepository from an Android Context and a Moshi value.
 */
public final class PreferenceAreaOfInterestsRepository_Factory implements Provider<PreferenceAreaOfInterestsRepository> {

    private Provider<Context> contextProvider;
    private Provider<Moshi> moshiProvider;

    public PreferenceAreaOfInterestsRepository_Factory(Provider<Context> contextProvider,
            Provider<Moshi> moshiProvider) {
        this.contextProvider = contextProvider;
        this.moshiProvider = moshiProvider;
    }

    @Override
    public PreferenceAreaOfInterestsRepository get() {
        // The context is fetched before the Moshi value, and every call creates a new repository.
        return PreferenceAreaOfInterestsRepository_Factory.newInstance(contextProvider.get(), moshiProvider.get());
    }

    public static PreferenceAreaOfInterestsRepository newInstance(Context context, Moshi moshi) {
        return new PreferenceAreaOfInterestsRepository(context, moshi);
    }

}
