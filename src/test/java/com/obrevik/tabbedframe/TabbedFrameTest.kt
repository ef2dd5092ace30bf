/*
 * Tests TabbedFrameModule under Robolectric with hand-made collaborators. These are a recording
 * Router that builds PageFragment pages, a UserService whose login state is a BehaviorSubject, and
 * a proxy that records UserModuleNavigator calls. A menu presenter backed by a second subject
 * completes the set. setUp() builds the module and calls onCreate() with RxJava's io scheduler
 * replaced by trampoline, and tearDown() undoes that. open() resolves a route's fragment factory
 * and adds it to a fresh activity. It also adds the fragment's app bar to a FrameLayout, so tests
 * can read tabs, pages and the title. Menus and login states are pushed through the subjects
 * before or after a frame opens.
 */
package com.obrevik.tabbedframe

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.obrevik.common.DrawerMenuItem.MenuGroupViewModel
import com.obrevik.common.DrawerMenuItem.MenuItemViewModel
import com.obrevik.common.Presenter
import com.obrevik.common.Router
import com.obrevik.common.ScreenFragment
import com.obrevik.common.navigation.UserModuleNavigator
import com.obrevik.common.user.UserService
import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.common.user.domain.model.Profile
import com.obrevik.common.user.domain.model.Token
import com.obrevik.common.user.domain.model.User
import com.obrevik.tabbedframe.tabbedframe.ui.TabbedFrameFragment
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.lang.reflect.Proxy
import java.time.Duration
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TabbedFrameTest {
    private val home = MenuGroupViewModel(R.string.menuGroupHome, R.drawable.ic_bottom_home)
    private val social = MenuGroupViewModel(R.string.menuGroupSocial, R.drawable.ic_bottom_social)
    /**
     * name overrides the tab text, so this tab reads City news.
     */
    private val news = item(R.string.menuItemNews, "/page/news", name = "City news")
    /**
     * Not open: it becomes a tab only for a signed-in user holding the three coupon-validator
     * permissions, and stays hidden while logged out.
     */
    private val validator = item(R.string.menuItemCouponValidator, "/couponvalidator/list", open = false)
    /**
     * Text id -7 is no string resource, so the tab shows the baseName text, Places; the item route
     * and the badge tests address this item by -7.
     */
    private val places = item(-7, "/page/places", baseName = R.string.menuItemPlaces)
    private val forum = item(R.string.menuItemForum, "/page/forum")

    /**
     * The BehaviorSubject hands its latest map to the module when it subscribes, and tests can
     * push new menus later.
     */
    private val menu = BehaviorSubject.createDefault(mapOf(home to listOf(news, validator, places), social to listOf(forum)))
    private val loginState = BehaviorSubject.createDefault<LoginState>(LoginState.LoggedOut())
    private val routerCalls = mutableListOf<String>()
    private val userNavigatorCalls = mutableListOf<String>()
    private lateinit var module: TabbedFrameModule
    private lateinit var appBar: FrameLayout

    private fun item(textId: Int, url: String, name: String? = null, baseName: Int? = null, open: Boolean = true) =
        MenuItemViewModel(textId, null, url, null, name, baseName, null, open)

    /** Records each call with its url and extras, and builds tab pages as the app's router does. */
    private val router = object : Router {
        private fun record(call: String, url: String, params: Bundle?, vararg more: Any) {
            // Each call becomes one line of call, url, the params' event string (or null) and any
            // extra values, which the navigator test compares.
            routerCalls += listOf(call, url, params?.getString("event"), *more).joinToString(" ")
        }
        override fun dispatch(url: String, params: Bundle?) = record("dispatch", url, params)
        override fun dispatchResetStack(url: String, params: Bundle?) = record("dispatchResetStack", url, params)
        override fun dispatchReplace(url: String, params: Bundle?) = record("dispatchReplace", url, params)
        override fun dispatchBackUntil(url: String, params: Bundle?) = record("dispatchBackUntil", url, params)
        override fun dispatchResetTabStack(url: String, params: Bundle?) = record("dispatchResetTabStack", url, params)
        override fun dispatchReplaceMultiple(url: String, params: Bundle?, count: Int) =
            record("dispatchReplaceMultiple", url, params, count)
        override fun clearBackStack() { routerCalls += "clearBackStack" }
        override fun navigateBack() { routerCalls += "navigateBack" }
        // Pages carry their url as an argument, so pages() and findFragmentByUrl can identify
        // them.
        override fun createFragment(url: String) = PageFragment().apply { arguments = bundleOf("url" to url) }
        override fun resolveUrl(url: String) = url
        override fun showMessage(textId: Int) { routerCalls += "showMessage" }
    }

    class PageFragment : ScreenFragment() {
        /**
         * A bare TextView as the binding is enough to give the page a view.
         */
        override val bindingInflater: (android.view.LayoutInflater, android.view.ViewGroup?, Boolean) -> ViewBinding =
            { inflater, _, _ -> TextView(inflater.context).let { view -> ViewBinding { view } } }
    }

    @Before
    fun setUp() {
        // Trampoline runs io work inline on the calling thread, so the module's loads finish
        // synchronously.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        val userService = object : UserService {
            override val loginState = this@TabbedFrameTest.loginState
            override val currency: Single<String> = Single.just("HUF")
            override fun navigateToLogin() = Unit
            // Both token overloads run the block at once with a fixed token.
            override fun <C : Completable> performRequestWithToken(block: (String) -> C): Completable = block("token")
            override fun <T : Any> performRequestWithToken(block: (String) -> Single<T>) = block("token")
        }
        // Every method called on the proxy records its name and returns null.
        val userNavigator = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserModuleNavigator::class.java)) { _, method, _ ->
            userNavigatorCalls += method.name
            null
        } as UserModuleNavigator
        module = TabbedFrameModule(
            moduleConfiguration = object : TabbedFrameModule.ModuleConfiguration {
                override val title = "http://localhost/api/v1/"
                override val iconResId: Int? = null
                override val textResId: Int? = null
            },
            okHttpClient = OkHttpClient(),
            userService = userService,
            tabbedFrameModuleNavigator = RouterDispatcherTabbedFrameModuleNavigator(router),
            userModuleNavigator = userNavigator,
            menuPresenter = object : Presenter<Map<MenuGroupViewModel, List<MenuItemViewModel>>> {
                override val state = menu
            }
        ).apply { onCreate() }
    }

    @After
    fun tearDown() = RxJavaPlugins.reset()

    /** Opens the route's screen as the app's host does: route arguments set, its app bar made on create. */
    private fun open(route: String, vararg arguments: Pair<String, String>): TabbedFrameFragment {
        // Route keys are the pattern strings themselves, so the key must match the pattern text
        // exactly; getValue throws otherwise.
        val fragment = module.getRoutes().getValue(route)() as TabbedFrameFragment
        fragment.arguments = bundleOf(*arguments)
        // A Material NoActionBar theme is set before setup, so the frame's Material views can
        // inflate.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar) }
            .setup().get()
        appBar = FrameLayout(activity)
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
                // Registered before the commit so it sees this fragment's creation; false limits
                // it to this manager's own fragments, not the child pages.
                if (f is TabbedFrameFragment) appBar.addView(f.createAppBarLayout(appBar))
            }
        }, false)
        // commitNow runs the transaction synchronously; idle() then lets main-thread work posted
        // up to a second ahead run.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
        return fragment
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun TabbedFrameFragment.tabTexts() =
        binding.tabLayout.let { tabs -> (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() } }

    /**
     * Only PageFragments in the frame's child manager, keyed by the url the router put on them.
     */
    private fun TabbedFrameFragment.pages() = childFragmentManager.fragments.filterIsInstance<PageFragment>()
        .associateBy { it.requireArguments().getString("url") }

    private fun title() = appBar.findViewById<TextView>(R.id.f).text.toString()

    @Test
    fun groupRouteShowsTheItemsTheUserMaySeeAsTabsWithTheirScreensAndTheAvatarOpensLogin() {
        // The route key is the pattern, and its named group is supplied as an argument, as the
        // host does after matching.
        val fragment = open("/tabbed_frame/(?<groupTextId>.*)", "groupTextId" to "${R.string.menuGroupHome}")

        assertEquals(listOf("City news", "Places"), fragment.tabTexts())
        assertEquals(View.VISIBLE, fragment.binding.tabLayout.visibility)
        assertEquals("Home", title())
        assertEquals(setOf("/page/news", "/page/places"), fragment.pages().keys)
        // Logged out, h stays hidden, and tapping g asks the user navigator for the login.
        assertEquals(View.GONE, appBar.findViewById<View>(R.id.h).visibility)
        appBar.findViewById<ImageView>(R.id.g).performClick()
        assertEquals(listOf("openLogin"), userNavigatorCalls)
    }

    @Test
    fun itemRouteOpensTheItemsGroupAtItsTabWithTheExtrasAndTheSignedInUsersMonogram() {
        val permissions = listOf(
            "smartcity.public.admin.mobile.coupon.handlegetusablecouponsbyvalidator",
            "smartcity.public.admin.mobile.coupon.handlecouponusebyvalidator",
            "smartcity.public.admin.mobile.coupon.handlegetusedcouponstatisticsbyvalidator"
        )
        val user = User("jane@city.example", "1", Profile("Jane", "Doe", null, null), permissions)
        // The user is signed in before the frame opens, so the validator item is visible from the
        // first render.
        loginState.onNext(LoginState.LoggedIn(user, Token("a", "Bearer", "r", 60)))

        // -7 picks the Places item, so its group, Home, opens; event travels to that item's page
        // as an extra.
        val fragment = open("/tabbed_frame_by_item_id/(?<menuItemTextId>.*)", "menuItemTextId" to "-7", "event" to "42")

        assertEquals(listOf("City news", "Coupon validator", "Places"), fragment.tabTexts())
        // Position 2, because the validator tab now sits between news and places.
        assertEquals(2, fragment.binding.tabLayout.selectedTabPosition)
        assertEquals("42", fragment.pages().getValue("/page/places").requireArguments().getString("event"))
        assertEquals("Home", title())
        // The monogram is built from the first letters of the first and last names.
        appBar.findViewById<TextView>(R.id.h).let { assertEquals("JD" to View.VISIBLE, it.text.toString() to it.visibility) }
        appBar.findViewById<ImageView>(R.id.g).performClick()
        assertEquals(listOf("myProfile"), userNavigatorCalls)
    }

    @Test
    fun emptyMenuShowsTheEmptyState() {
        menu.onNext(emptyMap())

        // With no menu, the frame shows its empty state whatever group id is asked for.
        val fragment = open("/tabbed_frame/(?<groupTextId>.*)", "groupTextId" to "0")

        assertEquals(View.VISIBLE, fragment.binding.contentFrame.visibility)
        assertEquals(View.GONE, fragment.binding.divider.visibility)
        assertEquals("No menu items to show", title())
        assertEquals(0, fragment.binding.tabLayout.tabCount)
    }

    @Test
    fun aLoginChangeAfterSeveralMenusShowsOnlyTheLatestMenu() {
        // The empty menu comes first and the full one after opening; after the login change, only
        // the latest menu may decide the tabs.
        menu.onNext(emptyMap())
        val fragment = open("/tabbed_frame/(?<groupTextId>.*)", "groupTextId" to "${R.string.menuGroupHome}")
        menu.onNext(mapOf(home to listOf(news, validator, places), social to listOf(forum)))
        idle()

        val user = User("jane@city.example", "1", Profile("Jane", "Doe", null, null), listOf())
        loginState.onNext(LoginState.LoggedIn(user, Token("a", "Bearer", "r", 60)))
        idle()

        assertEquals("Home", title())
        // This user holds no permissions, so the validator stays hidden.
        assertEquals(listOf("City news", "Places"), fragment.tabTexts())
    }

    @Test
    fun badgeCountsSetThroughTheModulesBadgeServiceReachTheTabs() {
        // Set before the frame exists, so its tabs must pick up a count stored earlier.
        module.badgeService.setBadgeCount(R.string.menuItemNews, 3)
        val fragment = open("/tabbed_frame/(?<groupTextId>.*)", "groupTextId" to "${R.string.menuGroupHome}")
        val tabs = fragment.binding.tabLayout

        // -7 is the Places item, the second tab while logged out.
        module.badgeService.setBadgeCount(-7, 5)
        idle()
        assertEquals(3 to true, tabs.getTabAt(0)!!.badge!!.let { it.number to it.isVisible })
        assertEquals(5 to true, tabs.getTabAt(1)!!.badge!!.let { it.number to it.isVisible })

        // A zero count hides the badge, while the service still reports zero for the item.
        module.badgeService.setBadgeCount(-7, 0)
        idle()
        assertFalse(tabs.getTabAt(1)!!.badge!!.isVisible)
        assertEquals(0, module.badgeService.getBadgeCount(-7))
    }

    @Test
    fun navigatorSendsEveryCallToTheRouteItNames() {
        val navigator = RouterDispatcherTabbedFrameModuleNavigator(router)
        val extras = bundleOf("event" to "42")

        navigator.homeScreen()
        navigator.tabbedFrameByGroupTextId(12)
        navigator.tabbedFrameByMenuItemTextId(34, extras)
        navigator.tabbedFrameByMenuItemTextIdReplaced(34, extras)
        navigator.tabbedFrameByMenuItemTextIdBackReplacedMultiple(34, extras, 2)
        navigator.clearBackStack()

        // The extras' event string shows up after the url, and the count ends the multiple-replace
        // call.
        assertEquals(listOf(
            "dispatchReplace /tabbed_frame/${R.string.menuGroupHome} null",
            "dispatchResetTabStack /tabbed_frame/12 null",
            "dispatch /tabbed_frame_by_item_id/34 42",
            "dispatchBackUntil /tabbed_frame_by_item_id/34 42",
            "dispatchReplaceMultiple /tabbed_frame_by_item_id/34 42 2",
            "clearBackStack"
        ), routerCalls)
        val routes = module.getRoutes().keys.map { Regex(it) }
        // Every url the navigator dispatched matches one of the module's route patterns;
        // clearBackStack carries no url, hence dropLast.
        assertTrue(routerCalls.dropLast(1).all { call -> routes.any { it.matches(call.split(" ")[1]) } })
        // findFragmentByUrl builds the page through the router's createFragment, so it carries the
        // url it was asked for.
        assertEquals("/page/news", (navigator.findFragmentByUrl("/page/news") as PageFragment).requireArguments().getString("url"))
    }
}
