/*
 * Appends a menu item id to a list when no module type is given, or when the helper reports the
 * given type as a root module.
 */
package com.obrevik.smartcity

import android.content.Context

import com.obrevik.common.domain.AppGenModuleHelper
import com.obrevik.common.domain.model.AppGenModuleType

class MenuItemHelper constructor(
        private val context: Context,
        private val appGenModuleHelper: AppGenModuleHelper
) {

    private val packageName: String by lazy {
        context.packageName
    }

    /**
     * With type null the id is always appended; with a type that is not a root module the list
     * stays unchanged. Ids already in the list are appended again.
     */
    fun addMenuItem(menuItemList: MutableList<Int>, idResId: Int, type: AppGenModuleType? = null) {
        if(type == null) {
            menuItemList.add(idResId)
        } else {
            if (appGenModuleHelper.isRootModule(type)) {
                menuItemList.add(idResId)
            }
        }
    }

}
