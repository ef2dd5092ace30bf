package com.obrevik.dashboard.domain

import android.content.Context
import androidx.core.content.edit
import com.obrevik.common.DashboardItemId
import com.gojuno.koptional.None as a_2
import com.gojuno.koptional.Optional as b_2
import com.gojuno.koptional.Some as d_2

internal class PreferenceDashboardItemOrderRepository(context: Context) :
  DashboardItemOrderRepository {

  private val preferences = context.getSharedPreferences(
    "dashboard_item_order_repo",
    Context.MODE_PRIVATE
  )

  override fun saveOrder(itemOrderList: List<DashboardItemId>) {
    // Example: [A, B] is stored as "A|B". An id containing "|" would split into two on load.
    val delimitedString = itemOrderList.joinToString(separator = "|")
    preferences.edit {
      putString(DASHBOARD_ITEM_ORDER_LIST_KEY, delimitedString)
    }
  }

  override fun loadOrder(): b_2<List<DashboardItemId>> {
    val itemOrderList = preferences.getString(DASHBOARD_ITEM_ORDER_LIST_KEY, null)
    // With no saved key, the result is the same a_2.b as for an empty saved list.
    itemOrderList?.let {
      // An empty saved list is stored as "", which splits into one blank entry
      val list = it
        .split("|")
        .filter { itemId -> itemId.isNotEmpty() }
      val itemOrderListResult = if (list.isNotEmpty()) {
        d_2(list.map { itemId ->
          DashboardItemId.valueOf(itemId)
        })
      } else {
        a_2
      }

      return itemOrderListResult
    }

    return a_2
  }

  companion object {
    private const val DASHBOARD_ITEM_ORDER_LIST_KEY = "dashboard_item_order_list"
  }
}
