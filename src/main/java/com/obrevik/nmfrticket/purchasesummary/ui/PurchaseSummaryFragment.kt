/*
 * Shows a purchase summary taken from the fragment arguments, lets the user pick billing
 * information from a dropdown, and passes the chosen purchase to the presenter for payment. The
 * presenter's state stream drives render, which switches between loading, billing data, payment
 * start, login prompt and errors. The parsed summary, the billing list and validationCalendar are
 * shared state. bindSummary seeds the calendar, a main-thread handler refreshes it every five
 * seconds while resumed, and prepareAndSubmitPurchase reads it to build the PurchaseProduct.
 * Picking the first dropdown entry, or pressing the add button, opens the QR scanner or billing
 * screen instead of payment.
 */
package com.obrevik.nmfrticket.purchasesummary.ui

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.obrevik.billing.BillingModule
import com.obrevik.billing.domain.model.BillingInformation
import com.obrevik.billing.domain.model.BillingInformationType
import com.obrevik.common.ScreenFragment
import com.obrevik.common.disableButton
import com.obrevik.common.enableButton
import com.obrevik.common.formatDate
import com.obrevik.common.formatDateTime
import com.obrevik.common.hide
import com.obrevik.common.show
import com.obrevik.common.subscribeWithLifecycle
import com.obrevik.common.translateNmfrError
import com.obrevik.common.permissioncoroutine.PermissionsGranted
import com.obrevik.common.permissioncoroutine.requestPermissionIfNotDeniedBefore
import com.obrevik.nmfrcommon.util.formatStringWithPrice
import com.obrevik.nmfrcommon.util.showConfirmDialog
import com.obrevik.nmfrticket.NmfrTicketModule
import com.obrevik.nmfrticket.R
import com.obrevik.nmfrticket.databinding.FragmentPurchaseSummaryBinding
import com.obrevik.nmfrticket.domain.model.PurchaseProduct
import com.obrevik.nmfrticket.domain.model.PurchaseSummary
import com.obrevik.nmfrticket.purchasesummary.presentation.PurchaseSummaryPresenter
import com.obrevik.nmfrticket.utils.bindHeader
import com.obrevik.nmfrticket.utils.minutesToMillis

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import java.util.Calendar

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class PurchaseSummaryFragment : ScreenFragment() {

    @Inject
    lateinit var presenter: PurchaseSummaryPresenter

    /**
     * Null until onViewCreated parses the arguments. Its billingInfoId is overwritten both by
     * dropdown clicks and by renderBillingInformation.
     */
    private var purchaseSummary: PurchaseSummary? = null

    /**
     * Assigned only in prepareAndSubmitPurchase, so reading it before a submit throws because it
     * is lateinit.
     */
    private lateinit var purchaseProduct: PurchaseProduct

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPurchaseSummaryBinding =
        FragmentPurchaseSummaryBinding::inflate

    override val binding: FragmentPurchaseSummaryBinding
        get() = viewBinding as FragmentPurchaseSummaryBinding

    /**
     * Mirrors the adapter's order: index 0 is the extra "add new" entry, whose id is
     * addNewBillingInfoText, and the loaded entries follow, so a dropdown position indexes this
     * list directly.
     */
    private val billingInformationList = arrayListOf<BillingInformation>()

    private var billingAdapter: ArrayAdapter<String>? = null

    /**
     * Null means updateValidationDate has not yet worked out the flag. Once a summary exists, the
     * first run sets it and later runs reuse it.
     */
    private var validationIsSysdate: Boolean? = null

    private var validationInPast: Boolean = false

    /**
     * The validity start. It is seeded from validStartDate, moved forward by updateValidationDate,
     * possibly reset to midnight by clampValidationToEndOfDay, and sent as the purchase date.
     */
    private val validationCalendar = Calendar.getInstance()

    private lateinit var updateValidationDateHandler: Handler

    private lateinit var addNewBillingInfoText: String

    /**
     * Minutes added to now when the start is recomputed. bindSummary replaces it with
     * delayDuration, so 2 applies only before binding.
     */
    private var validityPeriodType = 2

    /**
     * Kept so onDestroyView can cancel a permission request that is still pending.
     */
    private var permissionJob: Job? = null

    /**
     * Each run updates the date, then reposts itself 5000 ms later, which makes a loop. onResume
     * starts it and onPause removes the pending post.
     */
    private val updateValidationDateTask: Runnable = object : Runnable {
        override fun run() {
            updateValidationDate()
            updateValidationDateHandler.postDelayed(this, 5000L)
        }
    }

    override fun inject() {
        NmfrTicketModule.instance.component.purchaseSummaryComponent().inject(this)
    }

    override fun isModuleEnabled(): Boolean = NmfrTicketModule.isInitialized()

    @Inject
    lateinit var configuration: BillingModule.ModuleConfiguration

    override fun isInjected(): Boolean = this::presenter.isInitialized &&
        this::configuration.isInitialized

    override fun createAppBarLayout(parent: ViewGroup): AppBarLayout = inflateAppBarLayout(R.layout.app_bar, parent) {
        val toolbar = findViewById<MaterialToolbar>(R.id.toolbar)
        toolbar.title = toolbar.context.getString(R.string.ticket_summary_title)
    }

    override fun isFullscreen(): Boolean = hasAppBar

    private var hasAppBar = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!isReady()) return
        // The subscription is tied to the lifecycle, and emissions are moved to the main thread
        // because render touches views.
        lifecycle.subscribeWithLifecycle {
            presenter.state
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { render(it) }
        }
        // Uses the main looper, so updateValidationDateTask runs on the UI thread, where it writes
        // the validity text.
        updateValidationDateHandler = Handler(Looper.getMainLooper())
    }

    override fun onDestroyView() {
        if (viewBinding != null) {
            // Release the dropdown's adapter before the view is destroyed
            binding.dropdownInput.setAdapter(null)
        }
        billingAdapter = null
        // Stops the camera-permission coroutine from calling the presenter after the view is gone.
        permissionJob?.cancel()
        super.onDestroyView()
    }

    override fun onPause() {
        updateValidationDateHandler.removeCallbacks(updateValidationDateTask)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        updateValidationDateHandler.post(updateValidationDateTask)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!isReady()) return
        // Set before the dropdown is used, because both the extra entry and
        // getBillingInformationLabel compare ids against this text.
        addNewBillingInfoText = getString(R.string.ticket_add_billing)
        @Suppress("DEPRECATION")
        purchaseSummary = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            try {
                requireArguments().getParcelable(
                    "ARGUMENT_PURCHASE_DETAILS",
                    PurchaseSummary::class.java
                )
            } catch (e: Exception) {
                null
            }
        } else {
            requireArguments().getParcelable<Parcelable>("ARGUMENT_PURCHASE_DETAILS") as? PurchaseSummary
        }

        val summary = purchaseSummary
        // Without a summary nothing can be bound, so a dialog is shown and the presenter navigates
        // back.
        if (summary == null) {
            showConfirmDialog(requireContext())

            presenter.goBack()
            return
        }

        with(binding) {
            continueToPayment.disableButton()
            // Choosing entry 0 stores the add text as billingInfoId and starts the add flow
            // without enabling payment. Any other entry enables the continue button.
            dropdownInput.setOnItemClickListener { _, _, position, _ ->
                val billingInformation = billingInformationList.getOrNull(position)
                purchaseSummary?.billingInfoId = billingInformation?.id ?: ""

                if (billingInformation?.id == addNewBillingInfoText) {
                    onContinueClicked()
                } else {
                    continueToPayment.enableButton()
                }
            }
            // Defaults to true when the argument is absent. False shows the corporation notice.
            val availableforCorporation =
                requireArguments().getBoolean("ARGUMENT_AVAILABLE_FOR_CORPORATION", true)
            // The results arrive through presenter.state. The continue button stays disabled until
            // a DataLoaded render enables it.
            presenter.loadData(availableforCorporation)
            continueToPayment.setOnClickListener { prepareAndSubmitPurchase() }
            continueToPayment.disableButton()

            addNewBillingButton.setOnClickListener { onContinueClicked() }
            corporationNotice.visibility = if (availableforCorporation) View.GONE else View.VISIBLE

            summary.let { bindSummary(it) }
        }
    }

    /**
     * When the billing configuration is enabled, the camera permission decides between the QR
     * scanner and the billing screen. Otherwise the billing screen opens directly.
     */
    private fun onContinueClicked() = if (configuration.isEnabled()) {
        checkCameraPermissionAndNavigateToScanner()
    } else {
        presenter.openBillingScreen()
    }

    /**
     * Runs on the Main dispatcher. Any result other than PermissionsGranted falls back to the
     * billing screen.
     */
    private fun checkCameraPermissionAndNavigateToScanner() = CoroutineScope(Dispatchers.Main).launch {
        when (this@PurchaseSummaryFragment.requestPermissionIfNotDeniedBefore(Manifest.permission.CAMERA)) {
            is PermissionsGranted -> presenter.scanQr()
            else -> presenter.openBillingScreen()
        }
    }.also { permissionJob = it }

    /**
     * Does nothing when there is no summary. The clamp runs before the snapshot, so the date sent
     * is the adjusted one.
     */
    private fun prepareAndSubmitPurchase() {
        purchaseSummary?.let {
            clampValidationToEndOfDay(it)
            purchaseProduct = PurchaseProduct(
                it.productId,
                it.quantity,
                validationCalendar.time,
                it.identifier,
                it.billingInfoId
            )

            presenter.getPurchaseActionable(purchaseProduct)
        }
    }

    /**
     * Loading, AuthenticationNeeded and StateError are matched by equality, the rest by type. Any
     * other model is ignored.
     */
    private fun render(model: PurchaseSummaryPresenter.UiModel) = when {
        model == PurchaseSummaryPresenter.UiModel.Loading -> {
            showLoading()
        }
        model is PurchaseSummaryPresenter.UiModel.DataLoaded -> {
            hideLoading()
            renderBillingInformation(model.billingInfoList, model.lastUsedBillingId)
        }
        model is PurchaseSummaryPresenter.UiModel.PurchaseStarted -> {
            // A null externalPaymentId is passed as an empty string. The owner and product ids
            // come from the summary and may be null.
            val response = model.response
            presenter.openPayment(
                response.purchaseId,
                response.externalPaymentId ?: "",
                purchaseSummary?.ownerId,
                purchaseSummary?.productId
            )
        }
        model == PurchaseSummaryPresenter.UiModel.AuthenticationNeeded -> {
            hideLoading()
            showAuthenticationNeeded(
                { presenter.openLogin() }
            )
        }
        model == PurchaseSummaryPresenter.UiModel.StateError -> {
            showConfirmDialog(requireContext())
        }
        model is PurchaseSummaryPresenter.UiModel.Error -> {
            hideLoading()
            showError(requireContext().translateNmfrError(model.throwable))
        }
        else -> {}
    }

    private fun renderBillingInformation(billingInfoList: List<BillingInformation>, lastUsedBillingId: String?) {
        with(binding) {
            // With an empty list the dropdown wrapper is not shown and the continue button is left
            // as it was.
            if (billingInfoList.isEmpty()) {
                // no billing information yet, only adding a new one is offered
                addNewBillingButton.show()
                return
            }

            // The list is rebuilt on each DataLoaded, so repeated emissions do not duplicate
            // entries.
            billingInformationList.clear()
            billingInformationList.add(
                BillingInformation(
                    addNewBillingInfoText,
                    BillingInformationType.PERSON,
                    addNewBillingInfoText,
                    "",
                    "",
                    "",
                    ""
                )
            )
            billingInformationList.addAll(billingInfoList)

            billingAdapter = null
            dropdownInput.setAdapter(null)
            billingAdapter = ArrayAdapter(
                requireContext(),
                R.layout.dropdown_item,
                R.id.dropdown_item_text,
                arrayListOf<String>()
            ).apply {
                // Change notifications are off during clear and addAll, then a single
                // notifyDataSetChanged updates the view once.
                setNotifyOnChange(false)

                this@apply.clear()
                val billingInfoNames = billingInformationList.map { getBillingInformationLabel(it) }
                this@apply.addAll(billingInfoNames)

                notifyDataSetChanged()
            }
            dropdownInput.setAdapter(billingAdapter)
            // clear the already displayed popup dropdown view
            dropdownInput.dismissDropDown()

            billingWrapper.show()

            // Preselects the entry matching lastUsedBillingId, otherwise the last loaded entry.
            // The search uses billingInfoList, so the add entry is never preselected. For example,
            // with ids a, b, c: "b" gives b, while "x" or null gives c.
            val billingInformation: BillingInformation? =
                billingInfoList.firstOrNull { it.id == lastUsedBillingId } ?: billingInfoList.lastOrNull()

            // Passing false to setText sets the text without filtering the dropdown.
            dropdownInput.setText(billingInformation?.let { getBillingInformationLabel(it) } ?: "", false)

            purchaseSummary?.billingInfoId = billingInformation?.id.orEmpty()

            continueToPayment.enableButton()
        }
    }

    private fun getBillingInformationLabel(billingInfo: BillingInformation): String {
        // The add entry's label is its own id, which is the add text.
        if (billingInfo.id == addNewBillingInfoText) {
            return billingInfo.id.orEmpty()
        }

        // Companies use companyName, and everyone else gets the name format filled with first and
        // last name. Either result is then put into the address format with city, postal code and
        // address.
        val name = if (billingInfo.type == BillingInformationType.COMPANY) {
            billingInfo.companyName
        } else {
            getString(R.string.ticket_billing_name_format, billingInfo.firstName, billingInfo.lastName)
        }
        return getString(R.string.ticket_billing_address_format, name, billingInfo.city, billingInfo.postalCode, billingInfo.address)
    }

    private fun bindSummary(summary: PurchaseSummary) = with(binding) {
        summary.delayDuration.let { validityPeriodType = it }

        // Without validStartDate the calendar keeps the time at which the fragment was created.
        summary.validStartDate?.run {
            validationCalendar.timeInMillis = time
        }

        summaryHeader.productName.text = summary.productName

        // For a start chosen by the user, only the date is shown when validity runs to END_OF_DAY,
        // otherwise date and time. Any other start type hides the row.
        if (summary.validityStartType == "BY_USER") {
            validityStartValue.text =
                if (summary.validityEndType == "END_OF_DAY") validationCalendar.time.formatDate() else validationCalendar.time.formatDateTime(
                )
        } else {
            validityStartLabel.hide()
            validityStartValue.hide()
        }

        summary.identifier?.let {
            identityCardLabel.text = it.identifierName
            identityCardValue.text = it.identifierValue
        } ?: run {
            identityCardLabel.hide()
            identityCardValue.hide()
        }

        // A null quantity counts as 1, and a quantity of 1 hides the quantity rows. The total is
        // the price times the quantity, so 3 tickets show three times the unit price.
        val quantity = summary.quantity ?: 1
        if (quantity > 1) {
            quantityValue.text = getString(R.string.ticket_quantity_format, quantity)
        } else {
            quantityLabel.hide()
            quantityValue.hide()
        }

        priceValue.text = requireContext().formatStringWithPrice(R.string.ticket_price_format, summary.productPrice)
        totalPriceValue.text = requireContext().formatStringWithPrice(R.string.ticket_price_format, summary.productPrice * quantity)

        bindHeader(requireContext(), summaryHeader.root, summary.facadeElements)
    }

    /**
     * Applies only to a user start ending at END_OF_DAY. With today's limit of 23:59:59, a start
     * of tomorrow 10:30 becomes tomorrow 00:00:00, while today 15:00 is unchanged. Milliseconds
     * are not reset on either calendar.
     */
    private fun clampValidationToEndOfDay(summary: PurchaseSummary) {
        if (summary.validityStartType == "BY_USER" && summary.validityEndType == "END_OF_DAY") {
            // a validation date after the end of today is moved to the start of its day
            val calMaximum = Calendar.getInstance()
            calMaximum.set(Calendar.HOUR_OF_DAY, 23)
            calMaximum.set(Calendar.MINUTE, 59)
            calMaximum.set(Calendar.SECOND, 59)

            val differenceMs = validationCalendar.timeInMillis - calMaximum.timeInMillis
            if (differenceMs > 0) { // validationCalendar is after calMaximum
                validationCalendar.set(Calendar.HOUR_OF_DAY, 0)
                validationCalendar.set(Calendar.MINUTE, 0)
                validationCalendar.set(Calendar.SECOND, 0)
            }
        }
    }

    private fun updateValidationDate() {
        // While the summary is still null, the flag stays null and validationInPast stays false,
        // so both are computed again on the next tick.
        if (validationIsSysdate == null) {
            validationIsSysdate = purchaseSummary?.run {
                validityStartType == "BY_USER" && validityEndType == "SYSDATE"
            }
            validationInPast = purchaseSummary?.run {
                // whether the validation date stored in an eval field is already in the past
                hasEvalField && validationCalendar.timeInMillis < Calendar.getInstance().timeInMillis
            } ?: false
        }

        // Example: at 12:00 with a period of 2, newValidity is 12:02. A stored start of 12:01 is
        // replaced by 12:02. When validationInPast is set, only the text changes each tick and the
        // calendar keeps its past value.
        if (validationIsSysdate == true || validationInPast) {
            val newValidity = Calendar.getInstance()
            // The start becomes now plus validityPeriodType.minutesToMillis(). With the default of
            // 2, that is now plus 2.minutesToMillis().
            newValidity.timeInMillis = newValidity.timeInMillis + validityPeriodType.minutesToMillis()

            // the shown validity start only moves forward
            if (newValidity.timeInMillis > validationCalendar.timeInMillis) {
                if (!validationInPast) {
                    validationCalendar.timeInMillis = newValidity.timeInMillis
                }
                binding.validityStartValue.text = newValidity.time.formatDateTime()
            }
        }
    }
}
