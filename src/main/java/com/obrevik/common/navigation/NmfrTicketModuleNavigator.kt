/*
 * Declares ticket navigation across owner lists, product types, purchase, payment and outcomes.
 * Nullable selectedOwnerId and selectedProductId recur through purchasePrepare, payment,
 * successPurchase and unsuccessfulPurchase, so the current selection can be carried along every
 * step.
 */
package com.obrevik.common.navigation

interface NmfrTicketModuleNavigator {

    fun back()

    /**
     * The list must not be null, but the type allows it to be empty.
     */
    fun navigateToProductTypeList(productOwnerId: String, productOwnerTitle: String, highlightedTicketTypeIds: List<String>)

    fun navigateBackToProductOwnerList()

    fun toRefund(productName: String?)

    fun metroStationList(metroStationId: String)

    fun validationScanner(barcodeId: String)

    fun payment(purchaseId: String, transactionId: String, selectedOwnerId: String?, selectedProductId: String?)

    fun productOwnerList(selectedProductOwnerId: String?, selectedCityId: String?)

    fun purchasePrepare(selectedOwnerId: String?, selectedProductId: String?)

    fun secretScreen(screenTitle: String, word: String)

    /**
     * No parameter has a default, so all seven are required. quantity is an Int while totalPrice
     * is a Double.
     */
    fun successPurchase(productName: String, quantity: Int, totalPrice: Double, purchaseId: String, validityStartType: String, selectedOwnerId: String?, selectedProductId: String?)

    /**
     * Only externalPaymentId and the two selection ids may be null; transactionResult is required.
     */
    fun unsuccessfulPurchase(transactionResult: String, externalPaymentId: String?, selectedOwnerId: String?, selectedProductId: String?)

}
