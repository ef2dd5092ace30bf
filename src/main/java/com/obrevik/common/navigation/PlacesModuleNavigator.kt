package com.obrevik.common.navigation

interface PlacesModuleNavigator {

    fun placeItemDetail(typeId: String, itemId: String)

    /**
     * Both parameters are required; placeTypeId is an Int, placeId a String.
     */
    fun serviceList(placeId: String, placeTypeId: Int)
}
