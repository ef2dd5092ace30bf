/*
 * Builds dashboard views for a context, giving every view the same presenter held by this factory.
 */
package com.obrevik.supershop.dashboard.ui

import android.content.Context
import com.obrevik.supershop.dashboard.presentation.SuperShopDashboardPresenter

class SuperShopDashboardViewFactory(
    private val presenter: SuperShopDashboardPresenter,
) {

    fun createView(context: Context): SuperShopDashboardView =
        SuperShopDashboardView(context, presenter)
}
