package com.obrevik.common.permissioncoroutine

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import timber.log.Timber

internal class PermissionsRequestCallbackFragment : Fragment() {

    /**
     * Null until setCallback runs; a result arriving before then is dropped.
     */
    private var callback: ((RequestPermissionsResult) -> Unit)? = null

    /**
     * Registered at construction because registerForActivityResult must be called before the
     * fragment is created.
     */
    private val launcher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissionsMap: Map<String, Boolean> ->
            val atLeastOnePermissionGrantedNow = permissionsMap.filter { it.value }.map { it.key }
            val permissionsDenied = permissionsMap.filter { !it.value }.map { it.key }

            //  Report the outcome of the request to the callback.
            try {
                callback?.invoke(
                    when {
                        //  Now: do all permissions denied at the same time?
                        atLeastOnePermissionGrantedNow.isEmpty() -> PermissionsDenied

                        //  Now: do all permissions granted at the same time?
                        permissionsDenied.isEmpty() -> PermissionsGrantedNow

                        //  Now: one or more permissions granted at the same time and one or more denied at the same time.
                        else -> PermissionsPartiallyGranted(
                            atLeastOnePermissionGrantedNow,
                            permissionsDenied
                        )
                    }
                )
            } catch (e: IllegalStateException) {
                // An IllegalStateException thrown by the callback is logged instead of escaping
                // the result dispatch.
                Timber.e(e)
            }
        }

    fun setCallback(callback: (RequestPermissionsResult) -> Unit) {
        this.callback = callback
    }

    fun launchPermissionRequest(permissions: Array<String>) {
        launcher.launch(permissions)
    }
}
