/*
 * Declares exactly one no-argument operation for implementers.
 */
package com.obrevik.common.navigation

interface Step2StopModuleNavigator {

    fun openStep2Stop()
}
