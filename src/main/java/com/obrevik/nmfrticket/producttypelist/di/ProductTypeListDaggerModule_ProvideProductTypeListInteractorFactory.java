package com.obrevik.nmfrticket.producttypelist.di;

import com.obrevik.nmfrticket.producttypelist.domain.DefaultProductTypeListInteractor;
import com.obrevik.nmfrticket.producttypelist.domain.ProductTypeListInteractor;

import ui.b_2;

import zj.a_2;

/**
 * Exposes the ProductTypeListInteractor binding by handing the default implementation to
 * ProductTypeListDaggerModule.provideInteractor.
 */
public final class ProductTypeListDaggerModule_ProvideProductTypeListInteractorFactory implements a_2<ProductTypeListInteractor> {
    private final a_2<DefaultProductTypeListInteractor> defaultInteractorProvider;

    public ProductTypeListDaggerModule_ProvideProductTypeListInteractorFactory(a_2<DefaultProductTypeListInteractor> defaultInteractorProvider) {
        this.defaultInteractorProvider = defaultInteractorProvider;
    }

    @Override public ProductTypeListInteractor get() {
        return proxyProvideProductTypeListInteractor(defaultInteractorProvider.get());
    }

    public static ProductTypeListDaggerModule_ProvideProductTypeListInteractorFactory create(a_2<DefaultProductTypeListInteractor> defaultInteractorProvider) {
        return new ProductTypeListDaggerModule_ProvideProductTypeListInteractorFactory(defaultInteractorProvider);
    }

    /**
     * The module's result is passed through b_2.c, and the value that call returns is what callers
     * receive.
     */
    public static ProductTypeListInteractor proxyProvideProductTypeListInteractor(DefaultProductTypeListInteractor defaultInteractor) {
        return b_2.c(ProductTypeListDaggerModule.provideInteractor(defaultInteractor));
    }
}
