/*
 * Binds the DynamicMenuItemInteractor interface to the DefaultDynamicMenuItemInteractor it
 * receives, and returns that same instance unchanged.
 */
package com.obrevik.smartcity.di.modules

import com.obrevik.smartcity.domain.DefaultDynamicMenuItemInteractor
import com.obrevik.smartcity.domain.DynamicMenuItemInteractor

object DynamicMenuDaggerModule {
    @JvmStatic
    fun provideDynamicMenuItemInteractor(
        defaultDynamicMenuInteractor: DefaultDynamicMenuItemInteractor
    ): DynamicMenuItemInteractor {
        return defaultDynamicMenuInteractor
    }
}
