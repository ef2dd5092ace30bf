/*
 * A screen-scoped Dagger component whose only job is injecting dependencies into
 * ProductTypeListFragment.
 */
package com.obrevik.nmfrticket.producttypelist.di

import com.obrevik.common.di.ScreenScope
import com.obrevik.nmfrticket.producttypelist.ui.ProductTypeListFragment
import dagger.Component

@ScreenScope
@Component
internal interface ProductTypeListDaggerComponent {
    fun inject(fragment: ProductTypeListFragment)
}
