package com.obrevik.common

import io.reactivex.rxjava3.core.Observable

/**
 * A presenter exposes what its screen shows as one stream of states.
 */
interface Presenter<T> {
    val state: Observable<T>
}
