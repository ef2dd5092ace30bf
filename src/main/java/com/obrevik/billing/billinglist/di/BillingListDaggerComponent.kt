package com.obrevik.billing.billinglist.di

import com.obrevik.billing.billinglist.ui.BillingListFragment
import com.obrevik.common.di.ScreenScope
import dagger.Subcomponent

/**
 * Screen-scoped child of the billing module component, which supplies the billing service, the
 * user service and the navigators.
 */
@ScreenScope
@Subcomponent(
    modules = [
        BillingListDaggerModule::class
    ]
)
interface BillingListDaggerComponent {
    fun inject(billingListFragment: BillingListFragment)
}
