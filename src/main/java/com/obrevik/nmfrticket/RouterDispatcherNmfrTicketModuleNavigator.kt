/*
 * Turns each navigation request of the ticket module into a call on the shared Router. Every
 * method packs its arguments into a fresh Bundle under fixed string keys and dispatches a route
 * path, so the destination screens must read back exactly these keys. Most routes go through
 * dispatch. ticketLists and the refund route without a product name use dispatchResetStack,
 * secretScreen and navigateBackToProductOwnerList use dispatchReplace, and back calls
 * navigateBack. The class keeps no state between calls beyond the injected router.
 */
package com.obrevik.nmfrticket

import android.os.Bundle
import androidx.annotation.Keep
import com.obrevik.common.Router
import com.obrevik.nmfrticket.domain.model.Product
import com.obrevik.nmfrticket.domain.model.PurchaseSummary
import com.obrevik.nmfrticket.domain.model.PurchasedProduct

@Keep
internal class RouterDispatcherNmfrTicketModuleNavigator(
    private val router: Router
) : NmfrTicketModuleInternalNavigator {

    /**
     * This method has no override, so it is not part of NmfrTicketModuleInternalNavigator and
     * callers can reach it only through this concrete type. It sends no arguments.
     */
    fun ticketLists() {
        router.dispatchResetStack("/nmfr_ticket")
    }

    /**
     * It uses the same two keys as productSubList and only the route differs, so a renamed key
     * must be changed in both methods.
     */
    override fun productList(productType: String, products: ArrayList<Product>) {
        val args = Bundle()
        args.putString("ARGUMENT_PRODUCT_TYPE", productType)
        args.putParcelableArrayList("ARGUMENT_PRODUCTLIST", products)
        router.dispatch("/ticket/products", args)
    }

    override fun productSubList(productType: String, products: ArrayList<Product>) {
        val args = Bundle()
        args.putString("ARGUMENT_PRODUCT_TYPE", productType)
        args.putParcelableArrayList("ARGUMENT_PRODUCTLIST", products)
        router.dispatch("/ticket/products_sub", args)
    }

    override fun purchasePrepare(selectedOwnerId: String?, selectedProductId: String?) {
        val args = Bundle()
        // Each id is put only when it is non-null, so the prepare screen finds the key missing
        // rather than mapped to null when nothing is selected. successPurchase,
        // unsuccessfulPurchase and payment follow the same pattern for these two ids.
        selectedOwnerId?.let {
            args.putString("ARGUMENT_SELECTED_OWNERID", it)
        }
        selectedProductId?.let {
            args.putString("ARGUMENT_SELECTED_PRODUCTID", it)
        }
        router.dispatch("/purchase/prepare", args)
    }

    override fun purchasedProductDetails(product: PurchasedProduct) {
        val args = Bundle()
        args.putParcelable("ARGUMENT_PURCHASED_PRODUCT", product)
        router.dispatch("/ticket/details", args)
    }

    override fun purchaseSummary(purchaseSummary: PurchaseSummary, availableForCorporation: Boolean) {
        val args = Bundle()
        args.putParcelable("ARGUMENT_PURCHASE_DETAILS", purchaseSummary)
        args.putBoolean("ARGUMENT_AVAILABLE_FOR_CORPORATION", availableForCorporation)
        router.dispatch("/purchase/summary", args)
    }

    override fun successPurchase(
        productName: String,
        quantity: Int,
        totalPrice: Double,
        purchaseId: String,
        validityStartType: String,
        selectedOwnerId: String?,
        selectedProductId: String?
    ) {
        val args = Bundle()
        args.putString("ARGUMENT_PRODUCTNAME", productName)
        args.putInt("ARGUMENT_QUANTITY", quantity)
        args.putDouble("ARGUMENT_TOTALPRICE", totalPrice)
        args.putString("ARGUMENT_PURCHASEID", purchaseId)
        args.putString("ARGUMENT_VALIDITY_START_TYPE", validityStartType)
        selectedOwnerId?.let {
            args.putString("ARGUMENT_SELECTED_OWNERID", it)
        }
        selectedProductId?.let {
            args.putString("ARGUMENT_SELECTED_PRODUCTID", it)
        }
        router.dispatch("/purchase/successful", args)
    }

    override fun unsuccessfulPurchase(
        transactionResult: String,
        externalPaymentId: String?,
        selectedOwnerId: String?,
        selectedProductId: String?
    ) {
        val args = Bundle()
        args.putString("ARGUMENT_TRANSACTION_RESULT", transactionResult)
        selectedOwnerId?.let {
            args.putString("ARGUMENT_SELECTED_OWNERID", it)
        }
        selectedProductId?.let {
            args.putString("ARGUMENT_SELECTED_PRODUCTID", it)
        }
        // This key is written even when externalPaymentId is null, so it is always present here,
        // possibly mapped to null.
        args.putString("ARGUMENT_EXTERNALPAYMENTID", externalPaymentId)
        router.dispatch("/purchase/unsuccessful", args)
    }

    override fun payment(purchaseId: String, transactionId: String, selectedOwnerId: String?, selectedProductId: String?) {
        val args = Bundle()
        // The transactionId is sent under the external-payment-id key, the same key
        // unsuccessfulPurchase uses for its externalPaymentId.
        args.putString("ARGUMENT_EXTERNALPAYMENTID", transactionId)
        args.putString("ARGUMENT_PURCHASEID", purchaseId)
        selectedOwnerId?.let {
            args.putString("ARGUMENT_SELECTED_OWNERID", it)
        }
        selectedProductId?.let {
            args.putString("ARGUMENT_SELECTED_PRODUCTID", it)
        }
        router.dispatch("/ticket/payment", args)
    }

    override fun productOwnerList(selectedProductOwnerId: String?, selectedCityId: String?) {
        val args = Bundle()
        // Both ids are written even when they are null, unlike purchasePrepare, which leaves
        // absent ids out of the Bundle.
        args.putString("ARGUMENT_SELECTED_OWNERID", selectedProductOwnerId)
        args.putString("ARGUMENT_SELECTED_CITYID", selectedCityId)
        router.dispatch("/city/lists", args)
    }

    override fun toRefund(productName: String?) {
        // Both null and an empty name take the else branch, which opens the refund route with no
        // arguments through dispatchResetStack. A non-empty name is sent under the error-message
        // key with plain dispatch.
        if (!productName.isNullOrEmpty()) {
            val args = Bundle()
            args.putString("ARGUMENT_ERROR_MESSAGE", productName)
            router.dispatch("/purchase/refund", args)
        } else {
            router.dispatchResetStack("/purchase/refund")
        }

    }

    override fun metroStationList(purchaseId: String) {
        val args = Bundle()
        args.putString("ARGUMENT_PURCHASEID", purchaseId)
        router.dispatch("/ticket/metrostation", args)
    }

    override fun secretScreen(purchaseId: String, validationCode: String) {
        val args = Bundle()
        args.putString("ARGUMENT_PURCHASEID", purchaseId)
        args.putString("ARGUMENT_VALIDATIONCODE", validationCode)
        router.dispatchReplace("/ticket/secret_screen", args)
    }

    override fun validationScanner(purchaseId: String) {
        val args = Bundle()
        args.putString("ARGUMENT_PURCHASEID", purchaseId)
        router.dispatch("/ticket/scanner", args)
    }

    override fun navigateToProductTypeList(
        cityName: String,
        cityId: String,
        ownerIdList: List<String>
    ) {
        val args = Bundle()
        // This key is lowercase, unlike the ARGUMENT_ keys, so the product-type screen must read
        // exactly this string. The list is copied into an array because it is stored with
        // putStringArray.
        args.putStringArray("selected_owner_id_list", ownerIdList.toTypedArray())
        args.putString("ARGUMENT_SELECTED_CITYNAME", cityName)
        args.putString("ARGUMENT_SELECTED_CITYID", cityId)
        router.dispatch("/ticket/producttypes", args)
    }

    override fun navigateBackToProductOwnerList() {
        // This reaches the same route as productOwnerList but passes no arguments, so neither the
        // selected owner id nor the city id is carried over.
        router.dispatchReplace("/city/lists")
    }

    override fun back() {
        router.navigateBack()
    }

}
