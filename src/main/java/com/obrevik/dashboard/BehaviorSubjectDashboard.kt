/*
 * Keeps dashboard items in memory and republishes the whole list through a BehaviorSubject after
 * each add. Because of this, a new subscriber immediately gets the latest list and then every
 * later one.
 */
package com.obrevik.dashboard

import androidx.annotation.Keep
import com.obrevik.common.Dashboard
import com.obrevik.common.DashboardItem
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.Subject

@Keep
internal class BehaviorSubjectDashboard : Dashboard {
    private val items: MutableList<DashboardItem> = mutableListOf()
    /**
     * Holds no value before the first add, so subscribers see nothing until then.
     */
    private val dashboardItemsSubject: Subject<List<DashboardItem>> = BehaviorSubject.create()

    override fun add(item: DashboardItem) {
        items.add(item)
        dashboardItemsSubject.onNext(items)
    }

    override val dashboardItems: Observable<List<DashboardItem>>
        get() = dashboardItemsSubject
}
