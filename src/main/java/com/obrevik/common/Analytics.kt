/*
 * Contract for an analytics backend: events with an optional Bundle, user id, user properties,
 * screen names and flushing.
 */
package com.obrevik.common

import android.os.Bundle

interface Analytics {

    fun logEvent(name: String, bundle: Bundle? = null)
    fun setUserId(id: String)
    fun setUserProperty(name: String, value: String)
    fun setScreenName(screenName: String, screenClass: String)
    fun flush()
}
