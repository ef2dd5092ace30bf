package com.obrevik.common.permissioncoroutine

/**
 * No context or request result was available to decide.
 */
object PermissionsUnavailable : RequestPermissionsResult()
