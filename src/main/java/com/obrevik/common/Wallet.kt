/*
 * Declares the wallet contract: observable sets of items and item types, adding or removing items
 * one at a time, in bulk or by class, adding or removing item types, refresh callbacks registered
 * by id, and a refresh trigger.
 */
package com.obrevik.common

import io.reactivex.rxjava3.core.Observable
import kotlin.reflect.KClass

interface Wallet {

    fun getItems(): Observable<Set<WalletItem>>
    fun getItemTypes(): Observable<Set<WalletItemType>>

    fun addItemAndRemoveAllOthersByType(newItem: WalletItem)
    fun addAllItems(allItems: List<WalletItem>)
    fun addItem(item: WalletItem)
    fun removeItem(item: WalletItem)
    fun removeAllItemsByClass(kClass: KClass<out WalletItem>)

    fun removeItemType(type: WalletItemType)
    fun addItemType(type: WalletItemType)

    fun addRefreshLambda(id: String, lambda: () -> Unit)

    fun refreshItems()

}
