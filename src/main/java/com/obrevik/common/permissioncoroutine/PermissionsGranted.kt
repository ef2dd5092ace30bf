/*
 * Sealed parent grouping granted outcomes such as PermissionsAlreadyGranted and
 * PermissionsGrantedNow.
 */
package com.obrevik.common.permissioncoroutine

sealed class PermissionsGranted : RequestPermissionsResult()
