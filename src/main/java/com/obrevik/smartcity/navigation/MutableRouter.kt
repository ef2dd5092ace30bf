package com.obrevik.smartcity.navigation

import android.os.Bundle

import com.obrevik.common.LastRouteHolder
import com.obrevik.common.Module
import com.obrevik.common.Router
import com.obrevik.common.ScreenFragment
import com.obrevik.smartcity.MenuItemOrderValues

import java.util.Locale

class MutableRouter(
    private val navigator: Navigator,
    private val menuItemOrderValues: MenuItemOrderValues
) : Router {
    /**
     * Insertion order matters: when several patterns match a url, the earliest registered wins.
     */
    private val screenFactories = LinkedHashMap<ParameterExtractor, () -> ScreenFragment>()

    // The module that registered each route pattern: its menu item is the one its screens belong to.
    private val routeModules = LinkedHashMap<String, Module>()

    // Holder for the first registered pattern that matches the url, in registration order.
    private fun findFragmentHolder(url: String): ScreenFragmentHolder<ScreenFragment>? =
        screenFactories
            .asSequence()
            .mapNotNull { screenFactory ->
                when (val parameters = screenFactory.key.match(url)) {
                    is ParameterExtractor.Parameters.Match -> {
                        ScreenFragmentHolder(
                            url,
                            parameters.parameters,
                            screenFactory.value
                        )
                    }
                    is ParameterExtractor.Parameters.NoMatch -> null
                }
            }
            .firstOrNull()

    private fun dispatchToHolder(
        url: String,
        params: Bundle?,
        action: (ScreenFragmentHolder<*>) -> Unit
    ) {
        // An unmatched url is ignored: no last route is recorded and the navigator is not called.
        val fragmentHolder = findFragmentHolder(url) ?: return
        LastRouteHolder.setLastRoute(url, params)
        // The params are dropped when the fragment has no arguments bundle.
        params?.let { fragmentHolder.fragment.arguments?.putAll(it) }
        action.invoke(fragmentHolder)
    }

    override fun dispatchResetStack(url: String, params: Bundle?) {
        dispatchToHolder(url, params) { navigator.resetAndShow(it) }
    }

    override fun dispatchReplace(url: String, params: Bundle?) {
        dispatchToHolder(url, params) { navigator.popAndShow(it) }
    }

    override fun dispatchBackUntil(url: String, params: Bundle?) {
        dispatchToHolder(url, params) { navigator.navigateUntil(it, url) }
    }

    override fun clearBackStack() = navigator.clearBackStack()

    override fun dispatch(url: String, params: Bundle?) {
        dispatchToHolder(url, params) { navigator.navigateTo(it) }
    }

    /**
     * Unlike dispatch, this neither records the last route nor applies params.
     */
    override fun createFragment(url: String): ScreenFragment? = findFragmentHolder(url)?.fragment

    override fun dispatchResetTabStack(url: String, params: Bundle?) {
        dispatchToHolder(url, params) { navigator.navigateToTabGroup(it, url) }
    }

    /**
     * With no tabbed frame on the stack, the frame of the menu item that the message's screen
     * belongs to (or of the first group) is opened on a reset stack before the message shows.
     */
    override fun showMessage(textId: Int) = navigator.showMessage(textId) { screenUrl ->
        val menuItem = routeModules.entries
            .firstOrNull { ParameterExtractor(it.key).match(screenUrl) is ParameterExtractor.Parameters.Match }
            ?.value?.moduleMenuItems?.firstOrNull()
        dispatchResetStack(
            menuItem?.let { "/tabbed_frame_by_item_id/${it.textId}" }
                ?: "/tabbed_frame/${menuItemOrderValues.itemsByGroup.keys.first()}"
        )
    }

    override fun navigateBack() {
        navigator.popRepeatedEntries()
    }

    override fun dispatchReplaceMultiple(url: String, params: Bundle?, count: Int) {
        dispatchToHolder(url, params) { navigator.popCountAndShow(it, count) }
    }


    // Survey links are redirected to the survey list.
    override fun resolveUrl(url: String): String {
        return when {
            // The match ignores case, but the whole result is lowercased too, so "Survey/Single/7"
            // becomes "/survey/all/7".
            url.lowercase(Locale.ROOT).contains("survey/multiple") ->
                url.lowercase(Locale.ROOT).replace("survey/multiple", "/survey/all")
            url.lowercase(Locale.ROOT).contains("survey/single") ->
                url.lowercase(Locale.ROOT).replace("survey/single", "/survey/all")
            else -> url
        }
    }

    /**
     * A key equal to an existing one replaces its factory but keeps its original position in the
     * match order.
     */
    fun register(pattern: String, screenFactory: (() -> ScreenFragment)) {
        screenFactories[ParameterExtractor(pattern)] = screenFactory
    }

    /**
     * Notes [module] as the one whose route [pattern] is: the screens of the route belong to its
     * menu item.
     */
    fun registerModule(pattern: String, module: Module) {
        routeModules[pattern] = module
    }

}
