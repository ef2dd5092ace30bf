/*
 * Declares report navigation. reportDetails takes the replace flag first, then the id.
 */
package com.obrevik.common.navigation

interface ReportModuleNavigator {

    fun createReport()

    fun reportFinished()

    fun reportDetails(isReplaced: Boolean, id: String)
}
