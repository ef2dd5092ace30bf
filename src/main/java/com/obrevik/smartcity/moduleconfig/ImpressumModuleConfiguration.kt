/*
 * Configures the impressum module to hide both publisher and contact info and to force no
 * data-processing or terms URL. When menu data is given, it also adds a menu entry pointing at
 * /impressum.
 */
package com.obrevik.smartcity.moduleconfig

import androidx.annotation.Keep
import com.obrevik.common.MenuGroupAndItemPriority
import com.obrevik.common.MenuItem
import com.obrevik.impressum.ImpressumModule

@Keep
internal class ImpressumModuleConfiguration(menuGroupAndItemPriority: MenuGroupAndItemPriority?) : ImpressumModule.ModuleConfiguration {
    override val showPublisherInfo: Boolean = false
    override val showContactInfo: Boolean = false
    /**
     * Null when no MenuGroupAndItemPriority is passed; otherwise priority, text and group are
     * copied from it.
     */
    override val menuItem: MenuItem? = menuGroupAndItemPriority?.let { menuGroupAndItem ->
        MenuItem(
            priority = menuGroupAndItem.menuItemPriority,
            textId = menuGroupAndItem.textId,
            null,
            moduleUrl = "/impressum",
            menuGroup = menuGroupAndItem.menuGroup
        )
    }
    /**
     * The inferred type is Nothing?, so these two can only ever be null.
     */
    override val forcedDataProcessingUrl = null
    override val forcedTermsAndConditionsUrl = null
}
