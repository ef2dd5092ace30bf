/*
 * Builds, shows and returns an update prompt whose title and message depend on whether the update
 * is mandatory.
 */
package com.obrevik.common

import android.content.Context

import androidx.appcompat.app.AlertDialog

fun showUpdateDialog(
    context: Context,
    mandatory: Boolean,
    positiveAction: () -> Unit,
    negativeAction: () -> Unit
): AlertDialog =
    AlertDialog.Builder(context).apply {
        setTitle(
            context.getString(
                if (mandatory) R.string.update_dialog_mandatory_title
                else R.string.update_dialog_optional_title
            )
        )
        setMessage(
            context.getString(
                if (mandatory) R.string.update_dialog_mandatory_message
                else R.string.update_dialog_optional_message
            )
        )
        // positiveAction runs for both mandatory and optional dialogs, and AlertDialog dismisses
        // itself after the button click.
        setPositiveButton(context.getString(R.string.update_dialog_positive_button)) { _, _ -> positiveAction() }
        // Cancel is offered only for optional updates. The mandatory dialog has just the update
        // button.
        if (!mandatory) {
            setNegativeButton(context.getString(R.string.cancel)) { dialog, _ ->
                dialog.dismiss()
                negativeAction()
            }
        }
        // Back presses and outside touches never close it, so a mandatory dialog can only be left
        // through the update button.
        setCancelable(false)
    }.create()
        .also { it.show() }
