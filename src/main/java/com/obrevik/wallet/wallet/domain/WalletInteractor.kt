/*
 * Contract for the stream of wallet item lists that the presenter observes.
 */
package com.obrevik.wallet.wallet.domain

import com.obrevik.common.WalletItem
import io.reactivex.rxjava3.core.Observable

interface WalletInteractor {
    val walletItems: Observable<List<WalletItem>>
}
