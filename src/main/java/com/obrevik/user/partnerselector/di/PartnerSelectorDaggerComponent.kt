/*
 * Dagger subcomponent that injects PartnerSelectorFragment using the bindings from
 * PartnerSelectorDaggerModule.
 */
package com.obrevik.user.partnerselector.di

import com.obrevik.user.partnerselector.ui.PartnerSelectorFragment

@dagger.Subcomponent(modules = [PartnerSelectorDaggerModule::class])
interface PartnerSelectorDaggerComponent {
    fun inject(injectee: PartnerSelectorFragment)
}
