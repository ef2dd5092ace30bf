/*
 * Declares the screen-scoped Dagger subcomponent that fills the injected fields of the two
 * purchase result fragments, one injection method per fragment class.
 */
package com.obrevik.nmfrticket.purchaseresult.di

import com.obrevik.common.di.ScreenScope
import com.obrevik.nmfrticket.purchaseresult.ui.SuccessfulPurchaseFragment
import com.obrevik.nmfrticket.purchaseresult.ui.UnsuccessfulPurchaseFragment
import dagger.Subcomponent

/**
 * Screen-scoped subcomponent: ScreenScope bindings exist once per
 * instance of this component.
 */
@Subcomponent
@ScreenScope
internal interface PurchaseResultDaggerComponent {
    /**
     * Called from the successful fragment's inject().
     */
    fun injectSuccessfulPurchaseFragment(fragment: SuccessfulPurchaseFragment)
    fun injectUnsuccessfulPurchaseFragment(fragment: UnsuccessfulPurchaseFragment)
}
