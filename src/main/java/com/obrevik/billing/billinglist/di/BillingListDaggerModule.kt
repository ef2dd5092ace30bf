/*
 * Binds the billing-list interactor interface to DefaultBillingListInteractor, which Dagger builds
 * through its @Inject constructor and hands back unchanged.
 */
package com.obrevik.billing.billinglist.di

import com.obrevik.billing.billinglist.domain.BillingListInteractor
import com.obrevik.billing.billinglist.domain.DefaultBillingListInteractor
import dagger.Module
import dagger.Provides

@Module
object BillingListDaggerModule {

    @Provides
    @JvmStatic
    fun provideBillingListInteractor(interactor: DefaultBillingListInteractor): BillingListInteractor {
        return interactor
    }
}
