package com.obrevik.user.areaofinterests.domain;

import android.content.Context;

import ki.t_2;

import zj.a_2;

/**
 * Builds a PreferenceAreaOfInterestsRepository from an Android Context and a t_2 value.
 */
public final class PreferenceAreaOfInterestsRepository_Factory implements a_2<PreferenceAreaOfInterestsRepository> {

    private a_2<Context> contextProvider;
    private a_2<t_2> preferencesProvider;

    @Override
    public PreferenceAreaOfInterestsRepository get() {
        // The context is fetched before the t_2 value, and every call creates a new repository.
        return PreferenceAreaOfInterestsRepository_Factory.newInstance(contextProvider.get(), preferencesProvider.get());
    }

    public static PreferenceAreaOfInterestsRepository newInstance(Context context, t_2 preferences) {
        return new PreferenceAreaOfInterestsRepository(context, preferences);
    }

}
