/*
 * Renders one home-screen widget instance for a loyalty card from a UiModel that is in one of
 * three states: card loaded, login required or enrollment required. updateWidget inflates fresh
 * RemoteViews, hides every state panel through resetViews, then shows the panel for the current
 * state. It also picks a navigation target string for that state and attaches a launcher
 * PendingIntent carrying that string to the widget root before pushing the views to
 * AppWidgetManager.
 */
package com.obrevik.supershop.widget.ui

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.widget.RemoteViews
import com.obrevik.common.BarcodeFormat
import com.obrevik.common.generateBarcode
import com.obrevik.supershop.R
import com.obrevik.supershop.domain.model.SuperShopWidgetInfo
import com.obrevik.supershop.util.formatCardNumber
import com.obrevik.supershop.widget.presentation.SuperShopWidgetProvider

object SuperShopWidget {
    /**
     * Builds an explicit launcher intent for the named activity in this app's package, passing the
     * chosen target in the "widgetNavigationTarget" extra.
     */
    private fun buildPendingIntent(context: Context, deepLinkTarget: String) : PendingIntent {
        val openAppIntent = Intent(Intent.ACTION_MAIN).apply {
            addCategory(Intent.CATEGORY_LAUNCHER)
            putExtra("widgetNavigationTarget", deepLinkTarget)
            component = ComponentName(context.packageName, "com.obrevik.smartcity.ui.MainActivity")
        }

        // Request code 0 and the same component are used for every state, and extras do not count
        // when matching PendingIntents, so FLAG_UPDATE_CURRENT overwrites the extra of an existing
        // PendingIntent with the newest target.
        return PendingIntent.getActivity(
            /* context = */ context,
            /* requestCode = */ 0,
            /* intent = */ openAppIntent,
            /* flags = */ PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * The views are inflated anew on each update, so this sets every state panel to a known hidden
     * state before one is shown. The QR image is INVISIBLE rather than GONE, so it keeps its space
     * in the layout.
     */
    private fun resetViews(views: RemoteViews) {
        views.setViewVisibility(R.id.supershop_widget_qr_code, INVISIBLE)
        views.setViewVisibility(R.id.supershop_widget_details, GONE)
        views.setViewVisibility(R.id.supershop_widget_login_required, GONE )
        views.setViewVisibility(R.id.supershop_widget_enrollment_required, GONE)
    }

    private fun showEnrollmentRequired(views: RemoteViews) {
        views.setViewVisibility(R.id.supershop_widget_enrollment_required, VISIBLE)
    }

    /**
     * Only called for the loaded state; it undoes the hiding done by resetViews for the QR image
     * and the details panel, and fills them from the card info.
     */
    private fun showDetails(views: RemoteViews, info: SuperShopWidgetInfo) {
        // The raw card number is encoded, not the formatted one, with a requested width of 350.
        val qr = generateBarcode(format = BarcodeFormat.QR, barcode = info.cardNumber, desiredWidth = 350)
        val formattedCardNumber = info.cardNumber.formatCardNumber()

        with(views) {
            setViewVisibility(R.id.supershop_widget_qr_code, VISIBLE)
            setViewVisibility(R.id.supershop_widget_details, VISIBLE)
            setImageViewBitmap(R.id.supershop_widget_qr_code, qr)
            setTextViewText(R.id.supershop_widget_card_label, info.nameOnCard)
            setTextViewText(R.id.supershop_widget_card_number, formattedCardNumber)
        }
    }

    private fun showLoginRequired(views: RemoteViews) {
        views.setViewVisibility(R.id.supershop_widget_login_required, VISIBLE)
    }

    fun updateWidget(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        uiModel: SuperShopWidgetProvider.UiModel
    ) {
        val views = RemoteViews(context.packageName, R.layout.supershop_widget)

        resetViews(views = views)

        // Declared without a value and assigned in each branch; the compiler accepts its use below
        // only if the when covers every UiModel case, so a new case must add a branch here.
        val deepLinkTarget: String

        when (uiModel) {
            is SuperShopWidgetProvider.UiModel.SuperShopWidgetInfoLoaded -> {
                showDetails(views, uiModel.superShopWidgetInfo)
                deepLinkTarget = "supershop_details"
            }

            SuperShopWidgetProvider.UiModel.SuperShopLoginRequired -> {
                showLoginRequired(views = views)
                deepLinkTarget = "supershop_login"
            }

            SuperShopWidgetProvider.UiModel.SuperShopEnrollmentRequired -> {
                showEnrollmentRequired(views = views)
                deepLinkTarget = "supershop_register"
            }
        }

        // Built after the when so the click target matches the panel that was just shown.
        val pendingIntent = buildPendingIntent(context = context, deepLinkTarget = deepLinkTarget)

        views.setOnClickPendingIntent(R.id.supershop_widget_root, pendingIntent)

        // Replaces the widget's whole previous content with these views, which is why every state
        // starts from resetViews.
        appWidgetManager.updateAppWidget(appWidgetId, views)
    }
}
