package com.obrevik.report

import androidx.annotation.Keep
import com.obrevik.common.Router
import com.obrevik.common.navigation.ReportModuleNavigator

@Keep
class RouterDispatcherReportModuleNavigator(private val router: Router) : ReportModuleNavigator {

    fun reportList() {
        router.dispatchResetStack("/report_list")
    }

    override fun createReport() {
        router.dispatchResetStack("/report")
    }

    /**
     * Pushes the two-segment details route, with isPublic written as "true" or "false", so back
     * returns.
     */
    override fun reportDetails(isPublic: Boolean, id: String) {
        router.dispatch("/report/details/$id/$isPublic")
    }

    /**
     * Goes back to the finish screen rather than resetting the stack.
     */
    override fun reportFinished() {
        router.dispatchBackUntil("/report/finish")
    }
}
