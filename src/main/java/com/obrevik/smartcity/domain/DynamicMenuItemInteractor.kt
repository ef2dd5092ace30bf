package com.obrevik.smartcity.domain

import com.obrevik.smartcity.domain.models.DynamicMenuItem

import io.reactivex.rxjava3.core.Single

/**
 * Interactor for Dynamic menu item.
 */
interface DynamicMenuItemInteractor {
  /**
   * Get the [DynamicMenuItem] list.
   */
  fun getDynamicMenuItems(): Single<List<DynamicMenuItem>>
}
