/*
 * Declares three no-argument navigation operations, none returning a value.
 */
package com.obrevik.common.navigation

interface ImpressumModuleNavigator {

    fun impressum()

    fun termsAndConditions()

    fun termsOfDataProcessing()
}
