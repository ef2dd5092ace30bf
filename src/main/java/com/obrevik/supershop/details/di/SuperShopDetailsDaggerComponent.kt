/*
 * Screen-scoped Dagger component that injects dependencies into the SuperShop details fragment.
 */
package com.obrevik.supershop.details.di

import com.obrevik.common.di.ScreenScope
import com.obrevik.supershop.details.ui.SuperShopDetailsFragment

@ScreenScope
interface SuperShopDetailsDaggerComponent {
    fun inject(fragment: SuperShopDetailsFragment)
}
