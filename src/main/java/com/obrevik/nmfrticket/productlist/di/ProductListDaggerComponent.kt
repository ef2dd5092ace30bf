/*
 * Declares the screen-scoped injector that fills the @Inject fields of the product list and
 * product sub-list fragments.
 */
package com.obrevik.nmfrticket.productlist.di

import com.obrevik.common.di.ScreenScope
import com.obrevik.nmfrticket.productlist.ui.ProductListFragment
import com.obrevik.nmfrticket.productlist.ui.ProductSubListFragment

@ScreenScope
internal interface ProductListDaggerComponent {

    fun injectProductSubListFragment(target: ProductSubListFragment)

    fun injectProductListFragment(target: ProductListFragment)

}
