/*
 * Dagger component contract that injects dependencies into the report list fragment.
 */
package com.obrevik.report.list.di

import com.obrevik.common.di.ScreenScope
import com.obrevik.report.list.ui.ReportListFragment

@ScreenScope
interface ReportListDaggerComponent {
    fun inject(fragment: ReportListFragment)
}
