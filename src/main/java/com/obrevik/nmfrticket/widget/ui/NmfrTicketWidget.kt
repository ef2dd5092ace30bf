/*
 * Builds the RemoteViews for the ticket home-screen widget and hands them to AppWidgetManager.
 * updateWidget starts each time from a fresh layout and first hides every optional view. It then
 * binds one of two states: a loaded product, with its name, Glide-loaded images, validity text and
 * deep-link buttons, or a setup state that shows only an add-ticket button. Every click target is
 * a broadcast PendingIntent sent back to NmfrTicketWidgetProvider. The deep-link target is the
 * intent action, and the purchase id, when there is one, goes in the "widgetPayload" extra.
 */
package com.obrevik.nmfrticket.widget.ui

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RemoteViews
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.AppWidgetTarget
import com.obrevik.nmfrticket.R
import com.obrevik.nmfrticket.domain.model.WidgetProduct
import com.obrevik.nmfrticket.utils.formatValidity
import com.obrevik.nmfrticket.widget.presentation.NmfrTicketWidgetProvider

/**
 * Helper class to update the NmfrTicket widget
 */
object NmfrTicketWidget {

    /**
     * Only the product-loaded UiModel shows ticket content. Every other UiModel variant falls
     * through to the setup state.
     */
    fun updateWidget(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        uiModel: NmfrTicketWidgetProvider.UiModel
    ) {
        val views = RemoteViews(context.packageName, R.layout.widget_nmfr_ticket)
        // A new RemoteViews is built on every call, so the optional views are reset to hidden
        // here. Each state then turns on only the views it uses.
        applyDefaultVisibility(views)
        when (uiModel) {
            is NmfrTicketWidgetProvider.UiModel.NmfrTicketWidgetProductLoaded -> {
                bindProductState(context, views, uiModel.widgetProduct, appWidgetId)
            }
            else -> bindSetupState(context, views)
        }

        // Pushes the views built above for this one widget id. Glide image loads started during
        // binding finish later and update the widget again through their AppWidgetTarget.
        appWidgetManager.updateAppWidget(appWidgetId, views)
    }

    private fun applyDefaultVisibility(views: RemoteViews) {
        views.setViewVisibility(R.id.widgetBackgroundImage, View.VISIBLE)
        views.setViewVisibility(R.id.widgetProductLogoImage, View.GONE)
        views.setViewVisibility(R.id.widgetProductPictogramImage, View.GONE)
        views.setViewVisibility(R.id.widgetProductName, View.GONE)
        views.setViewVisibility(R.id.widgetValidityContainer, View.GONE)
        views.setViewVisibility(R.id.widgetAddTicketButton, View.GONE)
        views.setViewVisibility(R.id.widgetDataCheckButton, View.GONE)
        views.setViewVisibility(R.id.widgetMetroStationsButton, View.GONE)
    }

