/*
 * Shows a pull-to-refresh list of articles and lets the user narrow it by category through a
 * multi-choice dialog opened from a toolbar menu item. The presenter's state stream is subscribed
 * in onCreate, and each emitted UiModel goes to render, which drives the refresh indicator, the
 * error view, the adapter items and the category labels. Labels live in articleCategories with an
 * "all categories" entry at index 0, and checkedItems holds one flag per label;
 * collectSelectedCategories turns the two into the list passed to loadArticles. Dependencies come
 * from the module found under the "instance_key" argument.
 */
package com.obrevik.article.list.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obrevik.article.ArticleModule
import com.obrevik.article.R
import com.obrevik.article.databinding.FragmentArticleListBinding
import com.obrevik.article.list.presentation.ArticleListPresenter
import com.obrevik.article.list.ui.adapter.ArticleAdapter
import com.obrevik.common.ScreenFragment
import com.obrevik.common.getDrawable
import com.obrevik.common.media.MediaService
import com.obrevik.common.observeHasItems
import com.obrevik.common.setVisible
import com.obrevik.common.subscribeWithLifecycle
import com.obrevik.common.translateError
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import javax.inject.Inject

internal class ArticleListFragment : ScreenFragment() {

    @Inject lateinit var listPresenter: ArticleListPresenter
    @Inject lateinit var configuration: ArticleModule.ModuleConfiguration
    @Inject lateinit var mediaService: MediaService

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentArticleListBinding =
        FragmentArticleListBinding::inflate

    /**
     * Registered in onViewCreated and unregistered in onDestroyView, so it is kept here to be
     * released together with the view.
     */
    private var adapterDataObserver: RecyclerView.AdapterDataObserver? = null

    /**
     * Found when the menu is created and null before that, so the ?. calls on it do nothing until
     * then.
     */
    private var menuItem: MenuItem? = null
    /**
     * Index 0 is the all-categories label and index i is loaded category i-1, with null replaced
     * by the unknown label. It is only assigned on CategoriesLoaded, which is why readers check
     * isInitialized first.
     */
    private lateinit var articleCategories: Array<String>
    /**
     * Set on the first Success and never reset here. Until then, filter clicks are not handled and
     * no category selection is sent.
     */
    private var loaded = false

    /**
     * Built on first use because it needs a context. The adapter is a fragment field, so it
     * outlives each view; its click handler forwards the article id to the presenter.
     */
    private val articleAdapter by lazy {
        ArticleAdapter(
            requireContext(),
            configuration.areCategoriesEnabled,
            mediaService
        ) { listPresenter.openArticleDetail(it.id) }
    }

    /**
     * Starts with only "all" checked. For example, three loaded categories give [true, false,
     * false, false]. The dialog and onCategoryChecked both write into this same array, so it is
     * the live selection.
     */
    private val checkedItems by lazy { BooleanArray(articleCategories.size).apply { this[0] = true } }

    /**
     * At most one dialog is kept; it is dismissed on pause and on view destruction.
     */
    private var dialog: AlertDialog? = null

    private val unknownCategoryString by lazy { getString(R.string.articleListUnknownCategory) }

    companion object {
        fun newInstance(key: String) = ArticleListFragment().apply {
            // Under the same key, inject and isModuleEnabled look up the module.
            arguments = Bundle().apply { putString("instance_key", key) }
        }
    }

