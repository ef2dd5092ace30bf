/*
 * Builds one navigator per feature module, each bound to the Router passed in. Every create method
 * except the tabbed-frame one follows the same steps: look up a RouterDispatcher class, get its
 * public constructor that takes a Router, invoke it, and cast the result to the navigator
 * interface. Any Exception along that path gives a null result, so callers must treat those
 * navigators as optional. Some methods name the class with a class literal; others pass a string
 * to Class.forName, which resolves the class only at run time. The methods share no state, can be
 * called in any order, and each call makes a new instance.
 */
package com.obrevik.smartcity.di.modules

import com.obrevik.common.Router
import com.obrevik.common.navigation.AdmissionModuleNavigator
import com.obrevik.common.navigation.ArticleModuleNavigator
import com.obrevik.common.navigation.BillingModuleNavigator
import com.obrevik.common.navigation.BookingModuleNavigator
import com.obrevik.common.navigation.CityCardModuleNavigator
import com.obrevik.common.navigation.CouponModuleNavigator
import com.obrevik.common.navigation.CouponValidatorModuleNavigator
import com.obrevik.common.navigation.DashboardModuleNavigator
import com.obrevik.common.navigation.EventModuleNavigator
import com.obrevik.common.navigation.EventsModuleNavigator
import com.obrevik.common.navigation.ForumModuleNavigator
import com.obrevik.common.navigation.GovernmentModuleNavigator
import com.obrevik.common.navigation.ImpressumModuleNavigator
import com.obrevik.common.navigation.MessagingModuleNavigator
import com.obrevik.common.navigation.NmfrParkingModuleNavigator
import com.obrevik.common.navigation.NmfrTicketModuleNavigator
import com.obrevik.common.navigation.NmfrVehicleModuleNavigator
import com.obrevik.common.navigation.NmfrVignetteModuleNavigator
import com.obrevik.common.navigation.PermitModuleNavigator
import com.obrevik.common.navigation.PlacesModuleNavigator
import com.obrevik.common.navigation.PollutionModuleNavigator
import com.obrevik.common.navigation.ReportModuleNavigator
import com.obrevik.common.navigation.Step2StopModuleNavigator
import com.obrevik.common.navigation.SuperShopModuleNavigator
import com.obrevik.common.navigation.SurveyModuleNavigator
import com.obrevik.common.navigation.TabbedFrameModuleNavigator
import com.obrevik.common.navigation.TrafficModuleNavigator
import com.obrevik.common.navigation.UserModuleNavigator
import com.obrevik.common.navigation.WalletModuleNavigator
import com.obrevik.common.navigation.WeatherModuleNavigator
import com.obrevik.common.navigation.WebViewModuleNavigator
import com.obrevik.tabbedframe.RouterDispatcherTabbedFrameModuleNavigator

// Navigators are built reflectively; a navigator that cannot be constructed is provided as null.
object NavigationDaggerModule {
    /**
     * Template for the class-literal variant: the class is referenced at compile time, and only
     * the constructor lookup and the invocation are reflective.
     */
    @JvmStatic
    fun createTrafficModuleNavigator(router: Router): TrafficModuleNavigator? {
        try {
            // getConstructor matches only a public constructor whose single parameter type is
            // exactly Router; otherwise it throws NoSuchMethodException, which is caught and gives
            // null.
            val constructor = com.obrevik.traffic.RouterDispatcherTrafficModuleNavigator::class.java.getConstructor(Router::class.java)
            // newInstance wraps anything the constructor throws in InvocationTargetException, and
            // the cast throws ClassCastException if the class does not implement
            // TrafficModuleNavigator; both are caught.
            return constructor.newInstance(router) as TrafficModuleNavigator
        } catch (_: Exception) {}
        // Reached only after a step in the try threw; the catch covers Exception only, so an Error
        // still propagates to the caller.
        return null
    }

    /**
     * Class-literal lookup; null if the Router constructor is missing, throws, or the instance is
     * not a UserModuleNavigator.
     */
    @JvmStatic
    fun createUserModuleNavigator(router: Router): UserModuleNavigator? {
        try {
            val constructor = com.obrevik.user.RouterDispatcherUserModuleNavigator::class.java.getConstructor(Router::class.java)
            return constructor.newInstance(router) as UserModuleNavigator
        } catch (_: Exception) {}
        return null
    }

    /**
     * Class-literal lookup for the wallet module's navigator, with the same null-on-Exception
     * result.
     */
    @JvmStatic
    fun createWalletModuleNavigator(router: Router): WalletModuleNavigator? {
        try {
            val constructor = com.obrevik.wallet.RouterDispatcherWalletModuleNavigator::class.java.getConstructor(Router::class.java)
            return constructor.newInstance(router) as WalletModuleNavigator
        } catch (_: Exception) {}
        return null
    }

