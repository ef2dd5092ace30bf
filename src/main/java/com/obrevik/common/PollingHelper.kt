package com.obrevik.common

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit

/**
 * Asks for a status every [pollingIntervalInSeconds] seconds until the status is final.
 */
class PollingHelper(private val pollingIntervalInSeconds: Long) {

    /**
     * Emits every fetched status; the first status for which [stopResult] is true is emitted and
     * ends the stream.
     */
    fun <T : Any> poll(
        referenceId: String,
        fetchStatus: (String) -> Single<T>,
        stopResult: (T) -> Boolean
    ): Observable<T> =
        Observable.interval(0, pollingIntervalInSeconds, TimeUnit.SECONDS)
            .concatMapSingle { fetchStatus(referenceId) }
            .takeUntil { stopResult(it) }
}
