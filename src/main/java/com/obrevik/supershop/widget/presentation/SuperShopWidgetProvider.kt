/*
 * Fills SuperShop home-screen widgets. onReceive either runs a forced update for the ids sent in a
 * custom extra or falls back to the standard broadcast handling. onUpdate loads the saved widget
 * info and the saved card from preference repositories, reduces them to one UiModel, and renders
 * that same model into every requested widget id.
 */
package com.obrevik.supershop.widget.presentation

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import com.obrevik.supershop.domain.PreferenceSuperShopCardRepository
import com.obrevik.supershop.domain.PreferenceSuperShopWidgetInfoRepository
import com.obrevik.supershop.domain.SuperShopCardRepository
import com.obrevik.supershop.domain.SuperShopWidgetInfoRepository
import com.obrevik.supershop.domain.model.SuperShopWidgetInfo
import com.obrevik.supershop.widget.ui.SuperShopWidget
import com.gojuno.koptional.None
import com.gojuno.koptional.Some

class SuperShopWidgetProvider : AppWidgetProvider() {

    private var widgetInfoRepository: SuperShopWidgetInfoRepository? = null
    private var cardRepository: SuperShopCardRepository? = null

    /**
     * Creates each repository from the first context it sees, then reuses it in this provider
     * instance.
     */
    private fun Context.ensureRepositories() {
        if (widgetInfoRepository == null) {
            widgetInfoRepository = PreferenceSuperShopWidgetInfoRepository(this)
        }
        if (cardRepository == null) {
            cardRepository = PreferenceSuperShopCardRepository(this)
        }
    }

    override fun onReceive(context: Context?, intent: Intent) {
        // Forced update: widget ids passed in the extras are updated directly.
        if (intent.hasExtra("supershop_widget_ids")) {
            // A missing id array or a null context makes the broadcast a no-op, skipping the
            // standard handling too.
            intent.extras
                ?.getIntArray("supershop_widget_ids")
                ?.let { ids ->
                    if (context != null) {
                        val appWidgetManager =
                            AppWidgetManager.getInstance(context)
                        onUpdate(context, appWidgetManager, ids)
                    }
                }
        } else {
            super.onReceive(context, intent)
        }
    }

    override fun onUpdate(
        context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray
    ) {
        context.ensureRepositories()
        // A null repository and an absent value both become None.
        val infoResource = widgetInfoRepository?.loadWidgetInfo() ?: None
        val cardResource = cardRepository?.loadCard() ?: None

        // Saved widget info wins; otherwise a saved card alone means login is needed, and nothing
        // saved means enrollment is needed.
        val uiModel: UiModel = when {
            infoResource is Some -> {
                UiModel.SuperShopWidgetInfoLoaded(
                    superShopWidgetInfo = infoResource.value
                )
            }
            cardResource is Some -> {
                UiModel.SuperShopLoginRequired
            }
            else -> {
                UiModel.SuperShopEnrollmentRequired
            }
        }
        appWidgetIds.forEach { appWidgetId ->
            SuperShopWidget.updateWidget(
                context, appWidgetManager, appWidgetId, uiModel
            )
        }
    }

    /**
     * States the widget layout renders; only the loaded state carries data.
     */
    sealed class UiModel {
        data class SuperShopWidgetInfoLoaded(val superShopWidgetInfo: SuperShopWidgetInfo) :
            UiModel()

        object SuperShopLoginRequired : UiModel()
        object SuperShopEnrollmentRequired : UiModel()
    }
}
