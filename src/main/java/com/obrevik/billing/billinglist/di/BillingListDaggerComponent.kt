package com.obrevik.billing.billinglist.di

import com.obrevik.billing.billinglist.ui.BillingListFragment
import com.obrevik.common.di.ScreenScope
import dagger.Component

/**
 * Screen-scoped component. The factory must receive the network and user provider components,
 * whose exposed bindings supply what the listed modules cannot provide themselves.
 */
@ScreenScope
@Component(
    modules = [
        BillingListDaggerModule::class,
        BillingListNetworkDaggerModule::class,
        UserCommonNetworkDaggerModule::class,
        CommonDaggerModule::class
    ],
    dependencies = [
        NetworkProviderDaggerComponent::class,
        UserProviderDaggerComponent::class,
    ]
)
interface BillingListDaggerComponent {
    fun inject(billingListFragment: BillingListFragment)

    @Component.Factory
    interface Factory {
        fun create(
            networkProviderDaggerComponent: NetworkProviderDaggerComponent,
            userProviderDaggerComponent: UserProviderDaggerComponent,
        ): BillingListDaggerComponent
    }
}
