/*
 * Shows the product types available for a city, taking the city id, city name and owner id list
 * from the fragment arguments. onCreate subscribes to the presenter's state stream and, when a
 * city id is present, asks the presenter to load products. Each UiModel the presenter emits is
 * drawn by renderModel, which switches between loading, authentication, list and error views. Row
 * taps and taps on the city card are passed to the presenter. Both onCreate and onViewCreated
 * return early when isReady() is false.
 */
package com.obrevik.nmfrticket.producttypelist.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.obrevik.common.ScreenFragment
import com.obrevik.common.getDrawableCompat
import com.obrevik.common.hide
import com.obrevik.common.show
import com.obrevik.common.subscribeWithLifecycle
import com.obrevik.common.translateNmfrError
import com.obrevik.nmfrticket.NmfrTicketModule
import com.obrevik.nmfrticket.R
import com.obrevik.nmfrticket.databinding.FragmentProductTypeListBinding
import com.obrevik.nmfrticket.producttypelist.presentation.ProductTypeListPresenter
import com.obrevik.nmfrticket.producttypelist.ui.adapter.ProductTypeListAdapter
import com.obrevik.nmfrticket.utils.loadHtml
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

/**
 * Product type list screen fragment [ScreenFragment]
 */
internal class ProductTypeListFragment : ScreenFragment() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentProductTypeListBinding =
        FragmentProductTypeListBinding::inflate

    /**
     * Set by inject(); isInjected checks whether it has been set, since reading a lateinit
     * property before then throws.
     */
    lateinit var presenter: ProductTypeListPresenter

    private val listAdapter: ProductTypeListAdapter by lazy {
        ProductTypeListAdapter(::onProductTypeItemClick)
    }

    /**
     * Read lazily on first access; requireArguments() throws if the fragment has no arguments, and
     * the value is null when the key is missing.
     */
    private val selectedCityId: String? by lazy {
        requireArguments().getString(ARGUMENT_SELECTED_CITYID)
    }

    private val selectedCityName: String? by lazy {
        requireArguments().getString(ARGUMENT_SELECTED_CITYNAME)
    }

    /**
     * A missing array becomes an empty list, so loadProducts never receives null for the owner
     * ids.
     */
    private val selectedOwnerIdList by lazy {
        requireArguments().getStringArray("selected_owner_id_list")?.asList()
            ?: emptyList()
    }

    override fun isFullscreen() = true

    override val binding: FragmentProductTypeListBinding get() =
        viewBinding as FragmentProductTypeListBinding

    /**
     * Inject dependencies
     */
    override fun inject() {
        NmfrTicketModule.instance.component
            .productTypeListComponent()
            .inject(this)
    }

    override fun isModuleEnabled(): Boolean = NmfrTicketModule.isInitialized()

    /**
     * Called immediately after onCreateView() has returned, but before any saved state has been
     * restored in to the view
     *
     * @param view the view
     * @param savedInstanceState state Bundle
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!isReady()) {
            return
        }

        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = listAdapter

        binding.cityCardBinding.selectedCityFootImage.setImageResource(R.drawable.ic_city)

        // Without a city name in the arguments, the card shows the select_city prompt instead.
        binding.cityCardBinding.selectedCityTextview.text =
            selectedCityName ?: getString(R.string.select_city)

        // Tapping the city card goes through onRetryClick, which only calls presenter.onBack().
        binding.cityCardBinding.root.setOnClickListener(::onRetryClick)

        // Stays hidden unless a ProductLoaded model arrives with non-null combinedOwnerInfo.
        binding.firstProductDescription.hide()
    }

    override fun isInjected(): Boolean = this::presenter.isInitialized

    /**
     * Called when the fragment is starting.
     *
     * @param savedInstanceState Bundle
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!isReady()) {
            return
        }

        // The subscription is tied to the fragment lifecycle, and observeOn moves rendering to the
        // main thread because renderModel touches views.
        lifecycle.subscribeWithLifecycle {
            // Start observing screen state
            presenter.state
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::renderModel)
        }
        // With no city id in the arguments, no load is requested.
        selectedCityId?.let { presenter.loadProducts(it, selectedOwnerIdList) }
    }

    override fun onDestroyView() {
        // listAdapter lives as long as the fragment, not the view, so it is detached here. The
        // next onViewCreated attaches it again.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun createAppBarLayout(parent: ViewGroup): AppBarLayout =
        inflateAppBarLayout(
            R.layout.app_bar,
            parent
        ) {
            findViewById<MaterialToolbar>(R.id.toolbar).apply {
                title = context.getString(R.string.product_type_list_title)
                navigationIcon =
                    parent.context.getDrawableCompat(R.drawable.ic_back)
            }
        }

    private fun onProductTypeItemClick(productType: ProductTypeListPresenter.UiModel.ProductType) {
        // The product list is copied into a new ArrayList because that is the type openProductList
        // takes.
        presenter.openProductList(productType.name, ArrayList(productType.products))
    }

    private fun onRetryClick(view: View) {
        presenter.onBack()
    }

    /**
     * Every branch except Loading first hides the loading indicator, then shows its own content.
     */
    private fun renderModel(model: ProductTypeListPresenter.UiModel) {
        when (model) {
            ProductTypeListPresenter.UiModel.Loading -> showLoading()

            ProductTypeListPresenter.UiModel.AuthenticationNeeded -> {
                hideLoading()
                showAuthenticationNeeded({ presenter.openUserModule() })
            }

            is ProductTypeListPresenter.UiModel.ProductLoaded -> {
                hideLoading()
                // productTypes is a map, and only its values are shown, in the map's iteration
                // order.
                listAdapter.setItems(model.productTypes.values.toList())
                showProductDescription(model.combinedOwnerInfo)
            }

            is ProductTypeListPresenter.UiModel.Error -> {
                hideLoading()
                showError(
                    requireContext().translateNmfrError(model.throwable)
                )
            }
        }
    }

    /**
     * A null description leaves the view hidden, as set in onViewCreated.
     */
    private fun showProductDescription(it: String?) {
        it?.let {
            binding.firstProductDescription.loadHtml(it)
            binding.firstProductDescription.show()
        }
    }

    companion object {
        /**
         * Keys for the city id and name arguments, which the lazy properties above read.
         */
        private const val ARGUMENT_SELECTED_CITYID = "ARGUMENT_SELECTED_CITYID"

        private const val ARGUMENT_SELECTED_CITYNAME = "ARGUMENT_SELECTED_CITYNAME"
    }
}
