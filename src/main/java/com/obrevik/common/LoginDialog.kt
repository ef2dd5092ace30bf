/*
 * Builds and shows a two-button alert and returns it already on screen. The dialog cannot be
 * cancelled, so back presses and outside taps do nothing and the user must pick a button. With no
 * negativeAction, the negative button only closes the dialog.
 */
package com.obrevik.common

import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * Without titleResId or messageResId the login title and message are shown. The positive button
 * uses the login label unless positiveButtonTextId is given.
 */
fun showConfirmDialog(
    context: Context,
    positiveAction: () -> Unit,
    negativeAction: (() -> Unit)? = null,
    titleResId: Int? = null,
    messageResId: Int? = null,
    negativeButtonTextId: Int? = null,
    positiveButtonTextId: Int? = null
): AlertDialog {
    // Each text falls back to the login or cancel string when its resource id is null.
    return AlertDialog.Builder(context)
        .setTitle(
            if (titleResId != null)
                context.getString(titleResId)
            else
                context.getString(R.string.login_dialog_title)
        )
        .setMessage(
            if (messageResId != null)
                context.getString(messageResId)
            else
                context.getString(R.string.login_dialog_message)
        )
        .setPositiveButton(context.getString(positiveButtonTextId ?: R.string.login_dialog_positive)) { _, _ ->
            positiveAction()
        }
        .setNegativeButton(context.getString(negativeButtonTextId ?: R.string.cancel)) { _, _ ->
            negativeAction?.invoke()
        }
        .setCancelable(false)
        .show()
}
