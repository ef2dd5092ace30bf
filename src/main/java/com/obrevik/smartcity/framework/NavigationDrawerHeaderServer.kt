/*
 * Declares no members, so implementations share only this type.
 */
package com.obrevik.smartcity.framework

interface NavigationDrawerHeaderServer {
}
