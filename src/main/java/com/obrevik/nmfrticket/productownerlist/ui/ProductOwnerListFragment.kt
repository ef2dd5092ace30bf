/*
 * Shows a searchable list of product cities with an optional highlighted section and a card for
 * the last purchased ticket. onCreate subscribes to the presenter's state stream, and render maps
 * each UiModel to view changes. onViewCreated wires the RecyclerView and swipe refresh, then asks
 * the presenter for the list. Search text is debounced through a coroutine job before it reaches
 * the presenter. The pending job and the open info dialog are shared fields that onDestroyView
 * cleans up.
 */
package com.obrevik.nmfrticket.productownerlist.ui

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.obrevik.common.ScreenFragment
import com.obrevik.common.domain.model.HeaderRowItem
import com.obrevik.common.domain.model.RowItem
import com.obrevik.common.domain.model.RowType
import com.obrevik.common.emptyToNull
import com.obrevik.common.getDrawable
import com.obrevik.common.hide
import com.obrevik.common.show
import com.obrevik.common.subscribeWithLifecycle
import com.obrevik.common.translateNmfrError
import com.obrevik.nmfrcommon.util.formatStringWithPrice
import com.obrevik.nmfrticket.NmfrTicketModule
import com.obrevik.nmfrticket.R
import com.obrevik.nmfrticket.databinding.FragmentProductOwnerListBinding
import com.obrevik.nmfrticket.domain.model.Product
import com.obrevik.nmfrticket.domain.model.ProductCity
import com.obrevik.nmfrticket.productownerlist.presentation.ProductOwnerListPresenter
import com.obrevik.nmfrticket.productownerlist.ui.adapter.CityListAdapter
import com.obrevik.nmfrticket.utils.bindHeader
import com.obrevik.nmfrticket.utils.loadHtml
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class ProductOwnerListFragment : ScreenFragment() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentProductOwnerListBinding =
        FragmentProductOwnerListBinding::inflate

    override val binding: FragmentProductOwnerListBinding get() =
        viewBinding as FragmentProductOwnerListBinding

    /**
     * Created on first use, because requireContext only works once the fragment is attached.
     * Tapping a city shows loading before the presenter handles the selection.
     */
    private val cityListAdapter by lazy {
        CityListAdapter(requireContext()) { city ->
            showLoading()
            presenter.onCitySelected(city)
        }
    }

    lateinit var presenter: ProductOwnerListPresenter

    lateinit var configuration: NmfrTicketModule.ModuleConfiguration

    private var searchTextChangeCountDownJob: Job? = null

    private var dialog: AlertDialog? = null

    val appBarVisible = true

    var contentReady = true

    /**
     * Both lateinit fields must be set for the fragment to count as injected.
     */
    override fun isInjected(): Boolean = ::presenter.isInitialized && ::configuration.isInitialized

    override fun isModuleEnabled() = NmfrTicketModule.isInitialized()

    override fun inject() {
        NmfrTicketModule.instance.component.productOwnerListComponent().inject(this)
    }

    override fun createAppBarLayout(parent: ViewGroup): AppBarLayout {
        // Typing goes through the debounce. Submitting cancels any pending countdown and searches
        // at once, so the same query is not applied a second time when the timer fires.
        return inflateAppBarLayout(R.layout.ticket_app_bar_search, parent) {
            findViewById<MaterialToolbar>(R.id.toolbar)
                .apply {
                    this.title = this.context.getString(R.string.productOwnerListTitle)
                    this.navigationIcon = parent.context.getDrawable(R.drawable.ic_back)
                }
            findViewById<SearchView>(R.id.searchView)
                .apply {
                    setOnQueryTextListener(object : SearchView.OnQueryTextListener {

                        override fun onQueryTextChange(query: String): Boolean {
                            searchWithCountDown(query)
                            return true
                        }

                        override fun onQueryTextSubmit(query: String): Boolean {
                            cancelSearchCountDown()
                            applySearch(query)
                            return true
                        }
                    })
                }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When isReady() is false, the fragment stops here and never touches the presenter or the
        // adapter.
        if (isReady().not()) return
        // requireArguments throws if the fragment was created without an arguments bundle.
        cityListAdapter.selectedCityId = requireArguments().getString("ARGUMENT_SELECTED_CITYID")
        // Every state emission is rendered on the main thread, and the subscription is tied to
        // this fragment's lifecycle.
        lifecycle.subscribeWithLifecycle {
            presenter.state
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { uiModel ->
                    render(uiModel)
                }
        }
    }

    override fun onDestroyView() {
        // The lazy adapter lives as long as the fragment, so the view's reference to it is dropped
        // here. The dialog is dismissed and the countdown cancelled so neither outlives the view.
        binding.productOwnerList.adapter = null
        dialog?.dismiss()
        dialog = null
        cancelSearchCountDown()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isReady().not()) return
        with(binding) {
            productOwnerList.setHasFixedSize(true)
            productOwnerList.layoutManager = LinearLayoutManager(context)
            productOwnerList.adapter = cityListAdapter
            swipeRefreshLayout.setOnRefreshListener {
                presenter.getCityListActionable()
            }
            lastPurchasedTicket.titleText.hide()
            lastPurchasedTicketContentHolder.hide()
        }
        presenter.getCityListActionable()
    }

    private fun render(uiModel: ProductOwnerListPresenter.UiModel) {
        when (uiModel) {
            is ProductOwnerListPresenter.UiModel.Loading -> {
                // Loading clears the adapter, so stale rows are not shown while the new list is
                // fetched.
                showLoading()
                binding.swipeRefreshLayout.isRefreshing = true
                cityListAdapter.setItems(listOf())
            }

            is ProductOwnerListPresenter.UiModel.CityListLoaded -> {
                hideLoading()
                with(binding) {
                    swipeRefreshLayout.isRefreshing = false

                    // An empty result hides the list and shows the label. The adapter's previous
                    // items are left in place.
                    if (uiModel.cityList.isNotEmpty()) {
                        noCitiesLabel.hide()
                        productOwnerList.show()

                        cityListAdapter.setItems(buildRowItems(uiModel.cityList))
                    } else {
                        noCitiesLabel.show()
                        productOwnerList.hide()
                    }

                    // A null last purchased ticket hides the whole card.
                    uiModel.lastPurchasedTicket?.let {
                        bindLastPurchased(it)
                    } ?: lastPurchasedTicketContentHolder.hide()
                }
            }

            is ProductOwnerListPresenter.UiModel.AuthenticationNeeded -> {
                hideLoading()
                binding.swipeRefreshLayout.isRefreshing = false
                cityListAdapter.setItems(listOf())
                // The list is emptied, and the presenter opens the user module from the
                // authentication prompt.
                showAuthenticationNeeded {
                    presenter.openUserModule()
                }
            }

            is ProductOwnerListPresenter.UiModel.Error -> {
                hideLoading()
                binding.swipeRefreshLayout.isRefreshing = false
                // On error, the current list stays as it is, and only the translated message is
                // shown.
                showError(requireContext().translateNmfrError(uiModel.throwable))
            }
        }
    }

    private fun applySearch(query: String) {
        presenter.setSearchQuery(query)
        presenter.getCityListActionable()
    }

    private fun searchWithCountDown(query: String) {
        // Queries of one or two characters are ignored, while an empty query passes so that
        // clearing the field resets the results. For example, "os" does nothing and "osl"
        // schedules a search 800 ms later. If "oslo" is typed within those 800 ms, the "osl" job
        // is cancelled and only "oslo" is applied.
        if (query.isNotEmpty() && query.length < 3)
            return

        cancelSearchCountDown()

        // This scope is not bound to the lifecycle, so only cancelSearchCountDown stops it.
        // Dispatchers.Main keeps applySearch on the main thread.
        searchTextChangeCountDownJob = CoroutineScope(Dispatchers.Main).launch {
            @Suppress("MagicNumber") delay(800L)
            applySearch(query)
        }
    }

    private fun cancelSearchCountDown() {
        searchTextChangeCountDownJob?.cancel()
    }

    private fun buildRowItems(cityList: List<ProductCity>): MutableList<RowItem> {
        val rowItems = mutableListOf<RowItem>()

        // Keeps each city whose cityId equals the second element of any configured highlighted
        // pair.
        val cityIdsToHighlight = cityList.filter { city ->
            configuration.highlightedProductOwner.find { highLighted ->
                city.cityId == highLighted.second
            } != null
        }

        // With any highlights, the rows are a header, the highlighted cities, an "all" header,
        // then the full list, so highlighted cities appear twice. For example, cities A, B, C with
        // B highlighted give [header, B, header, A, B, C].
        if (cityIdsToHighlight.isNotEmpty()) {
            rowItems.add(HeaderRowItem(rowType = RowType.HEADER_ITEM, title = getString(R.string.nmfrTicketHighlightedLabel)))
            rowItems.addAll(cityIdsToHighlight)
            rowItems.add(HeaderRowItem(rowType = RowType.HEADER_ITEM, title = getString(R.string.all)))
        }

        rowItems.addAll(cityList)
        return rowItems
    }

    private fun bindLastPurchased(product: Product) {
        binding.lastPurchasedTicketContentHolder.show()

        val lastTicketBinding = binding.lastPurchasedTicket

        lastTicketBinding.header.productName.text = product.productName

        lastTicketBinding.subtitleText.text = formatStringWithPrice(
            requireContext(),
            R.string.priceFormat,
            product.costInfo
        )

        bindHeader(requireContext(), lastTicketBinding.header.root, product.facadeElements)

        // The info icon and its click handler are only set when the description is not empty.
        // Tapping the icon shows the description as HTML in a dialog.
        product.productDescription
            .emptyToNull()
            ?.let { desc ->
                lastTicketBinding.iconImage.setImageResource(R.drawable.ic_info)
                lastTicketBinding.iconImage.setOnClickListener {
                    showInfo(desc)
                }
            }

        // Tapping the card clears the adapter's selected city and starts a purchase using the
        // product's owner and product ids.
        lastTicketBinding.root.setOnClickListener {
            cityListAdapter.selectedCityId = null
            presenter.preparePurchase(product.ownerId, product.productId)
        }
    }

    private fun showInfo(info: String) {
        val webView = WebView(requireContext())
        // The dialog is kept in a field so onDestroyView can dismiss it. The close button's empty
        // listener relies on the dialog's default dismiss on click.
        dialog = AlertDialog.Builder(requireContext())
            .setView(webView)
            .setNeutralButton(requireContext().getString(R.string.close)) { dialog, which -> }
            .show()
        webView.loadHtml(info)
    }
}
