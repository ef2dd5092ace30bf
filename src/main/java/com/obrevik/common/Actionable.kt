/*
 * Turns parameters into a shared stream: each emit pushes new params, and switchMap drops the
 * previous inner Observable for the one the provider builds.
 */
package com.obrevik.common

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import kotlin.reflect.KProperty

class Actionable<T, P>(private val observableProvider: (params: P) -> Observable<T>) {

    private val paramsSubject = BehaviorSubject.create<P>()
    /**
     * Built only on first access; autoConnect subscribes at the first subscriber, BehaviorSubject
     * keeps the latest params, and replay(1) hands late subscribers the last value.
     */
    private val lazyObservable = lazy {
        paramsSubject
            .switchMap { observableProvider(it) }
            .replay(1)
            .autoConnect()
    }
    private val observable get() = lazyObservable.value

    operator fun getValue(thisRef: Any?, property: KProperty<*>): Observable<T> = observable

    fun emit(params: P) = apply { paramsSubject.onNext(params) }
}
