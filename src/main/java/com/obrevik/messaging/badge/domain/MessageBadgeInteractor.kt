package com.obrevik.messaging.badge.domain

import io.reactivex.rxjava3.core.Observable

/**
 * The number of unread messages, again after each login state change.
 */
interface MessageBadgeInteractor {
    val unreadMessageCount: Observable<Int>
}
