/*
 * Configures the ticket module with the shared nmfr backend path, a frontend domain and a list of
 * highlighted product owners. When menu data is given, it adds a menu entry opening /nmfr_ticket.
 */
package com.obrevik.smartcity.moduleconfig

import androidx.annotation.Keep
import com.obrevik.common.MenuGroupAndItemPriority
import com.obrevik.common.MenuItem
import com.obrevik.common.extractDomainName
import com.obrevik.nmfrticket.NmfrTicketModule

@Keep
internal class NmfrTicketModuleConfiguration(menuGroupAndItemPriority: MenuGroupAndItemPriority?) : NmfrTicketModule.ModuleConfiguration {
    override val serverBaseUrl: String = backendBaseUrl("https://smartcity.example/api/v1/nmfr/")
    override val menuItem: MenuItem? = menuGroupAndItemPriority?.let { menuGroupAndItem ->
        MenuItem(
            priority = menuGroupAndItem.menuItemPriority,
            textId = menuGroupAndItem.textId,
            null,
            moduleUrl = "/nmfr_ticket",
            menuGroup = menuGroupAndItem.menuGroup
        )
    }
    override val frontendBaseUrl: String = extractDomainName("https://smartcity.example/api/")
    /**
     * Kept as a List of pairs, not a Map, so the same first value can appear with two different
     * second values, and the order stays as written.
     */
    override val highlightedProductOwner = listOf(
            Pair("147693683", "KJM_VE"),
            Pair("147228456", "BUDAPEST"),
            Pair("147228456", "TAVOLSAGI")
    )
}
