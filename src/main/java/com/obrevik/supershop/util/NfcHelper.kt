/*
 * Reports whether the device has a default NFC adapter, asking NfcManager only on the first call
 * and reusing the cached answer afterwards.
 */
package com.obrevik.supershop.util

import android.content.Context
import android.nfc.NfcManager

private var cachedNfcAvailable: Boolean? = null

fun Context.isNfcAvailable(): Boolean {
    if (cachedNfcAvailable == null) {
        cachedNfcAvailable =
            (getSystemService(Context.NFC_SERVICE) as NfcManager).defaultAdapter != null
    }

    return cachedNfcAvailable!!
}
