/*
 * An empty interface with no members for implementations to fulfil.
 */
package com.obrevik.common.navigation

interface EventModuleNavigator {
}
