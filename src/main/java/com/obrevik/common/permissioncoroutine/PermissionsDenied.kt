/*
 * Callback fragment reports this when no permission is granted, including an empty map.
 */
package com.obrevik.common.permissioncoroutine

object PermissionsDenied : RequestPermissionsResult()
