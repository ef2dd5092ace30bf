/*
 * Asks the SuperShop widgets to refresh by looking up the widget ids bound to
 * SuperShopWidgetProvider and sending them in an explicit update broadcast to that provider.
 */
package com.obrevik.supershop.util

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.obrevik.supershop.widget.presentation.SuperShopWidgetProvider

object WidgetUpdater {

    fun sendWidgetUpdate(context: Context) {
        // When no widget is placed, the id array is empty and the broadcast is still sent.
        AppWidgetManager.getInstance(context)
            .getAppWidgetIds(ComponentName(context, SuperShopWidgetProvider::class.java))
            .let {
                // The component is set, so this is an explicit broadcast of the update action.
                Intent(context, SuperShopWidgetProvider::class.java)
                    .apply {
                        action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
                        // The ids go under the key "supershop_widget_ids", so the provider has to
                        // read that key to find them.
                        putExtra("supershop_widget_ids", it)
                    }
                    .run(context::sendBroadcast)
            }
    }
}
