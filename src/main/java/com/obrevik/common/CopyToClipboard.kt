/*
 * Puts plain text on the system clipboard under the given label. On API 32 and below it also shows
 * a short toast, defaulting to the copied_to_clipboard string.
 */
package com.obrevik.common

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.widget.Toast

fun Context.copyToClipboard(
  value: String,
  label: String = "",
  toastText: String? = null,
) = run {
  val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
  clipboard.setPrimaryClip(ClipData.newPlainText(label, value))
  // Android 13 and later show their own copy confirmation, so the toast is limited to S_V2 and
  // earlier.
  if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
    Toast.makeText(this, toastText ?: getText(R.string.copied_to_clipboard), Toast.LENGTH_SHORT)
      .show()
  }
}
