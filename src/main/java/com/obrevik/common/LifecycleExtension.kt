/*
 * Ties an RxJava subscription to a lifecycle. factory makes a fresh Disposable at each ON_START,
 * and the current one is disposed at ON_STOP and ON_DESTROY, so a restarted owner subscribes
 * again.
 */
package com.obrevik.common

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import io.reactivex.rxjava3.disposables.Disposable

fun Lifecycle.subscribeWithLifecycle(
    factory: () -> Disposable
) {
    // Captured by the observer and shared across events. Each start replaces it with the newest
    // subscription.
    var disposable: Disposable? = null
    addObserver(
        LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START -> {
                    disposable = factory()
                }
                Lifecycle.Event.ON_STOP -> {
                    disposable?.dispose()
                }
                Lifecycle.Event.ON_DESTROY -> {
                    disposable?.dispose()
                }
                else -> {
                    //ignore
                }
            }
        }
    )
}
