/*
 * Declares injection of dependencies into ReportDetailsFragment.
 */
package com.obrevik.report.details.di

import com.obrevik.report.details.ui.ReportDetailsFragment

interface ReportDetailsDaggerComponent {
    fun inject(fragment: ReportDetailsFragment)
}
