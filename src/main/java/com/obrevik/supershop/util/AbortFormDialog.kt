package com.obrevik.supershop.util

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.obrevik.supershop.R

/**
 * The dialog can't be cancelled, so only the buttons close it; only the positive one runs the
 * action.
 */
fun showAbortDialog(context: Context, positiveAction: () -> Unit) = AlertDialog.Builder(context)
    .setTitle(context.getString(R.string.g))
    .setMessage(context.getString(R.string.f))
    .setPositiveButton(context.getString(R.string.e)) { _, _ -> positiveAction() }
    .setNegativeButton(context.getString(R.string.a), null)
    .setCancelable(false)
    .show()
