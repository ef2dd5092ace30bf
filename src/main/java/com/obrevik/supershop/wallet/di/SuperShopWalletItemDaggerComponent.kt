/*
 * Screen-scoped injector interface whose inject call supplies the dependencies of a
 * SuperShopWalletItem.
 */
package com.obrevik.supershop.wallet.di

import com.obrevik.common.di.ScreenScope
import com.obrevik.supershop.wallet.ui.SuperShopWalletItem

@ScreenScope
interface SuperShopWalletItemDaggerComponent {

    fun inject(superShopWalletItem: SuperShopWalletItem)
}
