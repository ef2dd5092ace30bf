package com.obrevik.supershop.login.di

import com.obrevik.common.di.ScreenScope
import com.obrevik.supershop.login.ui.LoginFragment

/**
 * Lives for one screen and fills the injected fields of LoginFragment.
 */
@ScreenScope
interface LoginDaggerComponent {
    fun inject(loginFragment: LoginFragment)
}
