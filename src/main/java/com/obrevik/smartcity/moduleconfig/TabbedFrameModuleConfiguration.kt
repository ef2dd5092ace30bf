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
    override val title: String get() {
        return backendBaseUrl(serverBaseUrl)
    }

    override val textResId: Int? get() {
        return firstMenuItemOrder
    }

    override val iconResId: Int? get() {
        return secondMenuItemOrder
    }
}
