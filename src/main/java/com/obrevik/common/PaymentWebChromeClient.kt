/*
 * Supplies a child WebView whenever a page asks to open a new window, wiring it with
 * PaymentWebViewClient and the same page callbacks as the parent.
 */
package com.obrevik.common

import android.annotation.SuppressLint
import android.content.Context
import android.os.Message
import android.webkit.WebChromeClient
import android.webkit.WebView

class PaymentWebChromeClient(
    private val context: Context,
    private val pageStartedAction: ((url: String) -> Unit)? = null,
    private val pageFinishedAction: ((webView: WebView, url: String) -> Unit)? = null,
) : WebChromeClient() {

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateWindow(
        view: WebView?,
        isDialog: Boolean,
        isUserGesture: Boolean,
        resultMsg: Message?
    ): Boolean {
        var result = false

        // Without a result message there is nothing to hand the new WebView to, so returning false
        // tells the parent that no window was created.
        if (resultMsg != null) {
            val newWebView = WebView(context).apply {
                webViewClient =
                    PaymentWebViewClient(context, this, pageStartedAction, pageFinishedAction)
            }

            view?.addView(newWebView)

            // The transport must hold the new WebView before sendToTarget, which delivers it to
            // the page that asked for the window.
            val transport = resultMsg.obj as WebView.WebViewTransport
            transport.webView = newWebView
            resultMsg.sendToTarget()

            result = true
        }

        return result
    }

}
