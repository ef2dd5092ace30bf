/*
 * Shows the products passed in the fragment's arguments as a RecyclerView list. onViewCreated
 * sorts the products, groups them by groupName and fills items. With several groups each group
 * becomes a header row; with one group or none the products themselves are the rows. Tapping a
 * product asks the presenter to prepare a purchase, and tapping a header opens that group's
 * products as a sub-list. The presenter is injected through NmfrTicketModule, and the list is only
 * built once isReady() allows it.
 */
package com.obrevik.nmfrticket.productlist.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.MaterialToolbar
import com.obrevik.common.ScreenFragment
import com.obrevik.common.domain.model.HeaderRowItem
import com.obrevik.common.domain.model.RowItem
import com.obrevik.common.domain.model.RowType
import com.obrevik.common.emptyToNull
import com.obrevik.nmfrcommon.util.showUnknownError
import com.obrevik.nmfrticket.NmfrTicketModule
import com.obrevik.nmfrticket.R
import com.obrevik.nmfrticket.databinding.FragmentProductListBinding
import com.obrevik.nmfrticket.domain.model.Product
import com.obrevik.nmfrticket.productlist.presentation.ProductListPresenter
import com.obrevik.nmfrticket.productlist.ui.adapter.ProductListAdapter
import javax.inject.Inject

internal class ProductListFragment : ScreenFragment() {

    @Inject
    lateinit var presenter: ProductListPresenter

    /**
     * Filled in onViewCreated and read by the header click handler, keyed by the header title.
     */
    private var productGroups: Map<String, List<Product>> = mapOf()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentProductListBinding =
        FragmentProductListBinding::inflate
    override val binding get() = viewBinding as FragmentProductListBinding
    override fun isInjected() = this::presenter.isInitialized
    override fun isModuleEnabled() = NmfrTicketModule.isInitialized()
    override fun inject() {
        NmfrTicketModule.instance.component.productListComponent().injectProductListFragment(this)
    }
    override fun isFullscreen(): Boolean = backEnabled

    private val items = mutableListOf<RowItem>()

    /**
     * The toolbar title is ARGUMENT_PRODUCT_TYPE, or the default product types title when that
     * argument is missing or emptyToNull turns it into null.
     */
    override fun createAppBarLayout(parent: ViewGroup) =
        inflateAppBarLayout(R.layout.app_bar, parent) {
            findViewById<MaterialToolbar>(R.id.toolbar).let { toolbar ->
                toolbar.title =
                    requireArguments().getString("ARGUMENT_PRODUCT_TYPE")?.let { productType ->
                        productType.emptyToNull() ?: toolbar.context.getString(R.string.ticket_product_types_title)
                    } ?: toolbar.context.getString(R.string.ticket_product_types_title)
            }
        }

    /**
     * Created on first use and kept for the fragment's lifetime, across view recreations. The
     * header handler looks up the group by its full title but passes only the text after the last
     * underscore, so "A_B" opens as "B"; a title with no underscore is passed whole.
     */
    private val listAdapter by lazy {
        ProductListAdapter(
            requireContext(),
            { data -> presenter.preparePurchase(data.ownerId, data.productId) }
        ) { header ->
            productGroups[header.title]?.let { products ->
                presenter.openProductSubList(header.title.substringAfterLast(delimiter = '_'), products)
            }
        }
    }

    private var backEnabled = true

    override fun onDestroyView() {
        // The adapter outlives the view, so it is detached from the RecyclerView that is being
        // destroyed.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (!isReady()) return

        val arguments = requireArguments()

        // On API 33 and newer the typed getter is used, and any exception it throws becomes null,
        // which the error branch below handles.
        val products =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                try {
                    arguments.getParcelableArrayList("ARGUMENT_PRODUCTLIST", Product::class.java)
                } catch (ex: Exception) {
                    null
                }
            } else {
                arguments.getParcelableArrayList<Product>("ARGUMENT_PRODUCTLIST")
            }

        // A missing product list shows a generic error and leaves the list without an adapter.
        if (products == null) {
            showUnknownError(requireContext())
            return
        } else {
            // clear row items
            items.clear()

            // Sorts by orderInGroup, then by cost, then by productName. Cost is ascending for
            // owners whose name contains BKK in any case and descending for others by negating
            // costInfo. Example at equal orderInGroup: non-BKK costs 100 and 200 give keys -100
            // and -200, so 200 comes first.
            products.sortedWith(compareBy(
                { it.orderInGroup },
                { it.ownerName.lowercase().contains("BKK".lowercase()).let { res -> if (res) it.costInfo else -it.costInfo } },
                { it.productName }
            )).let { prods ->
                // group products by their group name
                productGroups = prods.groupBy { it.groupName }.toMap()

                // An empty product list gives no groups, so the adapter receives an empty list.
                if (productGroups.size > 1) {
                    // add header items to product list if needed
                    productGroups.keys.forEach { key ->
                        items.add(HeaderRowItem(RowType.HEADER_ITEM, key))
                    }
                } else {
                    // add all products
                    items.addAll(prods)
                }
            }

            listAdapter.items = items
        }

        with(binding) {
            recyclerView.run {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(context)
                adapter = listAdapter
            }
        }

    }

}
