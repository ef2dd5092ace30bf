/*
 * Screen-scoped Dagger subcomponent that uses MessageDetailsDaggerModule to fill the injected
 * members of MessageDetailsFragment.
 */
package com.obrevik.messaging.details.di

import com.obrevik.common.di.ScreenScope
import com.obrevik.messaging.details.ui.MessageDetailsFragment
import dagger.Subcomponent

@ScreenScope
@Subcomponent(modules = [MessageDetailsDaggerModule::class])
interface MessageDetailsDaggerComponent {

    fun inject(messageDetailsFragment: MessageDetailsFragment)
}
