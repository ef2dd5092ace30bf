/*
 * Implements TabbedFrameModuleNavigator by turning each request into a route under /tabbed_frame
 * or /tabbed_frame_by_item_id. Each route goes to Router through the dispatch call whose
 * back-stack handling the request needs. The integer id becomes the last path segment, which the
 * route patterns in TabbedFrameModule capture.
 */
package com.obrevik.tabbedframe

import android.os.Bundle
import androidx.annotation.Keep
import com.obrevik.common.Router
import com.obrevik.common.ScreenFragment
import com.obrevik.common.navigation.TabbedFrameModuleNavigator

@Keep
class RouterDispatcherTabbedFrameModuleNavigator(
    private val router: Router
) : TabbedFrameModuleNavigator {
    /**
     * Resets the tab's stack, so the group frame becomes its new root.
     */
    override fun tabbedFrameByGroupTextId(groupId: Int) {
        router.dispatchResetTabStack("/tabbed_frame/$groupId")
    }

    override fun tabbedFrameByMenuItemTextId(menuItemId: Int, params: Bundle?) {
        router.dispatch("/tabbed_frame_by_item_id/$menuItemId", params)
    }

    override fun homeScreen() {
        // The group segment is the integer resource id of menuGroupHome, not the string text.
        router.dispatchReplace("/tabbed_frame/${R.string.menuGroupHome}")
    }

    /**
     * This method is not an interface override. Its tag is passed through to
     * dispatchReplaceMultiple unchanged.
     */
    fun tabbedFrameByMenuItemTextIdBackReplacedMultiple(menuItemId: Int, params: Bundle?, tag: Int) {
        router.dispatchReplaceMultiple("/tabbed_frame_by_item_id/$menuItemId", params, tag)
    }

    /**
     * This method calls dispatchBackUntil, not a replace call, so the target route and params go
     * to that back-stack call.
     */
    override fun tabbedFrameByMenuItemTextIdReplaced(menuItemId: Int, params: Bundle?) {
        router.dispatchBackUntil("/tabbed_frame_by_item_id/$menuItemId", params)
    }

    /**
     * Builds the fragment for the url through the router without dispatching any navigation.
     */
    override fun findFragmentByUrl(url: String) = router.createFragment(url)

    override fun clearBackStack() = router.clearBackStack()

    override fun showMessage(textId: Int) = router.showMessage(textId)
}
