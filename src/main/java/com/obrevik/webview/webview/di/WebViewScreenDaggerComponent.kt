/*
 * Declares one method that injects dependencies into a WebViewFragment.
 */
package com.obrevik.webview.webview.di

import com.obrevik.webview.webview.ui.WebViewFragment

interface WebViewScreenDaggerComponent {
    fun inject(fragment: WebViewFragment)
}
