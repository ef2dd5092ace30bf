package com.obrevik.common

import android.content.Context
import com.jakewharton.processphoenix.ProcessPhoenix
import timber.log.Timber
import kotlin.system.exitProcess

/**
 * Restarts the app when it is left in a state the user cannot get out of.
 */
object ProcessPhoenixHelper {

    /**
     * Runs [block]; if it throws, the app is restarted.
     */
    fun runSafely(context: Context, block: () -> Unit) {
        try {
            block()
        } catch (e: Exception) {
            Timber.e(e, "ProcessPhoenixHelper - runSafely failed")
            exitOrRestart(context)
        }
    }

    /**
     * Restarts the app through its launcher activity, or ends the process when it has none.
     */
    fun exitOrRestart(context: Context) {
        val launchIntent = context.packageManager.getLaunchIntentForPackage(context.packageName)
        if (launchIntent != null) ProcessPhoenix.triggerRebirth(context, launchIntent)
        else exitProcess(0)
    }
}
