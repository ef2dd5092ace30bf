package com.obrevik.common.navigation

interface PlacesModuleNavigator {

    fun placeItemDetail(placeItemId: String, partnerReference: String)

    /**
     * Both parameters are required; permissionsKey is an Int, category a String.
     */
    fun serviceList(category: String, permissionsKey: Int)
}
