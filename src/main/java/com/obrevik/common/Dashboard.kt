/*
 * Contract for a dashboard that accepts items and streams its current item list.
 */
package com.obrevik.common

import io.reactivex.rxjava3.core.Observable

interface Dashboard {
  fun add(item: DashboardItem)
  val dashboardItems: Observable<List<DashboardItem>>
}
