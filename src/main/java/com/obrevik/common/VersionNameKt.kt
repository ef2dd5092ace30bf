/*
 * Reads the app's versionName from PackageManager, using the PackageInfoFlags overload on API 33
 * and above.
 */
package com.obrevik.common

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

fun getVersionName(context: Context): String {
    // The int-flags overload is deprecated from API 33, hence the suppression.
    @Suppress("DEPRECATION")
    val versionName = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        context.packageManager.getPackageInfo(context.packageName, PackageManager.PackageInfoFlags.of(0))
    } else {
        context.packageManager.getPackageInfo(context.packageName, 0)
    }.versionName
    return versionName
}
