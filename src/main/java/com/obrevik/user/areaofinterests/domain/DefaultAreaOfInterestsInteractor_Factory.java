/*
 * Builds DefaultAreaOfInterestsInteractor objects from an AreaOfInterestsService and a
 * PreferenceAreaOfInterestsRepository: get pulls both from their providers and newInstance passes
 * them to the constructor.
 */
package com.obrevik.user.areaofinterests.domain;

import com.obrevik.user.network.AreaOfInterestsService;

import javax.inject.Provider;

public final class DefaultAreaOfInterestsInteractor_Factory implements Provider<DefaultAreaOfInterestsInteractor> {

    private Provider<AreaOfInterestsService> serviceProvider;
    private Provider<PreferenceAreaOfInterestsRepository> repositoryProvider;

    public DefaultAreaOfInterestsInteractor_Factory(Provider<AreaOfInterestsService> serviceProvider,
            Provider<PreferenceAreaOfInterestsRepository> repositoryProvider) {
        this.serviceProvider = serviceProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public DefaultAreaOfInterestsInteractor get() {
        // The service is taken before the repository, and each call returns a newly constructed
        // interactor.
        return DefaultAreaOfInterestsInteractor_Factory.newInstance(serviceProvider.get(), repositoryProvider.get());
    }

    /**
     * Static so that a caller holding both values can construct the interactor without a factory.
     */
    public static DefaultAreaOfInterestsInteractor newInstance(AreaOfInterestsService service,
            PreferenceAreaOfInterestsRepository repository) {
        return new DefaultAreaOfInterestsInteractor(service, repository);
    }

}
