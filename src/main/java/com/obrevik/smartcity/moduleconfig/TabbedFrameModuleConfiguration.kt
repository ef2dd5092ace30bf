package com.obrevik.smartcity.moduleconfig

import com.obrevik.smartcity.tabbedFrameIconResId
import com.obrevik.smartcity.tabbedFrameTextResId
import com.obrevik.tabbedframe.TabbedFrameModule

/**
 * Values are read once, when the object first initialises. getTitle returns the base URL, and the
 * two getters return tabbedFrameTextResId and tabbedFrameIconResId as they were then.
 */
internal object TabbedFrameModuleConfiguration : TabbedFrameModule.ModuleConfiguration {
    private val serverBaseUrl = "https://smartcity.example/api/v1/"
    private val textResIdValue: Int? = tabbedFrameTextResId
    private val iconResIdValue: Int? = tabbedFrameIconResId
    override val title: String get() {
        return backendBaseUrl(serverBaseUrl)
    }

    override val textResId: Int? get() {
        return textResIdValue
    }

    override val iconResId: Int? get() {
        return iconResIdValue
    }
}
