package com.obrevik.push.domain.model

/**
 * The app (by package name) and its Firebase Cloud Messaging token on this device.
 */
data class DeviceInfo(val packageName: String, val fcmToken: String)
