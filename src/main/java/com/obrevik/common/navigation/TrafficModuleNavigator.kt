package com.obrevik.common.navigation

/**
 * Declares no members, so implementing it adds no obligations.
 */
interface TrafficModuleNavigator {

}
