/*
 * Saves and loads an ordered list of dashboard item ids, and loading can yield nothing.
 */
package com.obrevik.dashboard.domain

import com.obrevik.common.DashboardItemId
import com.gojuno.koptional.Optional

interface DashboardItemOrderRepository {

  fun saveOrder(itemOrderList: List<DashboardItemId>)

  fun loadOrder(): Optional<List<DashboardItemId>>
}
