package com.obrevik.common.navigation

interface ArticleModuleNavigator {

    fun back()

    /**
     * Both the id and the display name are required; neither may be null.
     */
    fun articleItemDetail(itemId: String, itemName: String)
}
