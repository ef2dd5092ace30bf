/*
 * Configures one survey module instance for each SurveyType, with an optional menu entry whose URL
 * carries that type.
 */
package com.obrevik.smartcity.moduleconfig

import androidx.annotation.Keep
import com.obrevik.common.MenuGroupAndItemPriority
import com.obrevik.common.MenuItem
import com.obrevik.common.domain.model.SurveyType
import com.obrevik.survey.SurveyModule

@Keep
internal class SurveyModuleConfiguration(menuGroupAndItemPriority: MenuGroupAndItemPriority?, override val type: SurveyType) : SurveyModule.ModuleConfiguration {
    /**
     * Falls back to 0 when no menu data is given, the same case in which menuItem is null.
     */
    override val menuItemNameResId: Int = menuGroupAndItemPriority?.textId ?: 0
    override val serverBaseUrl: String = backendBaseUrl("https://smartcity.example/api/")
    /**
     * type is a constructor property, so it is already set when this initialiser builds /survey/
     * followed by the string form of type.
     */
    override val menuItem: MenuItem? = menuGroupAndItemPriority?.let { menuGroupAndItem ->
        MenuItem(
            priority = menuGroupAndItem.menuItemPriority,
            textId = menuGroupAndItem.textId,
            null,
            moduleUrl = "/survey/$type",
            menuGroup = menuGroupAndItem.menuGroup
        )
    }
    override val showAnonymousAndNamedChip: Boolean = true
}
