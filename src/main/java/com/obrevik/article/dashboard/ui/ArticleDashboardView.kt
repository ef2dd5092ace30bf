/*
 * Shows the article dashboard card. On each attach it inflates its layout, wires a vertical list
 * to a shared adapter, subscribes to the presenter's state on the main thread and asks the
 * presenter to load. A success with articles shows the group and fills the adapter, while an empty
 * success or an error hides the group. Detaching disposes the subscription and drops the binding,
 * so attach and detach must alternate for each subscription to be released.
 */
package com.obrevik.article.dashboard.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.obrevik.article.ArticleModule
import com.obrevik.article.dashboard.presentation.ArticleDashboardPresenter
import com.obrevik.article.dashboard.presentation.ArticleDashboardPresenter.UiModel
import com.obrevik.article.dashboard.ui.adapter.ArticleDashboardAdapter
import com.obrevik.article.databinding.ArticleDashboardItemBinding
import com.obrevik.common.hide
import com.obrevik.common.show
import com.obrevik.common.media.MediaService
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable

@SuppressLint("ViewConstructor")
class ArticleDashboardView(
    context: Context,
    private val presenter: ArticleDashboardPresenter,
    private val configuration: ArticleModule.ModuleConfiguration,
    private val mediaService: MediaService
) : ConstraintLayout(context) {

    /**
     * Built once on first use and kept across reattaches, so items set earlier stay in it; a row
     * click forwards the article's id to the presenter.
     */
    private val articleAdapter by lazy {
        ArticleDashboardAdapter(context, configuration.areCategoriesEnabled, mediaService) {
            presenter.openArticleDetail(it.id)
        }
    }

    private var binding: ArticleDashboardItemBinding? = null
    private var subscription: Disposable? = null

    /**
     * Runs after every inflate, because each attach creates a new RecyclerView that needs its
     * layout manager and adapter set again.
     */
    private fun setupViews() {
        binding?.let { binding ->
            binding.list.show()
            binding.list.setHasFixedSize(true)
            binding.list.layoutManager =
                LinearLayoutManager(binding.list.context, LinearLayoutManager.VERTICAL, false)
            binding.list.adapter = articleAdapter
            binding.title.setOnClickListener(::onRetryClick)
        }
    }

    private fun onRetryClick(view: View) {
        presenter.openTab()
    }

    private fun onStateChanged(state: UiModel) {
        render(state)
    }

    private fun render(state: UiModel) {
        when (state) {
            is UiModel.Success -> when {
                state.articles.isNotEmpty() -> {
                    binding?.group?.show()
                    articleAdapter.setItems(state.articles)
                }
                else -> binding?.group?.hide()
            }
            is UiModel.Error -> {
                binding?.group?.hide()
            }
            // Loading changes nothing, so the previous content stays as it was.
            UiModel.Loading -> Unit
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The binding exists only between attach and detach; render calls outside that window do
        // nothing through the null binding. The previous attach's layout is removed first, so a
        // reattach does not stack a second copy.
        removeAllViews()
        binding = ArticleDashboardItemBinding.inflate(LayoutInflater.from(context), this, true)

        if (binding != null) {
            setupViews()
        }

        // The subscription is set up before load() is called, so it is already in place while load
        // runs.
        subscription = presenter.state
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onStateChanged)

        presenter.load()
    }

    override fun onDetachedFromWindow() {
        subscription?.dispose()
        subscription = null
        binding = null
        super.onDetachedFromWindow()
    }
}
