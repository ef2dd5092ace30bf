/*
 * Declares the root Dagger component of the ticket feature. It is built from the two modules in
 * its annotation and exposes one accessor per screen-level child component, such as dashboard,
 * payment, refund and scanner. When those child types are Dagger subcomponents, they see every
 * binding from both modules, including the context, user service, navigators and preference-backed
 * repositories. The interface is internal, so only code in the same Kotlin module can reach it.
 */
package com.obrevik.nmfrticket.di

import com.obrevik.nmfrticket.dashboard.di.TicketDashboardDaggerComponent
import com.obrevik.nmfrticket.metrostationlist.di.MetroStationListDaggerComponent
import com.obrevik.nmfrticket.payment.di.PaymentDaggerComponent
import com.obrevik.nmfrticket.productlist.di.ProductListDaggerComponent
import com.obrevik.nmfrticket.productownerlist.di.ProductOwnerListDaggerComponent
import com.obrevik.nmfrticket.producttypelist.di.ProductTypeListDaggerComponent
import com.obrevik.nmfrticket.purchasedproductdetails.di.PurchasedProductDetailsDaggerComponent
import com.obrevik.nmfrticket.purchaseprepare.di.PurchasePrepareDaggerComponent
import com.obrevik.nmfrticket.purchaseresult.di.PurchaseResultDaggerComponent
import com.obrevik.nmfrticket.purchasesummary.di.PurchaseSummaryDaggerComponent
import com.obrevik.nmfrticket.refund.di.TicketRefundDaggerComponent
import com.obrevik.nmfrticket.secret.di.SecretDaggerComponent
import com.obrevik.nmfrticket.ticketlist.di.TicketListDaggerComponent
import com.obrevik.nmfrticket.validationscanner.di.ValidationScannerDaggerComponent
import dagger.Component

/**
 * NmfrTicketModuleDaggerModule has constructor arguments and instance provide methods, so an
 * instance must be handed to the generated builder. NmfrTicketLastPurchaseDaggerModule is an
 * object with static provides and needs none.
 */
@Component(modules = [NmfrTicketModuleDaggerModule::class, NmfrTicketLastPurchaseDaggerModule::class])
internal interface NmfrTicketModuleDaggerComponent {
	fun ticketDashboardComponent(): TicketDashboardDaggerComponent

	fun purchasePrepareComponent(): PurchasePrepareDaggerComponent

	fun purchaseResultComponent(): PurchaseResultDaggerComponent

	fun paymentComponent(): PaymentDaggerComponent

	fun metroStationListComponent(): MetroStationListDaggerComponent

	fun ticketListComponent(): TicketListDaggerComponent

	fun purchaseSummaryComponent(): PurchaseSummaryDaggerComponent

	fun productListComponent(): ProductListDaggerComponent

	fun validationScannerComponent(): ValidationScannerDaggerComponent

	fun productTypeListComponent(): ProductTypeListDaggerComponent

	fun secretComponent(): SecretDaggerComponent

	fun purchasedProductDetailsComponent(): PurchasedProductDetailsDaggerComponent

	fun productOwnerListComponent(): ProductOwnerListDaggerComponent

	fun ticketRefundComponent(): TicketRefundDaggerComponent
}
