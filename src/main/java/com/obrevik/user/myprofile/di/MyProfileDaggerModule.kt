/*
 * Builds the MyProfileInteractor by wiring the mutable user service and the partner info
 * repository into a DefaultMyProfileInteractor.
 */
package com.obrevik.user.myprofile.di

import com.obrevik.user.MutableUserService
import com.obrevik.user.domain.PartnerInfoRepository
import com.obrevik.user.myprofile.domain.DefaultMyProfileInteractor
import com.obrevik.user.myprofile.domain.MyProfileInteractor

class MyProfileDaggerModule {

    fun provideMyProfileInteractor(
        userService: MutableUserService,
        partnerInfoRepository: PartnerInfoRepository
    ): MyProfileInteractor = DefaultMyProfileInteractor(userService, partnerInfoRepository)
}
