package com.obrevik.common

import io.reactivex.rxjava3.core.p_2

/**
 * Collects items passed to add and exposes them together as one list.
 */
interface Dashboard {
  fun add(item: DashboardItem)
  fun getDashboardItems(): p_2<List<DashboardItem>>
}
