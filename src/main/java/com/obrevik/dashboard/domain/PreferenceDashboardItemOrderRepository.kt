package com.obrevik.dashboard.domain

import android.content.Context
import androidx.core.content.edit
import com.obrevik.common.DashboardItemId
import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.gojuno.koptional.Some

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

  override fun loadOrder(): Optional<List<DashboardItemId>> {
    val itemOrderList = preferences.getString(DASHBOARD_ITEM_ORDER_LIST_KEY, null)
    // With no saved key, the result is the same None as for an empty saved list.
    itemOrderList?.let {
      // An empty saved list is stored as "", which splits into one blank entry
      val list = it
        .split("|")
        .filter { itemId -> itemId.isNotEmpty() }
      return if (list.isNotEmpty()) {
        Some(list.map { itemId ->
          DashboardItemId.valueOf(itemId)
        })
      } else {
        None
      }
    }

    return None
  }

  companion object {
    private const val DASHBOARD_ITEM_ORDER_LIST_KEY = "dashboard_item_order_list"
  }
}
