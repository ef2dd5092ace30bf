/*
 * Shows either an HTML article or a web page inside a WebView, choosing the source from fragment
 * arguments. onCreate reads the arguments and subscribes to presenter state, whose Loading,
 * ContentLoaded and Error models drive the spinner, the templated HTML and the error display.
 * onViewCreated configures the WebView once, then loads the URL directly or asks the presenter for
 * content by group label or id. The WebViewClient hides the spinner when a page finishes and can
 * fill one form field by script. It also hands mailto, Messenger and download links to other apps
 * through intents.
 */
package com.obrevik.webview.webview.ui

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.ContentUris
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.content.ContextCompat

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.obrevik.common.BottomNavigationActivity
import com.obrevik.common.ScreenFragment
import com.obrevik.common.di.ScreenScope
import com.obrevik.common.getCurrentLocale
import com.obrevik.common.subscribeWithLifecycle
import com.obrevik.common.translateError
import com.obrevik.webview.R
import com.obrevik.webview.WebViewModule
import com.obrevik.webview.databinding.FragmentWebViewBinding
import com.obrevik.webview.webview.presentation.WebViewPresenter

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import java.net.URLDecoder

import javax.inject.Inject

import timber.log.Timber

@ScreenScope
class WebViewFragment :
        ScreenFragment() {
    @Inject
    lateinit var presenter: WebViewPresenter
    /**
     * These are filled from arguments in onCreate. Until then they keep these defaults, so
     * anything reading them earlier sees false or null.
     */
    private var isSubscreen = false
    private var hideBottomNavigation = false
    private var customUserAgent: String? = null
    private var webViewUrl: String? = null

    override val bindingInflater:
            (LayoutInflater, ViewGroup?, Boolean) -> FragmentWebViewBinding =
            FragmentWebViewBinding::inflate
    private val appBarEnabled = true
    private val bottomNavigationEnabled = true
    private val toolbarEnabled = true
    override fun keyboardShowCallback(): (() -> Unit)? = {
        (activity as? BottomNavigationActivity)?.hideBottomNavigation()
    }
    /**
     * Skipped when hide_bottom_navigation is set, matching the hideBottomNavigation() call at the end of
     * configureWebView.
     */
    override fun keyboardHideCallback(): (() -> Unit)? = {
        if (!hideBottomNavigation) {
            (activity as? BottomNavigationActivity)?.showBottomNavigation()
        }
    }

    override val binding: FragmentWebViewBinding
        get() = viewBinding as FragmentWebViewBinding

    override fun isInjected(): Boolean {
        // Reports whether inject has already run.
        return ::presenter.isInitialized
    }

    override fun inject() {
        WebViewModule.getInstance().component.getScreenComponent()
            .inject(this)
    }

    override fun isModuleEnabled(): Boolean {
        return WebViewModule.isInitialized()
    }


    //region Override Toolbar
    override fun createAppBarLayout(container: ViewGroup): AppBarLayout? {
        // isSubscreen comes from the arguments read in onCreate. Only subscreens get their own app
        // bar with a toolbar; otherwise null is returned.
        return if (isSubscreen) {
            inflateAppBarLayout(R.layout.app_bar_web_view, container) {
                val toolbar = findViewById<MaterialToolbar>(R.id.toolbar)
                setToolbar(toolbar)
            }
        } else {
            null
        }
    }

    /**
     * This is initialised from isSubscreen at construction, while that is still false. onCreate
     * then copies the argument value in through setSubscreenFlag.
     */
    private var subscreenFlag = isSubscreen
    override fun isFullscreen(): Boolean {
        return subscreenFlag
    }

    fun setSubscreenFlag(flag: Boolean) {
        this.subscreenFlag = flag
    }
    //endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When isReady() is false, no arguments are read and no state subscription is made.
        if (!isReady()) return

        isSubscreen =
                requireArguments().getBoolean("is_subscreen", false)
        hideBottomNavigation =
                requireArguments().getBoolean("hide_bottom_navigation", false)
        customUserAgent =
                requireArguments().getString("custom_user_agent", null)
        webViewUrl = requireArguments().getString("webview_url")

        setSubscreenFlag(isSubscreen)

        lifecycle.subscribeWithLifecycle {
            // Observing on the main thread lets renderUiModel touch views on the UI thread.
            presenter
                    .state
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        renderUiModel(it)
                    }
        }
    }

    private fun renderUiModel(state: WebViewPresenter.UiModel) {
        when (state) {
            WebViewPresenter.UiModel.Loading -> {
                showLoading()
            }
            is WebViewPresenter.UiModel.ContentLoaded -> {
                loadHtmlContent(state.articleContent)
            }
            is WebViewPresenter.UiModel.Error -> {
                hideLoading()
                showError(requireContext().translateError(state.throwable))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!isReady()) return

        // Subscreens are expected to pass a string resource id under appbar_title_resource_id.
        if (isSubscreen) toolbar?.title = requireContext()
            .getString(requireArguments().getInt("appbar_title_resource_id"))

        showLoading()

        // The WebView is configured before any load so the clients, user agent and JavaScript
        // settings apply to the first page.
        configureWebView()
        when {
            requireArguments().getBoolean("force_webview_url", false) -> {
                loadWebUrl()
            }
            else -> {
                val labelName = requireArguments()
                    .getString("content_group_label", null)
                val contentId = requireArguments()
                    .getString("content_id", null)
                // Sources are tried in order: group label, then content id, then the plain URL. If
                // getContentByGroup returns non-null, no load is started here.
                if (labelName == null || presenter.getContentByGroup(labelName) == null) {
                    when {
                        contentId != null -> presenter.getContentById(contentId)
                        else -> loadWebUrl()
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        hideLoading()
        // This clears the toolbar set in createAppBarLayout, after hiding the spinner, before the
        // view goes away.
        setToolbar(null)
        super.onDestroyView()
    }

    /**
     * Inserts the current locale's language code and the article body into the string template.
     * The asset base URL lets relative references in the template resolve to files under the app's
     * assets folder.
     */
    private fun loadHtmlContent(articleContent: String) {
        val htmlData = requireContext()
            .getString(R.string.article_html_template,
                getCurrentLocale().language,
                articleContent
            )
        binding.webView.loadDataWithBaseURL(
            "file:///android_asset/",
            htmlData,
            "text/html",
            "UTF-8",
            null
        )
    }

    private fun loadWebUrl() {
        // With no webview_url argument, an empty string is loaded.
        binding.webView.loadUrl(webViewUrl ?: "")
    }

    private fun configureWebView () {
        val fillCode = requireArguments()
                .getString("card_number", null)
        val fieldToInsert = requireArguments()
                .getString("field_to_insert_into", null)
        val isAjax = requireArguments()
                .getBoolean("is_ajax_page", false)
        val isZoomAllowed = requireArguments()
                .getBoolean("is_zoom_allowed", false)
        val extraContent = requireArguments()
                .getString("extra_content")

        // JavaScript and DOM storage are on only for pages flagged as AJAX. The javascript: URL
        // loaded in onPageFinished only runs when JavaScript is enabled.
        if (isAjax) enableJavaScript()

        if (!customUserAgent.isNullOrEmpty()) {
            binding.webView.settings.userAgentString = customUserAgent
        }

        if (!fillCode.isNullOrEmpty()
                && !customUserAgent.isNullOrEmpty()
                && !fieldToInsert.isNullOrEmpty()
        ) {
            binding.webView.webChromeClient = WebChromeClient()
        }

        if (isZoomAllowed) {
            // Pinch zoom is enabled while the on-screen zoom buttons stay hidden.
            binding.webView.settings.setBuiltInZoomControls(true)
            binding.webView.settings.setDisplayZoomControls(false)
        }

        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // The field is filled only when all three values are non-empty and the finished
                // page is exactly the starting URL, so later navigations are left alone. The
                // script sets the element whose id is fieldToInsert to fillCode and scrolls to the
                // top.
                if (!fillCode.isNullOrEmpty()
                        && !customUserAgent.isNullOrEmpty()
                        && !fieldToInsert.isNullOrEmpty()
                        && url == webViewUrl
                        && view != null
                ) {
                    view.loadUrl("javascript:(function() { document.getElementById('$fieldToInsert').value = '$fillCode'; window.scrollTo(0, 0);})()")
                }

                // extraContent is loaded after every finished page, not just the first.
                if (extraContent != null) {
                    view?.loadUrl(extraContent)
                }
                hideLoading()
            }

            // Handles mailto and Messenger links
            override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
            ): Boolean {
                // A null request gives an empty string, which matches no case and lets the WebView
                // load normally. Returning true stops the WebView from loading the link itself.
                val url = request?.url?.toString() ?: ""
                return when {
                    url.startsWith("mailto:") -> {
                        openMailto(url)
                        true
                    }

                    url.startsWith("https://m.me") -> {
                        openMessengerChat(url)
                        true
                    }

                    else -> false
                }
            }
        }

        // Downloads are not handled in the WebView; the URL goes to whichever app can view it.
        binding.webView.setDownloadListener { url, _, _, _, _ ->
            openDownloadUrl(url)
        }

        // This pairs with keyboardHideCallback, which then does not show the bar again.
        if (hideBottomNavigation) (activity as? BottomNavigationActivity)?.hideBottomNavigation()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun enableJavaScript () {
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
    }

    private fun openDownloadUrl(url: String?){
        val intent = Intent(Intent.ACTION_VIEW)
        try {
            intent.setData(Uri.parse(url))
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Timber.e(e)
        } catch (e: NullPointerException) {
            Timber.e(e)
        }
    }

    private fun openMessengerChat(url: String) {
        val lastIndex = url.lastIndexOf("/")
        if (lastIndex > -1) {
            val userName = url.substring(lastIndex + 1)
            val fbUri = Uri.parse("fb-messenger://user/")
            try {
                val uri = ContentUris.withAppendedId(
                    fbUri,
                    userName.toLong()
                )
                val intent = Intent(Intent.ACTION_VIEW, uri)
                ContextCompat.startActivity(requireContext(), intent, null)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    private fun openMailto(url: String) {
        val decodedUrl = URLDecoder.decode(url, "UTF-8").trim()
        val startIndex = decodedUrl.indexOf(":")
        if (startIndex > -1) {
            val mailtoEmail = decodedUrl.substring(startIndex + 1)
            val intent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", mailtoEmail, null))
            try {
                ContextCompat.startActivity(requireContext(), intent, null)
            } catch (e: ActivityNotFoundException) {
                Timber.e(e)
            }
        }
    }
}
