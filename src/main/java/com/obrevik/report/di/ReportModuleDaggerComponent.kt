/*
 * Entry points of the report graph: each property hands out the subcomponent for the list, details
 * or reporting screens.
 */
package com.obrevik.report.di

import com.obrevik.report.details.di.ReportDetailsDaggerComponent
import com.obrevik.report.list.di.ReportListDaggerComponent
import com.obrevik.report.reporting.di.ReportingDaggerComponent

interface ReportModuleDaggerComponent {
    val reportListComponent: ReportListDaggerComponent
    val reportDetailsComponent: ReportDetailsDaggerComponent
    val reportingComponent: ReportingDaggerComponent
}