    /**
     * Template for the string variant: the name is resolved at run time, so if the class is
     * absent, ClassNotFoundException is caught and the method returns null.
     */
    @JvmStatic
    fun createWeatherModuleNavigator(router: Router): WeatherModuleNavigator? {
        try {
            // The one-argument Class.forName also initializes the class, running its static
            // initializers, before the constructor is looked up.
            val clazz = Class.forName("com.obrevik.weather.RouterDispatcherWeatherModuleNavigator")
            val constructor = clazz.getConstructor(Router::class.java)
            return constructor.newInstance(router) as WeatherModuleNavigator
        } catch (_: Exception) {}
        return null
    }

    /**
     * Class-literal lookup; the result must implement WebViewModuleNavigator or the cast fails and
     * null is returned.
     */
    @JvmStatic
    fun createWebViewModuleNavigator(router: Router): WebViewModuleNavigator? {
        try {
            val constructor = com.obrevik.webview.RouterDispatcherWebViewModuleNavigator::class.java.getConstructor(Router::class.java)
            return constructor.newInstance(router) as WebViewModuleNavigator
        } catch (_: Exception) {}
        return null
    }

    /**
     * Resolved by name at run time, like the weather navigator; null if the class or its Router
     * constructor is missing.
     */
    @JvmStatic
    fun createAdmissionModuleNavigator(router: Router): AdmissionModuleNavigator? {
        try {
            val clazz = Class.forName("com.obrevik.admission.RouterDispatcherAdmissionModuleNavigator")
            val constructor = clazz.getConstructor(Router::class.java)
            return constructor.newInstance(router) as AdmissionModuleNavigator
        } catch (_: Exception) {}
        return null
    }

    /**
     * Class-literal lookup of the article module's Router-based constructor.
     */
    @JvmStatic
    fun createArticleModuleNavigator(router: Router): ArticleModuleNavigator? {
        try {
            val constructor = com.obrevik.article.RouterDispatcherArticleModuleNavigator::class.java.getConstructor(Router::class.java)
            return constructor.newInstance(router) as ArticleModuleNavigator
        } catch (_: Exception) {}
        return null
    }

    /**
     * Class-literal lookup; any exception thrown inside the billing navigator's constructor ends
     * as null here.
     */
    @JvmStatic
    fun createBillingModuleNavigator(router: Router): BillingModuleNavigator? {
        try {
            val constructor = com.obrevik.billing.RouterDispatcherBillingModuleNavigator::class.java.getConstructor(Router::class.java)
            return constructor.newInstance(router) as BillingModuleNavigator
        } catch (_: Exception) {}
        return null
    }

    /**
     * Resolved by name at run time; the booking class must exist under exactly this package.
     */
    @JvmStatic
    fun createBookingModuleNavigator(router: Router): BookingModuleNavigator? {
        try {
            val clazz = Class.forName("com.obrevik.booking.RouterDispatcherBookingModuleNavigator")
            val constructor = clazz.getConstructor(Router::class.java)
            return constructor.newInstance(router) as BookingModuleNavigator
        } catch (_: Exception) {}
        return null
    }

    /**
     * Resolved by name at run time for the city card module; null if lookup, construction or the
     * cast fails.
     */
    @JvmStatic
    fun createCityCardModuleNavigator(router: Router): CityCardModuleNavigator? {
        try {
            val clazz = Class.forName("com.obrevik.citycard.RouterDispatcherCityCardModuleNavigator")
            val constructor = clazz.getConstructor(Router::class.java)
            return constructor.newInstance(router) as CityCardModuleNavigator
        } catch (_: Exception) {}
        return null
    }

    /**
     * Class-literal lookup of the coupon module's navigator.
     */
    @JvmStatic
    fun createCouponModuleNavigator(router: Router): CouponModuleNavigator? {
        try {
            val constructor = com.obrevik.coupon.RouterDispatcherCouponModuleNavigator::class.java.getConstructor(Router::class.java)
            return constructor.newInstance(router) as CouponModuleNavigator
        } catch (_: Exception) {}
        return null
    }

    /**
     * Class-literal lookup, separate from the coupon navigator; either can be null without
     * affecting the other.
     */
    @JvmStatic
    fun createCouponValidatorModuleNavigator(router: Router): CouponValidatorModuleNavigator? {
        try {
            val constructor = com.obrevik.couponvalidator.RouterDispatcherCouponValidatorModuleNavigator::class.java.getConstructor(Router::class.java)
            return constructor.newInstance(router) as CouponValidatorModuleNavigator
        } catch (_: Exception) {}
        return null
    }

