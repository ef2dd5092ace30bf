/*
 * Builds the wallet item stream. Each subscription refreshes the wallet on an I/O thread, then
 * switches to the wallet's item stream with each set turned into a list.
 */
package com.obrevik.wallet.wallet.domain

import com.obrevik.common.Wallet
import com.obrevik.common.WalletItem
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

internal class DefaultWalletInteractor @Inject constructor(private val wallet : Wallet) : WalletInteractor {

    /**
     * The getter builds a new Observable on every access, and subscribeOn moves both the refresh
     * and the getItems subscription onto the io scheduler.
     */
    override val walletItems: Observable<List<WalletItem>>
        get() = Observable.create(::refreshItemsAndEmit)
            .flatMap(::loadItems)
            .subscribeOn(Schedulers.io())

    private fun refreshItemsAndEmit(emitter: ObservableEmitter<Unit>) {
        wallet.refreshItems()
        // This single emission runs loadItems once. The emitter never completes, so the result
        // lasts as long as the item stream, and an exception from refreshItems reaches subscribers
        // as onError.
        emitter.onNext(Unit)
    }

    private fun loadItems(unit : Unit) : Observable<List<WalletItem>>{
        return wallet.getItems().map(::toList)
    }

    private fun toList(set : Set<WalletItem>) : List<WalletItem> {
        return set.toList()
    }

}
