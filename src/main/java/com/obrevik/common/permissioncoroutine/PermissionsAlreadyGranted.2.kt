package com.obrevik.common.permissioncoroutine

/**
 * Every requested permission was granted before asking, including an empty array.
 */
object PermissionsAlreadyGranted : RequestPermissionsResult()
