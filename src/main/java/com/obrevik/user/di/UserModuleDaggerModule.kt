/*
 * Holds the objects passed to its constructor (navigators, application context, analytics, helpers
 * and a partner config repository) and binds two domain interfaces to concrete implementations.
 * The billing and admission navigators are nullable, so code that uses them must handle their
 * absence.
 */
package com.obrevik.user.di

import android.content.Context
import com.obrevik.common.Analytics
import com.obrevik.common.domain.AppGenModuleHelper
import com.obrevik.common.navigation.AdmissionModuleNavigator
import com.obrevik.common.navigation.BillingModuleNavigator
import com.obrevik.common.navigation.ImpressumModuleNavigator
import com.obrevik.common.navigation.TabbedFrameModuleNavigator
import com.obrevik.common.navigation.UserModuleNavigator
import com.obrevik.common.repository.PartnerConfigRepository
import com.obrevik.user.UserModule
import com.obrevik.user.domain.CredentialsManager
import com.obrevik.user.domain.DefaultCredentialsManager
import com.obrevik.user.domain.EmailRepository
import com.obrevik.user.domain.PreferenceEmailRepository

class UserModuleDaggerModule(
    val userModule: UserModule,
    val userModuleNavigator: UserModuleNavigator,
    val applicationContext: Context,
    val analytics: Analytics,
    val tabbedFrameModuleNavigator: TabbedFrameModuleNavigator,
    val impressumModuleNavigator: ImpressumModuleNavigator,
    val billingModuleNavigator: BillingModuleNavigator?,
    val appGenModuleHelper: AppGenModuleHelper,
    val admissionModuleNavigator: AdmissionModuleNavigator?,
    val partnerConfigRepository: PartnerConfigRepository
    ) {

    /**
     * Returns the given DefaultCredentialsManager unchanged as CredentialsManager, so callers
     * depend only on the interface.
     */
    fun provideCredentialsManager(defaultCredentialsManager: DefaultCredentialsManager): CredentialsManager =
        defaultCredentialsManager

    /**
     * Likewise exposes PreferenceEmailRepository as the EmailRepository interface without wrapping
     * it.
     */
    fun provideEmailRepository(preferenceEmailRepository: PreferenceEmailRepository): EmailRepository =
        preferenceEmailRepository

}
