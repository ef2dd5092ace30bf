/*
 * Shows a RecyclerView of products passed in the fragment arguments, sorted by cost, where tapping
 * a product starts a purchase. When the base screen is ready, onViewCreated reads the product type
 * and the parcelled list. If the list is missing it shows an error and stops. Otherwise it sorts
 * the list into rows and hands them to the adapter. The presenter must be injected before any
 * product tap, because the adapter's click callback calls it.
 */
package com.obrevik.nmfrticket.productlist.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.obrevik.common.ScreenFragment
import com.obrevik.common.domain.model.RowItem
import com.obrevik.common.emptyToNull
import com.obrevik.nmfrcommon.util.showError
import com.obrevik.nmfrticket.NmfrTicketModule
import com.obrevik.nmfrticket.R
import com.obrevik.nmfrticket.databinding.FragmentProductListBinding
import com.obrevik.nmfrticket.domain.model.Product
import com.obrevik.nmfrticket.productlist.presentation.ProductListPresenter
import com.obrevik.nmfrticket.productlist.ui.adapter.ProductListAdapter
import javax.inject.Inject

internal class ProductSubListFragment : ScreenFragment() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentProductListBinding =
        FragmentProductListBinding::inflate

    override val binding: FragmentProductListBinding
        get() = viewBinding as FragmentProductListBinding

    /**
     * Filled from the arguments in onViewCreated; it becomes an empty string when the key is
     * absent.
     */
    private var productType: String = ""
    private var products: ArrayList<Product>? = null
    private var backEnabled = true

    /**
     * Built on first access in onViewCreated, so requireContext runs only while attached; a
     * product tap forwards owner and product ids to the presenter, while header taps do nothing.
     */
    private val listAdapter: ProductListAdapter by lazy {
        ProductListAdapter(requireContext(), {
            presenter.preparePurchase(it.ownerId, it.productId)
        }, { })
    }

    /**
     * Cleared before each fill so a recreated view does not append a second copy of the products.
     */
    private val rows = ArrayList<RowItem>()

    @Inject
    lateinit var presenter: ProductListPresenter

    override fun inject() {
        NmfrTicketModule.instance.component.productListComponent().injectProductSubListFragment(this)
    }

    override fun isModuleEnabled(): Boolean {
        return NmfrTicketModule.isInitialized()
    }

    override fun isInjected(): Boolean {
        // Injection counts as done once the presenter property has been assigned.
        return ::presenter.isInitialized
    }

    override fun createAppBarLayout(parent: ViewGroup): AppBarLayout {
        return inflateAppBarLayout(R.layout.app_bar, parent) {
            findViewById<MaterialToolbar>(R.id.toolbar).apply {
                // An empty or missing product type falls back to the generic product types title.
                title = requireArguments().getString("ARGUMENT_PRODUCT_TYPE")?.emptyToNull()
                    ?: context.getString(R.string.ticket_product_types_title)
            }
        }
    }

    override fun isFullscreen(): Boolean {
        return backEnabled
    }

    override fun onDestroyView() {
        // Detaches the adapter, which outlives the view in the fragment field, from the
        // RecyclerView being destroyed.
        binding.recyclerView.adapter = null

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if(!isReady()) return

        productType = requireArguments().getString("ARGUMENT_PRODUCT_TYPE") ?: ""
        // The typed overload exists from API 33, and any exception it throws becomes null and so
        // leads to the error below; older versions use the untyped call.
        products = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            try {
                requireArguments().getParcelableArrayList(
                    "ARGUMENT_PRODUCTLIST",
                    Product::class.java
                )
            }catch (e: Exception) {
                null
            }
        } else {
            requireArguments().getParcelableArrayList("ARGUMENT_PRODUCTLIST")
        }

        if (products == null) {
            showError(requireContext())
            return
        }

        rows.clear()
        // Products whose owner name contains the literal sort cheapest first by cost, others
        // dearest first by negated cost, and the product name breaks ties. Both groups share one
        // key scale: a matching product costing 30 keys as 30, another costing 30 keys as -30, so
        // the latter sorts ahead.
        rows.addAll(products!!.sortedWith(
            compareBy(
                { if(it.ownerName.lowercase().contains("BKK".lowercase())) { it.costInfo } else {-it.costInfo} },
                { it.productName }))
        )

        listAdapter.items = rows

        with(binding) {
            // Fixed size lets RecyclerView skip re-measuring itself when item contents change.
            recyclerView.setHasFixedSize(true)
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.adapter = listAdapter
        }
    }
}
