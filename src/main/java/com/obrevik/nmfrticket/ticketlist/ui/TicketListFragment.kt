/*
 * Shows one tab's list of purchased tickets for the ProductStatus read from the fragment's
 * arguments. It reacts both to list states from TicketListPresenter and to
 * forced-execution-procedure models passed to handleModel. onCreate reads the arguments and
 * subscribes render to the presenter's state, while onResume and each reload call
 * getListActionable again. onViewCreated builds the adapter, whose callbacks lead back into the
 * presenter, and onDestroyView releases the job, observer, adapter and dialog. render skips a
 * model equal to the last one, and selectInitialProduct lets the parent TicketStartFragment's
 * widget payload open a ticket once.
 */
package com.obrevik.nmfrticket.ticketlist.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obrevik.common.ScreenFragment
import com.obrevik.common.fep.ForcedExecutionProcedureProvider
import com.obrevik.common.fep.model.ErrorTicketPurchase
import com.obrevik.common.fep.model.FEPErrorTokenLoaded
import com.obrevik.common.fep.model.FEPModel
import com.obrevik.common.fep.model.FEPTokenSuccessSilent
import com.obrevik.common.fep.model.FailureTicketPurchase
import com.obrevik.common.fep.model.SuccessTicketPurchase
import com.obrevik.common.observeHasItems
import com.obrevik.common.setVisible
import com.obrevik.common.subscribeWithLifecycle
import com.obrevik.common.translateNmfrError
import com.obrevik.nmfrticket.NmfrTicketModule
import com.obrevik.nmfrticket.R
import com.obrevik.nmfrticket.databinding.FragmentNmfrTicketListBinding
import com.obrevik.nmfrticket.domain.model.ProductStatus
import com.obrevik.nmfrticket.domain.model.PurchasedProduct
import com.obrevik.nmfrticket.purchasedproductdetails.ui.PurchasedProductDetailsFragment
import com.obrevik.nmfrticket.ticketlist.domain.model.TicketListFragmentData
import com.obrevik.nmfrticket.ticketlist.presentation.TicketListPresenter
import com.obrevik.nmfrticket.ticketlist.presentation.TicketListPresenter.UiModel
import com.obrevik.nmfrticket.ticketlist.ui.adapter.TicketListAdapter
import com.obrevik.nmfrticket.ticketlist.ui.itemDecoration.BottomSpaceItemDecoration
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class TicketListFragment : ScreenFragment() {

  companion object {

    /**
     * The data goes under the same key that loadFragmentData reads back, so the two key strings
     * must match.
     */
    fun newInstance(data: TicketListFragmentData): TicketListFragment {
      val fragment = TicketListFragment()

      val bundle = Bundle()
      bundle.putParcelable("ticketListsFragmentDataKey", data)
      fragment.arguments = bundle

      return fragment
    }
  }

  override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentNmfrTicketListBinding =
    FragmentNmfrTicketListBinding::inflate

  /**
   * Set only in loadFragmentData; if the arguments hold no TicketListFragmentData it stays unset,
   * and any read of it then throws UninitializedPropertyAccessException.
   */
  private lateinit var fragmentData: TicketListFragmentData
  @Inject lateinit var presenter: TicketListPresenter

  private var adapter: TicketListAdapter? = null
  private var dialog: AlertDialog? = null
  private var adapterDataObserver: RecyclerView.AdapterDataObserver? = null
  private var refreshJob: Job? = null

  /**
   * Holds the last model render handled; render compares the next model against it to skip
   * repeats.
   */
  private var lastModel: FEPModel? = null

  override val binding: FragmentNmfrTicketListBinding
    get() = viewBinding as FragmentNmfrTicketListBinding

  override fun isInjected(): Boolean {
    return this::presenter.isInitialized
  }

  override fun inject() {
    NmfrTicketModule.instance.component.ticketListComponent().injectTicketListFragment(
      this
    )
  }

  override fun isModuleEnabled(): Boolean {
    return NmfrTicketModule.isInitialized()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // When isReady is false, setup stops here, and the later lifecycle methods check it again.
    if (!isReady()) return

    loadFragmentData()

    // render touches binding, so states are observed on the main thread.
    lifecycle.subscribeWithLifecycle {
      presenter.state
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(::render)
    }
  }

  override fun onResume() {
    super.onResume()
    if (!isReady()) return

    // Requests the list each time the fragment resumes.
    presenter.getListActionable(fragmentData.productStatus)
  }

  override fun onDestroyView() {
    // Cancelled first because the delayed job in forceRefreshTicketList touches binding after its
    // delay.
    refreshJob?.cancel()
    refreshJob = null
    // The observer toggles views through binding, so it is unregistered before the adapter is
    // dropped.
    adapterDataObserver?.let {
      adapter?.unregisterAdapterDataObserver(it)
      adapterDataObserver = null
    }
    adapter?.clear()

    binding.ticketListRecyclerView.adapter = null
    adapter = null

    dialog?.dismiss()
    dialog = null

    super.onDestroyView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    if (!isReady()) return

    binding.ticketListRecyclerView.apply {
      setHasFixedSize(true)
      layoutManager = LinearLayoutManager(this@TicketListFragment.context)
    }
    binding.ticketListRecyclerView.addItemDecoration(
      BottomSpaceItemDecoration(
        resources.getDimensionPixelSize(
          R.dimen.ticket_list_bottom_space
        )
      )
    )

    // Each lambda routes an item action back to the presenter. The refresh callback goes through
    // forceRefreshTicketList's delay. The details callback goes through showProductDetails, so a
    // move-purchase observation may be set up first.
    adapter = TicketListAdapter(
      requireContext(),
      fragmentData.productStatus,
      { presenter.showProductDetails(it) },
      { presenter.showMetroStations(it) },
      { presenter.showValidationScanner(it.purchaseId) },
      { purchasedProduct -> presenter.showPurchasePrepare(purchasedProduct.ownerId, purchasedProduct.productId) },
      { forceRefreshTicketList() },
      { purchaseId -> presenter.getPurchaseSagaId(purchaseId) },
      { purchaseId -> presenter.removePurchase(purchaseId) },
      { purchaseId -> showProductDetails(purchaseId) },
    )
    binding.ticketListRecyclerView.adapter = adapter
    // Shows the empty view in place of the list whenever the adapter has no items.
    adapterDataObserver = adapter?.observeHasItems { hasItems ->
      binding.noTicketView.setVisible(!hasItems)
      binding.ticketListRecyclerView.setVisible(hasItems)
    }

    binding.swipeRefreshLayout.setOnRefreshListener { reloadTickets() }
  }

  /**
   * Returns true when this fragment handled the model, returns false for LoadingRefreshedToken,
   * and defers any other model to ScreenFragment.
   */
  override fun handleModel(fepModel: FEPModel, extraId: String?): Boolean {
    var result: Boolean
    when {
      // A token refresh for one purchase only redraws that item, identified by extraId.
      fepModel == UiModel.LoadingRefreshedToken -> {
        extraId?.let { adapter?.updateItem(it) }
        result = false
      }
      // Any purchase outcome shows the parent's floating button again; only a success also reloads
      // the list.
      fepModel is SuccessTicketPurchase ||
        fepModel is FailureTicketPurchase ||
        fepModel is ErrorTicketPurchase -> {
        val fragment = parentFragment as? TicketStartFragment
        fragment?.showFab()
        if (fepModel is SuccessTicketPurchase) reloadTickets()
        result = true
      }
      // Renders the refreshed list, then asks the presenter to remove the actionable for that
      // purchase.
      fepModel is UiModel.TicketListLoadedRefreshedToken -> {
        render(fepModel)
        presenter.removePurchaseActionable(fepModel.purchaseId)
        result = true
      }
      fepModel is UiModel.AuthenticationNeededNewToken -> {
        render(fepModel)
        presenter.removePurchaseActionable(fepModel.purchaseId)
        result = true
      }
      fepModel is FEPTokenSuccessSilent || fepModel is FEPErrorTokenLoaded -> {
        extraId?.let { adapter?.updateItem(it) }
        // A token error shows the move-error dialog only when the request was not refresh-only; a
        // null extraId becomes an empty purchase id in the model.
        if (fepModel is FEPErrorTokenLoaded) {
          if (!fepModel.isRefreshOnly) {
            render(UiModel.PurchaseMoveError(extraId.orEmpty(), fepModel.error))
            presenter.removePurchaseActionable(extraId)
          }
        }
        result = true
      }
      else -> result = super.handleModel(fepModel, extraId)
    }
    return result
  }

  /**
   * Sets the list first, so selectInitialProduct matches against the same products.
   */
  private fun submitProducts(products: List<PurchasedProduct>) {
    adapter?.setProducts(products)

    selectInitialProduct(products)
  }

  /**
   * Does nothing when the view is gone or the swipe indicator is already refreshing.
   */
  private fun forceRefreshTicketList() {
    if (viewBinding != null && !binding.swipeRefreshLayout.isRefreshing) {
      // After the delay it shows the indicator, empties the adapter and requests the list; the job
      // is kept in refreshJob so onDestroyView can cancel it.
      refreshJob = CoroutineScope(Dispatchers.Main).launch {
        delay(2_500) // delay ticket list actionables
        binding.swipeRefreshLayout.isRefreshing = true
        adapter?.clear()
        presenter.getListActionable(fragmentData.productStatus)
      }
    }
  }

  private fun loadFragmentData() {
    // From API 33 the typed getParcelable is used, and any exception it throws becomes null; older
    // versions use the untyped call.
    val tempData: Any? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      arguments?.let {
        try {
          it.getParcelable("ticketListsFragmentDataKey", TicketListFragmentData::class.java)
        } catch (e: Exception) {
          null
        }
      }
    } else
      arguments?.getParcelable<TicketListFragmentData>("ticketListsFragmentDataKey")
    // If no data was found, the function returns without setting fragmentData.
    fragmentData = tempData as? TicketListFragmentData ?: return
  }

  private fun showProductDetails(purchaseId: String) {
    // The move-purchase stream is observed only when neither this fragment nor the details
    // fragment already has a status for this purchase, so one purchase is not observed twice. The
    // purchase is requested either way.
    if (
      ForcedExecutionProcedureProvider.getStatus(fragmentName, true, purchaseId) == null &&
      ForcedExecutionProcedureProvider.getStatus(PurchasedProductDetailsFragment::class.java.simpleName, true, purchaseId) == null
    ) ForcedExecutionProcedureProvider.observeFragment(presenter.getMovePurchaseObservable(purchaseId), this, purchaseId, true)
    presenter.getPurchaseActionable(purchaseId, fragmentData.productStatus)
  }

  private fun selectInitialProduct(products: List<PurchasedProduct>) {
    // A hard cast, so this fragment must be a child of TicketStartFragment; otherwise the cast
    // throws.
    val fragment = parentFragment as TicketStartFragment
    val shownTicket = fragment.shownPurchaseId
    // Only the VALID tab opens the widget ticket. With shownPurchaseId "p1" and products [p0, p1],
    // p1's details open and the id is cleared, so it opens once. If p1 is absent, the id is kept
    // for a later load.
    if (fragmentData.productStatus == ProductStatus.VALID && shownTicket is String) {
      val product = products.firstOrNull { it.purchaseId == shownTicket } ?: return
      fragment.shownPurchaseId = null
      presenter.showProductDetails(product)
    }
  }

  /**
   * Empties the list at once and requests it again, without the delay that forceRefreshTicketList
   * adds.
   */
  private fun reloadTickets() {
    adapter?.clear()
    presenter.getListActionable(fragmentData.productStatus)
  }

  private fun render(model: FEPModel) {
    // Equal models are skipped, except PurchaseMoveError, which shows its dialog each time it
    // arrives.
    if (lastModel == model && model !is UiModel.PurchaseMoveError) return
    when (model) {
      UiModel.Loading -> {
        showLoading()
        binding.swipeRefreshLayout.isRefreshing = true
      }
      UiModel.LoadingRefreshedToken -> Unit
      UiModel.AuthenticationNeeded,
      is UiModel.AuthenticationNeededNewToken -> {
        hideLoading()
        binding.swipeRefreshLayout.isRefreshing = false
        adapter?.setProducts(emptyList())
      }
      is UiModel.TicketListLoaded -> {
        hideLoading()
        binding.swipeRefreshLayout.isEnabled = true
        binding.swipeRefreshLayout.isRefreshing = false
        submitProducts(model.validProductList)
      }
      is UiModel.TicketListLoadedRefreshedToken -> {
        hideLoading()
        binding.swipeRefreshLayout.isEnabled = true
        binding.swipeRefreshLayout.isRefreshing = false
        submitProducts(model.validProductList)
      }
      // RefreshNeeded draws nothing itself; it only requests a new list.
      UiModel.RefreshNeeded -> presenter.getListActionable(fragmentData.productStatus)
      is UiModel.PurchaseMoveError -> {
        hideLoading()
        binding.swipeRefreshLayout.isEnabled = true
        binding.swipeRefreshLayout.isRefreshing = false
        // Any earlier dialog is dismissed, so dialog holds the only open one, which onDestroyView
        // dismisses.
        dialog?.dismiss()
        dialog = AlertDialog.Builder(requireContext())
          .setTitle(R.string.purchase_move_error_title)
          .setMessage(R.string.purchase_move_error_message)
          .setPositiveButton(
            R.string.ok,
          ) { _, _ -> }
          .show()
      }
      is UiModel.Error -> {
        hideLoading()
        binding.swipeRefreshLayout.isEnabled = true
        binding.swipeRefreshLayout.isRefreshing = false
        showError(requireContext().translateNmfrError(model.throwable))
      }
    }
    lastModel = model
  }
}
