package com.obrevik.common.navigation

interface ArticleModuleNavigator {

    fun back()

    /**
     * Both the article type and the id are required; neither may be null.
     */
    fun articleItemDetail(type: String, itemId: String)
}
