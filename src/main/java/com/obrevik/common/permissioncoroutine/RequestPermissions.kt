/*
 * Suspends a fragment's permission request until the system answers. It adds a headless callback
 * fragment under a fixed tag, and that fragment launches the request once the add commits. The
 * callback then resumes the coroutine and removes the tagged fragment. The two public request
 * paths handle denial differently: one offers a settings dialog when the denial looks permanent,
 * and the other refuses to re-ask once a rationale is due. Both return PermissionsUnavailable
 * without a context and PermissionsAlreadyGranted when every permission is already held.
 */
package com.obrevik.common.permissioncoroutine

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.obrevik.common.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * The same tag is used when adding the helper fragment and when looking it up, so the callback can
 * find and remove it.
 */
private const val PERMISSION_CALLBACK_FRAGMENT_TAG = "com.obrevik.common.permissioncoroutine.PERMISSION_CALLBACK_FRAGMENT_TAG"

suspend fun Fragment.requestPermission(
    permission: String,
    @StringRes dialogMessageResourceId: Int = R.string.permission_rationale_default,
    dialogNegativeAction: (() -> Unit)? = null,
): RequestPermissionsResult =
    requestAppPermissions(arrayOf(permission), dialogMessageResourceId, dialogNegativeAction)


@Suppress("UNUSED")
suspend fun Fragment.requestPermissionIfNotDeniedBefore(
    permission: String,
    allowDenyOnce: Boolean = false,
): RequestPermissionsResult =
    requestAppPermissionsIfNotDeniedBefore(arrayOf(permission), allowDenyOnce)


suspend fun Fragment.requestAppPermissions(
    permissions: Array<String>,
    @StringRes dialogMessageResourceId: Int = R.string.permission_rationale_default,
    dialogNegativeAction: (() -> Unit)? = null,
): RequestPermissionsResult {
    val context = context ?: return PermissionsUnavailable
    if (permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }) {
        return PermissionsAlreadyGranted
    }
    // Rationale state is sampled before the request and compared with the state after it, to tell
    // a permanent denial from a fresh one.
    val noRationaleBefore = permissions.none { shouldShowRequestPermissionRationale(it) }
    val result = requestNewPermissions(this, permissions)
    // Example: a permission denied earlier with "don't ask again" reports no rationale both before
    // and after, so the dialog is shown. A first refusal reports a rationale afterwards, so it is
    // not.
    val shouldShowRationale = permissions.any { shouldShowRequestPermissionRationale(it) }
    // Permanently denied ("don't ask again"): point the user to the app settings instead
    if (result is PermissionsDenied && noRationaleBefore && !shouldShowRationale) {
        // The dialog is launched without waiting, so this function returns before the user picks a
        // button.
        CoroutineScope(Dispatchers.Main).launch {
            showPermissionRequiredDialog(dialogMessageResourceId, dialogNegativeAction)
        }
        // Callers who supply a negative action get a distinct result telling them a dialog is
        // open; otherwise the plain denial is returned.
        if (dialogNegativeAction != null) {
            return PermissionsDeniedWithDialog
        }
    }
    // A null result from the callback fragment becomes PermissionsUnavailable.
    return result ?: PermissionsUnavailable
}


suspend fun Fragment.requestAppPermissionsIfNotDeniedBefore(
    permissions: Array<String>,
    allowDenyOnce: Boolean = false,
): RequestPermissionsResult {
    val context = context ?: return PermissionsUnavailable
    if (permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }) {
        return PermissionsAlreadyGranted
    }
    // A pending rationale means the user refused before, so unless allowDenyOnce is set, no new
    // prompt is shown.
    if (!allowDenyOnce && permissions.any { shouldShowRequestPermissionRationale(it) }) {
        return PermissionsDenied
    }
    return requestNewPermissions(this, permissions) ?: PermissionsUnavailable
}


private suspend fun requestNewPermissions(
    fragment: Fragment,
    permissions: Array<String>,
): RequestPermissionsResult? = suspendCoroutine { continuation ->
    val newPermissionCallbackFragment = PermissionsRequestCallbackFragment()
    // Resumes the suspended caller, then detaches the helper fragment if it is still registered
    // under the tag.
    newPermissionCallbackFragment.setCallback { result ->
        continuation.resume(result)
        val fragmentManager = fragment.parentFragmentManager
        val existingCallbackFragment =
            fragmentManager.findFragmentByTag(PERMISSION_CALLBACK_FRAGMENT_TAG)
        if (existingCallbackFragment != null) {
            fragmentManager
                .beginTransaction()
                .remove(existingCallbackFragment)
                .commit()
        }
    }
    val fragmentManager = fragment.parentFragmentManager
    fragmentManager
        .beginTransaction()
        .add(newPermissionCallbackFragment, PERMISSION_CALLBACK_FRAGMENT_TAG)
        .runOnCommit {
            // The request starts only after the add commits, so the helper fragment is attached
            // when it launches.
            newPermissionCallbackFragment.launchPermissionRequest(permissions)
        }
        .commit()
}

private fun Fragment.showPermissionRequiredDialog(
    @StringRes dialogMessageResourceId: Int,
    dialogNegativeAction: (() -> Unit)?,
) {
    context?.let {
        AlertDialog.Builder(it)
            .setTitle(it.getString(R.string.permission_dialog_title))
            .setMessage(it.getString(dialogMessageResourceId))
            .setPositiveButton(it.getString(R.string.permission_settings_button)) { _, _ ->
                val activity = this@showPermissionRequiredDialog.activity!!
                val uri = Uri.fromParts("package", activity.packageName, null)
                startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri))
            }
            .setCancelable(dialogNegativeAction == null)
            .setNegativeButton(it.getString(R.string.permission_cancel)) { _, _ -> dialogNegativeAction?.invoke() }
            .show()
    }
}

fun Fragment.isPermissionGranted(permission: String): Boolean {
    // A detached fragment reports the permission as not granted.
    val context = context ?: return false
    return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
}
