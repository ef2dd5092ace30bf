/*
 * Declares a screen-scoped injector whose only method fills in the dependencies of the product
 * owner list fragment.
 */
package com.obrevik.nmfrticket.productownerlist.di

import com.obrevik.common.di.ScreenScope
import com.obrevik.nmfrticket.productownerlist.ui.ProductOwnerListFragment

@ScreenScope
internal interface ProductOwnerListDaggerComponent {

    fun inject(productOwnerListFragment: ProductOwnerListFragment)
}
