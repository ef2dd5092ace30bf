/*
 * Declares the entry point that injects a ChangePasswordFragment's dependencies.
 */
package com.obrevik.user.changepassword.di

import com.obrevik.user.changepassword.ui.ChangePasswordFragment

interface ChangePasswordDaggerComponent {
    fun inject(fragment: ChangePasswordFragment)
}
