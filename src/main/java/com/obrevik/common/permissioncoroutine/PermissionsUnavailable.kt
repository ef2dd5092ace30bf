/*
 * Singleton RequestPermissionsResult case that sits outside the PermissionsGranted group.
 */
package com.obrevik.common.permissioncoroutine

object PermissionsUnavailable : RequestPermissionsResult()
