package com.obrevik.smartcity.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.descendants
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.Snackbar
import com.obrevik.common.Analytics
import com.obrevik.common.AppBarReceiver
import com.obrevik.common.BackPressHandler
import com.obrevik.common.BottomNavigationActivity
import com.obrevik.common.DrawerMenuItem
import com.obrevik.common.NavigationHelper
import com.obrevik.common.Router
import com.obrevik.common.ScreenFragment
import com.obrevik.common.ScreenFragmentScreenType
import com.obrevik.common.domain.AppGenModuleHelper
import com.obrevik.common.domain.model.AppGenModuleType
import com.obrevik.common.navigation.TabbedFrameModuleNavigator
import com.obrevik.omv.R
import com.obrevik.smartcity.FirebaseAnalyticsWrapper
import com.obrevik.smartcity.LanguageChangeHelper
import com.obrevik.smartcity.LanguageChangedLogger
import com.obrevik.smartcity.databinding.ActivityMainBinding
import com.obrevik.smartcity.di.modules.ActivityModule
import com.obrevik.smartcity.di.modules.DynamicMenuModule
import com.obrevik.smartcity.framework.ModuleLoader
import com.obrevik.smartcity.navigation.Navigator
import com.obrevik.smartcity.presentation.DynamicMenuPresenter
import com.obrevik.smartcity.presentation.MenuPresenter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.WeakHashMap
import javax.inject.Inject

/**
 * The one activity: hosts every screen in R.id.container, the app bar of the current screen and the
 * bottom navigation of the menu groups. It is injected from the dynamic-menu graph, whose router
 * the menu presenter fills with the routes of all modules.
 */
class MainActivity : AppCompatActivity(), BottomNavigationActivity, AppBarReceiver {

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var appGenModuleHelper: AppGenModuleHelper

    @Inject
    lateinit var dynamicMenuPresenter: DynamicMenuPresenter

    @Inject
    lateinit var languageChangedLogger: LanguageChangedLogger

    @Inject
    lateinit var menuPresenter: MenuPresenter

    @Inject
    lateinit var moduleLoader: ModuleLoader

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var router: Router

    @Inject
    lateinit var tabbedFrameModuleNavigator: TabbedFrameModuleNavigator

