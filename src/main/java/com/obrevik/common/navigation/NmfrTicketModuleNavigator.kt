package com.obrevik.common.navigation

interface NmfrTicketModuleNavigator {

    fun back()

    fun navigateToProductTypeList(productOwnerId: String, productOwnerTitle: String, highlightedTicketTypeIds: List<String>)

    fun navigateBackToProductOwnerList()

    fun toRefund(orderNumber: String)

    fun metroStationList(metroStationId: String)

    fun validationScanner(barcodeId: String)

    /**
     * The price is passed as a String, not a numeric type.
     */
    fun payment(orderGuid: String, hash: String, title: String, price: String)

    fun productOwnerList(screenTitle: String, preselectedType: String)

    fun purchasePrepare(screenTitle: String, preselectedType: String)

    fun secretScreen(screenTitle: String, word: String)

    /**
     * The last three parameters match unsuccessfulPurchase, so both outcomes receive the same
     * context.
     */
    fun successPurchase(orderGuid: String, countPurchased: Int, productValue: Double, title: String, screenTitle: String, preselectedType: String, validationCode: String)

    fun unsuccessfulPurchase(reason: String, screenTitle: String, preselectedType: String, validationCode: String)

}
