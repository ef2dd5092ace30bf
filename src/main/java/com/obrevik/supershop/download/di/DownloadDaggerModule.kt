/*
 * Supplies the DownloadInteractor binding as a DefaultDownloadInteractor built from the injected
 * SDK service and card repository.
 */
package com.obrevik.supershop.download.di

import com.obrevik.supershop.domain.SuperShopCardRepository
import com.obrevik.supershop.download.domain.DefaultDownloadInteractor
import com.obrevik.supershop.download.domain.DownloadInteractor
import com.obrevik.supershop.network.SparklingSdkService

import dagger.Module
import dagger.Provides

@Module
class DownloadDaggerModule {

    /**
     * The method has no scope annotation, so Dagger builds a new interactor for each injection
     * request.
     */
    @Provides
    fun provideDownloadInteractor(
        sparklingSdkService: SparklingSdkService,
        cardRepository: SuperShopCardRepository
    ): DownloadInteractor {
        return DefaultDownloadInteractor(
            sparklingSdkService = sparklingSdkService,
            cardRepository = cardRepository
        )
    }
}
