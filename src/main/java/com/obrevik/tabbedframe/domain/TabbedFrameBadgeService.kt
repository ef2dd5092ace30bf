/*
 * Keeps badge counts per menu item id in memory and broadcasts each update as an (id, count) pair.
 * Because the stream is a PublishSubject, subscribers get only later updates. Earlier counts are
 * read through getBadgeCount, which returns null for an id that was never set.
 */
package com.obrevik.tabbedframe.domain

import com.obrevik.common.domain.BadgeService
import io.reactivex.rxjava3.subjects.PublishSubject

class TabbedFrameBadgeService : BadgeService {
    private val badges: MutableMap<Int, Int> = mutableMapOf()
    private val badgeSubject: PublishSubject<Pair<Int, Int>> = PublishSubject.create()

    override fun getBadgeCount(menuItemId: Int): Int? {
        return badges[menuItemId]
    }

    override fun setBadgeCount(menuItemId: Int, badgeNumber: Int) {
        badges[menuItemId] = badgeNumber
        badgeSubject.onNext(Pair(menuItemId, badgeNumber))
    }

    override fun observeBadges(): PublishSubject<Pair<Int, Int>> {
        return badgeSubject
    }
}