    private fun bindProductState(
        context: Context,
        views: RemoteViews,
        product: WidgetProduct,
        appWidgetId: Int
    ) {
        // Open active ticket list
        val ticketListPendingIntent = buildPendingIntent(
            context = context,
            deepLinkTarget = "nmfr_ticket_list",
            purchaseId = product.purchaseId
        )
        // The active ticket area opens the ticket list for this purchase. The setup state binds
        // the same view id to a different action.
        views.setOnClickPendingIntent(R.id.widgetActiveTicketButton, ticketListPendingIntent)

        // Product name
        views.setViewVisibility(R.id.widgetBackgroundImage, View.GONE)
        views.setViewVisibility(R.id.widgetProductName, View.VISIBLE)
        views.setTextViewText(R.id.widgetProductName, product.productName)

        // Product logo
        if (product.logoUrl != null) {
            // Glide loads asynchronously, and the AppWidgetTarget puts the bitmap into the image
            // view and refreshes the widget when it arrives. The view is made visible now, before
            // the bitmap exists. The catch only covers exceptions thrown while starting the
            // request, not later load failures.
            try {
                val appWidgetVector = AppWidgetTarget(
                    context,
                    R.id.widgetProductLogoImage,
                    views,
                    appWidgetId
                )

                Glide.with(context.applicationContext)
                    .asBitmap()
                    .load(product.logoUrl)
                    .into(appWidgetVector)

                views.setViewVisibility(R.id.widgetProductLogoImage, View.VISIBLE)

            } catch (e: Exception) {
                views.setViewVisibility(R.id.widgetProductLogoImage, View.GONE)
            }
        }

        // Product pictogram
        if (product.pictogramUrl != null) {
            try {
                val appWidgetVector = AppWidgetTarget(
                    context,
                    R.id.widgetProductPictogramImage,
                    views,
                    appWidgetId
                )

                // fitCenter scales the pictogram to fit inside the view while keeping its aspect
                // ratio.
                Glide.with(context.applicationContext)
                    .asBitmap()
                    .load(product.pictogramUrl)
                    .fitCenter()
                    .into(appWidgetVector)

                views.setViewVisibility(R.id.widgetProductPictogramImage, View.VISIBLE)

            } catch (e: Exception) {
                views.setViewVisibility(R.id.widgetProductPictogramImage, View.GONE)
            }
        }

        // Product validity end
        val validityEnd = product.validityEnd
        // With a null validity end, the container stays hidden from the defaults and
        // widgetExpirationDate is not set.
        if (validityEnd != null) {
            views.setViewVisibility(R.id.widgetValidityContainer, View.VISIBLE)

            val validityText = formatValidity(
                context,
                validityEnd,
                product.productStatus,
                product.isQuantityBased,
                product.validityEndType
            )

            views.setTextViewText(R.id.widgetExpirationDate, validityText)
        }

        // Check product data
        val checkDataPendingIntent = buildPendingIntent(
            context = context,
            deepLinkTarget = "nmfr_ticket_validation_scanner",
            purchaseId = product.purchaseId
        )
        // The data-check button is shown for every loaded product, whatever its status or
        // validity.
        views.setViewVisibility(R.id.widgetDataCheckButton, View.VISIBLE)
        views.setOnClickPendingIntent(R.id.widgetDataCheckButton, checkDataPendingIntent)

        // Access to metro stations map
        if (product.isMetroStationsOptionEnabled) {
            val metroStationsPendingIntent = buildPendingIntent(
                context = context,
                deepLinkTarget = "nmfr_ticket_metro_stations",
                purchaseId = product.purchaseId
            )

            views.setViewVisibility(R.id.widgetMetroStationsButton, View.VISIBLE)
            views.setOnClickPendingIntent(R.id.widgetMetroStationsButton, metroStationsPendingIntent)
        }
    }

    /**
     * The setup state passes no purchase id, so its intent carries no "widgetPayload" extra.
     */
    private fun bindSetupState(context: Context, views: RemoteViews) {
        val addTicketPendingIntent = buildPendingIntent(
            context = context,
            deepLinkTarget = "nmfr_ticket_widget_setup",
            purchaseId = null
        )

        views.setOnClickPendingIntent(R.id.widgetActiveTicketButton, addTicketPendingIntent)
        views.setViewVisibility(R.id.widgetBackgroundImage, View.GONE)
        views.setViewVisibility(R.id.widgetAddTicketButton, View.VISIBLE)
    }

    private fun buildPendingIntent(
        context: Context,
        deepLinkTarget: String,
        purchaseId: String? = null
    ): PendingIntent {
        val intent = Intent(
            context,
            NmfrTicketWidgetProvider::class.java
        ).setAction(deepLinkTarget)

        // A null purchaseId adds no extra at all, rather than an empty value.
        purchaseId?.let {
            intent.putExtra("widgetPayload", it)
        }

        // Every call uses request code 0. Intent.filterEquals compares action and component but
        // not extras, so each deep-link action gets its own PendingIntent. FLAG_UPDATE_CURRENT
        // overwrites the extras of an existing one with the latest purchase id, and FLAG_IMMUTABLE
        // stops senders from changing the intent.
        return PendingIntent.getBroadcast(
            context,
            0,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }
}
