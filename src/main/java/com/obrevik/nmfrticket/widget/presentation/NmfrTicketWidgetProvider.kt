/*
 * Home screen widget receiver that either forwards widget taps into the host app or redraws
 * widgets. A tap action becomes a launch of the app's main activity, carrying the action as the
 * navigation target plus any payload. An update request, whether the platform's own or a broadcast
 * carrying a widget id array, loads the stored widget product. It then draws one UiModel on every
 * listed widget.
 */
package com.obrevik.nmfrticket.widget.presentation

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.obrevik.nmfrticket.domain.NmfrTicketWidgetProductRepository
import com.obrevik.nmfrticket.domain.PreferenceNmfrTicketWidgetProductRepository
import com.obrevik.nmfrticket.domain.model.WidgetProduct
import com.obrevik.nmfrticket.widget.ui.NmfrTicketWidget
import java.util.Date

class NmfrTicketWidgetProvider : AppWidgetProvider() {
    /**
     * Created on first onUpdate through ensureRepository, then reused for the life of this
     * receiver instance.
     */
    private var productRepository: NmfrTicketWidgetProductRepository? = null

    private fun ensureRepository(context: Context) {
        if (productRepository == null) {
            productRepository = PreferenceNmfrTicketWidgetProductRepository(context)
        }
    }

    override fun onReceive(context: Context?, intent: Intent) {
        // Each of the four tap actions opens the app; context and action are forced non-null here,
        // so a null context throws.
        when (intent.action) {
            "nmfr_ticket_list",
            "nmfr_ticket_validation_scanner",
            "nmfr_ticket_metro_stations",
            "nmfr_ticket_widget_setup" -> {
                val bundle = intent.extras
                val payload = bundle?.getString("widgetPayload")
                launchMainActivity(context = context!!, navigationTarget = intent.action!!, payload = payload)
            }
            else -> {
                // A custom broadcast can name widgets to refresh under this extra; missing extras,
                // a missing array or a null context drop the request without any effect.
                if (intent.hasExtra("nmfr_ticket_widget_ids")) {
                    val extras = intent.extras
                    if (extras != null) {
                        val appWidgetIds = extras.getIntArray("nmfr_ticket_widget_ids")
                        if (appWidgetIds != null) {
                            if (context != null) {
                                val appWidgetManager = AppWidgetManager.getInstance(context)
                                onUpdate(context, appWidgetManager, appWidgetIds)
                            }
                        }
                    }
                } else {
                    // Anything else goes to AppWidgetProvider's own dispatch, which calls onUpdate
                    // for standard update broadcasts.
                    super.onReceive(context, intent)
                }
            }
        }
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        ensureRepository(context)
        // A stored product is shown if either end date lies in the future, and a null validityEnd
        // leaves usabilityEnd to decide. For example, validityEnd yesterday with usabilityEnd
        // tomorrow gives Loaded, while both in the past, or no stored product, give SetupRequired.
        val uiModel =
            productRepository?.getWidgetProducts()?.toNullable()?.let { widgetProduct ->
                val now = Date()
                val validityEnd = widgetProduct.validityEnd
                if ((validityEnd?.after(now) == true) ||
                    (widgetProduct.usabilityEnd.after(now))
                ) {
                    UiModel.NmfrTicketWidgetProductLoaded(widgetProduct)
                } else {
                    UiModel.SetupRequired
                }
            } ?: UiModel.SetupRequired

        // Every widget id receives the same model, computed once above.
        appWidgetIds.forEach { appWidgetId ->
            NmfrTicketWidget.updateWidget(
                context,
                appWidgetManager,
                appWidgetId,
                uiModel
            )
        }
    }

    /**
     * The two states a widget can be drawn in, passed to NmfrTicketWidget.updateWidget.
     */
    sealed class UiModel {
        data class NmfrTicketWidgetProductLoaded(
            val widgetProduct: WidgetProduct
        ) : UiModel()

        object SetupRequired : UiModel()
    }

    /**
     * Launches the host app's MainActivity through a PendingIntent built from
     * Intent.ACTION_MAIN and Intent.CATEGORY_LAUNCHER, passing the navigation target
     * and, if present, the widget payload as extras.
     */
    private fun launchMainActivity(context: Context, navigationTarget: String, payload: String?) {
        val launchIntent =
            Intent(Intent.ACTION_MAIN).apply {
                addCategory(Intent.CATEGORY_LAUNCHER)
                putExtra("widgetNavigationTarget", navigationTarget)
                payload?.let {
                    putExtra("widgetPayload", it)
                }
                // The explicit component sends the intent to the named activity class in the
                // current package, so the action and category alone do not choose the target.
                component =
                    ComponentName(
                        context.packageName,
                        "com.obrevik.smartcity.ui.MainActivity"
                    )
            }
        // Request code 0 with FLAG_UPDATE_CURRENT reuses any matching PendingIntent with its
        // extras replaced, FLAG_IMMUTABLE keeps the intent from being altered by its receiver, and
        // send() fires it at once.
        PendingIntent.getActivity(
            context,
            0,
            launchIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        ).send()
    }
}
