/*
 * Declares a screen-scoped injection entry point for the secret fragment.
 */
package com.obrevik.nmfrticket.secret.di

import com.obrevik.common.di.ScreenScope
import com.obrevik.nmfrticket.secret.ui.SecretFragment

@ScreenScope
internal interface SecretDaggerComponent {
    fun inject(secretFragment: SecretFragment)
}
