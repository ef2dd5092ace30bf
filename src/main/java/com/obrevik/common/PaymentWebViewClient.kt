/*
 * Passes a payment WebView's page-start, page-finish and URL-loading events to optional callbacks.
 * Building it enables scripts and multiple windows and installs a PaymentWebChromeClient with the
 * context and the start and finish callbacks.
 */
package com.obrevik.common

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Hands the payment page's loading events to the screen that shows it.
 */
@SuppressLint("SetJavaScriptEnabled")
class PaymentWebViewClient(
    context: Context,
    webView: WebView,
    private val pageStartedAction: ((url: String) -> Unit)? = null,
    private val pageFinishedAction: ((webView: WebView, url: String) -> Unit)? = null,
    private val overrideUrlLoading: ((webView: WebView, url: String) -> Boolean)? = null
) : WebViewClient() {

    init {
        // Payment pages run scripts and open their 3-D Secure windows through the chrome client.
        webView.settings.javaScriptEnabled = true
        webView.settings.setSupportMultipleWindows(true)
        // The chrome client gets the same start and finish callbacks as this client.
        webView.webChromeClient = PaymentWebChromeClient(context, pageStartedAction, pageFinishedAction)
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // super runs first; the callback only gets the URL.
        pageStartedAction?.invoke(url)
    }

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        // The callback gets both the view and the URL.
        pageFinishedAction?.invoke(view, url)
    }

    /**
     * With no callback this returns false, so the WebView loads the URL itself. Otherwise the
     * callback's answer decides.
     */
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
        overrideUrlLoading?.invoke(view, request.url.toString()) ?: false
}
