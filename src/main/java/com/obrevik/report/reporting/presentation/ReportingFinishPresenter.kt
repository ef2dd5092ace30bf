/*
 * Screen-scoped presenter for the finish step. finishReporting re-enables navigation through the
 * shared helper and then asks the tabbed navigator to show the report-sent message.
 */
package com.obrevik.report.reporting.presentation

import com.obrevik.common.di.ScreenScope
import com.obrevik.common.navigation.TabbedFrameModuleNavigator
import com.obrevik.report.R
import com.obrevik.report.util.NavigationHelper
import javax.inject.Inject

@ScreenScope
class ReportingFinishPresenter @Inject constructor(
    private val tabbedFrameModuleNavigator: TabbedFrameModuleNavigator
) {

    fun finishReporting() {
        NavigationHelper.setEnabled(true)
        tabbedFrameModuleNavigator.showMessage(R.string.report_sent_message)
    }
}
