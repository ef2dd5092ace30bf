/*
 * Supplies Rx schedulers with defaults, the Android main thread and the io pool; an implementer
 * may override either one.
 */
package com.obrevik.common

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

interface SchedulerProvider {
    fun mainThread(): Scheduler = AndroidSchedulers.mainThread()
    fun io(): Scheduler = Schedulers.io()
}
