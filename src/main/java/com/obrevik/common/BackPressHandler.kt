package com.obrevik.common

/**
 * Lets a fragment handle the android system back pressed event. Implement this interface if you want to override the standard behaviour.
 *
 * @return true if the back press was handled
 */
interface BackPressHandler {
    /**
     * A false return lets the caller fall back to the standard back behaviour.
     */
    fun handleBackPress(): Boolean
}
