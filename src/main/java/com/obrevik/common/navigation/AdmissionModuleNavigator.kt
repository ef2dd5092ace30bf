/*
 * Declares one no-argument navigation operation for implementations to supply.
 */
package com.obrevik.common.navigation

interface AdmissionModuleNavigator {

    fun openAdmissionScreen()
}
