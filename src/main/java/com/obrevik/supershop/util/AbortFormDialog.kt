/*
 * Shows a non-cancelable confirmation dialog with localized abort texts and returns the shown
 * AlertDialog.
 */
package com.obrevik.supershop.util

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.obrevik.supershop.R

/**
 * Only the positive button runs positiveAction; the negative button just closes the dialog.
 */
fun showAbortDialog(context: Context, positiveAction: () -> Unit) = AlertDialog.Builder(context)
    .setTitle(context.getString(R.string.supershopAbortTitle))
    .setMessage(context.getString(R.string.supershopAbortMessage))
    .setPositiveButton(context.getString(R.string.supershopAbortYes)) { _, _ -> positiveAction() }
    .setNegativeButton(context.getString(R.string.supershopAbortNo), null)
    .setCancelable(false)
    .show()
