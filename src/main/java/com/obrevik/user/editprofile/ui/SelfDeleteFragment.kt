/*
 * Shows a server-provided article in a WebView with delete and cancel buttons, and draws itself
 * from the presenter's state stream. inject() fills the presenter, and both onCreate and
 * onViewCreated return early unless isReady() holds. onCreate subscribes to the state, and
 * onViewCreated wires the buttons, asks the presenter for content and configures the WebView.
 * render maps each UiModel to a loading, article, error or completion step, and the loading
 * indicator is hidden only once the page finishes or an error arrives.
 */
package com.obrevik.user.editprofile.ui

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.obrevik.common.ScreenFragment
import com.obrevik.common.getCurrentLocale
import com.obrevik.common.getDrawable
import com.obrevik.common.subscribeWithLifecycle
import com.obrevik.common.translateError
import com.obrevik.user.R
import com.obrevik.user.UserModule
import com.obrevik.user.databinding.FragmentSelfDeleteBinding
import com.obrevik.user.editprofile.presentation.SelfDeletePresenter
import timber.log.Timber
import com.obrevik.common.AndroidSchedulersSchedulerProvider as SchedulerProvider

class SelfDeleteFragment : ScreenFragment() {

    /**
     * Filled by inject(); isInjected() checks it, because reading a lateinit before assignment
     * throws.
     */
    lateinit var presenter: SelfDeletePresenter

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSelfDeleteBinding =
        FragmentSelfDeleteBinding::inflate
    override val binding: FragmentSelfDeleteBinding
        get() = viewBinding as FragmentSelfDeleteBinding

    /**
     * Starts as true and is returned by isFullscreen().
     */
    private var appBarEnabled = true

    override fun inject() {
        UserModule.instance.component.getEditProfileComponent().injectSelfDelete(this)
    }

    private fun isAuthRequired() = UserModule.isInstantiated

    override fun isInjected(): Boolean = this::presenter.isInitialized

    override fun createAppBarLayout(parent: ViewGroup): AppBarLayout {
        // The toolbar's title and navigation icon are set inside the inflate lambda, before the
        // layout is returned.
        return inflateAppBarLayout(R.layout.app_bar_toolbar, parent) {
            findViewById<MaterialToolbar>(R.id.toolbar).apply {
                title = context.getString(R.string.self_delete_title)
                navigationIcon = parent.context.getDrawable(
                    R.drawable.ic_navigation
                )
            }
        }
    }

    override fun isFullscreen(): Boolean {
        return appBarEnabled
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!isReady()) return

        // The subscription is bound to the lifecycle, and observeOn moves every emission to the
        // main thread because render touches views.
        lifecycle.subscribeWithLifecycle {
            presenter.state.observeOn(SchedulerProvider.mainThread()).subscribe { render(it) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!isReady()) return
        // Both clicks only forward to the presenter, and any outcome comes back through the state
        // stream.
        binding.deleteButton.setOnClickListener(this::onDeleteClick)
        binding.cancelButton.setOnClickListener(this::onCancelClick)
        presenter.loadContent()
        setupWebView()
    }

    private fun onDeleteClick(view: View) {
        presenter.selfDelete()
    }

    private fun onCancelClick(view: View) {
        presenter.back()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        binding.termsWebView.apply {
            // Hide the loading indicator once the article has been rendered
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    hideLoading()
                }
            }
            // JavaScript is turned on so that scripts in the article template can run.
            settings.javaScriptEnabled = true

            // Downloads are handed over to an external viewer
            setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
                run {
                    // The download URL is opened with ACTION_VIEW. If no app can handle it,
                    // ActivityNotFoundException is logged instead of crashing the screen.
                    val intent = Intent(Intent.ACTION_VIEW)
                    try {
                        intent.data = Uri.parse(url)
                        startActivity(intent)
                    } catch (e: NullPointerException) {
                        Timber.e(e)
                    } catch (e: ActivityNotFoundException) {
                        Timber.e(e)
                    }
                }
            }
        }
    }

    /**
     * Loading shows the indicator, and ContentLoaded leaves it visible until onPageFinished hides
     * it. Error hides it and shows a translated message, and SuccessSelfDelete only reports
     * completion back to the presenter.
     */
    private fun render(model: SelfDeletePresenter.UiModel) {
        when (model) {
            SelfDeletePresenter.UiModel.Loading -> {
                this.showLoading()
            }
            SelfDeletePresenter.UiModel.SuccessSelfDelete -> {
                presenter.selfDeleteCompleted()
            }
            is SelfDeletePresenter.UiModel.ContentLoaded -> {
                renderArticle(model.articleContent)
            }
            is SelfDeletePresenter.UiModel.Error -> {
                this.hideLoading()
                showError(requireContext().translateError(model.throwable))
            }
        }

    }
    private fun renderArticle(articleContent: String) {
        // The template receives two format arguments: the current locale's language code and the
        // article body.
        val html = requireContext()
            .getString(R.string.article_html_template, getCurrentLocale().language, articleContent)
        // The asset base URL lets relative links in the HTML resolve to the app's assets. A null
        // history URL leaves the page without a history entry URL.
        binding.termsWebView.loadDataWithBaseURL(
            "file:///android_asset/",
            html,
            "text/html",
            "UTF-8",
            null
        )
    }

}
