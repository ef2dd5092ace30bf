/*
 * Reported by the callback fragment when every permission in the map was granted.
 */
package com.obrevik.common.permissioncoroutine

object PermissionsGrantedNow : PermissionsGranted()
