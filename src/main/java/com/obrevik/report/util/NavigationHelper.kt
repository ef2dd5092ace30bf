/*
 * Holds a single process-wide flag that starts false and changes only through setEnabled.
 */
package com.obrevik.report.util

class NavigationHelper {

    companion object {
        private var enabled: Boolean = false

        fun isEnabled() = enabled

        fun setEnabled(enabled: Boolean) {
            Companion.enabled = enabled
        }
    }
}
