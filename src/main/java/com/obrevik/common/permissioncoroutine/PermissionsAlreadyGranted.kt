/*
 * Singleton result in the PermissionsGranted group, distinct from PermissionsGrantedNow.
 */
package com.obrevik.common.permissioncoroutine

object PermissionsAlreadyGranted : PermissionsGranted()
