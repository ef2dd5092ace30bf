/*
 * Gathers shared UI helpers: locale-aware price text, a list membership test, a confirm dialog and
 * error dialogs built by one private function. Each receiver form only forwards to its plain
 * function, and the JvmName gives the two forms different JVM names.
 */
package com.obrevik.nmfrcommon.util

import android.content.Context
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import com.obrevik.common.getCurrentLocale
import com.obrevik.nmfrcommon.R
import java.text.NumberFormat

internal fun formatStringWithPrice(context: Context, @StringRes stringResourceId: Int, price: Double): String {
  // Separators follow the current locale, so 1234.5 may read 1,234.5 or 1.234,5.
  val numberFormat: NumberFormat = NumberFormat.getNumberInstance(getCurrentLocale())
  // The string resource needs one format argument to take the formatted number.
  return context.getString(stringResourceId, numberFormat.format(price))
}

/** The receiver form most callers use. */
@JvmName("formatPriceOf")
internal fun Context.formatStringWithPrice(@StringRes stringResourceId: Int, price: Double): String =
  formatStringWithPrice(this, stringResourceId, price)

internal infix fun <T> List<T>.containsState(state: T): Boolean {
  // Compares with equals, so it is true as soon as any element equals state, and false for an
  // empty list.
  return any { it == state }
}

@JvmName("containsStateOf")
internal fun <T> containsState(states: List<T>, state: T): Boolean = states containsState state

internal fun showConfirmDialog(context: Context, onConfirm: (() -> Unit)? = null) {
  // Because the dialog cannot be cancelled, the back key or a tap outside won't dismiss it; only a
  // button closes it.
  AlertDialog.Builder(context).setTitle(R.string.dialog_title)
      .setMessage(R.string.dialog_message)
      .setPositiveButton(R.string.dialog_positive_button) { _, _ -> onConfirm?.invoke() }
      .setNegativeButton(R.string.dialog_negative_button) { _, _ -> onConfirm?.invoke() }
      .setCancelable(false)
      .show()
}

@JvmName("showConfirmDialogOf")
internal fun Context.showConfirmDialog(onConfirm: (() -> Unit)? = null) = showConfirmDialog(this, onConfirm)

/** An error dialog with the general error text. */
fun showError(context: Context) = showErrorDialog(context, com.obrevik.common.R.string.errorGeneral)

/** Same dialog as showError, for a screen that cannot show what it was given. */
fun showGenericError(context: Context) = showError(context)

fun showUnknownError(context: Context) = showErrorDialog(context, R.string.nmfr_unknown_error)

/**
 * The single button passes a null listener, so it only dismisses the dialog.
 */
private fun showErrorDialog(context: Context, @StringRes messageId: Int) {
  AlertDialog.Builder(context).setTitle(R.string.error_title)
      .setMessage(messageId)
      .setPositiveButton(R.string.dialog_positive_button, null)
      .show()
}
