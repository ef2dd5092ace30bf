package com.obrevik.common

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import kotlin.reflect.KProperty

/**
 * Like [Actionable], but shares one run among its subscribers without replaying the last result
 * to late subscribers.
 */
class PublishActionable<T, P>(private val observableProvider: (params: P) -> Observable<T>) {

    private val paramsSubject = PublishSubject.create<P>()
    private val observable by lazy {
        paramsSubject
            .switchMap { observableProvider(it) }
            .share()
    }

    operator fun getValue(thisRef: Any?, property: KProperty<*>): Observable<T> = observable

    fun send(params: P) = apply { paramsSubject.onNext(params) }
}
