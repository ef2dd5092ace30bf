/*
 * The callback fragment builds this with non-empty granted and denied lists.
 */
package com.obrevik.common.permissioncoroutine

data class PermissionsPartiallyGranted(
    private val granted: List<String>,
    private val denied: List<String>,
) : RequestPermissionsResult()
