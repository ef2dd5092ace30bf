/*
 * Declares three top-level lists: twenty AppGenModule entries and two lists of dashboard item ids.
 * Nothing in this file reads them, so their order and contents matter only to their callers.
 */
package com.obrevik.common

import com.obrevik.common.domain.model.AppGenModule
import com.obrevik.common.domain.model.AppGenModuleEnvironment
import com.obrevik.common.domain.model.AppGenModuleType

/**
 * Only NMFR_TICKET and NMFR_VIGNETTE pass an environment list, each holding just UAT; every other
 * entry relies on AppGenModule's default for that argument. The blank lines only group related
 * types and have no effect.
 */
val modules = listOf(
    AppGenModule(AppGenModuleType.ARTICLE),
    AppGenModule(AppGenModuleType.BANNER),

    AppGenModule(AppGenModuleType.COUPON),
    AppGenModule(AppGenModuleType.COUPON_VALIDATOR),

    AppGenModule(AppGenModuleType.DASHBOARD),
    AppGenModule(AppGenModuleType.IMPRESSUM),

    AppGenModule(AppGenModuleType.MESSAGING),

    AppGenModule(AppGenModuleType.NMFR_PARKING),
    AppGenModule(AppGenModuleType.NMFR_TICKET, listOf(AppGenModuleEnvironment.UAT)),
    AppGenModule(AppGenModuleType.NMFR_VEHICLE),
    AppGenModule(AppGenModuleType.NMFR_VIGNETTE, listOf(AppGenModuleEnvironment.UAT)),

    AppGenModule(AppGenModuleType.PLACES),
    AppGenModule(AppGenModuleType.REPORT),
    AppGenModule(AppGenModuleType.SUPERSHOP),

    AppGenModule(AppGenModuleType.SURVEY_ALL),
    AppGenModule(AppGenModuleType.SURVEY_ONE_TIME),

    AppGenModule(AppGenModuleType.TRAFFIC),
    AppGenModule(AppGenModuleType.WALLET),

    AppGenModule(AppGenModuleType.WEB_VIEW_CUSTOMER_SERVICE),
    AppGenModule(AppGenModuleType.WEB_VIEW_FAQ),
)




/**
 * Holds the same six ids in the same order as defaultDashboardItemIds, but as a separate list, so
 * the two lists can drift apart if only one is edited.
 */
val dashboardItemIds = listOf(
    DashboardItemId.BANNER,
    DashboardItemId.ARTICLE,
    DashboardItemId.SUPERSHOP,
    DashboardItemId.NMFR_PARKING,
    DashboardItemId.NMFR_TICKET,
    DashboardItemId.NMFR_BILLING,
)

/**
 * Changing this list alters the default set without touching dashboardItemIds.
 */
val defaultDashboardItemIds = listOf(
    DashboardItemId.BANNER,
    DashboardItemId.ARTICLE,
    DashboardItemId.SUPERSHOP,
    DashboardItemId.NMFR_PARKING,
    DashboardItemId.NMFR_TICKET,
    DashboardItemId.NMFR_BILLING
)
