package com.obrevik.common

import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Deep links of received push messages, for screens that refresh on them.
 */
object PushSubjectProvider {
    val subject: PublishSubject<String> = PublishSubject.create()
}
