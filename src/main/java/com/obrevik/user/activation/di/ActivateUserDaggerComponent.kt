/*
 * Declares the injection entry point that supplies ActivateUserFragment with its dependencies.
 */
package com.obrevik.user.activation.di

import com.obrevik.user.activation.ui.ActivateUserFragment

interface ActivateUserDaggerComponent {

    fun inject(activateUserFragment: ActivateUserFragment)
}
