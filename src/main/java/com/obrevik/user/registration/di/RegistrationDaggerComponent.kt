/*
 * Declares injection of RegistrationFragment's dependencies.
 */
package com.obrevik.user.registration.di

import com.obrevik.user.registration.ui.RegistrationFragment

interface RegistrationDaggerComponent {

    fun inject(fragment: RegistrationFragment)
}
