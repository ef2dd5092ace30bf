/*
 * Contains no members, so it places no requirements on implementers.
 */
package com.obrevik.common.navigation

interface PermitModuleNavigator {
}
