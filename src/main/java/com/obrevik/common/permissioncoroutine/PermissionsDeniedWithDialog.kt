/*
 * Singleton RequestPermissionsResult case kept distinct from plain PermissionsDenied.
 */
package com.obrevik.common.permissioncoroutine

object PermissionsDeniedWithDialog : RequestPermissionsResult()
