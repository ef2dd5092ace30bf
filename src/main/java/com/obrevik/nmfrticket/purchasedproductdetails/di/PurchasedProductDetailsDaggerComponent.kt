/*
 * A screen-scoped interface whose single member, inject, takes the purchased-product details
 * fragment so its dependencies can be filled in.
 */
package com.obrevik.nmfrticket.purchasedproductdetails.di

import com.obrevik.common.di.ScreenScope
import com.obrevik.nmfrticket.purchasedproductdetails.ui.PurchasedProductDetailsFragment

@ScreenScope
internal interface PurchasedProductDetailsDaggerComponent {

    fun inject(fragment: PurchasedProductDetailsFragment)

}
