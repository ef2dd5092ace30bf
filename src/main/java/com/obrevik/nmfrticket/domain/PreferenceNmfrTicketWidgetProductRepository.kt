/*
 * Reads one stored widget product back from a private shared-preferences file and returns it as
 * Some(WidgetProduct), or None if it cannot be built. The identifying strings are required. Every
 * other field falls back to a default: a zero timestamp becomes null or the current time, and a
 * missing or unknown status name becomes INVALID.
 */
package com.obrevik.nmfrticket.domain

import android.content.Context
import android.content.SharedPreferences

import com.obrevik.nmfrticket.domain.model.ProductStatus
import com.obrevik.nmfrticket.domain.model.WidgetProduct

import java.util.Date

import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.gojuno.koptional.Some

class PreferenceNmfrTicketWidgetProductRepository(context: Context) :
    NmfrTicketWidgetProductRepository {

    /**
     * Every key read below comes from this one preferences file, opened in private mode.
     */
    private val preferences: SharedPreferences =
        context.getSharedPreferences(
            "nmfr_ticket_widget_product_preferences_name",
            Context.MODE_PRIVATE
        )

    override fun getWidgetProducts(): Optional<WidgetProduct> {
        val purchaseId = preferences.getString("nmfr_ticket_widget_product_purchase_id", null)
        val tokenId = preferences.getString("nmfr_ticket_widget_product_token_id", null)
        val productName = preferences.getString("nmfr_ticket_widget_product_product_name", null)

        // Purchase id, token id and product name are all required; if any one is missing the
        // result is None, never a partly filled product.
        if (purchaseId == null || tokenId == null || productName == null) {
            return None
        }

        val validityEndType =
            preferences.getString("nmfr_ticket_widget_product_validity_end_type", null)
        // Both timestamps are read as epoch milliseconds, and 0 is returned when a key is absent.
        // The checks below treat 0 as unset.
        val validityEnd = preferences.getLong("nmfr_ticket_widget_product_validity_end", 0L)
        val usabilityEnd = preferences.getLong("nmfr_ticket_widget_product_usability_end", 0L)
        val productStatusName =
            preferences.getString("nmfr_ticket_widget_product_product_status", null)
        val isQuantityBased =
            preferences.getBoolean("nmfr_ticket_widget_product_is_quantity_based", false)
        val isMetroStations =
            preferences.getBoolean("nmfr_ticket_widget_product_is_metro_stations", false)
        val logoUrl = preferences.getString("nmfr_ticket_widget_product_logo_url", null)
        val pictogramUrl = preferences.getString("nmfr_ticket_widget_product_pictogram_url", null)

        // The two timestamps handle unset values differently. A validity end of 0 gives a null
        // date. A usability end of 0 gives Date(), so an absent key yields the time of this read
        // rather than null.
        val validityEndDate = if (validityEnd > 0L) Date(validityEnd) else null
        val usabilityEndDate = if (usabilityEnd > 0L) Date(usabilityEnd) else Date()

        // valueOf throws IllegalArgumentException for any string that is not exactly a
        // ProductStatus constant name, including a case mismatch. That string, like a missing key,
        // maps to INVALID rather than failing the read.
        val productStatus = if (productStatusName != null) {
            try {
                ProductStatus.valueOf(productStatusName)
            } catch (e: IllegalArgumentException) {
                ProductStatus.INVALID
            }
        } else {
            ProductStatus.INVALID
        }

        // The arguments are positional, so their order must match the WidgetProduct constructor
        // exactly.
        val widgetProduct = WidgetProduct(
            purchaseId,
            tokenId,
            productName,
            validityEndType,
            validityEndDate,
            usabilityEndDate,
            productStatus,
            isQuantityBased,
            isMetroStations,
            logoUrl,
            pictogramUrl
        )
        return Some(widgetProduct)
    }
}
