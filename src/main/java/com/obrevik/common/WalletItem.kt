/*
 * Declares a wallet item that builds its own view for a context.
 */
package com.obrevik.common

import android.content.Context

interface WalletItem {

    fun createView(context: Context): WalletItemView

}