    /**
     * Class-literal lookup for the dashboard navigator.
     */
    @JvmStatic
    fun createDashboardModuleNavigator(router: Router): DashboardModuleNavigator? {
        try {
            val constructor = com.obrevik.dashboard.RouterDispatcherDashboardModuleNavigator::class.java.getConstructor(Router::class.java)
            return constructor.newInstance(router) as DashboardModuleNavigator
        } catch (_: Exception) {}
        return null
    }

    @JvmStatic
    fun createEventModuleNavigator(router: Router): EventModuleNavigator? {
        try {
            // The type is EventModuleNavigator, but the class is looked up in
            // com.obrevik.events. The package and class name must both match the string
            // exactly.
            val clazz = Class.forName("com.obrevik.events.RouterDispatcherEventModuleNavigator")
            val constructor = clazz.getConstructor(Router::class.java)
            return constructor.newInstance(router) as EventModuleNavigator
        } catch (_: Exception) {}
        return null
    }

    @JvmStatic
    fun createEventsModuleNavigator(router: Router): EventsModuleNavigator? {
        try {
            // This lookup uses the package com.obrevik.eventsjegyhu, not the one used by
            // createEventModuleNavigator. The two lookups are independent and either may be null
            // on its own.
            val clazz = Class.forName("com.obrevik.eventsjegyhu.RouterDispatcherEventsModuleNavigator")
            val constructor = clazz.getConstructor(Router::class.java)
            return constructor.newInstance(router) as EventsModuleNavigator
        } catch (_: Exception) {}
        return null
    }

    /**
     * Resolved by name at run time; a misspelled package or class name shows up only as a null
     * navigator.
     */
    @JvmStatic
    fun createForumModuleNavigator(router: Router): ForumModuleNavigator? {
        try {
            val clazz = Class.forName("com.obrevik.forum.RouterDispatcherForumModuleNavigator")
            val constructor = clazz.getConstructor(Router::class.java)
            return constructor.newInstance(router) as ForumModuleNavigator
        } catch (_: Exception) {}
        return null
    }

    /**
     * Resolved by name at run time for the government module.
     */
    @JvmStatic
    fun createGovernmentModuleNavigator(router: Router): GovernmentModuleNavigator? {
        try {
            val clazz = Class.forName("com.obrevik.government.RouterDispatcherGovernmentModuleNavigator")
            val constructor = clazz.getConstructor(Router::class.java)
            return constructor.newInstance(router) as GovernmentModuleNavigator
        } catch (_: Exception) {}
        return null
    }

    /**
     * Class-literal lookup of the impressum module's navigator.
     */
    @JvmStatic
    fun createImpressumModuleNavigator(router: Router): ImpressumModuleNavigator? {
        try {
            val constructor = com.obrevik.impressum.RouterDispatcherImpressumModuleNavigator::class.java.getConstructor(Router::class.java)
            return constructor.newInstance(router) as ImpressumModuleNavigator
        } catch (_: Exception) {}
        return null
    }

    /**
     * Class-literal lookup; null if the messaging class lacks a public Router constructor.
     */
    @JvmStatic
    fun createMessagingModuleNavigator(router: Router): MessagingModuleNavigator? {
        try {
            val constructor = com.obrevik.messaging.RouterDispatcherMessagingModuleNavigator::class.java.getConstructor(Router::class.java)
            return constructor.newInstance(router) as MessagingModuleNavigator
        } catch (_: Exception) {}
        return null
    }

    /**
     * Class-literal lookup for the parking navigator.
     */
    @JvmStatic
    fun createNmfrParkingModuleNavigator(router: Router): NmfrParkingModuleNavigator? {
        try {
            val constructor = com.obrevik.nmfrparking.RouterDispatcherNmfrParkingModuleNavigator::class.java.getConstructor(Router::class.java)
            return constructor.newInstance(router) as NmfrParkingModuleNavigator
        } catch (_: Exception) {}
        return null
    }

    /**
     * Class-literal lookup for the ticket navigator.
     */
    @JvmStatic
    fun createNmfrTicketModuleNavigator(router: Router): NmfrTicketModuleNavigator? {
        try {
            val constructor = com.obrevik.nmfrticket.RouterDispatcherNmfrTicketModuleNavigator::class.java.getConstructor(Router::class.java)
            return constructor.newInstance(router) as NmfrTicketModuleNavigator
        } catch (_: Exception) {}
        return null
    }

