/*
 * Declares nothing, so implementing it requires no methods.
 */
package com.obrevik.common.navigation

interface ForumModuleNavigator {
}
