/*
 * Keeps two strings in a private preferences file of their own; saveWidgetInfo overwrites both,
 * and clear empties the file.
 */
package com.obrevik.supershop.domain

import android.content.Context
import androidx.core.content.edit
import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.gojuno.koptional.Some
import com.obrevik.supershop.domain.model.SuperShopWidgetInfo
import javax.inject.Inject

interface SuperShopWidgetInfoRepository {
    fun loadWidgetInfo(): Optional<SuperShopWidgetInfo>
    fun saveWidgetInfo(widgetInfo: SuperShopWidgetInfo)
    fun clear()
}

/** What the home-screen widget shows of the card. */
class PreferenceSuperShopWidgetInfoRepository @Inject constructor(context: Context) : SuperShopWidgetInfoRepository {
    private val preferences = context.getSharedPreferences("supershop_widget", Context.MODE_PRIVATE)

    override fun loadWidgetInfo(): Optional<SuperShopWidgetInfo> =
        if (preferences.contains(CARD_NUMBER)) {
            Some(SuperShopWidgetInfo(preferences.getString(NAME_ON_CARD, null), preferences.getString(CARD_NUMBER, null)))
        } else None

    override fun saveWidgetInfo(widgetInfo: SuperShopWidgetInfo) = preferences.edit {
        // Writing a null value removes that key, so saving info whose card number is null makes
        // the next load return None.
        putString(NAME_ON_CARD, widgetInfo.nameOnCard)
        putString(CARD_NUMBER, widgetInfo.cardNumber)
    }

    override fun clear() = preferences.edit { clear() }

    private companion object {
        const val NAME_ON_CARD = "name_on_card"
        const val CARD_NUMBER = "card_number"
    }
}
