/*
 * Screen-scoped interface whose methods inject dependencies into the reporting fragment and the
 * reporting finish fragment.
 */
package com.obrevik.report.reporting.di

import com.obrevik.common.di.ScreenScope
import com.obrevik.report.reporting.ui.ReportingFinishFragment
import com.obrevik.report.reporting.ui.ReportingFragment

@ScreenScope
interface ReportingDaggerComponent {

    fun injectReportingFragment(reportFragment: ReportingFragment)
    fun injectReportingFinishFragment(reportingFinishFragment: ReportingFinishFragment)

}
