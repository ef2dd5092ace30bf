package com.obrevik.tabbedframe.tabbedframe.ui

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.obrevik.common.DrawerMenuItem.MenuGroupViewModel
import com.obrevik.common.DrawerMenuItem.MenuItemViewModel
import com.obrevik.common.MonogramUtil
import com.obrevik.common.ScreenFragment
import com.obrevik.common.subscribeWithLifecycle as autoDispose
import com.obrevik.common.hide
import com.obrevik.common.media.MediaService
import com.obrevik.common.permissioncoroutine.requestPermissionIfNotDeniedBefore
import com.obrevik.common.setVisible
import com.obrevik.common.show
import com.obrevik.common.translateError
import com.obrevik.common.user.domain.model.Profile
import com.obrevik.tabbedframe.R
import com.obrevik.tabbedframe.TabbedFrameModule
import com.obrevik.tabbedframe.databinding.FragmentTabbedFrameBinding
import com.obrevik.tabbedframe.tabbedframe.presentation.TabbedFramePresenter
import com.obrevik.tabbedframe.tabbedframe.ui.adapter.TabbedFrameFragmentAdapter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A fragment that displays a dynamic/tabbed interface based on the provided group as a configuration.
 *
 * This fragment uses a ViewPager2 with a TabLayout to allow user navigation between different
 * menu items using their localized names as tab titles and dynamically loaded fragments for each
 * menu item via [TabbedFramePresenter.findFragmentByUrl].
 */
class TabbedFrameFragment: ScreenFragment() {

    @Inject
    lateinit var presenter: TabbedFramePresenter

    @Inject
    lateinit var mediaService: MediaService

    @Inject
    lateinit var configuration: TabbedFrameModule.ModuleConfiguration

    private var titleView: TextView? = null
    private var avatarView: ImageView? = null
    private var monogramView: TextView? = null

    private var groupId: Int? = null
    private var menuItemId: Int? = null

    private var selectedTabIndex = 0

    private var userAction: (() -> Unit)? = null

    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    private var tabLayoutMediator: TabLayoutMediator? = null

    private val fragmentBindingInflater = FragmentTabbedFrameBinding::inflate

