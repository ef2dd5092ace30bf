/*
 * Turns article navigation requests into router paths that match the routes ArticleModule
 * registers, and delegates back navigation to the router.
 */
package com.obrevik.article

import androidx.annotation.Keep
import com.obrevik.common.Router
import com.obrevik.common.navigation.ArticleModuleNavigator

@Keep
class RouterDispatcherArticleModuleNavigator(
    private val router: Router
) : ArticleModuleNavigator {

    override fun back() = router.navigateBack()

    /**
     * Resets the stack, so the list becomes the only screen and back cannot return past it.
     */
    fun articleList(type: String) =
        router.dispatchResetStack("/article/$type")

    /**
     * Pushes "/article/<type>/<itemId>", matching the detail route pattern, so back returns.
     */
    override fun articleItemDetail(type: String, itemId: String) =
        router.dispatch("/article/$type/$itemId")
}
