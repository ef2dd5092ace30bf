/*
 * Returns the action bar and status bar heights in pixels for an activity, or 0 when either cannot
 * be resolved.
 */
package com.obrevik.common

import android.app.Activity
import android.util.TypedValue

fun getActionBarHeight(activity: Activity): Int {
    val tv = TypedValue()
    return if (activity.theme.resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
        TypedValue.complexToDimensionPixelSize(tv.data, activity.resources.displayMetrics)
    } else {
        0
    }
}

fun getStatusBarHeight(activity: Activity): Int {
    // Looked up by name in the android package; an id of 0 means the dimension does not exist.
    val resourceId = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (resourceId > 0) {
        activity.resources.getDimensionPixelSize(resourceId)
    } else {
        0
    }
}
