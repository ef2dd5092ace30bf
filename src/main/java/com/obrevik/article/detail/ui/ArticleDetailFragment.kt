/*
 * Shows one article full screen: a cover image above a bottom sheet that holds the title,
 * subtitle, date, lead and HTML body. Dagger injects the fragment through the module found by the
 * instance key. onCreate then subscribes to the presenter's state on the main thread and requests
 * the article, or navigates back when there is no article id argument. render maps each state to
 * the loading indicator, to displayArticle or to a snackbar. On its own path, onViewCreated
 * registers a one-shot layout listener that sets the sheet's peek height once the cover image has
 * been measured; onStop removes the listener if it is still pending.
 */
package com.obrevik.article.detail.ui

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.FileUriExposedException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.obrevik.article.ArticleModule
import com.obrevik.article.R
import com.obrevik.article.databinding.FragmentArticleDetailsBinding
import com.obrevik.article.detail.presentation.ArticleDetailPresenter
import com.obrevik.common.ScreenFragment
import com.obrevik.common.ScreenFragmentScreenType
import com.obrevik.common.getActionBarHeight
import com.obrevik.common.getStatusBarHeight
import com.obrevik.common.setMargins
import com.obrevik.common.formatDate
import com.obrevik.common.getDrawable
import com.obrevik.common.hide
import com.obrevik.common.isUsableImageUrl
import com.obrevik.common.setTextClamp
import com.obrevik.common.subscribeWithLifecycle
import com.obrevik.common.translateError
import com.obrevik.common.domain.model.Article
import com.obrevik.common.media.MediaService

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import javax.inject.Inject

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import timber.log.Timber

/**
 * Fragment argument keys, read in onModuleInjected, isModuleEnabled and onCreate.
 */
private const val KEY_INSTANCE_KEY = "instance_key"
private const val KEY_ARTICLE_ID = "articleId"

class ArticleDetailFragment : ScreenFragment() {

  companion object {
    /**
     * Only the module instance key is stored. onModuleInjected and isModuleEnabled both look up
     * the module by it.
     */
    fun newInstance(key: String): ArticleDetailFragment {
      val fragment = ArticleDetailFragment()
      val args = Bundle()
      args.putString(KEY_INSTANCE_KEY, key)
      fragment.arguments = args
      return fragment
    }
  }

  @Inject
  lateinit var presenter: ArticleDetailPresenter

  @Inject
  lateinit var configuration: ArticleModule.ModuleConfiguration

  @Inject
  lateinit var mediaService: MediaService

  private var article: Article? = null

  /**
   * Kept so that onStop can unregister the listener if the cover image was never measured before
   * the fragment stopped.
   */
  private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

  override val binding: FragmentArticleDetailsBinding get() = viewBinding as FragmentArticleDetailsBinding

  override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentArticleDetailsBinding =
    FragmentArticleDetailsBinding::inflate
  override val screenType = ScreenFragmentScreenType.TRANSPARENT
  override fun isFullscreen() = true
  /**
   * Restart is allowed only once all three injected fields have been set.
   */
  override fun isRestartable() = ::presenter.isInitialized && ::configuration.isInitialized && ::mediaService.isInitialized

  override fun onModuleInjected() {
    // Throws if the key is missing or no module is registered for it. isModuleEnabled checks the
    // same two conditions.
    ArticleModule.getInstance(arguments?.getString(KEY_INSTANCE_KEY)!!)!!
      .component
      .detailComponent()
      .inject(this)
  }

  /**
   * Enabled only when the instance key argument exists and ArticleModule has an instance for it;
   * onModuleInjected depends on these same conditions.
   */
  override fun isModuleEnabled() = arguments?.getString(KEY_INSTANCE_KEY) != null &&
          ArticleModule.getInstance(arguments?.getString(KEY_INSTANCE_KEY)!!) != null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // If checkActiveOrRestart returns false, nothing is subscribed and no article is requested.
    if (!checkActiveOrRestart()) return