    /**
     * Class-literal lookup for the vehicle navigator.
     */
    @JvmStatic
    fun createNmfrVehicleModuleNavigator(router: Router): NmfrVehicleModuleNavigator? {
        try {
            val constructor = com.obrevik.nmfrvehicle.RouterDispatcherNmfrVehicleModuleNavigator::class.java.getConstructor(Router::class.java)
            return constructor.newInstance(router) as NmfrVehicleModuleNavigator
        } catch (_: Exception) {}
        return null
    }

    /**
     * Class-literal lookup for the vignette navigator.
     */
    @JvmStatic
    fun createNmfrVignetteModuleNavigator(router: Router): NmfrVignetteModuleNavigator? {
        try {
            val constructor = com.obrevik.nmfrvignette.RouterDispatcherNmfrVignetteModuleNavigator::class.java.getConstructor(Router::class.java)
            return constructor.newInstance(router) as NmfrVignetteModuleNavigator
        } catch (_: Exception) {}
        return null
    }

    /**
     * Resolved by name at run time for the permit module.
     */
    @JvmStatic
    fun createPermitModuleNavigator(router: Router): PermitModuleNavigator? {
        try {
            val clazz = Class.forName("com.obrevik.permit.RouterDispatcherPermitModuleNavigator")
            val constructor = clazz.getConstructor(Router::class.java)
            return constructor.newInstance(router) as PermitModuleNavigator
        } catch (_: Exception) {}
        return null
    }

    /**
     * Class-literal lookup; independent of PlacesModuleFactoryDaggerModule, so the navigator and
     * the factory can each be null separately.
     */
    @JvmStatic
    fun createPlacesModuleNavigator(router: Router): PlacesModuleNavigator? {
        try {
            val constructor = com.obrevik.places.RouterDispatcherPlacesModuleNavigator::class.java.getConstructor(Router::class.java)
            return constructor.newInstance(router) as PlacesModuleNavigator
        } catch (_: Exception) {}
        return null
    }

    /**
     * Resolved by name at run time for the pollution module.
     */
    @JvmStatic
    fun createPollutionModuleNavigator(router: Router): PollutionModuleNavigator? {
        try {
            val clazz = Class.forName("com.obrevik.pollution.RouterDispatcherPollutionModuleNavigator")
            val constructor = clazz.getConstructor(Router::class.java)
            return constructor.newInstance(router) as PollutionModuleNavigator
        } catch (_: Exception) {}
        return null
    }

    /**
     * Class-literal lookup for the report navigator.
     */
    @JvmStatic
    fun createReportModuleNavigator(router: Router): ReportModuleNavigator? {
        try {
            val constructor = com.obrevik.report.RouterDispatcherReportModuleNavigator::class.java.getConstructor(Router::class.java)
            return constructor.newInstance(router) as ReportModuleNavigator
        } catch (_: Exception) {}
        return null
    }

    /**
     * Resolved by name at run time for the step2stop module.
     */
    @JvmStatic
    fun createStep2StopModuleNavigator(router: Router): Step2StopModuleNavigator? {
        try {
            val clazz = Class.forName("com.obrevik.step2stop.RouterDispatcherStep2StopModuleNavigator")
            val constructor = clazz.getConstructor(Router::class.java)
            return constructor.newInstance(router) as Step2StopModuleNavigator
        } catch (_: Exception) {}
        return null
    }

    /**
     * Class-literal lookup for the super shop navigator.
     */
    @JvmStatic
    fun createSuperShopModuleNavigator(router: Router): SuperShopModuleNavigator? {
        try {
            val constructor = com.obrevik.supershop.RouterDispatcherSuperShopModuleNavigator::class.java.getConstructor(Router::class.java)
            return constructor.newInstance(router) as SuperShopModuleNavigator
        } catch (_: Exception) {}
        return null
    }

    /**
     * Class-literal lookup for the survey navigator.
     */
    @JvmStatic
    fun createSurveyModuleNavigator(router: Router): SurveyModuleNavigator? {
        try {
            val constructor = com.obrevik.survey.RouterDispatcherSurveyModuleNavigator::class.java.getConstructor(Router::class.java)
            return constructor.newInstance(router) as SurveyModuleNavigator
        } catch (_: Exception) {}
        return null
    }

    /**
     * Built by a direct constructor call rather than reflection, so the return type is non-null
     * and any exception from the constructor reaches the caller.
     */
    @JvmStatic
    fun createTabbedFrameModuleNavigator(router: Router): TabbedFrameModuleNavigator {
        return RouterDispatcherTabbedFrameModuleNavigator(router)
    }

}
