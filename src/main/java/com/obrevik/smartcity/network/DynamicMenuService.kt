/*
 * Declares how dynamic menu entries are fetched as a single RxJava emission.
 */
package com.obrevik.smartcity.network

import com.obrevik.smartcity.network.dto.DynamicMenuItemDto
import io.reactivex.rxjava3.core.Single

interface DynamicMenuService {
    fun loadMenuItems(): Single<List<DynamicMenuItemDto>>
}
