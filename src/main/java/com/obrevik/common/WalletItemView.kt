/*
 * Base FrameLayout that every wallet item view extends.
 */
package com.obrevik.common

import android.content.Context
import android.widget.FrameLayout

abstract class WalletItemView(context: Context) : FrameLayout(context)
