/*
 * An empty contract that adds no obligations to an implementer.
 */
package com.obrevik.common.navigation

interface GovernmentModuleNavigator {
}
