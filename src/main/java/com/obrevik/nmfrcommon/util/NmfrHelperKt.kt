package com.obrevik.nmfrcommon.util

import android.content.Context
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import com.obrevik.common.getCurrentLocale
import com.obrevik.nmfrcommon.R
import java.text.NumberFormat

internal fun formatStringWithPrice(context: Context, @StringRes stringResourceId: Int, price: Double): String {
  // Separators follow the current locale, e.g. 1234.5 becomes "1,234.5" in US English.
  val numberFormat: NumberFormat = NumberFormat.getNumberInstance(getCurrentLocale())
  val formattedPrice: String = numberFormat.format(price)
  return context.getString(stringResourceId, formattedPrice)
}

/**
 * Matches with ==, so equals() decides; an empty list gives false.
 */
internal infix fun <T> List<T>.containsState(state: T): Boolean {
  return any { it == state }
}

internal fun showConfirmDialog(context: Context, onConfirm: (() -> Unit)? = null) {
  // setCancelable(false) means the back key and outside taps do not close the dialog.
  AlertDialog.Builder(context).setTitle(R.string.dialog_title)
      .setMessage(R.string.dialog_message)
      .setPositiveButton(R.string.dialog_positive_button) { _, _ -> onConfirm?.invoke() }
      .setNegativeButton(R.string.dialog_negative_button) { _, _ -> onConfirm?.invoke() }
      .setCancelable(false)
      .show()
}
