/*
 * Shared mutable route state; callers must assign both fields themselves, since nothing here
 * updates them.
 */
package com.obrevik.common

object NavigationHelper {
    var currentRoute: String = ""
    var previousRoute: String = ""
}