    private val onTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            hideError()
            // This field outlives the view, so a recreated view reopens the last selected tab.
            selectedTabIndex = tab.position
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
        }

        override fun onTabReselected(tab: TabLayout.Tab) {
        }

    }

    /**
     * A map that stores the menu item IDs (as keys) and, as [Pair] values, the url of the
     * fragment to show (first) and the dynamic tab name (second).
     */
    private var tabTitles = mutableMapOf<Int, Pair<String, String?>>()

    private fun askForNotificationPermission() {
        // Only request if push module configuration is available
        val pushConfig = try {
            // The push configuration is looked up by name at runtime, so a missing class or any
            // failure to load it leaves pushConfig null and no permission is requested.
            Class.forName("com.obrevik.smartcity.moduleconfig.PushModuleConfiguration").kotlin.objectInstance
        } catch (e: Exception) {
            null
        }

        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU).
        if (pushConfig != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            CoroutineScope(Dispatchers.Main).launch {
                this@TabbedFrameFragment.requestPermissionIfNotDeniedBefore(
                    Manifest.permission.POST_NOTIFICATIONS
                )
            }
        }
    }

    override fun isInjected(): Boolean {
        return ::presenter.isInitialized && ::configuration.isInitialized && ::mediaService.isInitialized
    }

    override fun inject() {
        TabbedFrameModule.instance.component.getTabbedFrameDaggerComponent().injectTabbedFrameFragment(this)
    }

    override fun isModuleEnabled(): Boolean {
        return TabbedFrameModule.isInitialized()
    }

    override val bindingInflater: (
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ) -> FragmentTabbedFrameBinding = fragmentBindingInflater

    override val binding: FragmentTabbedFrameBinding
        get() = viewBinding as FragmentTabbedFrameBinding

    override fun createAppBarLayout(parent: ViewGroup): AppBarLayout {
        return inflateAppBarLayout(R.layout.appbar_tabbed_frame, parent) {
            val toolbar: MaterialToolbar = findViewById(R.id.i)
            setToolbar(toolbar)
            // The toolbar's own title is blanked because titleView shows the title.
            toolbar.title = ""
            titleView = findViewById(R.id.f)
            avatarView = findViewById(R.id.g)
            monogramView = findViewById(R.id.h)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (!isReady()) return

        // A missing or non-numeric group id becomes -1, which resolveDefaultGroup treats as
        // "derive the group from menuItemId".
        groupId = try{
            arguments?.getString("groupTextId")?.toInt() ?: -1
        }catch (e: NumberFormatException){
            -1
        }

        // An explicit argument overrides the configured item; a non-numeric one becomes -1.
        menuItemId = try {
            arguments?.getString(MENU_ITEM_TEXT_ID_KEY)?.toInt() ?: initialMenuItemId
        } catch (e: NumberFormatException) {
            -1
        }

        // render touches views, so states are delivered on the main thread.
        lifecycle.autoDispose {
            presenter.state
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { render(it) }
        }

        // Loading starts only after the state subscription is in place.
        presenter.retry()

        askForNotificationPermission()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!isReady()) return

        // userAction is replaced by the login-state callbacks; before either arrives a click does
        // nothing.
        avatarView?.setOnClickListener {
            userAction?.invoke()
        }
    }

    /**
     * This reads groupId, so onCreate must assign groupId before menuItemId. The configured item
     * is used only when its group matches; otherwise -1 means no preselected tab.
     */
    private val initialMenuItemId: Int
        get() = if (!this::configuration.isInitialized) {
            inject()
            configuration.textResId ?: 0
        } else if (configuration.iconResId == groupId && configuration.textResId != null) {
            configuration.textResId!!
        } else {
            -1
        }

    /**
     * Renders the UI based on the current [state].
     *
     * @param state The current state of the tabbed frame containing either menu or error information.
     */
    private fun render(state: TabbedFramePresenter.UiModel) {
        when (state) {
            TabbedFramePresenter.UiModel.Loading -> showLoading()

            is TabbedFramePresenter.UiModel.MenuLoaded -> {
                hideLoading()
                showMenu(state.menuMap)
            }

            is TabbedFramePresenter.UiModel.BadgeLoaded -> updateMenuItemBadge(
                state.menuItemId,
                state.badgeNumber
            )

            is TabbedFramePresenter.UiModel.UserLoggedIn -> showLoggedInUser(state.user.profile)
            TabbedFramePresenter.UiModel.UserNotLoggedIn -> showLoggedOutUser()
            is TabbedFramePresenter.UiModel.Error -> {
                hideLoading()
                val context = requireContext()
                showError(context.translateError(state.throwable))
            }
        }
    }

    /**
     * Populates the list of tabs for the currently selected menu group.
     *
     * Transforms the menu structure into tabs, and configures the
     * TabLayout and ViewPager2 with the appropriate tabs.
     *
     * @param menuMap A map of menu groups to their menu items.
     */
    private fun showMenu(menuMap: Map<MenuGroupViewModel, List<MenuItemViewModel>>) {
        // An empty menu shows the empty state but still runs group resolution; no tabs are built.
        if (menuMap.isEmpty()) {
            titleView?.text = getString(R.string.tabbed_frame_empty_menu)
            binding.contentFrame.show()
            binding.divider.hide()
        }

        // Resolve default groupId only once (if it's still the initial -1)
        resolveDefaultGroup(menuMap)

        // Fall back to the first group if no group was resolved or only one group exists
        if (menuMap.isNotEmpty() && (groupId == 0 || menuMap.size == 1)) groupId = menuMap.keys.first().textId

        // If no group matches groupId, selectedMenuItems is null and no tabs are built.
        val selectedGroup = menuMap.filterKeys { it.textId == groupId }
        val selectedGroupKey = selectedGroup.keys.toList().firstOrNull()
        // setText(Int) resolves a string resource: the group's textId.
        // It is only applied before tabs have been populated for this view.
        if (tabTitles.isEmpty() && selectedGroupKey != null) titleView?.setText(selectedGroupKey.textId)

        val selectedMenuItems = selectedGroup.values.toList().firstOrNull()
        if (selectedMenuItems != null) {
            tabTitles.clear()
            selectedMenuItems.forEachIndexed { index, item ->
                tabTitles[item.textId] = Pair(
                    item.moduleUrl,
                    item.menuItemName ?: item.menuItemBaseName?.let { getString(it) }
                )

                // The requested item is applied once and then cleared, so later MenuLoaded
                // emissions keep the tab the user has since chosen.
                if (menuItemId != null && menuItemId == item.textId) {
                    selectedTabIndex = index
                    menuItemId = null
                }
            }
            setUpTabbedLayout()
            applyBadges(selectedMenuItems)
        }
    }

    /**
     * Loads the default avatar icon into the avatar image view.
     *
     * This is used when no user is logged in.
     */
    private fun loadDefaultAvatar() {
        avatarView?.let {
            Glide.with(requireContext())
                .load(R.drawable.avatar_logged_out)
                .placeholder(R.drawable.avatar_logged_out)
                .error(R.drawable.avatar_logged_out)
                .circleCrop()
                .into(it)
        }
    }

    /**
     * Sets up the tabbed navigation layout using TabLayout and ViewPager2.
     *
     * Can only be run after resource ids are passed for tabs in [tabTitles]
     */
    private fun setUpTabbedLayout() {
        // Tabs are built once per view. Later emissions only refresh tabTitles, and a new binding
        // after onDestroyView starts with zero tabs.
        if (binding.tabLayout.tabCount > 0) return

        val titles = tabTitles.keys.toList()
        val contentDescriptionIds = tabTitles.values.map { it.first }
        val dynamicNames = tabTitles.values.map { it.second }

        // A single tab shows its name as the header title and keeps the tab bar hidden; several
        // tabs show the bar. With zero tabs neither happens.
        if (tabTitles.size == 1) titleView?.text = dynamicNames[0] ?: getString(titles[0])
        else if (tabTitles.size > 1) binding.tabLayout.show()

        // Arguments reach the child pages only when a menu item id was passed. They go into a new
        // Bundle, so putting keys there leaves this fragment's arguments untouched.
        val fragmentArguments = arguments
            ?.takeIf { it.getString(MENU_ITEM_TEXT_ID_KEY) != null }
            ?.let { Bundle().apply { putAll(it) } }

        val tabbedFrameFragmentAdapter = TabbedFrameFragmentAdapter(
            childFragmentManager,
            viewLifecycleOwner.lifecycle,
            presenter::findFragmentByUrl,
            contentDescriptionIds,
            selectedTabIndex,
            fragmentArguments,
        )

        binding.pager.apply {
            this.adapter = tabbedFrameFragmentAdapter
            // Swiping is disabled, so pages change only through the tab bar.
            isUserInputEnabled = false
            // ViewPager2's first child is its internal RecyclerView. With an item view cache of 0,
            // only pages within the offscreen limit of 3 stay alive.
            offscreenPageLimit = 3
            (getChildAt(0) as RecyclerView).setItemViewCacheSize(0)
        }

        tabLayoutMediator = TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            tab.text = dynamicNames[position] ?: getString(titles[position])
        }.also { it.attach() }

        val headerLayout = binding.tabLayout

        binding.tabLayout.addOnTabSelectedListener(onTabSelectedListener)
        // Selecting a tab other than the first before the tabs are measured may not take effect,
        // so it waits until tab 0 has a height. Index 0 is selected directly.
        if(selectedTabIndex > 0) {
            // Select the tab only once the tab views have been measured
            headerLayout.getTabAt(0)?.view?.apply {
                globalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // Layout passes can arrive before measurement, so the listener stays
                        // registered until the height is positive.
                        if (measuredHeight > 0) {
                            viewTreeObserver.removeOnGlobalLayoutListener(this)
                            binding.tabLayout.getTabAt(selectedTabIndex)?.select()
                        }
                    }
                }
                viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
            }
        } else headerLayout.getTabAt(selectedTabIndex)?.select()
    }

    /**
     * Updates the badge on a specific tab at position [index] by setting the [number] in the badge.
     */
    private fun updateTabBadge(index: Int, number: Int) {
        binding.tabLayout.getTabAt(index)?.apply {
            // The getter is called for its side effect of creating the badge, which makes badge
            // non-null below.
            orCreateBadge
            this.badge?.number = number
            // Zero or negative counts hide the badge instead of showing a number.
            this.badge?.isVisible = number > 0
        }
    }

    /**
     * Updates a tab's badge by matching the menu item's resource ID to its tab position.
     *
     * @param menuItemTextId The resource ID of the menu item to update
     * @param number The badge number to display
     */
    private fun updateMenuItemBadge(menuItemTextId: Int, number: Int) {
        // Tab positions follow tabTitles insertion order, because mutableMapOf keeps that order.
        // An id outside the current group gives -1 and is ignored, and before tabs exist getTabAt
        // returns null.
        val tabPosition = tabTitles.keys.indexOf(menuItemTextId)
        if(tabPosition != -1) updateTabBadge(tabPosition, number)
    }

    /**
     * Updates the profile header UI when a user is logged in.
     *
     * @param profile The user profile data to display.
     */
    private fun showLoggedInUser(profile: Profile) {
        userAction = { presenter.openMyProfile() }

        monogramView?.let {
            // The monogram is shown only when there is no avatar image to load.
            it.setVisible(profile.avatarGuid == null)
            it.text = MonogramUtil.getMonogram(resources, profile)
        }

        avatarView?.let {
            val requestBuilder = if (profile.avatarGuid != null) {
                Glide.with(requireContext()).load(mediaService.getImageUrl(profile.avatarGuid))
            } else {
                Glide.with(requireContext()).load(R.drawable.default_avatar)
            }

            requestBuilder
                .placeholder(R.drawable.default_avatar)
                .error(R.drawable.default_avatar)
                .circleCrop()
                .into(it)
        }
    }

    /**
     * Shows the default avatar and sets the login action on the header.
     *
     * Called when the user state is set to UserNotLoggedIn.
     */
    private fun showLoggedOutUser() {
        userAction = { presenter.openLogin() }
        loadDefaultAvatar()
    }

    /**
     * Applies badge indicators to tabs based on menu item badge numbers.
     *
     * Iterates through all menu items and sets badge counts using either the model's
     * badgeNumber or fetching it from the presenter by the menu item's text id.
     *
     * @param menuItems List of menu item models containing badge information
     */
    private fun applyBadges(menuItems: List<MenuItemViewModel>) {
        // The model's count takes precedence over the presenter's. Null or zero counts leave the
        // tab's badge as it is.
        menuItems.forEachIndexed { index, model ->
            (model.badgeNumber ?: presenter.getBadgeCount(model.textId))
                ?.takeIf { it > 0 }
                ?.let { updateTabBadge(index, it) }
        }
    }

    /**
     * Determines and sets the default group when viewing the full menu (groupId = -1).
     *
     * If the groupId is still set to the initial value (-1), this method finds the menu item
     * matching [menuItemId] and selects its parent group as the groupId.
     * If no match is found, the groupId is set to 0 so the first available group is used.
     *
     * @param menuMap Map of menu groups to their menu items
     */
    private fun resolveDefaultGroup(menuMap: Map<MenuGroupViewModel, List<MenuItemViewModel>>) {
        // This runs only while groupId still holds -1 from onCreate. Setting 0 first makes the
        // caller fall back to the first group when no group contains menuItemId.
        if (groupId != -1) return

        groupId = 0
        val selectedGroup = menuMap.filterValues { items -> items.any { it.textId == menuItemId } }
        val selectedGroupKey = selectedGroup.keys.toList().firstOrNull()
        // Groups are identified by textId. If several groups contain the item, the first one wins.
        selectedGroupKey?.textId?.let { groupId = it }
    }

    override fun onDestroyView() {
        hideLoading()

        // The layout listener is still registered if tab 0 was never measured.
        globalLayoutListener?.let { listener ->
            binding.tabLayout.getTabAt(0)?.view?.viewTreeObserver?.removeOnGlobalLayoutListener(listener)
            globalLayoutListener = null
        }

        binding.tabLayout.removeOnTabSelectedListener(onTabSelectedListener)

        tabLayoutMediator?.detach()
        tabLayoutMediator = null

        binding.pager.adapter = null
        binding.pager.removeAllViews()

        avatarView = null
        monogramView = null
        titleView = null
        // Clearing this lets the next view's first MenuLoaded set the header title again.
        tabTitles.clear()

        // The binding is dropped before super so no later call reaches the destroyed views.
        viewBinding = null

        super.onDestroyView()
    }

    private companion object {
        const val MENU_ITEM_TEXT_ID_KEY = "menuItemTextId"
    }
}
