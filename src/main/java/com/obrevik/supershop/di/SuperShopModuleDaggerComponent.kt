/*
 * A Dagger component that combines the general, loyalty SDK and configuration modules. It injects
 * a SuperShopModule instance and returns the download, dashboard, details, wallet item, login and
 * enroll components, so those features can be created from this one graph.
 */
package com.obrevik.supershop.di

import com.obrevik.supershop.SuperShopModule
import com.obrevik.supershop.dashboard.di.SuperShopDashboardDaggerComponent
import com.obrevik.supershop.details.di.SuperShopDetailsDaggerComponent
import com.obrevik.supershop.download.di.DownloadDaggerComponent
import com.obrevik.supershop.enroll.di.EnrollDaggerComponent
import com.obrevik.supershop.login.di.LoginDaggerComponent
import com.obrevik.supershop.wallet.di.SuperShopWalletItemDaggerComponent
import dagger.Component

/**
 * None of the three listed modules has a no-argument constructor, so Dagger requires an instance
 * of each to be passed to the generated builder before build.
 */
@Component(
    modules = [
        SuperShopModuleDaggerModule::class,
        SuperShopModuleSparklingSdkDaggerModule::class,
        SuperShopConfigDaggerModule::class
    ]
)
interface SuperShopModuleDaggerComponent {

    fun inject(module: SuperShopModule)
    fun downloadComponent(): DownloadDaggerComponent
    fun dashboardComponent(): SuperShopDashboardDaggerComponent
    fun detailsComponent(): SuperShopDetailsDaggerComponent
    fun walletItemComponent(): SuperShopWalletItemDaggerComponent
    fun loginComponent(): LoginDaggerComponent
    fun enrollComponent(): EnrollDaggerComponent
}
