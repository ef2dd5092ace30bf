/*
 * Screen-scoped subcomponent of the module component, whose inject method fills
 * ImpressumFragment's @Inject fields.
 */
package com.obrevik.impressum.impressum.di

import com.obrevik.common.di.ScreenScope
import com.obrevik.impressum.impressum.ui.ImpressumFragment
import dagger.Subcomponent

@ScreenScope
@Subcomponent
interface ImpressumFragmentDaggerComponent {
    fun inject(fragment: ImpressumFragment)
}
