/*
 * Final success model with optional message and navigation string resources and a callback.
 */
package com.obrevik.common.fep.model

import androidx.annotation.StringRes

open class FEPSuccess(
    @StringRes open val messageStringId: Int? = null,
    open val navigation: (() -> Unit)? = null,
    @StringRes val navigationStringId: Int? = null
) : FEPModel()