    private lateinit var binding: ActivityMainBinding
    private val disposables = CompositeDisposable()
    private var menuGroups: Map<DrawerMenuItem.MenuGroupViewModel, List<DrawerMenuItem.MenuItemViewModel>> = emptyMap()
    private var selectedGroupTextId: Int? = null
    // The launch intent waits here until the routes are registered.
    private var pendingIntent: Intent? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Screens are rebuilt through the router (a language change reopens its route; rotation does
        // not recreate, see the manifest), so no fragment state is restored.
        super.onCreate(null)

        // The Application registers the module (or its factory) before any activity starts.
        DynamicMenuModule.isInitialized()
        DynamicMenuModule.instance.component.createActivityComponent(ActivityModule()).inject(this)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        navigator.attachActivity(this)
        navigator.setInputMethodManager(getSystemService(InputMethodManager::class.java))
        supportFragmentManager.registerFragmentLifecycleCallbacks(screenCallbacks, false)

        if (intent.getStringExtra(LANGUAGE_CHANGED_FROM) != null) {
            languageChangedLogger.logLocaleChanged()
        }
        languageChangedLogger.logStoredLocales()

        binding.bottomNavigation.setOnItemSelectedListener { item ->
            selectedGroupTextId = item.itemId
            tabbedFrameModuleNavigator.tabbedFrameByGroupTextId(item.itemId)
            true
        }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = onBack()
        })

        disposables.add(navigator.getNavigationUrl().subscribe { url -> onNavigated(url) })
        disposables.add(
            dynamicMenuPresenter.state
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { state -> onMenuState(state) }
        )
        pendingIntent = intent
        refreshMenu()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (menuGroups.isEmpty()) {
            pendingIntent = intent
        } else {
            handleLaunchIntent(intent)
        }
    }

    override fun onDestroy() {
        // A locale change recreates the activity; the new one reselects this group.
        if (isChangingConfigurations) {
            LanguageChangeHelper.setState(true, selectedGroupTextId)
        } else if (isFinishing) {
            (analytics as? FirebaseAnalyticsWrapper)?.logAppClose(NavigationHelper.currentRoute)
        }
        disposables.clear()
        navigator.setActivity(null)
        super.onDestroy()
    }

    // The menu call is a blocking request, so the refresh is started off the main thread.
    private fun refreshMenu() {
        Schedulers.io().scheduleDirect { dynamicMenuPresenter.refresh() }
    }

    private fun onMenuState(state: DynamicMenuPresenter.UiModel) {
        binding.mainProgressBar.visibility = if (state is DynamicMenuPresenter.UiModel.Loading) View.VISIBLE else View.GONE
        when (state) {
            is DynamicMenuPresenter.UiModel.Loading -> Unit
            is DynamicMenuPresenter.UiModel.Success -> if (state.menuAlreadyBuilt) {
                loadMenu(navigate = false)
            } else {
                disposables.add(
                    moduleLoader.onCreate()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { loadMenu(navigate = true) }
                )
            }
            is DynamicMenuPresenter.UiModel.Error -> showMenuError()
        }
    }

    private fun showMenuError() {
        Snackbar.make(binding.coordinatorLayout, R.string.main_menu_error, Snackbar.LENGTH_INDEFINITE)
            .setAction(R.string.main_menu_retry) { refreshMenu() }
            .show()
    }

    private fun loadMenu(navigate: Boolean) {
        disposables.add(
            menuPresenter.state
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { groups ->
                    buildBottomNavigation(groups)
                    if (navigate) {
                        // The home group is the root; what the launch intent asks for opens above it.
                        popToRoot()
                        pendingIntent?.let { handleLaunchIntent(it) }
                        pendingIntent = null
                    }
                }
        )
    }

    private fun buildBottomNavigation(groups: Map<DrawerMenuItem.MenuGroupViewModel, List<DrawerMenuItem.MenuItemViewModel>>) {
        menuGroups = groups
        val menu = binding.bottomNavigation.menu
        menu.clear()
        groups.keys.forEach { group ->
            menu.add(Menu.NONE, group.textId, Menu.NONE, getString(group.textId)).setIcon(group.iconId)
        }
        selectedGroupTextId?.let { checkGroup(it) }
    }

    private fun checkGroup(groupTextId: Int) {
        binding.bottomNavigation.menu.findItem(groupTextId)?.let {
            it.isChecked = true
            selectedGroupTextId = groupTextId
        }
    }

    // Keeps the bottom bar on the group of the screen shown.
    private fun onNavigated(url: String) {
        NavigationHelper.previousRoute = NavigationHelper.currentRoute
        NavigationHelper.currentRoute = url
        val id = url.substringAfterLast("/").toIntOrNull() ?: return
        when {
            url.startsWith("/tabbed_frame/") -> checkGroup(id)
            url.startsWith("/tabbed_frame_by_item_id/") ->
                menuGroups.entries.firstOrNull { entry -> entry.value.any { it.textId == id } }
                    ?.let { checkGroup(it.key.textId) }
        }
    }

    /**
     * Opens what the intent asks for: the route a language change started from, a widget target or
     * a deep link "<package>://host/path?query".
     */
    private fun handleLaunchIntent(intent: Intent) {
        val languageChangedFrom = intent.getStringExtra(LANGUAGE_CHANGED_FROM)
        val widgetTarget = intent.getStringExtra(WIDGET_NAVIGATION_TARGET)
        val data = intent.data
        when {
            languageChangedFrom != null -> {
                LanguageChangeHelper.getLastSelectedMenuGroup()?.let {
                    checkGroup(it)
                    tabbedFrameModuleNavigator.tabbedFrameByGroupTextId(it)
                }
                router.dispatch(languageChangedFrom)
                LanguageChangeHelper.reset()
                intent.removeExtra(LANGUAGE_CHANGED_FROM)
            }
            widgetTarget != null -> openWidgetTarget(widgetTarget, intent.getStringExtra(WIDGET_PAYLOAD))
            data != null && data.scheme == packageName -> openDeepLink(data)
        }
    }

    private fun openWidgetTarget(target: String, payload: String?) {
        val arguments = Bundle().apply { payload?.let { putString(WIDGET_PAYLOAD, it) } }
        val superShop = appGenModuleHelper.isModuleEnabled(AppGenModuleType.SUPERSHOP)
        val nmfrTicket = appGenModuleHelper.isModuleEnabled(AppGenModuleType.NMFR_TICKET)
        when {
            superShop && target == "supershop_details" -> router.dispatch("/supershop/details", arguments)
            superShop && target == "supershop_login" -> router.dispatch("/supershop/login", arguments)
            superShop && target == "supershop_register" -> router.dispatch("/supershop/enroll", arguments)
            nmfrTicket && (target == "nmfr_ticket_list" || target == "nmfr_ticket_widget_setup") ->
                tabbedFrameModuleNavigator.tabbedFrameByMenuItemTextId(R.string.menuItemNmfrTicket, arguments)
            nmfrTicket && target == "nmfr_ticket_validation_scanner" -> router.dispatch("/ticket/scanner", arguments)
            nmfrTicket && target == "nmfr_ticket_metro_stations" -> router.dispatch("/ticket/metrostation", arguments)
        }
    }

    // "<package>://host/path?a=b" opens route "/host/path" with the argument a = "b"; the parking
    // reminder's "<package>://nmfr_parking" opens the parking tab, as the banner's link does.
    private fun openDeepLink(uri: Uri) {
        if (uri.host == "nmfr_parking") return tabbedFrameModuleNavigator.tabbedFrameByMenuItemTextId(R.string.menuItemNmfrParking)
        val resolved = router.resolveUrl("${uri.host.orEmpty()}${uri.path.orEmpty()}")
        val route = if (resolved.startsWith("/")) resolved else "/$resolved"
        val arguments = Bundle()
        uri.queryParameterNames.forEach { name -> arguments.putString(name, uri.getQueryParameter(name)) }
        router.dispatch(route, arguments)
    }

    private fun onBack() {
        val screen = supportFragmentManager.findFragmentById(R.id.container)
        if ((screen as? BackPressHandler)?.handleBackPress() == true) return
        if ((screen as? ScreenFragment)?.onBackPressed() == true) return
        if (supportFragmentManager.backStackEntryCount == 0) {
            finish()
        } else {
            router.navigateBack()
        }
    }

    override fun refreshNavigation() {
        refreshMenu()
    }

    override fun popToRoot() {
        router.clearBackStack()
        tabbedFrameModuleNavigator.homeScreen()
    }

    override fun showBottomNavigation() {
        binding.bottomNavigation.visibility = View.VISIBLE
    }

    override fun hideBottomNavigation() {
        binding.bottomNavigation.visibility = View.GONE
    }

    /**
     * Shows the app bar the screen built above it (screens that bring their own app bar are the full
     * screen ones too), and the bottom navigation unless the screen is full screen.
     */
    override fun onScreenAttached(screen: ScreenFragment) {
        binding.appBarHolder.removeAllViews()
        appBars[screen]?.let { binding.appBarHolder.addView(it) }
        // The screen's toolbar hosts the menu the screens add to this activity; its back arrow goes
        // back as the system back does.
        menuToolbar = (screen.toolbar ?: appBars[screen]?.descendants?.firstOrNull { it is Toolbar } as Toolbar?)?.apply {
            setOnMenuItemClickListener { onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, it) }
            setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        }
        invalidateOptionsMenu()
        val fullscreen = screen.isFullscreen() || screen.screenType == ScreenFragmentScreenType.FULLSCREEN
        binding.bottomNavigation.visibility = if (fullscreen) View.GONE else View.VISIBLE
    }

    private var menuToolbar: Toolbar? = null

    // Screens add and remove their menu items on this activity, which calls this on every change.
    override fun invalidateOptionsMenu() {
        super.invalidateOptionsMenu()
        menuToolbar?.menu?.let { menu ->
            menu.clear()
            onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu)
            onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu)
        }
    }

    // A screen's app bar is made once, after its onCreate and before its views (screens fill their
    // toolbar in onViewCreated), and shown again when the screen comes back from the back stack.
    private val appBars = WeakHashMap<ScreenFragment, AppBarLayout?>()

    private val screenCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
            if (f is ScreenFragment && f.id == R.id.container) appBars[f] = f.createAppBarLayout(binding.appBarHolder)
        }

        override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
            if (f is ScreenFragment && f.id == R.id.container) onScreenAttached(f)
        }
    }

    private companion object {
        const val LANGUAGE_CHANGED_FROM = "language_changed_from"
        const val WIDGET_NAVIGATION_TARGET = "widgetNavigationTarget"
        const val WIDGET_PAYLOAD = "widgetPayload"
    }
}
