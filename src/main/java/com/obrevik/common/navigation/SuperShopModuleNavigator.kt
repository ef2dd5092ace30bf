/*
 * Declares five operations. Only login takes an argument, a replace flag.
 */
package com.obrevik.common.navigation

interface SuperShopModuleNavigator {

    fun details()

    fun detailsReplace()

    fun enrollForm()

    fun login(isReplacedScreen: Boolean)

    fun downloadHceCard()
}
