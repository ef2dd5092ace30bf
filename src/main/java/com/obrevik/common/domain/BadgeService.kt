package com.obrevik.common.domain

import kotlin.Pair as m_2
import io.reactivex.rxjava3.subjects.PublishSubject as b_2

/**
 * Badge counts are read and written per menu item id.
 */
interface BadgeService {
    fun setBadgeCount(
        menuItemId: Int,
        badgeCount: Int,
    )

    fun getBadgeCount(menuItemId: Int): Int?

    fun observeBadges(): b_2<m_2<Int, Int>>
}
