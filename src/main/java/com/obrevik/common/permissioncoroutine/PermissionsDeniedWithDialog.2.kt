package com.obrevik.common.permissioncoroutine

/**
 * The permission was permanently denied and the settings dialog has a negative action.
 */
object PermissionsDeniedWithDialog : RequestPermissionsResult()
