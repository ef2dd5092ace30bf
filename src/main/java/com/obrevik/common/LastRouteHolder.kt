/*
 * Holds one process-wide route URL and its arguments. getLastRoute returns null until setLastRoute
 * has been called.
 */
package com.obrevik.common

import android.os.Bundle

// Singleton object to hold the last route
object LastRouteHolder {
    private var lastUrl: String? = null
    private var lastArguments: Bundle? = null

    fun getLastRoute(): Pair<String, Bundle?>? {
        return lastUrl?.let { it to lastArguments }
    }

    fun setLastRoute(url: String, arguments: Bundle?) {
        lastUrl = url
        lastArguments = arguments
    }
}
