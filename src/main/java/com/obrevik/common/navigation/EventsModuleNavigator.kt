/*
 * Has no members, so any class may implement it trivially.
 */
package com.obrevik.common.navigation

interface EventsModuleNavigator {
}
