/*
 * Supplies the SuperShop entry of a wallet: the constructor injects the presenter through the
 * wallet item subcomponent, and createView hands the possibly null card and that presenter to a
 * new view.
 */
package com.obrevik.supershop.wallet.ui

import android.content.Context
import com.obrevik.common.WalletItem
import com.obrevik.common.di.ScreenScope
import com.obrevik.supershop.R
import com.obrevik.supershop.di.SuperShopModuleDaggerComponent
import com.obrevik.supershop.domain.model.SuperShopCard
import com.obrevik.supershop.wallet.presentation.SuperShopWalletItemPresenter

@ScreenScope
class SuperShopWalletItem(
    private val card: SuperShopCard?,
    applicationContext: Context,
    component: SuperShopModuleDaggerComponent
) : WalletItem {

    lateinit var presenter: SuperShopWalletItemPresenter

    private val name: () -> String = { applicationContext.getString(R.string.superShopCardWalletItem) }

    init {
        // Must run before createView, since reading the unset lateinit presenter would throw.
        component.walletItemComponent().inject(this)
    }

    override fun createView(context: Context): SuperShopWalletItemView =
        SuperShopWalletItemView(context, card, presenter)
}
