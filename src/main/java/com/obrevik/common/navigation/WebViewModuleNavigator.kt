package com.obrevik.common.navigation

/**
 * Opens web pages in the web view screen.
 */
interface WebViewModuleNavigator {
    fun webView(appbarTitleResourceId: Int, url: String)
}
