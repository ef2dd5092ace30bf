/*
 * Lists the app modules, each with required and optional dependencies that AppGenModuleHelper
 * enables along with it. The top-level modules declare none, and each sub module lists the modules
 * it needs. A dependency must be declared above the entry that uses it, because enum entries are
 * initialised in order.
 */
package com.obrevik.common.domain.model

enum class AppGenModuleType(
    val moduleDependencies: List<AppGenModuleType> = emptyList(),
    val optionalModuleDependencies: List<AppGenModuleType> = emptyList(),
) {

    // Modules
    ADMISSION,
    ARTICLE,
    BILLING,
    BOOKING,
    COUPON,
    COUPON_VALIDATOR,
    DASHBOARD,
    FORUM,
    GOVERNMENT_SERVICES,
    IMPRESSUM,
    MESSAGING,
    NMFR_VEHICLE,
    PERMIT,
    PLACES,
    POLLUTION,
    REPORT,
    SUPERSHOP,
    SURVEY_ALL,
    SURVEY_ONE_TIME,
    SURVEY_REPEATABLE,
    STEP2STOP,
    TRAFFIC,
    WALLET,
    WEATHER,
    WEB_VIEW_CHAT,
    WEB_VIEW_CUSTOMER_SERVICE,
    WEB_VIEW_FAQ,
    WEB_VIEW_CUSTOM,

    // Sub modules
    CITY_CARD(
        moduleDependencies = listOf(
            GOVERNMENT_SERVICES,
        )
    ),
    /**
     * Enabling BANNER also enables ARTICLE and COUPON, even if neither of them passes the
     * environment check.
     */
    BANNER(moduleDependencies = listOf(ARTICLE, COUPON)),
    EVENTS(
        moduleDependencies = listOf(
            WALLET,
        )
    ),
    EVENT_TICKETS(
        moduleDependencies = listOf(
            WALLET,
        )
    ),
    EVENTS_JEGYHU(
        moduleDependencies = listOf(
            WALLET,
        )
    ),
    /**
     * NMFR_PARKING needs BILLING and NMFR_VEHICLE, while NMFR_TICKET needs only BILLING.
     */
    NMFR_PARKING(
        moduleDependencies = listOf(
            BILLING,
            NMFR_VEHICLE,
        )
    ),
    NMFR_TICKET(
        moduleDependencies = listOf(
            BILLING,
        )
    ),
    NMFR_VIGNETTE(
        moduleDependencies = listOf(
            BILLING,
            NMFR_VEHICLE,
        )
    ),
}
