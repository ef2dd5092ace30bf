package com.obrevik.common

import io.reactivex.rxjava3.core.Observable as p_2

/**
 * Collects items passed to add and exposes them together as one list.
 */
interface Dashboard {
  fun add(item: DashboardItem)
  val dashboardItems: p_2<List<DashboardItem>>
}
