/*
 * Sets and reads badge counts by menu item id, and exposes a PublishSubject of integer pairs.
 */
package com.obrevik.common.domain

import io.reactivex.rxjava3.subjects.PublishSubject

interface BadgeService {
    fun setBadgeCount(
        menuItemId: Int,
        badgeCount: Int,
    )

    fun getBadgeCount(menuItemId: Int): Int?

    fun observeBadges(): PublishSubject<Pair<Int, Int>>
}
