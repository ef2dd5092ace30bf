/*
 * An interface with an empty body; implementers owe nothing.
 */
package com.obrevik.common.navigation

interface PollutionModuleNavigator {
}
