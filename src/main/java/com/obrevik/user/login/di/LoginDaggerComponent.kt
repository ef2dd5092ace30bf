/*
 * Declares one inject method that takes the login screen's LoginFragment.
 */
package com.obrevik.user.login.di

import com.obrevik.user.login.ui.LoginFragment

interface LoginDaggerComponent {

    fun inject(fragment: LoginFragment)
}
