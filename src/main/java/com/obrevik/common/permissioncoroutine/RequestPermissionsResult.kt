/*
 * Closed set of outcomes returned by the permission request functions.
 */
package com.obrevik.common.permissioncoroutine

sealed class RequestPermissionsResult
