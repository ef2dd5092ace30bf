/*
 * Screen-scoped Dagger subcomponent that injects a LoginFragment with the bindings from
 * LoginDaggerModule.
 */
package com.obrevik.supershop.login.di

import com.obrevik.common.di.ScreenScope
import com.obrevik.supershop.login.ui.LoginFragment
import dagger.Subcomponent

@ScreenScope
@Subcomponent(modules = [LoginDaggerModule::class])
interface LoginDaggerComponent {
    fun inject(loginFragment: LoginFragment)
}
