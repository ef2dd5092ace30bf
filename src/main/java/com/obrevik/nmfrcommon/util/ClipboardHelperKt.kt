/*
 * Copies a transaction id to the clipboard, labelled with the transactionId string; a null id
 * copies nothing and the call returns null.
 */
package com.obrevik.nmfrcommon.util

import android.content.Context
import com.obrevik.common.copyToClipboard
import com.obrevik.nmfrcommon.R

internal fun copyTransactionIdToClipboard(context: Context, transactionId: String?): Unit? =
  transactionId?.let {
    context.copyToClipboard(it, context.getString(R.string.transactionId))
  }

/** The receiver form most callers use. */
@JvmName("copyTransactionIdOf")
internal fun Context.copyTransactionIdToClipboard(transactionId: String?): Unit? = copyTransactionIdToClipboard(this, transactionId)