    lifecycle.subscribeWithLifecycle {
      // observeOn moves rendering to the main thread, because the interactor fetches on the io
      // scheduler and views must be touched only on the main thread.
      presenter.state
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe { render(it) }
    }
    val articleId = arguments?.getString(KEY_ARTICLE_ID)
    // Without an article id argument, the screen navigates back and loads nothing.
    if (articleId == null) {
      presenter.goBack()
      return
    }
    presenter.loadArticle(articleId)
  }

  /**
   * Both Success and Error end the loading state; Error shows the throwable turned into a user
   * message by translateError.
   */
  private fun render(model: ArticleDetailPresenter.UiModel) {
    when (model) {
      ArticleDetailPresenter.UiModel.Loading ->
        showLoading()
      is ArticleDetailPresenter.UiModel.Success -> {
        hideLoading()
        displayArticle(model.article)
      }
      is ArticleDetailPresenter.UiModel.Error -> {
        hideLoading()
        showSnackbar(requireContext().translateError(model.throwable))
      }
    }
  }

  override fun onStop() {
    // viewBinding may already be gone, hence the null-safe calls.
    globalLayoutListener?.let { listener ->
      viewBinding?.root?.viewTreeObserver?.removeOnGlobalLayoutListener(listener)
    }
    globalLayoutListener = null
    super.onStop()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Pushes the coordinator below the toolbar and the status bar; for example, an action bar of
    // 56 and a status bar of 24 give a top margin of 80.
    binding.coordinator.setMargins(top = getActionBarHeight(requireActivity()) + getStatusBarHeight(requireActivity()))
    setUpImageLayoutListener()
  }

  private fun updateSheetPeek() {
    // The peek shows the content below the cover image plus a fixed offset; for example, content
    // 1200, cover 400 and an offset of 32.6, truncated to 32, give 832.
    val peekHeight = with(binding) { content.height - coverImage.height + requireContext().resources.getDimension(R.dimen.article_sheet_peek_offset).toInt() }
    val mBottomSheetBehavior = BottomSheetBehavior.from(binding.scrollView)
    // Passing true animates the change to the new peek height.
    mBottomSheetBehavior.setPeekHeight(peekHeight, true)
  }

  private fun setUpImageLayoutListener() {
    globalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
      override fun onGlobalLayout() {
        // Layout passes before the image is measured are ignored, because a zero cover height
        // would make the peek too large; the listener then removes itself, so the peek is set only
        // once.
        if (binding.coverImage.measuredHeight > 0) {
          binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
          updateSheetPeek()
        }
      }
    }
    binding.root.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
  }

  @SuppressLint("SetJavaScriptEnabled", "CheckResult")
  private fun displayArticle(it: Article): FragmentArticleDetailsBinding = binding.apply {
    article = it
    // JavaScript is enabled for the article HTML template that is loaded at the end of this
    // method.
    webView.settings.javaScriptEnabled = true
    webView.webViewClient = object : WebViewClient() {
      // Always returns true, so the WebView never navigates by itself; each link is handed to
      // another app through ACTION_VIEW, and a missing handler or an exposed file URI is only
      // logged. A null URL does nothing.
      override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        request?.url?.let {
          try {
            ContextCompat.startActivity(requireContext(), Intent(Intent.ACTION_VIEW, it), null)
          } catch (ignored: FileUriExposedException) {
            Timber.e(ignored)
          } catch (ignored: ActivityNotFoundException) {
            Timber.e(ignored)
          }
        }
        return true
      }
    }
    val requestBuilder = Glide.with(this@ArticleDetailFragment)
      .asBitmap()
    // A usable image URL is loaded through mediaService.cacheImage; otherwise the placeholder
    // drawable itself becomes the image.
    if (it.imageUrl.isUsableImageUrl()) {
      requestBuilder.load(mediaService.cacheImage(it.imageUrl))
        .placeholder(R.drawable.article_image_placeholder)
    } else {
      requestBuilder.load(R.drawable.article_image_placeholder)
    }
    requestBuilder.centerInside().into(object : CustomTarget<Bitmap>() {
      override fun onLoadCleared(placeholder: Drawable?) {
      }

      override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        coverImage.setImageBitmap(resource)
      }

      // A failed load shows the placeholder in the cover image.
      override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        binding.coverImage.setImageDrawable(requireContext().getDrawable(R.drawable.article_image_placeholder))
      }
    })
    body.text = it.title
    // A null or blank subtitle hides the subtitle view.
    if (!it.subTitle.isNullOrBlank()) {
      subTitleTextView.text = it.subTitle
    } else {
      subTitleTextView.hide()
    }

    if (it.createdAt != null) {
      // The time of createdAt is formatted by formatDate; a null createdAt hides the date view.
      date.text = it.createdAt?.time?.formatDate()
    } else {
      date.hide()
    }
    // A null lead becomes empty text before setTextClamp is applied.
    leadTextView.text = it.lead ?: ""
    leadTextView.setTextClamp()

    // The article HTML template is filled with the configured content language and the article
    // content, which is empty when null; the android_asset base URL resolves relative references
    // against the app's assets.
    webView.loadDataWithBaseURL("file:///android_asset/", requireContext().getString(R.string.article_html_template, configuration.contentLanguage, it.content ?: ""), "text/html", "UTF-8", null)
  }

  override fun createAppBarLayout(parent: ViewGroup): AppBarLayout {
    // Custom app bar with the navigation icon and an empty title.
    return inflateAppBarLayout(R.layout.article_detail_app_bar, parent) {
      val toolbar = findViewById<MaterialToolbar>(R.id.toolbar)
      toolbar.navigationIcon = parent.context.getDrawable(R.drawable.ic_toolbar_navigation)
      toolbar.title = ""
    }
  }
}
