/*
 * Declares two no-argument navigation operations and nothing else.
 */
package com.obrevik.common.navigation

interface NmfrVignetteModuleNavigator {

    fun back()

    fun vignetteInvalid()

}
