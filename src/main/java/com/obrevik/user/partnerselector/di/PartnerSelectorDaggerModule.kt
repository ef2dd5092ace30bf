/*
 * Dagger module supplying the partner selector's interactor, built from the user service and the
 * partner repository that the surrounding graph supplies.
 */
package com.obrevik.user.partnerselector.di

import com.obrevik.user.MutableUserService
import com.obrevik.user.domain.PartnerInfoRepository
import com.obrevik.user.partnerselector.domain.DefaultPartnerSelectorInteractor
import com.obrevik.user.partnerselector.domain.PartnerSelectorInteractor

@dagger.Module
class PartnerSelectorDaggerModule {
    @dagger.Provides
    fun providePartnerSelectorInteractor(
        userService: MutableUserService,
        partnerInfoRepository: PartnerInfoRepository
    ): PartnerSelectorInteractor {
        // There is no scope annotation, so Dagger calls this for each injection and each one gets
        // a new instance.
        return DefaultPartnerSelectorInteractor(userService, partnerInfoRepository)
    }
}
