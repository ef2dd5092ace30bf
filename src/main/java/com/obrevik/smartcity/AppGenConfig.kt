/*
 * Builds the ordered list of modules the app starts with, deciding for most features from
 * AppGenModuleHelper flags whether to construct them at all. The user, tabbed-frame and web-view
 * modules are created once as properties when the object is constructed. getAllModules assembles
 * everything else on each call: first getMainModules (user, dynamic menu, tabbed frame), then the
 * push module, then collectModules. collectModules runs one build method per feature in a fixed
 * order and ends with the shared web-view module. The build methods share the user module's
 * userService, the injected OkHttp clients and navigators, and menu positions read from
 * menuItemOrder. The billingModule field carries state from the billing builder to the NMFR
 * parking, vignette and ticket builders, so billing has to be built before them.
 */
package com.obrevik.smartcity

import android.content.Context
import com.obrevik.common.Analytics
import com.obrevik.common.Dashboard
import com.obrevik.common.MenuGroupAndItemPriority
import com.obrevik.common.Module
import com.obrevik.common.ModuleInstanceHandler
import com.obrevik.common.Router
import com.obrevik.common.Wallet
import com.obrevik.common.di.createModule
import com.obrevik.common.domain.AppGenModuleHelper
import com.obrevik.common.domain.model.AppGenModuleType
import com.obrevik.common.domain.model.NmfrVehicleModuleBase
import com.obrevik.common.domain.model.SurveyType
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
import com.obrevik.common.navigation.GovernmentModuleNavigator
import com.obrevik.common.navigation.ImpressumModuleNavigator
import com.obrevik.common.navigation.MessagingModuleNavigator
import com.obrevik.common.navigation.NmfrParkingModuleNavigator
import com.obrevik.common.navigation.NmfrTicketModuleNavigator
import com.obrevik.common.navigation.NmfrVehicleModuleNavigator
import com.obrevik.common.navigation.NmfrVignetteModuleNavigator
import com.obrevik.common.navigation.PermitModuleNavigator
import com.obrevik.common.navigation.PlacesModuleNavigator
import com.obrevik.common.navigation.ReportModuleNavigator
import com.obrevik.common.navigation.Step2StopModuleNavigator
import com.obrevik.common.navigation.SuperShopModuleNavigator
import com.obrevik.common.navigation.SurveyModuleNavigator
import com.obrevik.common.navigation.TabbedFrameModuleNavigator
import com.obrevik.common.navigation.UserModuleNavigator
import com.obrevik.common.navigation.WalletModuleNavigator
import com.obrevik.common.navigation.WeatherModuleNavigator
import com.obrevik.common.repository.PreferencePartnerConfigRepository
import com.obrevik.omv.R
import com.obrevik.smartcity.di.modules.DynamicMenuModule
import com.obrevik.smartcity.di.qualifiers.ApplicationContext
import com.obrevik.smartcity.moduleconfig.DynamicMenuModuleConfiguration
import com.obrevik.smartcity.moduleconfig.TabbedFrameModuleConfiguration
import com.obrevik.smartcity.moduleconfig.UserModuleConfiguration
import com.obrevik.smartcity.moduleconfig.backendBaseUrl
import com.obrevik.smartcity.presentation.MenuPresenter
import com.obrevik.tabbedframe.TabbedFrameModule
import com.obrevik.user.UserModule
import com.obrevik.webview.WebViewModule
import com.obrevik.webview.util.toModuleConfiguration
import timber.log.Timber
import java.net.CookieManager
import okhttp3.OkHttpClient

/**
 * Assembles the app's module list from the AppGen module flags. Feature modules are created
 * through createModule by class name, and their configurations are created reflectively from
 * com.obrevik.smartcity.moduleconfig, so a missing or failing configuration class gives a null
 * configuration instead of an exception.
 */
