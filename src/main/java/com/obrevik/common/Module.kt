/*
 * Contract for a feature module: a tag, an onCreate hook and route factories for ScreenFragments,
 * while menu items and custom views default to empty lists.
 */
package com.obrevik.common

import android.content.Context
import android.view.View

interface Module {

    val tag: String
    fun onCreate()

    val moduleMenuItems: List<MenuItem>
        get() = emptyList()

    fun getRoutes(): Map<String, () -> ScreenFragment>

    fun getCustomViews(context: Context): List<(Context) -> View> = emptyList()
}
