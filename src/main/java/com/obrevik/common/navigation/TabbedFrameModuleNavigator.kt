package com.obrevik.common.navigation

import android.os.Bundle

import com.obrevik.common.ScreenFragment

interface TabbedFrameModuleNavigator {

    /**
     * The result is nullable, so callers must handle a missing fragment.
     */
    fun findFragmentByUrl(url: String): ScreenFragment?

    fun tabbedFrameByMenuItemTextId(
        textId: Int,
        params: Bundle? = null
    )

    /**
     * Same parameters and default as tabbedFrameByMenuItemTextId.
     */
    fun tabbedFrameByMenuItemTextIdReplaced(
        textId: Int,
        params: Bundle? = null
    )

    fun tabbedFrameByGroupTextId(textId: Int)

    fun clearBackStack()

    fun homeScreen()

    /**
     * Shows the message in the tabbed frame, going back to it from the screens above it.
     */
    fun showMessage(textId: Int)
}
