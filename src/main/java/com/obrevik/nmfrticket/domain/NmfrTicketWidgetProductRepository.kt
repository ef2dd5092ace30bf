package com.obrevik.nmfrticket.domain

import com.obrevik.nmfrticket.domain.model.WidgetProduct
import p4.b_2

/**
 * Implemented by PreferenceNmfrTicketWidgetProductRepository and bound in
 * NmfrTicketModuleDaggerModule.
 */
interface NmfrTicketWidgetProductRepository {
	fun getWidgetProducts(): b_2<WidgetProduct>
}
