/*
 * Shortcuts that build an Actionable or PublishActionable whose provider takes Unit instead of
 * real parameters.
 */
package com.obrevik.common

import io.reactivex.rxjava3.core.Observable

fun <T> createActionable(observableProvider: (Unit) -> Observable<T>): Actionable<T, Unit> = Actionable(observableProvider)

fun <T> createPublishActionable(observableProvider: (Unit) -> Observable<T>): PublishActionable<T, Unit> =
    PublishActionable(observableProvider)
