package com.obrevik.common.permissioncoroutine

/**
 * The user refused, or an earlier denial stopped any prompt.
 */
object PermissionsDenied : RequestPermissionsResult()
