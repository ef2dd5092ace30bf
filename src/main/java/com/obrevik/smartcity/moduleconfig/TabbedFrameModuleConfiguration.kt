package com.obrevik.smartcity.moduleconfig

import com.obrevik.smartcity.sentinelFirst
import com.obrevik.smartcity.sentinelSecond
import com.obrevik.tabbedframe.TabbedFrameModule

/**
 * Values are read once, when the object first initialises. getTitle returns the base URL, and the
 * two getters return sentinelFirst and sentinelSecond as they were then.
 */
internal object TabbedFrameModuleConfiguration : TabbedFrameModule.ModuleConfiguration {
    private val serverBaseUrl = "https://smartcity.example/api/v1/"
    private val firstMenuItemOrder: Int? = sentinelFirst
    private val secondMenuItemOrder: Int? = sentinelSecond
    override fun getTitle(): String {
        return serverBaseUrl
    }

    override fun getTextResId(): Int? {
        return firstMenuItemOrder
    }

    override fun getIconResId(): Int? {
        return secondMenuItemOrder
    }
}
