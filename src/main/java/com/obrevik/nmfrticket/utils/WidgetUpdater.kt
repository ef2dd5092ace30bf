/*
 * Asks every placed NmfrTicketWidgetProvider widget to refresh by broadcasting
 * ACTION_APPWIDGET_UPDATE with their ids under the "nmfr_ticket_widget_ids" extra.
 */
package com.obrevik.nmfrticket.utils

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent

import androidx.annotation.Keep

import com.obrevik.nmfrticket.widget.presentation.NmfrTicketWidgetProvider

@Keep
object WidgetUpdater {

    fun update(context: Context): Boolean{
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val componentName = ComponentName(context, NmfrTicketWidgetProvider::class.java)
        val ids = appWidgetManager.getAppWidgetIds(componentName)
        val intent = Intent(context, NmfrTicketWidgetProvider::class.java)
        intent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
        intent.putExtra("nmfr_ticket_widget_ids", ids)
        context.sendBroadcast(intent)
        // The broadcast is sent even with no widgets; true means at least one widget id was found.
        return ids != null && ids.isNotEmpty()
    }
}
