/*
 * Exposes the SuperShop dashboard item built by the dependency graph.
 */
package com.obrevik.supershop.dashboard.di

import com.obrevik.supershop.dashboard.ui.SuperShopDashboardItem

interface SuperShopDashboardDaggerComponent {

    fun dashboardItem(): SuperShopDashboardItem
}
