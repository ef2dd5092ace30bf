/*
 * Adapts the module method ProductTypeListDaggerModule.provideProductTypeListInteractor into a
 * Provider of the ProductTypeListInteractor interface. get pulls a
 * DefaultProductTypeListInteractor from the stored provider and hands it to the static proxy. The
 * proxy calls the module method and passes its result through Dagger's
 * Preconditions.checkNotNullFromProvides before returning it.
 */
package com.obrevik.nmfrticket.producttypelist.di;

import com.obrevik.nmfrticket.producttypelist.domain.DefaultProductTypeListInteractor;
import com.obrevik.nmfrticket.producttypelist.domain.ProductTypeListInteractor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductTypeListDaggerModule_ProvideProductTypeListInteractorFactory implements Provider<ProductTypeListInteractor> {
    private final Provider<DefaultProductTypeListInteractor> defaultInteractorProvider;

    public ProductTypeListDaggerModule_ProvideProductTypeListInteractorFactory(Provider<DefaultProductTypeListInteractor> defaultInteractorProvider) {
        this.defaultInteractorProvider = defaultInteractorProvider;
    }

    /**
     * The default interactor is requested again on every call and nothing is cached, so whether
     * callers share one instance depends on the binding behind defaultInteractorProvider, not on
     * this class.
     */
    @Override public ProductTypeListInteractor get() {
        return proxyProvideProductTypeListInteractor(defaultInteractorProvider.get());
    }

    public static ProductTypeListDaggerModule_ProvideProductTypeListInteractorFactory create(Provider<DefaultProductTypeListInteractor> defaultInteractorProvider) {
        return new ProductTypeListDaggerModule_ProvideProductTypeListInteractorFactory(defaultInteractorProvider);
    }

    /**
     * The module's result is passed through Preconditions.checkNotNullFromProvides, and the value that call returns is what callers
     * receive.
     */
    public static ProductTypeListInteractor proxyProvideProductTypeListInteractor(DefaultProductTypeListInteractor defaultInteractor) {
        return Preconditions.checkNotNullFromProvides(ProductTypeListDaggerModule.provideProductTypeListInteractor(defaultInteractor));
    }
}
