/*
 * Builds and immediately shows an AlertDialog from string resource ids, adding the title, the
 * message and the negative button only when their arguments are non-null.
 */
package com.obrevik.common

import android.content.Context
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog

fun showAlertDialog(
    context: Context,
    cancelable: Boolean = true,
    positiveAction: () -> Unit,
    negativeAction: (() -> Unit)? = null,
    @StringRes
    titleResId: Int? = null,
    @StringRes
    messageResId: Int? = null,
    @StringRes
    positiveButtonResId: Int = R.string.save,
    @StringRes
    negativeButtonResId: Int = R.string.cancel
): AlertDialog = AlertDialog.Builder(context).apply {
    titleResId?.let { setTitle(context.getString(it)) }
    messageResId?.let { setMessage(context.getString(it)) }
    setPositiveButton(context.getString(positiveButtonResId)) { _, _ -> positiveAction() }
    // Without a negativeAction no negative button is added, so negativeButtonResId is then
    // ignored.
    negativeAction?.let {
        setNegativeButton(context.getString(negativeButtonResId)) { _, _ -> it() }
    }
    setCancelable(cancelable)
}.show()
