/*
 * Extends the public ticket navigator with destinations reachable only from inside the module.
 * Each destination is handed the domain objects it needs: a product owner with products, a
 * purchased product, or a purchase summary.
 */
package com.obrevik.nmfrticket

import com.obrevik.common.navigation.NmfrTicketModuleNavigator
import com.obrevik.nmfrticket.domain.model.Product
import com.obrevik.nmfrticket.domain.model.PurchaseSummary
import com.obrevik.nmfrticket.domain.model.PurchasedProduct
import java.util.ArrayList

/**
 * Internal navigation methods from within this module.
 */
interface NmfrTicketModuleInternalNavigator : NmfrTicketModuleNavigator {
    /**
     * Typed as `java.util.ArrayList`, so callers must pass that concrete type rather than any
     * `List`.
     */
    fun productList(
        selectedProductOwner: String,
        products: ArrayList<Product>,
    )

    fun productSubList(
        selectedProductOwner: String,
        products: ArrayList<Product>,
    )

    fun purchasedProductDetails(purchasedProduct: PurchasedProduct)

    fun purchaseSummary(
        purchaseSummary: PurchaseSummary,
        requestPinInitially: Boolean,
    )
}
