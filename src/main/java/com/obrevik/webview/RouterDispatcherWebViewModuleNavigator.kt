/*
 * Opens a web view screen by dispatching a route built from the title resource id and the
 * question-mark-encoded URL, with a stack reset.
 */
package com.obrevik.webview

import androidx.annotation.Keep
import com.obrevik.common.Router
import com.obrevik.common.encodeQuestionMark
import com.obrevik.common.navigation.WebViewModuleNavigator

@Keep
class RouterDispatcherWebViewModuleNavigator(
    private val router: Router
) : WebViewModuleNavigator {
    override fun webView(appbarTitleResourceId: Int, url: String) {
        router.dispatchResetStack(
            "/webview/${appbarTitleResourceId}/${url.encodeQuestionMark()}"
        )
    }
}
