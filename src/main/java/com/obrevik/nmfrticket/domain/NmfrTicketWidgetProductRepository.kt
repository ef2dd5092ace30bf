/*
 * Supplies the widget product, wrapped in an Optional that may be empty.
 */
package com.obrevik.nmfrticket.domain

import com.obrevik.nmfrticket.domain.model.WidgetProduct
import com.gojuno.koptional.Optional

interface NmfrTicketWidgetProductRepository {
	fun getWidgetProducts(): Optional<WidgetProduct>
}
