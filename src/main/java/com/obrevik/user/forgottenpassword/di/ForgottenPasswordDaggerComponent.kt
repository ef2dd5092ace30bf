/*
 * Declares the injection entry point that supplies a ForgottenPasswordFragment's dependencies.
 */
package com.obrevik.user.forgottenpassword.di

import com.obrevik.user.forgottenpassword.ui.ForgottenPasswordFragment

interface ForgottenPasswordDaggerComponent {
    fun inject(fragment: ForgottenPasswordFragment)
}
