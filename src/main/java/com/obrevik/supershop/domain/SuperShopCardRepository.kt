/*
 * Stores one SuperShop card in its own private preferences file, with one key per field. saveCard
 * replaces the stored card, and updateHceCard rewrites only the HCE keys, keeping the number and
 * balance. loadCard rebuilds a card from whichever keys are present.
 */
package com.obrevik.supershop.domain

import android.content.Context
import androidx.core.content.edit
import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.gojuno.koptional.Some
import com.obrevik.supershop.domain.model.HceCardInfo
import com.obrevik.supershop.domain.model.HceCardStatus
import com.obrevik.supershop.domain.model.SuperShopCard
import javax.inject.Inject

interface SuperShopCardRepository {
    fun loadCard(): Optional<SuperShopCard>
    fun saveCard(card: SuperShopCard)
    fun updateHceCard(hceCardInfo: HceCardInfo, isEmail: Boolean)
    fun clear()
}

/** The stored SuperShop card, in the app's preferences. */
class PreferenceSuperShopCardRepository @Inject constructor(context: Context) : SuperShopCardRepository {
    private val preferences = context.getSharedPreferences("supershop_card", Context.MODE_PRIVATE)

    override fun loadCard(): Optional<SuperShopCard> {
        // Either a card number or an HCE status counts as a stored card; with neither, as after
        // clear, the result is None even if other keys remain.
        if (!preferences.contains(CARD_NUMBER) && !preferences.contains(HCE_STATUS)) return None
        // Absent keys load as null or false; the contains check keeps a missing balance null,
        // since getLong would return 0 for it.
        return Some(
            SuperShopCard(
                cardNumber = preferences.getString(CARD_NUMBER, null),
                creditBalance = if (preferences.contains(BALANCE)) preferences.getLong(BALANCE, 0) else null,
                hceCardInfo = preferences.getString(HCE_STATUS, null)?.let {
                    // valueOf throws on a status that is not the name of a constant; both writers
                    // store hceCardStatus.name.
                    HceCardInfo(preferences.getString(HCE_NUMBER, null), HceCardStatus.valueOf(it))
                },
                isHceCardPresent = preferences.getBoolean(HCE_PRESENT, false)
            )
        )
    }

    override fun saveCard(card: SuperShopCard) = preferences.edit {
        // The editor runs clear before the puts when it commits, so nothing from an earlier card
        // survives; a null number removes its key.
        clear()
        putString(CARD_NUMBER, card.cardNumber)
        card.creditBalance?.let { putLong(BALANCE, it) }
        card.hceCardInfo?.let { putString(HCE_NUMBER, it.cardNumber).putString(HCE_STATUS, it.hceCardStatus.name) }
        putBoolean(HCE_PRESENT, card.isHceCardPresent)
    }

    override fun updateHceCard(hceCardInfo: HceCardInfo, isEmail: Boolean) = preferences.edit {
        putString(HCE_NUMBER, hceCardInfo.cardNumber)
        putString(HCE_STATUS, hceCardInfo.hceCardStatus.name)
        // isEmail is saved under the key that loadCard returns as isHceCardPresent.
        putBoolean(HCE_PRESENT, isEmail)
    }

    override fun clear() = preferences.edit { clear() }

    private companion object {
        const val CARD_NUMBER = "card_number"
        const val BALANCE = "balance"
        const val HCE_NUMBER = "hce_card_number"
        const val HCE_STATUS = "hce_card_status"
        const val HCE_PRESENT = "hce_card_present"
    }
}
