package com.obrevik.nmfrcommon.util

import android.content.Context
import com.obrevik.common.copyToClipboard
import com.obrevik.nmfrcommon.R

/**
 * Copies nothing and returns null when transactionId is null.
 */
internal fun copyTransactionIdToClipboard(context: Context, transactionId: String?): Unit? =
  transactionId?.let {
    copyToClipboard(context, it, context.getString(R.string.transactionId))
  }
