/*
 * Lets fragments refresh, reset, show or hide the host's bottom navigation.
 */
package com.obrevik.common

interface BottomNavigationActivity {
    fun refreshNavigation()
    fun popToRoot()
    fun showBottomNavigation()
    fun hideBottomNavigation()
}