class AppGenConfig(
    @ApplicationContext
    private val applicationContext: Context,
    private val okHttpClientStemx: OkHttpClient,
    private val okHttpClientDefault: OkHttpClient,
    private val okHttpClientCookie: OkHttpClient,
    private val cookieManager: CookieManager,
    private val analytics: Analytics,
    private val menuPresenter: MenuPresenter,
    private val dashboard: Dashboard?,
    private val wallet: Wallet?,
    private val router: Router,
    private val menuItemOrder: MenuItemOrder,
    private val tabbedFrameModuleNavigator: TabbedFrameModuleNavigator?,
    private val dashboardModuleNavigator: DashboardModuleNavigator?,
    private val articleModuleNavigator: ArticleModuleNavigator?,
    private val impressumModuleNavigator: ImpressumModuleNavigator?,
    private val weatherModuleNavigator: WeatherModuleNavigator?,
    private val reportModuleNavigator: ReportModuleNavigator?,
    private val messagingModuleNavigator: MessagingModuleNavigator?,
    private val surveyModuleNavigator: SurveyModuleNavigator?,
    private val walletModuleNavigator: WalletModuleNavigator?,
    private val placesModuleNavigator: PlacesModuleNavigator?,
    private val governmentModuleNavigator: GovernmentModuleNavigator?,
    private val cityCardModuleNavigator: CityCardModuleNavigator?,
    private val couponModuleNavigator: CouponModuleNavigator?,
    private val couponValidatorModuleNavigator: CouponValidatorModuleNavigator?,
    private val billingModuleNavigator: BillingModuleNavigator?,
    private val nmfrVehicleModuleNavigator: NmfrVehicleModuleNavigator?,
    private val nmfrParkingModuleNavigator: NmfrParkingModuleNavigator?,
    private val nmfrTicketModuleNavigator: NmfrTicketModuleNavigator?,
    private val nmfrVignetteModuleNavigator: NmfrVignetteModuleNavigator?,
    private val eventModuleNavigator: EventModuleNavigator?,
    private val userModuleNavigator: UserModuleNavigator?,
    private val superShopModuleNavigator: SuperShopModuleNavigator?,
    private val eventsModuleNavigator: EventsModuleNavigator?,
    private val step2StopModuleNavigator: Step2StopModuleNavigator?,
    private val admissionModuleNavigator: AdmissionModuleNavigator?,
    private val bookingModuleNavigator: BookingModuleNavigator?,
    private val permitModuleNavigator: PermitModuleNavigator?
) {
    // Declared first because createUserModule, run by the userModule initializer below, reads this
    // helper for the ADMISSION flag. Kotlin runs property initializers in declaration order, so if
    // this line moved below userModule the helper would be read before it is assigned and the call
    // on it would fail.
    private val appGenModuleHelper: AppGenModuleHelper = AppGenModuleHelper(applicationContext)
    // Handed to UserModule as its partnerConfigRepository, so it too must stay above the
    // userModule initializer that reads it.
    private val preferencePartnerConfigRepository = PreferencePartnerConfigRepository(applicationContext)

    // Created once during construction, so every module built by this class shares this one user
    // module's userService. createUserModule force-unwraps userModuleNavigator,
    // tabbedFrameModuleNavigator and impressumModuleNavigator, so constructing AppGenConfig throws
    // a NullPointerException if any of those three was injected as null.
    private val userModule = createUserModule()

    // Set while collecting modules; the NMFR modules receive it as their billing module
    private var billingModule: Module? = null
    // Anonymous general configuration for the single WebViewModule. It must be declared before
    // webViewModule because that initializer passes this object as its first constructor argument.
    private val webViewModuleGeneralConfig = object : WebViewModule.GeneralModuleConfiguration {
        // Base address that getServerBaseUrl hands to backendBaseUrl rather than returning as is.
        private val serverBaseUrl = "https://api.example/api/"

        // Evaluated on every call and never cached, so WebViewModule gets whatever backendBaseUrl
        // returns at the moment it asks.
        override fun getServerBaseUrl(): String = backendBaseUrl(serverBaseUrl)
    }
    // The one web-view instance for the lifetime of this object. collectModules adds the FAQ,
    // customer-service, chat and custom menu items to it and appends it last, so repeated
    // collectModules calls keep reusing this same instance.
    private val webViewModule = createWebViewModule()

    // Wires the user module with okHttpClientCookie, not the okHttpClientStemx most feature
    // modules get. The admission navigator is passed only when the ADMISSION flag is on; with the
    // flag off UserModule receives null even if a navigator was injected. billingModuleNavigator
    // is passed as injected and may be null, unlike the three force-unwrapped navigators.
    private fun createUserModule(): UserModule = UserModule(
        userModuleNavigator = userModuleNavigator!!,
        okHttpClient = okHttpClientCookie,
        applicationContext = applicationContext,
        configuration = UserModuleConfiguration,
        analytics = analytics,
        tabbedFrameModuleNavigator = tabbedFrameModuleNavigator!!,
        impressumModuleNavigator = impressumModuleNavigator!!,
        billingModuleNavigator = billingModuleNavigator,
        appGenModuleHelper = appGenModuleHelper,
        partnerConfigRepository = preferencePartnerConfigRepository,
        admissionModuleNavigator = if (appGenModuleHelper.isModuleEnabled(AppGenModuleType.ADMISSION)) admissionModuleNavigator else null,
    )

    // Reads userModule.userService, so it must stay below userModule in declaration order.
    // buildMessagingModule later reads its badgeService, and getMainModules adds this same
    // instance to every list it returns.
    private val tabbedFrameModule = createTabbedFrameModule()

    // Gets okHttpClientStemx and the injected menuPresenter. The tabbed-frame and user navigators
    // are force-unwrapped here too, so the property initializer throws if either is null.
    private fun createTabbedFrameModule(): TabbedFrameModule = TabbedFrameModule(
        moduleConfiguration = TabbedFrameModuleConfiguration,
        okHttpClient = okHttpClientStemx,
        userService = userModule.userService,
        tabbedFrameModuleNavigator = tabbedFrameModuleNavigator!!,
        userModuleNavigator = userModuleNavigator!!,
        menuPresenter = menuPresenter
    )

    // Passes the general configuration, the shared userService and okHttpClientStemx by position.
    // The webViewModule initializer calls it, which is why userModule and
    // webViewModuleGeneralConfig are declared above that initializer.
    private fun createWebViewModule(): WebViewModule = WebViewModule(
        webViewModuleGeneralConfig,
        userModule.userService,
        okHttpClientStemx
    )

    // Private helper methods for module building.
    // Module configurations are created by reflection; a missing or failing class yields a null configuration.
    private fun buildBillingModule(): Module? {
        // The billing module is built only when the BILLING flag is set; otherwise the method
        // returns null without calling createModule. Storing the result in the billingModule field
        // is done by collectModules, not here.
        val billingEnabled = appGenModuleHelper.isModuleEnabled(AppGenModuleType.BILLING)
        // Local variable that shadows the billingModule field; assigning it here does not update
        // the field the NMFR builders read.
        var billingModule: Module? = null
        if (billingEnabled) {
            // The first list names each constructor parameter type and the second gives the values
            // in the same positions, eight of each here. Adding, removing or reordering an entry
            // in one list without doing the same in the other breaks that pairing.
            billingModule = createModule(
                "com.obrevik.billing.BillingModule",
                listOf(
                    "com.obrevik.common.user.UserService",
                    "okhttp3.OkHttpClient",
                    "android.content.Context",
                    "com.obrevik.common.Dashboard",
                    "com.obrevik.billing.BillingModule\$ModuleConfiguration",
                    "com.obrevik.common.navigation.BillingModuleNavigator",
                    "com.obrevik.common.navigation.UserModuleNavigator",
                    "com.obrevik.common.navigation.TabbedFrameModuleNavigator"
                ),
                listOf(
                    userModule.userService,
                    okHttpClientStemx,
                    applicationContext,
                    dashboard,
                    try {
                        // Created through a public no-argument constructor, unlike the menu-item
                        // configurations, which take a MenuGroupAndItemPriority. The NMFR parking,
                        // vignette and ticket builders each create their own separate instance of
                        // this same class in the same way.
                        Class.forName("com.obrevik.smartcity.moduleconfig.BillingModuleConfiguration")
                            .getConstructor()
                            .newInstance()
                    } catch (e: Exception) {
                        // Only the configuration slot becomes null on failure; createModule is
                        // still called with the other seven values, and a non-null module can come
                        // back.
                        null
                    },
                    billingModuleNavigator,
                    userModuleNavigator,
                    tabbedFrameModuleNavigator,
                )
            )
        }

        // Logs at debug level through Timber. A null result covers both a disabled flag and
        // createModule returning null, so this log alone does not say which of the two happened.
        if (billingModule == null) {
            Timber.d("APPGENCONFIG - Billing Module NOT added")
        } else {
            Timber.d("APPGENCONFIG - Billing Module added")
        }
        return billingModule
    }

    // Builds the city-card module when CITY_CARD is on, pairing eleven types with eleven values.
    // They include the wallet and dashboard exactly as injected, possibly null, and the government
    // and booking navigators.
    private fun buildCityCardModule(): Module? {
        val moduleEnabled = appGenModuleHelper.isModuleEnabled(AppGenModuleType.CITY_CARD)
        var module: Module? = null
        if (moduleEnabled) {
            module = createModule(
                "com.obrevik.citycard.CityCardModule",
                listOf(
                    "android.content.Context",
                    "com.obrevik.common.user.UserService",
                    "com.obrevik.common.Wallet",
                    "com.obrevik.common.Dashboard",
                    "okhttp3.OkHttpClient",
                    "com.obrevik.citycard.CityCardModule\$ModuleConfiguration",
                    "com.obrevik.common.navigation.CityCardModuleNavigator",
                    "com.obrevik.common.navigation.TabbedFrameModuleNavigator",
                    "com.obrevik.common.navigation.UserModuleNavigator",
                    "com.obrevik.common.navigation.GovernmentModuleNavigator",
                    "com.obrevik.common.navigation.BookingModuleNavigator"
                ),
                listOf(
                    applicationContext,
                    userModule.userService,
                    wallet,
                    dashboard,
                    okHttpClientStemx,
                    try {
                        // Read through Kotlin reflection as an object declaration. objectInstance
                        // yields the singleton when the class is declared with object and null
                        // when it is an ordinary class, so no constructor runs and no menu
                        // priority is looked up for this module.
                        Class.forName("com.obrevik.smartcity.moduleconfig.CityCardModuleConfiguration")
                            .kotlin.objectInstance
                    } catch (e: Exception) {
                        null
                    },
                    cityCardModuleNavigator,
                    tabbedFrameModuleNavigator,
                    userModuleNavigator,
                    governmentModuleNavigator,
                    bookingModuleNavigator
                )
            )
        }

        // Same outcome logging as the other builders, keyed to the city-card name, so a missing
        // entry in the module list can be traced in debug logs.
        if (module == null) {
            Timber.d("APPGENCONFIG - CityCard Module NOT added")
        } else {
            Timber.d("APPGENCONFIG - CityCard Module added")
        }
        return module
    }

    // Builds the banner module with no menu position lookup. It is the only builder in this class
    // that receives the Router, and its configuration also comes from an object declaration.
    private fun buildBannerModule(): Module? {
        val bannerEnabled = appGenModuleHelper.isModuleEnabled(AppGenModuleType.BANNER)
        var bannerModule: Module? = null
        if (bannerEnabled) {
            // Hands over the article, coupon and places navigators alongside the tabbed-frame one;
            // each goes in exactly as injected, null included.
            bannerModule = createModule(
                "com.obrevik.banner.BannerModule",
                listOf(
                    "android.content.Context",
                    "okhttp3.OkHttpClient",
                    "com.obrevik.common.user.UserService",
                    "com.obrevik.common.Router",
                    "com.obrevik.common.Dashboard",
                    "com.obrevik.banner.BannerModule\$ModuleConfiguration",
                    "com.obrevik.common.navigation.TabbedFrameModuleNavigator",
                    "com.obrevik.common.navigation.ArticleModuleNavigator",
                    "com.obrevik.common.navigation.CouponModuleNavigator",
                    "com.obrevik.common.navigation.PlacesModuleNavigator"
                ),
                listOf(
                    applicationContext,
                    okHttpClientStemx,
                    userModule.userService,
                    router,
                    dashboard,
                    try {
                        // Same object-declaration lookup as the city-card builder, so a
                        // configuration written as a class with a constructor would give null
                        // here.
                        Class.forName("com.obrevik.smartcity.moduleconfig.BannerModuleConfiguration")
                            .kotlin.objectInstance
                    } catch (e: Exception) {
                        null
                    },
                    tabbedFrameModuleNavigator,
                    articleModuleNavigator,
                    couponModuleNavigator,
                    placesModuleNavigator
                )
            )
        }

        if (bannerModule == null) {
            Timber.d("APPGENCONFIG - Banner Module NOT added")
        } else {
            Timber.d("APPGENCONFIG - Banner Module added")
        }
        return bannerModule
    }

    // The DASHBOARD flag gates both the menuItemOrder lookup and createModule, so with the flag
    // off neither runs.
    private fun buildDashboardModule(): Module? {
        val dashboardEnabled = appGenModuleHelper.isModuleEnabled(AppGenModuleType.DASHBOARD)
        var dashboardModule: Module? = null
        if (dashboardEnabled) {
            // Looks up the menu group and priority keyed by the menuItemDashboard string resource.
            // It is computed before createModule so the value can go into the reflective
            // constructor call below.
            val dashboardPriority = menuItemOrder.findGroupAndPriority(R.string.menuItemDashboard)
            dashboardModule = createModule(
                "com.obrevik.dashboard.DashboardModule",
                listOf(
                    "com.obrevik.common.Dashboard",
                    "android.content.Context",
                    "com.obrevik.dashboard.DashboardModule\$ModuleConfiguration",
                    "com.obrevik.common.navigation.DashboardModuleNavigator"
                ),
                listOf(
                    dashboard,
                    applicationContext,
                    try {
                        // Needs a public constructor taking exactly one MenuGroupAndItemPriority.
                        // getConstructor matches parameter types exactly, so a constructor with
                        // extra or different parameters throws NoSuchMethodException, which the
                        // catch below turns into a null configuration.
                        Class.forName("com.obrevik.smartcity.moduleconfig.DashboardModuleConfiguration")
                            .getConstructor(MenuGroupAndItemPriority::class.java)
                            .newInstance(dashboardPriority)
                    } catch (e: Exception) {
                        null
                    },
                    dashboardModuleNavigator,
                )
            )
        }

        if (dashboardModule == null) {
            Timber.d("APPGENCONFIG - Dashboard Module NOT added")
        } else {
            Timber.d("APPGENCONFIG - Dashboard Module added")
        }
        return dashboardModule
    }

    // Builds the article module with the news menu position. The configuration class used is
    // ArticleModuleConfigurationNews, and the navigator comes first in the parameter list, unlike
    // most builders here.
    private fun buildArticleModule(): Module? {
        val articleEnabled = appGenModuleHelper.isModuleEnabled(AppGenModuleType.ARTICLE)
        var articleModule: Module? = null
        if (articleEnabled) {
            // menuItemNews supplies the position, so moving the news entry in menuItemOrder
            // changes the priority this configuration receives.
            val newsPriority = menuItemOrder.findGroupAndPriority(R.string.menuItemNews)
            articleModule = createModule(
                "com.obrevik.article.ArticleModule",
                listOf(
                    "com.obrevik.common.navigation.ArticleModuleNavigator",
                    "com.obrevik.article.ArticleModule\$ModuleConfiguration",
                    "okhttp3.OkHttpClient",
                    "com.obrevik.common.user.UserService",
                    "com.obrevik.common.Dashboard",
                    "com.obrevik.common.navigation.TabbedFrameModuleNavigator"
                ),
                listOf(
                    articleModuleNavigator,
                    try {
                        Class.forName("com.obrevik.smartcity.moduleconfig.ArticleModuleConfigurationNews")
                            .getConstructor(MenuGroupAndItemPriority::class.java)
                            .newInstance(newsPriority)
                    } catch (e: Exception) {
                        null
                    },
                    okHttpClientStemx,
                    userModule.userService,
                    dashboard,
                    tabbedFrameModuleNavigator
                )
            )
        }

        if (articleModule == null) {
            Timber.d("APPGENCONFIG - Article Module NOT added")
        } else {
            Timber.d("APPGENCONFIG - Article Module added")
        }
        return articleModule
    }

    // Unlike the other builders this one checks no AppGenModuleType flag, so createModule is
    // attempted on every collectModules call. The result is null only when createModule itself
    // returns null.
    private fun buildImpressumModule(): Module? {
        // Read unconditionally, since there is no enable check around it.
        val impressumPriority = menuItemOrder.findGroupAndPriority(R.string.menuItemImpressum)
        // Two paired entries: the configuration and impressumModuleNavigator. The navigator is
        // non-null by this point, because createUserModule force-unwraps the same navigator during
        // construction and would already have thrown.
        val impressumModule = createModule(
            "com.obrevik.impressum.ImpressumModule",
            listOf(
                "com.obrevik.impressum.ImpressumModule\$ModuleConfiguration",
                "com.obrevik.common.navigation.ImpressumModuleNavigator"
            ),
            listOf(
                try {
                    Class.forName("com.obrevik.smartcity.moduleconfig.ImpressumModuleConfiguration")
                        .getConstructor(MenuGroupAndItemPriority::class.java)
                        .newInstance(impressumPriority)
                } catch (e: Exception) {
                    null
                },
                impressumModuleNavigator
            )
        )

        if (impressumModule == null) {
            Timber.d("APPGENCONFIG - Impressum Module NOT added")
        } else {
            Timber.d("APPGENCONFIG - Impressum Module added")
        }
        return impressumModule
    }

    // Builds the events module with two menu positions, one for events and one for tickets, passed
    // in that order to a two-argument configuration constructor. It receives eventModuleNavigator
    // and walletModuleNavigator.
    private fun buildEventsModule(): Module? {
        val eventsEnabled = appGenModuleHelper.isModuleEnabled(AppGenModuleType.EVENTS)
        var eventsModule: Module? = null
        if (eventsEnabled) {
            // Events is read first and tickets second. Both constructor parameters share the type
            // MenuGroupAndItemPriority, so a configuration whose constructor expects them the
            // other way round still matches getConstructor and silently gets the two positions
            // swapped.
            val eventsPriority = menuItemOrder.findGroupAndPriority(R.string.menuItemEvents)
            val ticketsPriority = menuItemOrder.findGroupAndPriority(R.string.menuItemTickets)
            eventsModule = createModule(
                "com.obrevik.events.EventsModule",
                listOf(
                    "okhttp3.OkHttpClient",
                    "com.obrevik.common.user.UserService",
                    "android.content.Context",
                    "com.obrevik.events.EventsModule\$ModuleConfiguration",
                    "com.obrevik.common.Dashboard",
                    "com.obrevik.common.Wallet",
                    "com.obrevik.common.navigation.EventModuleNavigator",
                    "com.obrevik.common.navigation.WalletModuleNavigator",
                    "com.obrevik.common.navigation.UserModuleNavigator",
                    "com.obrevik.common.navigation.TabbedFrameModuleNavigator"
                ),
                listOf(
                    okHttpClientStemx,
                    userModule.userService,
                    applicationContext,
                    try {
                        Class.forName("com.obrevik.smartcity.moduleconfig.EventsModuleConfiguration")
                            .getConstructor(MenuGroupAndItemPriority::class.java, MenuGroupAndItemPriority::class.java)
                            .newInstance(eventsPriority, ticketsPriority)
                    } catch (e: Exception) {
                        null
                    },
                    dashboard,
                    wallet,
                    eventModuleNavigator,
                    walletModuleNavigator,
                    userModuleNavigator,
                    tabbedFrameModuleNavigator
                )
            )
        }

        if (eventsModule == null) {
            Timber.d("APPGENCONFIG - Events Module NOT added")
        } else {
            Timber.d("APPGENCONFIG - Events Module added")
        }
        return eventsModule
    }

    // Same shape as buildEventsModule, but it reads EVENTS_JEGYHU, creates EventsJegyHuModule and
    // takes five menu positions. Both events builders run in one collectModules pass, so both
    // modules are added when both flags are on.
    private fun buildEventsJegyHuModule(): Module? {
        val eventsEnabled = appGenModuleHelper.isModuleEnabled(AppGenModuleType.EVENTS_JEGYHU)
        var eventsModule: Module? = null
        if (eventsEnabled) {
            // Five lookups, in the order menuItemFeatured, menuItemTop10, menuItemJegyHuTickets,
            // menuItemStemXTickets, menuItemNFT; this order is the argument order of newInstance
            // below.
            val featuredPriority = menuItemOrder.findGroupAndPriority(R.string.menuItemFeatured)
            val top10Priority = menuItemOrder.findGroupAndPriority(R.string.menuItemTop10)
            val jegyHuTicketsPriority = menuItemOrder.findGroupAndPriority(R.string.menuItemJegyHuTickets)
            val stemXTicketsPriority = menuItemOrder.findGroupAndPriority(R.string.menuItemStemXTickets)
            val nftPriority = menuItemOrder.findGroupAndPriority(R.string.menuItemNFT)
            // Nine type names pair with nine values. The navigator passed is
            // eventsModuleNavigator, not the eventModuleNavigator that buildEventsModule uses.
            eventsModule = createModule(
                "com.obrevik.eventsjegyhu.EventsJegyHuModule",
                listOf(
                    "okhttp3.OkHttpClient",
                    "com.obrevik.common.user.UserService",
                    "android.content.Context",
                    "com.obrevik.eventsjegyhu.EventsJegyHuModule\$ModuleConfiguration",
                    "com.obrevik.common.Dashboard",
                    "com.obrevik.common.Wallet",
                    "com.obrevik.common.navigation.EventsModuleNavigator",
                    "com.obrevik.common.navigation.UserModuleNavigator",
                    "com.obrevik.common.navigation.TabbedFrameModuleNavigator",
                ),
                listOf(
                    okHttpClientStemx,
                    userModule.userService,
                    applicationContext,
                    try {
                        // All five constructor parameters have the same type, so only their
                        // position decides which menu entry each one stands for. Reordering either
                        // the lookups or the constructor parameters moves entries between slots
                        // without any exception.
                        Class.forName("com.obrevik.smartcity.moduleconfig.EventsJegyHuModuleConfiguration")
                            .getConstructor(
                                MenuGroupAndItemPriority::class.java,
                                MenuGroupAndItemPriority::class.java,
                                MenuGroupAndItemPriority::class.java,
                                MenuGroupAndItemPriority::class.java,
                                MenuGroupAndItemPriority::class.java
                            )
                            .newInstance(
                                featuredPriority,
                                top10Priority,
                                jegyHuTicketsPriority,
                                stemXTicketsPriority,
                                nftPriority
                            )
                    } catch (e: Exception) {
                        null
                    },
                    dashboard,
                    wallet,
                    eventsModuleNavigator,
                    userModuleNavigator,
                    tabbedFrameModuleNavigator
                )
            )
        }

        if (eventsModule == null) {
            Timber.d("APPGENCONFIG - EventsJegyHu Module NOT added")
        } else {
            Timber.d("APPGENCONFIG - EventsJegyHu Module added")
        }
        return eventsModule
    }

    // The forum module's only constructor input is its configuration, so apart from the FORUM flag
    // and the menuItemForum position nothing from this class reaches it.
    private fun buildForumModule(): Module? {
        val forumEnabled = appGenModuleHelper.isModuleEnabled(AppGenModuleType.FORUM)
        var forumModule: Module? = null
        if (forumEnabled) {
            val forumPriority = menuItemOrder.findGroupAndPriority(R.string.menuItemForum)
            forumModule = createModule(
                "com.obrevik.forum.ForumModule",
                listOf(
                    "com.obrevik.forum.ForumModule\$ModuleConfiguration"
                ),
                listOf(
                    try {
                        Class.forName("com.obrevik.smartcity.moduleconfig.ForumModuleConfiguration")
                            .getConstructor(MenuGroupAndItemPriority::class.java)
                            .newInstance(forumPriority)
                    } catch (e: Exception) {
                        null
                    }
                )
            )
        }

        if (forumModule == null) {
            Timber.d("APPGENCONFIG - Forum Module NOT added")
        } else {
            Timber.d("APPGENCONFIG - Forum Module added")
        }
        return forumModule
    }

    // Weather gets okHttpClientDefault instead of okHttpClientStemx. It also receives the
    // application context but not the userService.
    private fun buildWeatherModule(): Module? {
        val weatherEnabled = appGenModuleHelper.isModuleEnabled(AppGenModuleType.WEATHER)
        var weatherModule: Module? = null
        if (weatherEnabled) {
            val weatherPriority = menuItemOrder.findGroupAndPriority(R.string.menuItemWeather)
            weatherModule = createModule(
                "com.obrevik.weather.WeatherModule",
                listOf(
                    "com.obrevik.common.navigation.WeatherModuleNavigator",
                    "okhttp3.OkHttpClient",
                    "android.content.Context",
                    "com.obrevik.weather.WeatherModule\$ModuleConfiguration"
                ),
                listOf(
                    weatherModuleNavigator,
                    okHttpClientDefault,
                    applicationContext,
                    try {
                        Class.forName("com.obrevik.smartcity.moduleconfig.WeatherModuleConfiguration")
                            .getConstructor(MenuGroupAndItemPriority::class.java)
                            .newInstance(weatherPriority)
                    } catch (e: Exception) {
                        null
                    }
                )
            )
        }

        if (weatherModule == null) {
            Timber.d("APPGENCONFIG - Weather Module NOT added")
        } else {
            Timber.d("APPGENCONFIG - Weather Module added")
        }
        return weatherModule
    }

    // Permit also uses okHttpClientDefault. It is one of the builders that receive
    // surveyModuleNavigator; the coupon builder and the three survey builders are the others.
    private fun buildPermitModule(): Module? {
        val permitEnabled = appGenModuleHelper.isModuleEnabled(AppGenModuleType.PERMIT)
        var permitModule: Module? = null
        if (permitEnabled) {
            val permitPriority = menuItemOrder.findGroupAndPriority(R.string.menuItemPermit)
            permitModule = createModule(
                "com.obrevik.permit.PermitModule",
                listOf(
                    "com.obrevik.common.user.UserService",
                    "okhttp3.OkHttpClient",
                    "android.content.Context",
                    "com.obrevik.permit.PermitModule\$ModuleConfiguration",
                    "com.obrevik.common.navigation.UserModuleNavigator",
                    "com.obrevik.common.navigation.PermitModuleNavigator",
                    "com.obrevik.common.navigation.TabbedFrameModuleNavigator",
                    "com.obrevik.common.navigation.SurveyModuleNavigator"
                ),
                listOf(
                    userModule.userService,
                    okHttpClientDefault,
                    applicationContext,
                    try {
                        Class.forName("com.obrevik.smartcity.moduleconfig.PermitModuleConfiguration")
                            .getConstructor(MenuGroupAndItemPriority::class.java)
                            .newInstance(permitPriority)
                    } catch (e: Exception) {
                        null
                    },
                    userModuleNavigator,
                    permitModuleNavigator,
                    tabbedFrameModuleNavigator,
                    surveyModuleNavigator
                )
            )
        }

        if (permitModule == null) {
            Timber.d("APPGENCONFIG - Permit Module NOT added")
        } else {
            Timber.d("APPGENCONFIG - Permit Module added")
        }
        return permitModule
    }

    // Pollution needs only okHttpClientDefault and its configuration, which takes the
    // menuItemPollution position.
    private fun buildPollutionModule(): Module? {
        val pollutionEnabled = appGenModuleHelper.isModuleEnabled(AppGenModuleType.POLLUTION)
        var pollutionModule: Module? = null
        if (pollutionEnabled) {
            val pollutionPriority = menuItemOrder.findGroupAndPriority(R.string.menuItemPollution)
            pollutionModule = createModule(
                "com.obrevik.pollution.PollutionModule",
                listOf(
                    "okhttp3.OkHttpClient",
                    "com.obrevik.pollution.PollutionModule\$ModuleConfiguration"
                ),
                listOf(
                    okHttpClientDefault,
                    try {
                        Class.forName("com.obrevik.smartcity.moduleconfig.PollutionModuleConfiguration")
                            .getConstructor(MenuGroupAndItemPriority::class.java)
                            .newInstance(pollutionPriority)
                    } catch (e: Exception) {
                        null
                    }
                )
            )
        }

        if (pollutionModule == null) {
            Timber.d("APPGENCONFIG - Pollution Module NOT added")
        } else {
            Timber.d("APPGENCONFIG - Pollution Module added")
        }
        return pollutionModule
    }

    // Builds the report module with okHttpClientStemx and the report, user and tabbed-frame
    // navigators; seven types pair with seven values.
    private fun buildReportModule(): Module? {
        val reportEnabled = appGenModuleHelper.isModuleEnabled(AppGenModuleType.REPORT)
        var reportModule: Module? = null
        if (reportEnabled) {
            val reportPriority = menuItemOrder.findGroupAndPriority(R.string.menuItemReport)
            reportModule = createModule(
                "com.obrevik.report.ReportModule",
                listOf(
                    "com.obrevik.common.user.UserService",
                    "okhttp3.OkHttpClient",
                    "android.content.Context",
                    "com.obrevik.report.ReportModule\$ModuleConfiguration",
                    "com.obrevik.common.navigation.ReportModuleNavigator",
                    "com.obrevik.common.navigation.UserModuleNavigator",
                    "com.obrevik.common.navigation.TabbedFrameModuleNavigator"
                ),
                listOf(
                    userModule.userService,
                    okHttpClientStemx,
                    applicationContext,
                    try {
                        Class.forName("com.obrevik.smartcity.moduleconfig.ReportModuleConfiguration")
                            .getConstructor(MenuGroupAndItemPriority::class.java)
                            .newInstance(reportPriority)
                    } catch (e: Exception) {
                        null
                    },
                    reportModuleNavigator,
                    userModuleNavigator,
                    tabbedFrameModuleNavigator
                )
            )
        }

        if (reportModule == null) {
            Timber.d("APPGENCONFIG - Report Module NOT added")
        } else {
            Timber.d("APPGENCONFIG - Report Module added")
        }
        return reportModule
    }

    // Messaging is the only builder that reads from tabbedFrameModule. Its badgeService is passed
    // as the BadgeService, and that works because tabbedFrameModule is initialized as a property
    // before any collectModules call can run.
    private fun buildMessagingModule(): Module? {
        val messagingEnabled = appGenModuleHelper.isModuleEnabled(AppGenModuleType.MESSAGING)
        var messagingModule: Module? = null
        if (messagingEnabled) {
            val messagingPriority = menuItemOrder.findGroupAndPriority(R.string.menuItemMessaging)
            // No Context is passed here, unlike most builders. The six types start with
            // UserService and BadgeService, and the values follow in the same order.
            messagingModule = createModule(
                "com.obrevik.messaging.MessagingModule",
                listOf(
                    "com.obrevik.common.user.UserService",
                    "com.obrevik.common.domain.BadgeService",
                    "okhttp3.OkHttpClient",
                    "com.obrevik.messaging.MessagingModule\$ModuleConfiguration",
                    "com.obrevik.common.navigation.MessagingModuleNavigator",
                    "com.obrevik.common.navigation.UserModuleNavigator"
                ),
                listOf(
                    userModule.userService,
                    tabbedFrameModule.badgeService,
                    okHttpClientStemx,
                    try {
                        Class.forName("com.obrevik.smartcity.moduleconfig.MessagingModuleConfiguration")
                            .getConstructor(MenuGroupAndItemPriority::class.java)
                            .newInstance(messagingPriority)
                    } catch (e: Exception) {
                        null
                    },
                    messagingModuleNavigator,
                    userModuleNavigator
                )
            )
        }

        if (messagingModule == null) {
            Timber.d("APPGENCONFIG - Messaging Module NOT added")
        } else {
            Timber.d("APPGENCONFIG - Messaging Module added")
        }
        return messagingModule
    }

    // This is one of three survey builders that all create com.obrevik.survey.SurveyModule
    // with the same configuration class. They differ only in enable flag, menu string and
    // SurveyType, so enabling several adds one SurveyModule instance per flag.
    private fun buildSurveyAllModule(): Module? {
        val surveyEnabled = appGenModuleHelper.isModuleEnabled(AppGenModuleType.SURVEY_ALL)
        var surveyModule: Module? = null
        if (surveyEnabled) {
            val surveyPriority = menuItemOrder.findGroupAndPriority(R.string.menuItemSurvey)
            surveyModule = createModule(
                "com.obrevik.survey.SurveyModule",
                listOf(
                    "com.obrevik.common.user.UserService",
                    "okhttp3.OkHttpClient",
                    "com.obrevik.survey.SurveyModule\$ModuleConfiguration",
                    "com.obrevik.common.navigation.SurveyModuleNavigator",
                    "com.obrevik.common.navigation.UserModuleNavigator",
                    "com.obrevik.common.navigation.TabbedFrameModuleNavigator",
                    "com.obrevik.common.navigation.CouponModuleNavigator"
                ),
                listOf(
                    userModule.userService,
                    okHttpClientStemx,
                    try {
                        // getConstructor requires the parameter order MenuGroupAndItemPriority and
                        // then SurveyType. A configuration class whose constructor lists them the
                        // other way round fails to match, and the module then gets a null
                        // configuration.
                        Class.forName("com.obrevik.smartcity.moduleconfig.SurveyModuleConfiguration")
                            .getConstructor(MenuGroupAndItemPriority::class.java, SurveyType::class.java)
                            .newInstance(surveyPriority, SurveyType.ALL)
                    } catch (e: Exception) {
                        null
                    },
                    surveyModuleNavigator,
                    userModuleNavigator,
                    tabbedFrameModuleNavigator,
                    couponModuleNavigator
                )
            )
        }

        if (surveyModule == null) {
            Timber.d("APPGENCONFIG - Survey All Module NOT added")
        } else {
            Timber.d("APPGENCONFIG - Survey All Module added")
        }
        return surveyModule
    }

    private fun buildSurveyOneTimeModule(): Module? {
        // Reads SURVEY_ONE_TIME and the menuItemSurveyOneTime position, so this instance gets its
        // own menu slot, separate from the SURVEY_ALL one.
        val surveyEnabled = appGenModuleHelper.isModuleEnabled(AppGenModuleType.SURVEY_ONE_TIME)
        var surveyModule: Module? = null
        if (surveyEnabled) {
            val surveyPriority = menuItemOrder.findGroupAndPriority(R.string.menuItemSurveyOneTime)
            surveyModule = createModule(
                "com.obrevik.survey.SurveyModule",
                listOf(
                    "com.obrevik.common.user.UserService",
                    "okhttp3.OkHttpClient",
                    "com.obrevik.survey.SurveyModule\$ModuleConfiguration",
                    "com.obrevik.common.navigation.SurveyModuleNavigator",
                    "com.obrevik.common.navigation.UserModuleNavigator",
                    "com.obrevik.common.navigation.TabbedFrameModuleNavigator",
                    "com.obrevik.common.navigation.CouponModuleNavigator"
                ),
                listOf(
                    userModule.userService,
                    okHttpClientStemx,
                    try {
                        Class.forName("com.obrevik.smartcity.moduleconfig.SurveyModuleConfiguration")
                            .getConstructor(MenuGroupAndItemPriority::class.java, SurveyType::class.java)
                            .newInstance(surveyPriority, SurveyType.ONE_TIME)
                    } catch (e: Exception) {
                        null
                    },
                    surveyModuleNavigator,
                    userModuleNavigator,
                    tabbedFrameModuleNavigator,
                    couponModuleNavigator
                )
            )
        }

        if (surveyModule == null) {
            Timber.d("APPGENCONFIG - Survey OneTime Module NOT added")
        } else {
            Timber.d("APPGENCONFIG - Survey OneTime Module added")
        }
        return surveyModule
    }

    private fun buildSurveyRepeatableModule(): Module? {
        // Worked case: with SURVEY_ALL and SURVEY_REPEATABLE on and SURVEY_ONE_TIME off,
        // collectModules adds two SurveyModule instances, ALL before REPEATABLE, because that is
        // the order of the calls.
        val surveyEnabled = appGenModuleHelper.isModuleEnabled(AppGenModuleType.SURVEY_REPEATABLE)
        var surveyModule: Module? = null
        if (surveyEnabled) {
            val surveyPriority = menuItemOrder.findGroupAndPriority(R.string.menuItemSurveyRepeatable)
            surveyModule = createModule(
                "com.obrevik.survey.SurveyModule",
                listOf(
                    "com.obrevik.common.user.UserService",
                    "okhttp3.OkHttpClient",
                    "com.obrevik.survey.SurveyModule\$ModuleConfiguration",
                    "com.obrevik.common.navigation.SurveyModuleNavigator",
                    "com.obrevik.common.navigation.UserModuleNavigator",
                    "com.obrevik.common.navigation.TabbedFrameModuleNavigator",
                    "com.obrevik.common.navigation.CouponModuleNavigator"
                ),
                listOf(
                    userModule.userService,
                    okHttpClientStemx,
                    try {
                        Class.forName("com.obrevik.smartcity.moduleconfig.SurveyModuleConfiguration")
                            .getConstructor(MenuGroupAndItemPriority::class.java, SurveyType::class.java)
                            .newInstance(surveyPriority, SurveyType.REPEATABLE)
                    } catch (e: Exception) {
                        null
                    },
                    surveyModuleNavigator,
                    userModuleNavigator,
                    tabbedFrameModuleNavigator,
                    couponModuleNavigator
                )
            )
        }

        if (surveyModule == null) {
            Timber.d("APPGENCONFIG - Survey Repeatable Module NOT added")
        } else {
            Timber.d("APPGENCONFIG - Survey Repeatable Module added")
        }
        return surveyModule
    }

    // The wallet module gets the injected wallet last in its lists. If wallet was injected as
    // null, that null goes to createModule as is.
    private fun buildWalletModule(): Module? {
        val walletEnabled = appGenModuleHelper.isModuleEnabled(AppGenModuleType.WALLET)
        var walletModule: Module? = null
        if (walletEnabled) {
            val walletPriority = menuItemOrder.findGroupAndPriority(R.string.menuItemWallet)
            walletModule = createModule(
                "com.obrevik.wallet.WalletModule",
                listOf(
                    "com.obrevik.common.navigation.WalletModuleNavigator",
                    "com.obrevik.wallet.WalletModule\$ModuleConfiguration",
                    "com.obrevik.common.Wallet"
                ),
                listOf(
                    walletModuleNavigator,
                    try {
                        Class.forName("com.obrevik.smartcity.moduleconfig.WalletModuleConfiguration")
                            .getConstructor(MenuGroupAndItemPriority::class.java)
                            .newInstance(walletPriority)
                    } catch (e: Exception) {
                        null
                    },
                    wallet
                )
            )
        }

        if (walletModule == null) {
            Timber.d("APPGENCONFIG - Wallet Module NOT added")
        } else {
            Timber.d("APPGENCONFIG - Wallet Module added")
        }
        return walletModule
    }

    // Reads the GOVERNMENT_SERVICES flag and the menuItemGovernmentServices position;
    // collectModules keeps the result as governmentServicesModule.
    private fun buildGovernmentModule(): Module? {
        val governmentEnabled = appGenModuleHelper.isModuleEnabled(AppGenModuleType.GOVERNMENT_SERVICES)
        var governmentModule: Module? = null
        if (governmentEnabled) {
            val governmentPriority = menuItemOrder.findGroupAndPriority(R.string.menuItemGovernmentServices)
            governmentModule = createModule(
                "com.obrevik.government.GovernmentModule",
                listOf(
                    "com.obrevik.common.navigation.GovernmentModuleNavigator",
                    "okhttp3.OkHttpClient",
                    "com.obrevik.common.user.UserService",
                    "com.obrevik.government.GovernmentModule\$ModuleConfiguration"
                ),
                listOf(
                    governmentModuleNavigator,
                    okHttpClientStemx,
                    userModule.userService,
                    try {
                        Class.forName("com.obrevik.smartcity.moduleconfig.GovernmentModuleConfiguration")
                            .getConstructor(MenuGroupAndItemPriority::class.java)
                            .newInstance(governmentPriority)
                    } catch (e: Exception) {
                        null
                    }
                )
            )
        }

        if (governmentModule == null) {
            Timber.d("APPGENCONFIG - Government Module NOT added")
        } else {
            Timber.d("APPGENCONFIG - Government Module added")
        }
        return governmentModule
    }

    // Coupon takes two positions, coupon first and favorite coupons second, and ten paired entries
    // in all, including the city-card, survey and Step2Stop navigators.
    private fun buildCouponModule(): Module? {
        val couponEnabled = appGenModuleHelper.isModuleEnabled(AppGenModuleType.COUPON)
        var couponModule: Module? = null
        if (couponEnabled) {
            val couponPriority = menuItemOrder.findGroupAndPriority(R.string.menuItemCoupon)
            val favoriteCouponsPriority = menuItemOrder.findGroupAndPriority(R.string.menuItemFavoriteCoupons)
            couponModule = createModule(
                "com.obrevik.coupon.CouponModule",
                listOf(
                    "com.obrevik.common.user.UserService",
                    "com.obrevik.common.Wallet",
                    "okhttp3.OkHttpClient",
                    "com.obrevik.coupon.CouponModule\$ModuleConfiguration",
                    "com.obrevik.common.navigation.UserModuleNavigator",
                    "com.obrevik.common.navigation.CouponModuleNavigator",
                    "com.obrevik.common.navigation.TabbedFrameModuleNavigator",
                    "com.obrevik.common.navigation.CityCardModuleNavigator",
                    "com.obrevik.common.navigation.SurveyModuleNavigator",
                    "com.obrevik.common.navigation.Step2StopModuleNavigator"
                ),
                listOf(
                    userModule.userService,
                    wallet,
                    okHttpClientStemx,
                    try {
                        Class.forName("com.obrevik.smartcity.moduleconfig.CouponModuleConfiguration")
                            .getConstructor(MenuGroupAndItemPriority::class.java, MenuGroupAndItemPriority::class.java)
                            .newInstance(couponPriority, favoriteCouponsPriority)
                    } catch (e: Exception) {
                        null
                    },
                    userModuleNavigator,
                    couponModuleNavigator,
                    tabbedFrameModuleNavigator,
                    cityCardModuleNavigator,
                    surveyModuleNavigator,
                    step2StopModuleNavigator
                )
            )
        }

        if (couponModule == null) {
            Timber.d("APPGENCONFIG - Coupon Module NOT added")
        } else {
            Timber.d("APPGENCONFIG - Coupon Module added")
        }
        return couponModule
    }

    // The validator is built apart from the coupon module and gated by its own COUPON_VALIDATOR
    // flag, so either module can be on without the other.
    private fun buildCouponValidatorModule(): Module? {
        val couponValidatorEnabled = appGenModuleHelper.isModuleEnabled(AppGenModuleType.COUPON_VALIDATOR)
        var couponValidatorModule: Module? = null
        if (couponValidatorEnabled) {
            val couponValidatorPriority = menuItemOrder.findGroupAndPriority(R.string.menuItemCouponValidator)
            couponValidatorModule = createModule(
                "com.obrevik.couponvalidator.CouponValidatorModule",
                listOf(
                    "com.obrevik.common.user.UserService",
                    "okhttp3.OkHttpClient",
                    "com.obrevik.couponvalidator.CouponValidatorModule\$ModuleConfiguration",
                    "com.obrevik.common.navigation.CouponValidatorModuleNavigator",
                    "com.obrevik.common.navigation.UserModuleNavigator"
                ),
                listOf(
                    userModule.userService,
                    okHttpClientStemx,
                    try {
                        Class.forName("com.obrevik.smartcity.moduleconfig.CouponValidatorModuleConfiguration")
                            .getConstructor(MenuGroupAndItemPriority::class.java)
                            .newInstance(couponValidatorPriority)
                    } catch (e: Exception) {
                        null
                    },
                    couponValidatorModuleNavigator,
                    userModuleNavigator,
                )
            )
        }

        if (couponValidatorModule == null) {
            Timber.d("APPGENCONFIG - CouponValidator Module NOT added")
        } else {
            Timber.d("APPGENCONFIG - CouponValidator Module added")
        }
        return couponValidatorModule
    }

    // The returned module is also handed to the parking and vignette builders, which read its
    // vehicleService. collectModules calls those two builders only when this method returns
    // non-null.
    private fun buildNmfrVehicleModule(): Module? {
        val nmfrVehicleEnabled = appGenModuleHelper.isModuleEnabled(AppGenModuleType.NMFR_VEHICLE)
        var nmfrVehicleModule: Module? = null
        if (nmfrVehicleEnabled) {
            val nmfrVehiclePriority = menuItemOrder.findGroupAndPriority(R.string.menuItemNmfrVehicle)
            nmfrVehicleModule = createModule(
                "com.obrevik.nmfrvehicle.NmfrVehicleModule",
                listOf(
                    "com.obrevik.common.user.UserService",
                    "okhttp3.OkHttpClient",
                    "com.obrevik.nmfrvehicle.NmfrVehicleModule\$ModuleConfiguration",
                    "com.obrevik.common.navigation.NmfrVehicleModuleNavigator",
                    "com.obrevik.common.navigation.UserModuleNavigator"
                ),
                listOf(
                    userModule.userService,
                    okHttpClientStemx,
                    try {
                        Class.forName("com.obrevik.smartcity.moduleconfig.NmfrVehicleModuleConfiguration")
                            .getConstructor(MenuGroupAndItemPriority::class.java)
                            .newInstance(nmfrVehiclePriority)
                    } catch (e: Exception) {
                        null
                    },
                    nmfrVehicleModuleNavigator,
                    userModuleNavigator,
                )
            )
        }

        if (nmfrVehicleModule == null) {
            Timber.d("APPGENCONFIG - NMFR Vehicle Module NOT added")
        } else {
            Timber.d("APPGENCONFIG - NMFR Vehicle Module added")
        }
        return nmfrVehicleModule
    }

    // Expects nmfrVehicleModule to be an NmfrVehicleModuleBase; the cast below sits outside any
    // try. The billing module comes from the billingModule field, so with BILLING off, or billing
    // failing to build, null goes into that slot.
    private fun buildNmfrParkingModule(nmfrVehicleModule: Module?): Module? {
        val nmfrParkingEnabled = appGenModuleHelper.isModuleEnabled(AppGenModuleType.NMFR_PARKING)
        var nmfrParkingModule: Module? = null
        if (nmfrParkingEnabled) {
            val nmfrParkingPriority = menuItemOrder.findGroupAndPriority(R.string.menuItemNmfrParking)
            // Thirteen type names pair with thirteen values. BillingModule's configuration class
            // and BillingModule itself appear as two separate parameters.
            nmfrParkingModule = createModule(
                "com.obrevik.nmfrparking.NmfrParkingModule",
                listOf(
                    "android.content.Context",
                    "okhttp3.OkHttpClient",
                    "com.obrevik.nmfrparking.NmfrParkingModule\$ModuleConfiguration",
                    "com.obrevik.billing.BillingModule\$ModuleConfiguration",
                    "com.obrevik.common.user.UserService",
                    "com.obrevik.common.Dashboard",
                    "com.obrevik.nmfrcommon.network.NmfrVehicleService",
                    "com.obrevik.billing.BillingModule",
                    "com.obrevik.common.navigation.UserModuleNavigator",
                    "com.obrevik.common.navigation.TabbedFrameModuleNavigator",
                    "com.obrevik.common.navigation.NmfrVehicleModuleNavigator",
                    "com.obrevik.common.navigation.NmfrParkingModuleNavigator",
                    "com.obrevik.common.navigation.BillingModuleNavigator",
                ),
                listOf(
                    applicationContext,
                    okHttpClientStemx,
                    try {
                        Class.forName("com.obrevik.smartcity.moduleconfig.NmfrParkingModuleConfiguration")
                            .getConstructor(MenuGroupAndItemPriority::class.java)
                            .newInstance(nmfrParkingPriority)
                    } catch (e: Exception) {
                        null
                    },
                    try {
                        // Creates a new BillingModuleConfiguration instance for this module
                        // through newInstance instead of reusing the one made in
                        // buildBillingModule; the vignette and ticket builders do the same.
                        Class.forName("com.obrevik.smartcity.moduleconfig.BillingModuleConfiguration")
                            .getConstructor()
                            .newInstance()
                    } catch (e: Exception) {
                        null
                    },
                    userModule.userService,
                    dashboard,
                    (nmfrVehicleModule as NmfrVehicleModuleBase?)?.vehicleService,
                    billingModule,
                    userModuleNavigator,
                    tabbedFrameModuleNavigator,
                    nmfrVehicleModuleNavigator,
                    nmfrParkingModuleNavigator,
                    billingModuleNavigator,
                )
            )
        }

        if (nmfrParkingModule == null) {
            Timber.d("APPGENCONFIG - NMFR Parking Module NOT added")
        } else {
            Timber.d("APPGENCONFIG - NMFR Parking Module added")
        }
        return nmfrParkingModule
    }

    // Vignette needs the same vehicle module and billing field as parking but takes no Context or
    // Dashboard. Its eleven entries are ordered differently from the parking ones, with
    // BillingModule in the seventh slot.
    private fun buildNmfrVignetteModule(nmfrVehicleModule: Module?): Module? {
        val nmfrVignetteEnabled = appGenModuleHelper.isModuleEnabled(AppGenModuleType.NMFR_VIGNETTE)
        var nmfrVignetteModule: Module? = null
        if (nmfrVignetteEnabled) {
            val nmfrVignettePriority = menuItemOrder.findGroupAndPriority(R.string.menuItemNmfrVignette)
            nmfrVignetteModule = createModule(
                "com.obrevik.nmfrvignette.NmfrVignetteModule",
                listOf(
                    "okhttp3.OkHttpClient",
                    "com.obrevik.nmfrvignette.NmfrVignetteModule\$ModuleConfiguration",
                    "com.obrevik.billing.BillingModule\$ModuleConfiguration",
                    "com.obrevik.common.user.UserService",
                    "com.obrevik.common.navigation.UserModuleNavigator",
                    "com.obrevik.common.navigation.NmfrVignetteModuleNavigator",
                    "com.obrevik.billing.BillingModule",
                    "com.obrevik.common.navigation.BillingModuleNavigator",
                    "com.obrevik.common.navigation.NmfrVehicleModuleNavigator",
                    "com.obrevik.nmfrcommon.network.NmfrVehicleService",
                    "com.obrevik.common.navigation.TabbedFrameModuleNavigator"
                ),
                listOf(
                    okHttpClientStemx,
                    try {
                        Class.forName("com.obrevik.smartcity.moduleconfig.NmfrVignetteModuleConfiguration")
                            .getConstructor(MenuGroupAndItemPriority::class.java)
                            .newInstance(nmfrVignettePriority)
                    } catch (e: Exception) {
                        null
                    },
                    try {
                        Class.forName("com.obrevik.smartcity.moduleconfig.BillingModuleConfiguration")
                            .getConstructor()
                            .newInstance()
                    } catch (e: Exception) {
                        null
                    },
                    userModule.userService,
                    userModuleNavigator,
                    nmfrVignetteModuleNavigator,
                    billingModule,
                    billingModuleNavigator,
                    nmfrVehicleModuleNavigator,
                    (nmfrVehicleModule as NmfrVehicleModuleBase?)?.vehicleService,
                    tabbedFrameModuleNavigator
                )
            )
        }

        if (nmfrVignetteModule == null) {
            Timber.d("APPGENCONFIG - NMFR Vignette Module NOT added")
        } else {
            Timber.d("APPGENCONFIG - NMFR Vignette Module added")
        }
        return nmfrVignetteModule
    }

    // Ticket reads the billingModule field like parking and vignette but does not use the vehicle
    // module. collectModules calls it outside the vehicle branch, so it can be built even when
    // NMFR_VEHICLE is off.
    private fun buildNmfrTicketModule(): Module? {
        val nmfrTicketEnabled = appGenModuleHelper.isModuleEnabled(AppGenModuleType.NMFR_TICKET)
        var nmfrTicketModule: Module? = null
        if (nmfrTicketEnabled) {
            val nmfrTicketPriority = menuItemOrder.findGroupAndPriority(R.string.menuItemNmfrTicket)
            nmfrTicketModule = createModule(
                "com.obrevik.nmfrticket.NmfrTicketModule",
                listOf(
                    "android.content.Context",
                    "okhttp3.OkHttpClient",
                    "com.obrevik.nmfrticket.NmfrTicketModule\$ModuleConfiguration",
                    "com.obrevik.billing.BillingModule\$ModuleConfiguration",
                    "com.obrevik.common.user.UserService",
                    "com.obrevik.common.Dashboard",
                    "com.obrevik.common.navigation.UserModuleNavigator",
                    "com.obrevik.common.navigation.TabbedFrameModuleNavigator",
                    "com.obrevik.common.navigation.NmfrTicketModuleNavigator",
                    "com.obrevik.billing.BillingModule",
                    "com.obrevik.common.navigation.BillingModuleNavigator",
                ),
                listOf(
                    applicationContext,
                    okHttpClientStemx,
                    try {
                        Class.forName("com.obrevik.smartcity.moduleconfig.NmfrTicketModuleConfiguration")
                            .getConstructor(MenuGroupAndItemPriority::class.java)
                            .newInstance(nmfrTicketPriority)
                    } catch (e: Exception) {
                        null
                    },
                    try {
                        Class.forName("com.obrevik.smartcity.moduleconfig.BillingModuleConfiguration")
                            .getConstructor()
                            .newInstance()
                    } catch (e: Exception) {
                        null
                    },
                    userModule.userService,
                    dashboard,
                    userModuleNavigator,
                    tabbedFrameModuleNavigator,
                    nmfrTicketModuleNavigator,
                    billingModule,
                    billingModuleNavigator
                )
            )
        }

        if (nmfrTicketModule == null) {
            Timber.d("APPGENCONFIG - NMFR Ticket Module NOT added")
        } else {
            Timber.d("APPGENCONFIG - NMFR Ticket Module added")
        }
        return nmfrTicketModule
    }

    // Traffic, like forum, takes only its configuration, built from the menuItemTraffic position.
    private fun buildTrafficModule(): Module? {
        val trafficEnabled = appGenModuleHelper.isModuleEnabled(AppGenModuleType.TRAFFIC)
        var trafficModule: Module? = null
        if (trafficEnabled) {
            val trafficPriority = menuItemOrder.findGroupAndPriority(R.string.menuItemTraffic)
            trafficModule = createModule(
                "com.obrevik.traffic.TrafficModule",
                listOf("com.obrevik.traffic.TrafficModule\$ModuleConfiguration"),
                listOf(
                    try {
                        Class.forName("com.obrevik.smartcity.moduleconfig.TrafficModuleConfiguration")
                            .getConstructor(MenuGroupAndItemPriority::class.java)
                            .newInstance(trafficPriority)
                    } catch (e: Exception) {
                        null
                    }
                )
            )
        }

        if (trafficModule == null) {
            Timber.d("APPGENCONFIG - Traffic Module NOT added")
        } else {
            Timber.d("APPGENCONFIG - Traffic Module added")
        }
        return trafficModule
    }

    // SuperShop is the only build method given okHttpClientCookie and the injected CookieManager;
    // okHttpClientCookie is the same client createUserModule uses. No menu position is looked up.
    private fun buildSuperShopModule(): Module? {
        val superShopEnabled = appGenModuleHelper.isModuleEnabled(AppGenModuleType.SUPERSHOP)
        var superShopModule: Module? = null
        if (superShopEnabled) {
            superShopModule = createModule(
                "com.obrevik.supershop.SuperShopModule",
                listOf(
                    "android.content.Context",
                    "com.obrevik.common.Wallet",
                    "okhttp3.OkHttpClient",
                    "java.net.CookieManager",
                    "com.obrevik.supershop.SuperShopModule\$ModuleConfiguration",
                    "com.obrevik.common.Dashboard",
                    "com.obrevik.common.navigation.SuperShopModuleNavigator",
                    "com.obrevik.common.navigation.TabbedFrameModuleNavigator",
                ),
                listOf(
                    applicationContext,
                    wallet,
                    okHttpClientCookie,
                    cookieManager,
                    try {
                        Class.forName("com.obrevik.smartcity.moduleconfig.SuperShopModuleConfiguration")
                            .kotlin.objectInstance
                    } catch (e: Exception) {
                        null
                    },
                    dashboard,
                    superShopModuleNavigator,
                    tabbedFrameModuleNavigator
                )
            )
        }

        if (superShopModule == null) {
            Timber.d("APPGENCONFIG - SuperShop Module NOT added")
        } else {
            Timber.d("APPGENCONFIG - SuperShop Module added")
        }
        return superShopModule
    }

    // Step2Stop uses okHttpClientDefault and an object-declaration configuration, and no menu
    // position is looked up for it.
    private fun buildstep2StopModule(): Module? {
        val step2StopEnabled = appGenModuleHelper.isModuleEnabled(AppGenModuleType.STEP2STOP)
        var step2StopModule: Module? = null
        if (step2StopEnabled) {
            step2StopModule = createModule(
                "com.obrevik.step2stop.Step2StopModule",
                listOf(
                    "android.content.Context",
                    "com.obrevik.common.user.UserService",
                    "com.obrevik.common.Wallet",
                    "com.obrevik.common.Dashboard",
                    "okhttp3.OkHttpClient",
                    "com.obrevik.step2stop.Step2StopModule\$ModuleConfiguration",
                    "com.obrevik.common.navigation.TabbedFrameModuleNavigator",
                    "com.obrevik.common.navigation.UserModuleNavigator",
                    "com.obrevik.common.navigation.Step2StopModuleNavigator",
                    "com.obrevik.common.navigation.CityCardModuleNavigator",
                ),
                listOf(
                    applicationContext,
                    userModule.userService,
                    wallet,
                    dashboard,
                    okHttpClientDefault,
                    try {
                        Class.forName("com.obrevik.smartcity.moduleconfig.Step2StopModuleConfiguration")
                            .kotlin.objectInstance
                    } catch (e: Exception) {
                        null
                    },
                    tabbedFrameModuleNavigator,
                    userModuleNavigator,
                    step2StopModuleNavigator,
                    cityCardModuleNavigator,
                )
            )
        }

        if (step2StopModule == null) {
            Timber.d("APPGENCONFIG - Step2Stop Module NOT added")
        } else {
            Timber.d("APPGENCONFIG - Step2Stop Module added")
        }
        return step2StopModule
    }

    // Admission takes three positions: admission, admission history and admission statistics. The
    // same ADMISSION flag decides in createUserModule whether UserModule gets the admission
    // navigator, so both sides switch together.
    private fun buildAdmissionModule(): Module? {
        val admissionEnabled = appGenModuleHelper.isModuleEnabled(AppGenModuleType.ADMISSION)
        var admissionModule: Module? = null
        if (admissionEnabled) {
            val admissionPriority = menuItemOrder.findGroupAndPriority(R.string.menuItemAdmission)
            val admissionHistoryPriority = menuItemOrder.findGroupAndPriority(R.string.menuItemAdmissionHistory)
            val admissionStatisticsPriority = menuItemOrder.findGroupAndPriority(R.string.menuItemAdmissionStatistics)
            admissionModule = createModule(
                "com.obrevik.admission.AdmissionModule",
                listOf(
                    "android.content.Context",
                    "com.obrevik.common.navigation.AdmissionModuleNavigator",
                    "okhttp3.OkHttpClient",
                    "com.obrevik.admission.AdmissionModule\$ModuleConfiguration",
                    "com.obrevik.common.user.UserService",
                    "com.obrevik.common.navigation.UserModuleNavigator",
                ),
                listOf(
                    applicationContext,
                    admissionModuleNavigator,
                    okHttpClientStemx,
                    try {
                        Class.forName("com.obrevik.smartcity.moduleconfig.AdmissionModuleConfiguration")
                            .getConstructor(
                                MenuGroupAndItemPriority::class.java,
                                MenuGroupAndItemPriority::class.java,
                                MenuGroupAndItemPriority::class.java
                            )
                            .newInstance(admissionPriority, admissionHistoryPriority, admissionStatisticsPriority)
                    } catch (e: Exception) {
                        null
                    },
                    userModule.userService,
                    userModuleNavigator
                )
            )
        }

        if (admissionModule == null) {
            Timber.d("APPGENCONFIG - Admission Module NOT added")
        } else {
            Timber.d("APPGENCONFIG - Admission Module added")
        }
        return admissionModule
    }

    // Booking's configuration is an object declaration and no position is looked up. The booking
    // navigator passed here is also handed to the city-card module.
    private fun buildBookingModule(): Module? {
        val bookingEnabled = appGenModuleHelper.isModuleEnabled(AppGenModuleType.BOOKING)
        var bookingModule: Module? = null
        if (bookingEnabled) {
            bookingModule = createModule(
                "com.obrevik.booking.BookingModule",
                listOf(
                    "okhttp3.OkHttpClient",
                    "com.obrevik.booking.BookingModule\$ModuleConfiguration",
                    "com.obrevik.common.user.UserService",
                    "com.obrevik.common.navigation.UserModuleNavigator",
                    "com.obrevik.common.navigation.BookingModuleNavigator",
                    "com.obrevik.common.navigation.TabbedFrameModuleNavigator"
                ),
                listOf(
                    okHttpClientStemx,
                    try {
                        Class.forName("com.obrevik.smartcity.moduleconfig.BookingModuleConfiguration")
                            .kotlin.objectInstance
                    } catch (e: Exception) {
                        null
                    },
                    userModule.userService,
                    userModuleNavigator,
                    bookingModuleNavigator,
                    tabbedFrameModuleNavigator
                )
            )
        }

        if (bookingModule == null) {
            Timber.d("APPGENCONFIG - Booking Module NOT added")
        } else {
            Timber.d("APPGENCONFIG - Booking Module added")
        }
        return bookingModule
    }

    // Runs the builders in a fixed order and appends each non-null result, so list order follows
    // the call order below, not the flags. Worked case: with only BILLING and DASHBOARD on and
    // their modules resolving, the list is billing, dashboard, impressum if it resolves, then
    // webViewModule.
    private fun collectModules(): List<Module> {
        val configuredModules: MutableList<Module> = mutableListOf()

        // Has to run before the NMFR builders, since they read this.billingModule rather than
        // taking billing as a parameter.
        val billingModule = buildBillingModule()
        if (billingModule != null) {
            // Assigned only when non-null. If billing is off, the field keeps whatever it held
            // before, which is null on a first call.
            this.billingModule = billingModule
            configuredModules.add(billingModule)
        }

        val cityCardModule = buildCityCardModule()
        if (cityCardModule != null) {
            configuredModules.add(cityCardModule)
        }

        val bannerModule = buildBannerModule()
        if (bannerModule != null) {
            configuredModules.add(bannerModule)
        }

        val dashboardModule = buildDashboardModule()
        if (dashboardModule != null) {
            configuredModules.add(dashboardModule)
        }

        val articleModule = buildArticleModule()
        if (articleModule != null) {
            configuredModules.add(articleModule)
        }

        val impressumModule = buildImpressumModule()
        if (impressumModule != null) {
            configuredModules.add(impressumModule)
        }

        val eventsModule = buildEventsModule()
        if (eventsModule != null) {
            configuredModules.add(eventsModule)
        }

        val eventsJegyHuModule = buildEventsJegyHuModule()
        if (eventsJegyHuModule != null) {
            configuredModules.add(eventsJegyHuModule)
        }

        val forumModule = buildForumModule()
        if (forumModule != null) {
            configuredModules.add(forumModule)
        }

        val weatherModule = buildWeatherModule()
        if (weatherModule != null) {
            configuredModules.add(weatherModule)
        }

        val permitModule = buildPermitModule()
        if (permitModule != null) {
            configuredModules.add(permitModule)
        }

        val pollutionModule = buildPollutionModule()
        if (pollutionModule != null) {
            configuredModules.add(pollutionModule)
        }

        val reportModule = buildReportModule()
        if (reportModule != null) {
            configuredModules.add(reportModule)
        }

        val messagingModule = buildMessagingModule()
        if (messagingModule != null) {
            configuredModules.add(messagingModule)
        }

        // The three survey builders run back to back, so any enabled survey instances sit next to
        // each other in the list, in the order all, one-time, repeatable.
        val surveyAllModule = buildSurveyAllModule()
        if (surveyAllModule != null) {
            configuredModules.add(surveyAllModule)
        }

        val surveyOneTimeModule = buildSurveyOneTimeModule()
        if (surveyOneTimeModule != null) {
            configuredModules.add(surveyOneTimeModule)
        }

        val surveyRepeatableModule = buildSurveyRepeatableModule()
        if (surveyRepeatableModule != null) {
            configuredModules.add(surveyRepeatableModule)
        }

        val walletModule = buildWalletModule()
        if (walletModule != null) {
            configuredModules.add(walletModule)
        }

        val governmentServicesModule = buildGovernmentModule()
        if (governmentServicesModule != null) {
            configuredModules.add(governmentServicesModule)
        }

        val couponModule = buildCouponModule()
        if (couponModule != null) {
            configuredModules.add(couponModule)
        }

        val couponValidatorModule = buildCouponValidatorModule()
        if (couponValidatorModule != null) {
            configuredModules.add(couponValidatorModule)
        }

        // Parking and vignette modules need the vehicle module's service
        val nmfrVehicleModule = buildNmfrVehicleModule()
        // If the vehicle flag is off or createModule returns null, neither parking nor vignette is
        // built, even when their own flags are on, and their builders log nothing.
        if (nmfrVehicleModule != null) {
            configuredModules.add(nmfrVehicleModule)

            // Receives the non-null vehicle module. The cast inside buildNmfrParkingModule throws
            // ClassCastException out of collectModules if that module is not an
            // NmfrVehicleModuleBase.
            val nmfrParkingModule = buildNmfrParkingModule(nmfrVehicleModule)
            if (nmfrParkingModule != null) {
                configuredModules.add(nmfrParkingModule)
            }

            val nmfrVignetteModule = buildNmfrVignetteModule(nmfrVehicleModule)
            if (nmfrVignetteModule != null) {
                configuredModules.add(nmfrVignetteModule)
            }
        }

        // Runs whatever the vehicle result was; it still reads the billingModule field set at the
        // start of this method.
        val nmfrTicketModule = buildNmfrTicketModule()
        if (nmfrTicketModule != null) {
            configuredModules.add(nmfrTicketModule)
        }

        val trafficModule = buildTrafficModule()
        if (trafficModule != null) {
            configuredModules.add(trafficModule)
        }

        val superShopModule = buildSuperShopModule()
        if (superShopModule != null) {
            configuredModules.add(superShopModule)
        }

        val step2StopModule = buildstep2StopModule()
        if (step2StopModule != null) {
            configuredModules.add(step2StopModule)
        }

        val admissionModule = buildAdmissionModule()
        if (admissionModule != null) {
            configuredModules.add(admissionModule)
        }

        val bookingModule = buildBookingModule()
        if (bookingModule != null) {
            configuredModules.add(bookingModule)
        }

        // WebView menu items for special modules (not through createModule)
        val enableFaq = appGenModuleHelper.isModuleEnabled(AppGenModuleType.WEB_VIEW_FAQ)
        // FAQ, customer service and chat are not separate modules. Each one only adds a menu item
        // to the shared webViewModule when its flag is on and its configuration resolves.
        if (enableFaq) {
            val faqPriority = menuItemOrder.findGroupAndPriority(R.string.menuItemFaq)
            // The cast sits inside the try, so a class that exists but is not a
            // WebViewModule.ModuleConfiguration throws ClassCastException, which is caught and
            // leaves faqConfig null.
            val faqConfig = try {
                Class.forName("com.obrevik.smartcity.moduleconfig.FaqWebViewModuleConfiguration")
                    .getConstructor(MenuGroupAndItemPriority::class.java)
                    .newInstance(faqPriority) as WebViewModule.ModuleConfiguration
            } catch (e: Exception) {
                null
            }
            // A null configuration adds nothing and logs nothing, unlike the module builders
            // above.
            if (faqConfig != null) {
                webViewModule.addMenuItemWithConfig(faqConfig)
            }
        }

        val enableCustomerService =
            appGenModuleHelper.isModuleEnabled(AppGenModuleType.WEB_VIEW_CUSTOMER_SERVICE)
        if (enableCustomerService) {
            // The position comes from menuItemCustomerService and is read only when the flag is
            // on.
            val customerServicePriority = menuItemOrder.findGroupAndPriority(R.string.menuItemCustomerService)
            val customerServiceConfig = try {
                Class.forName("com.obrevik.smartcity.moduleconfig.CustomerServiceWebViewModuleConfiguration")
                    .getConstructor(MenuGroupAndItemPriority::class.java)
                    .newInstance(customerServicePriority) as WebViewModule.ModuleConfiguration
            } catch (e: Exception) {
                null
            }
            if (customerServiceConfig != null) {
                webViewModule.addMenuItemWithConfig(customerServiceConfig)
            }
        }

        val enableChat = appGenModuleHelper.isModuleEnabled(AppGenModuleType.WEB_VIEW_CHAT)
        if (enableChat) {
            val chatPriority = menuItemOrder.findGroupAndPriority(R.string.menuItemChat)
            // Same pattern as FAQ, with the menuItemChat position; a failed lookup or a failed
            // cast both end in a null chatConfig.
            val chatConfig = try {
                Class.forName("com.obrevik.smartcity.moduleconfig.ChatWebViewModuleConfiguration")
                    .getConstructor(MenuGroupAndItemPriority::class.java)
                    .newInstance(chatPriority) as WebViewModule.ModuleConfiguration
            } catch (e: Exception) {
                null
            }
            if (chatConfig != null) {
                webViewModule.addMenuItemWithConfig(chatConfig)
            }
        }

        val enableWebViewCustom =
            appGenModuleHelper.isModuleEnabled(AppGenModuleType.WEB_VIEW_CUSTOM)
        if (enableWebViewCustom) {
            // Read as an object declaration and cast to the nullable type. A non-object class
            // makes objectInstance null, which casts to null without an exception, while an object
            // of the wrong type throws a ClassCastException that is caught.
            val customModule = try {
                Class.forName("com.obrevik.smartcity.moduleconfig.CustomWebViewModuleConfiguration")
                    .kotlin.objectInstance as WebViewModule.CustomModuleConfiguration?
            } catch (e: Exception) {
                null
            }
            if (customModule != null) {
                // When descriptors is null nothing is added. Each descriptor's menu position is
                // looked up by its string resource (menuItemResId).
                customModule.descriptors?.forEach {
                    // toModuleConfiguration combines each descriptor with its position into one
                    // configuration. The items are added in the order the descriptors list
                    // iterates, so three descriptors give three addMenuItemWithConfig calls.
                    webViewModule.addMenuItemWithConfig(
                        toModuleConfiguration(it, menuItemOrder.findGroupAndPriority(it.menuItemResId))
                    )
                }
            }
        }

        // Appended last on every call, whether or not any web-view menu item was added.
        configuredModules.add(webViewModule)

        // Returns a read-only copy, so the caller's list does not change with configuredModules.
        return configuredModules.toList()
    }

    // Returns the instance created during construction; no new UserModule is built.
    fun getUserModule(): UserModule = userModule

    // Each call builds a new list and runs every builder plus the push module again, producing new
    // feature module instances, while userModule, tabbedFrameModule and webViewModule are the same
    // objects each time. Worked case: with push resolving and collectModules yielding impressum
    // and webView, the list is user, dynamic menu, tabbed frame, push, impressum, webView.
    fun getAllModules(): List<Module> {
        val modules: MutableList<Module> = mutableListOf()
        // Main modules come first, so userModule is always element zero of the result.
        modules.addAll(getMainModules())
        // Push has no enable flag. It is attempted on every getAllModules call and is not part of
        // getMainModules.
        val pushModule = createModule(
            "com.obrevik.push.PushModule",
            listOf(
                "android.content.Context",
                "com.obrevik.common.user.UserService",
                "okhttp3.OkHttpClient",
                "com.obrevik.push.PushModule\$ModuleConfiguration"
            ),
            listOf(
                applicationContext,
                userModule.userService,
                okHttpClientStemx,
                try {
                    Class.forName("com.obrevik.smartcity.moduleconfig.PushModuleConfiguration")
                        .kotlin.objectInstance
                } catch (e: Exception) {
                    null
                }
            )
        )
        // Added only when createModule returns non-null; nothing is logged either way, unlike the
        // builders in collectModules.
        if (pushModule != null) {
            modules.add(pushModule)
        }
        // collectModules also sets the billingModule field as a side effect.
        modules.addAll(collectModules())
        return modules
    }

    // Returns userModule, a new DynamicMenuModule and tabbedFrameModule, in that order. Each call
    // also passes its new dynamic menu instance to ModuleInstanceHandler.registerModule and
    // registers the factory again.
    fun getMainModules(): List<Module> {
        val modules: MutableList<Module> = mutableListOf()
        modules.add(userModule)

        // Built with okHttpClientStemx, the shared userService and DynamicMenuModuleConfiguration,
        // the same four arguments getDynamicMenuModule uses for the factory's instances.
        val dynamicMenuModule = DynamicMenuModule(
            applicationContext = applicationContext,
            okHttpClient = okHttpClientStemx,
            userService = userModule.userService,
            configuration = DynamicMenuModuleConfiguration
        )
        modules.add(dynamicMenuModule)
        ModuleInstanceHandler.registerModule(dynamicMenuModule)
        // The factory is a lambda, so each time it runs it builds another DynamicMenuModule
        // through getDynamicMenuModule rather than returning the instance registered on the line
        // above.
        ModuleInstanceHandler.registerFactory("DynamicMenuModule", { getDynamicMenuModule() })

        modules.add(tabbedFrameModule)
        return modules
    }

    // Builds a new DynamicMenuModule on every call with the same arguments as getMainModules; a
    // change to one of these two construction sites has to be made in the other as well.
    private fun getDynamicMenuModule(): DynamicMenuModule {
        return DynamicMenuModule(
            applicationContext = applicationContext,
            okHttpClient = okHttpClientStemx,
            userService = userModule.userService,
            configuration = DynamicMenuModuleConfiguration
        )
    }
}
