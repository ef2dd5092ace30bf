/*
 * Callback contract, notified with the ScreenFragment when that screen is attached.
 */
package com.obrevik.common

interface AppBarReceiver {
    fun onScreenAttached(screen: ScreenFragment)
}
