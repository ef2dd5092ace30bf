/*
 * Supplies WebViewInteractor to the dependency graph by wrapping the injected ContentService in
 * DefaultWebViewInteractor, so consumers depend only on the interface.
 */
package com.obrevik.webview.webview.di

import com.obrevik.contentservice.network.ContentService
import com.obrevik.webview.webview.domain.DefaultWebViewInteractor
import com.obrevik.webview.webview.domain.WebViewInteractor
import dagger.Provides

class WebViewScreenDaggerModule {
    @Provides
    fun provideWebViewInteractor(contentService: ContentService): WebViewInteractor =
        DefaultWebViewInteractor(contentService)
}
