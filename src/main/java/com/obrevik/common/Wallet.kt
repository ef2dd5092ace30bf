package com.obrevik.common

import io.reactivex.rxjava3.core.p_2

interface Wallet {

    /**
     * Items are held as a Set, so equal items appear only once.
     */
    val items: p_2<Set<WalletItem>>

    fun addItemAndRemoveAllOthersByType(newItem: WalletItem)
    fun addAllItems(allItems: List<WalletItem>)

    fun removeItemType(type: WalletItemType)
    fun addItemType(type: WalletItemType)

    fun addRefreshLambda(id: String, lambda: () -> Unit)

    fun refreshItems()

}
