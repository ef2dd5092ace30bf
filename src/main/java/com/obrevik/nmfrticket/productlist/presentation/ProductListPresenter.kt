/*
 * Forwards product list actions to the module navigator. openProductSubList copies the products
 * into an ArrayList before handing them on, and preparePurchase passes the owner and product ids
 * unchanged, nulls included.
 */
package com.obrevik.nmfrticket.productlist.presentation

import com.obrevik.common.di.ScreenScope
import com.obrevik.nmfrticket.NmfrTicketModuleInternalNavigator
import com.obrevik.nmfrticket.domain.model.Product

@ScreenScope
class ProductListPresenter(private val navigator: NmfrTicketModuleInternalNavigator) {

  fun openProductSubList(productType: String, products: List<Product>) {
    navigator.productSubList(productType, ArrayList(products))
  }

  fun preparePurchase(ownerId: String?, productId: String?) {
    navigator.purchasePrepare(ownerId, productId)
  }

}
