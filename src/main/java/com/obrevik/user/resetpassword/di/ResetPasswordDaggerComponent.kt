/*
 * Declares how a ResetPasswordFragment receives its injected dependencies.
 */
package com.obrevik.user.resetpassword.di

import com.obrevik.user.resetpassword.ui.ResetPasswordFragment

interface ResetPasswordDaggerComponent {

    fun inject(fragment: ResetPasswordFragment)
}
