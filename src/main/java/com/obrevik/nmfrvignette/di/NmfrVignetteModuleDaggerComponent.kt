/*
 * Declares the root Dagger graph for the vignette feature, built from the general bindings module
 * and the Retrofit networking module. Each screen's component is read off one of its properties,
 * and inject fills the injected members of the feature's entry object.
 */
package com.obrevik.nmfrvignette.di

import com.obrevik.nmfrvignette.NmfrVignetteModule
import com.obrevik.nmfrvignette.details.di.NmfrVignetteDetailsDaggerComponent
import com.obrevik.nmfrvignette.invalidvignettelist.di.NmfrInvalidVignetteListDaggerComponent
import com.obrevik.nmfrvignette.payment.di.NmfrVignettePaymentDaggerComponent
import com.obrevik.nmfrvignette.successfulpurchase.di.NmfrVignetteSuccessfulPurchaseDaggerComponent
import com.obrevik.nmfrvignette.summary.di.NmfrVignettePurchaseSummaryDaggerComponent
import com.obrevik.nmfrvignette.unsuccessfulpurchase.di.NmfrVignetteUnsuccessfulPurchaseDaggerComponent
import com.obrevik.nmfrvignette.validvignettelist.di.NmfrValidVignetteListDaggerComponent
import com.obrevik.nmfrvignette.vignettebuy.di.NmfrVignetteBuyDaggerComponent
import com.obrevik.nmfrvignette.vignettestart.di.NmfrVignetteStartDaggerComponent
import com.obrevik.nmfrvignette.vignettetypelist.di.NmfrVignetteTypeListDaggerComponent
import dagger.Component

/**
 * Both listed modules take constructor arguments, so Dagger's generated builder needs an instance
 * of each to be supplied before the graph can be built.
 */
@Component(
    modules = [NmfrVignetteModuleDaggerModule::class, NmfrVignetteModuleRetrofitDaggerModule::class]
)
/**
 * No scope annotation is present, so every provider in the two modules runs again on each request
 * instead of handing out one shared instance.
 */
interface NmfrVignetteModuleDaggerComponent {
    val vignetteTypeListComponent: NmfrVignetteTypeListDaggerComponent
    val vignetteDetailsComponent: NmfrVignetteDetailsDaggerComponent
    val vignetteBuyComponent: NmfrVignetteBuyDaggerComponent

    val vignetteStartComponent: NmfrVignetteStartDaggerComponent
    val validVignetteListComponent: NmfrValidVignetteListDaggerComponent
    val invalidVignetteListComponent: NmfrInvalidVignetteListDaggerComponent
    val paymentComponent: NmfrVignettePaymentDaggerComponent
    val purchaseSummaryComponent: NmfrVignettePurchaseSummaryDaggerComponent
    val successfulPurchaseComponent: NmfrVignetteSuccessfulPurchaseDaggerComponent
    val unsuccessfulPurchaseComponent: NmfrVignetteUnsuccessfulPurchaseDaggerComponent

    fun inject(module: NmfrVignetteModule)
}