    /**
     * Bound to viewLifecycleOwner at RESUMED, so the menu is present only while the view is
     * resumed and is removed with the view.
     */
    private fun setupMenu() = requireActivity()
        .addMenuProvider(object : MenuProvider {
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when {
                    // Before the first successful load this returns false, leaving the click
                    // unhandled.
                    menuItem.itemId == R.id.articleListFilter && loaded -> {
                        showCategoryDialog()
                        true
                    }
                    else -> false
                }
            }

            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.article_list_menu, menu)
                this@ArticleListFragment.menuItem = menu.findItem(R.id.articleListFilter)
                // With categories disabled the filter item is hidden; otherwise its icon shows
                // whether a filter is active.
                when (configuration.areCategoriesEnabled) {
                    false -> {
                        this@ArticleListFragment.menuItem?.setVisible(false)
                    }
                    true -> updateMenuIcon()
                }
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)

    /**
     * For example, ["News", null] becomes [all-categories label, "News", unknown label].
     */
    private fun applyCategories(categories: List<String?>) {
        // With no categories the filter item is hidden, and the labels then hold only the
        // all-categories entry.
        if (categories.isEmpty()) {
            menuItem?.setVisible(false)
        }

        articleCategories = categories
            .map { it.normalizeCategory() }
            .toMutableList()
            .apply { add(0, getString(R.string.articleListFilterAllCategories)) }
            .toTypedArray()
    }

    /**
     * @return null element means we take uncategorized articles
     */
    private fun collectSelectedCategories(): List<String?> {
        // Returns an empty list, meaning no filter, until articles and categories have loaded or when the
        // category labels no longer match the checked flags in size. The flags array is sized
        // once, on first access.
        if (!loaded || !::articleCategories.isInitialized || articleCategories.size != checkedItems.size) return emptyList()
        // Index 0 checked means no filter at all, which the presenter receives as an empty list.
        if (checkedItems[0]) return emptyList()

        val selectedCategories = mutableListOf<String?>()
        for (i in checkedItems.indices) {
            if (checkedItems[i]) {
                // The unknown label maps back to null. For example, flags [false, true, true] over
                // [All, News, Unknown] give ["News", null].
                if(articleCategories[i] == unknownCategoryString) {
                    selectedCategories.add(null)
                } else {
                    selectedCategories.add(articleCategories[i])
                }
            }
        }

        return selectedCategories
    }

    private fun render(uiModel: ArticleListPresenter.UiModel) {
        // Refreshed on every state because loaded and the selection may have changed since the
        // last render.
        if (configuration.areCategoriesEnabled) updateMenuIcon()

        when (uiModel) {
            ArticleListPresenter.UiModel.Loading -> {
                hideLoading()
                binding.refreshLayout.isRefreshing = true
                articleAdapter.items = emptyList()
            }
            is ArticleListPresenter.UiModel.Success -> {
                loaded = true
                hideError()
                binding.refreshLayout.isRefreshing = false
                articleAdapter.items = uiModel.articles
            }
            is ArticleListPresenter.UiModel.Error -> {
                showError(requireContext().translateError(uiModel.throwable))
                binding.refreshLayout.isRefreshing = false
                articleAdapter.items = emptyList()
            }
            is ArticleListPresenter.UiModel.CategoriesLoaded -> {
                hideError()
                applyCategories(uiModel.categories)
            }
        }
    }

    /**
     * Gives every label a non-null string so the dialog can display it.
     */
    private fun String?.normalizeCategory(): String = this ?: unknownCategoryString

    private fun updateMenuIcon() {
        // The active icon needs all three: a finished load, known labels, and "all" unchecked.
        menuItem?.setIcon(
            requireContext().getDrawable(
                if (loaded && ::articleCategories.isInitialized && !checkedItems[0]) R.drawable.ic_filter_active
                else R.drawable.ic_filter
            )
        )
    }

    private fun showCategoryDialog() {
        if (!::articleCategories.isInitialized) return
        // Any earlier dialog is dismissed first so dialogs never stack.
        dialog?.dismiss()
        dialog = AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.articleListFilterTitle))
            .setMultiChoiceItems(articleCategories, checkedItems, ::onCategoryChecked)
            .setPositiveButton(getString(R.string.articleListFilterApply), ::onFilterCleared)
            .show()
    }

    /**
     * For example, flags [true, false, false] and a tap on 2 give [false, false, true]. Unticking
     * 2 leaves all flags false, which ensureAllCategoryChecked turns back into [true, false,
     * false].
     */
    private fun onCategoryChecked(dialogInterface: DialogInterface, position: Int, isChecked: Boolean) {
        // If "All categories" clicked, that resets all chosen items
        if (position == 0) {
            // Unticking "all" itself also ends with every flag false, and the check at the end
            // restores it.
            checkedItems.fill(false)
            for (i in 1..checkedItems.size) {
                (dialogInterface as AlertDialog).listView.setItemChecked(i, false)
            }
        } else {
            // And any other category click removed selection of the "All categories" item
            checkedItems[0] = false
            (dialogInterface as AlertDialog).listView.setItemChecked(0, false)
        }

        // Written last so the clearing above does not overwrite the tapped item's new state.
        checkedItems[position] = isChecked

        ensureAllCategoryChecked(dialogInterface)
    }

    /**
     * The apply button scrolls back to the top and reloads with the current flags.
     */
    private fun onFilterCleared(dialogInterface: DialogInterface, action: Int) {
        (binding.recyclerView.layoutManager as LinearLayoutManager).scrollToPosition(0)
        listPresenter.loadArticles(collectSelectedCategories())
    }

    private fun ensureAllCategoryChecked(dialogInterface: DialogInterface) {
        if (!checkedItems.contains(true)) {
            checkedItems[0] = true
            (dialogInterface as AlertDialog).listView.setItemChecked(0, true)
        }
    }

    override val binding: FragmentArticleListBinding
        get() = viewBinding as FragmentArticleListBinding

    /**
     * Both !! assertions throw if the key is missing or no module is registered; isModuleEnabled
     * checks exactly these two conditions.
     */
    override fun inject() = ArticleModule.getInstance(arguments?.getString("instance_key")!!)!!
        .component
        .listComponent()
        .inject(this)

    // True when an instance key was passed and a module exists for it
    override fun isModuleEnabled(): Boolean =
        arguments?.getString("instance_key") != null &&
            ArticleModule.getInstance(arguments?.getString("instance_key")!!) != null

    /**
     * True only when all three injected fields are set.
     */
    override fun isInjected() = ::listPresenter.isInitialized && ::configuration.isInitialized && ::mediaService.isInitialized

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!isReady()) return

        // The subscription is tied to the fragment lifecycle, and render runs on the main thread
        // because it touches views.
        lifecycle.subscribeWithLifecycle {
            listPresenter.state
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::render)
        }
    }

    override fun onDestroyView() {
        // The lazy adapter stays with the fragment across view recreations, so its observer and
        // its RecyclerView link are detached here.
        adapterDataObserver?.let { articleAdapter.unregisterAdapterDataObserver(it) }
        adapterDataObserver = null
        binding.recyclerView.adapter = null
        dialog?.dismiss()
        dialog = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // The reference is kept; showCategoryDialog dismisses it again before creating a new one.
        dialog?.dismiss()
    }

    override fun onResume() {
        super.onResume()
        // A list that still has children is not reloaded, for example when returning to an already
        // populated screen.
        if (binding.recyclerView.childCount != 0) return
        if (!isReady()) return

        // Before the first Success, collectSelectedCategories returns an empty list, so the first
        // load is unfiltered.
        listPresenter.loadCategories()
        listPresenter.loadArticles(collectSelectedCategories())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!isReady()) return

        setupMenu()
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = articleAdapter
        // Shows the empty view or the list, never both, from the adapter's has-items flag.
        adapterDataObserver = articleAdapter.observeHasItems {
            binding.emptyView.setVisible(!it)
            binding.recyclerView.setVisible(it)
        }
        // Pull-to-refresh reloads using the current category selection.
        binding.refreshLayout.setOnRefreshListener { listPresenter.loadArticles(collectSelectedCategories()) }
    }
}
