/*
 * Shows the summary screen for buying a motorway vignette and starts the purchase. onCreate reads
 * the vehicle, vignette type and start date from the arguments, asks the presenter for price and
 * billing data, and renders the presenter's state stream on the main thread. onViewCreated builds
 * the shared purchaseSummary, which dropdown selections update and onContinueClick hands to the
 * presenter. A billing dropdown gets a synthetic first entry whose id is the add-new text, and
 * that entry leads to a QR scanner or a manual billing screen. While a payment procedure is still
 * unfinished, the confirm button is hidden and taxText is shown, until a purchase outcome model
 * arrives or the procedure has finished on resume.
 */
package com.obrevik.nmfrvignette.summary.ui

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.obrevik.billing.BillingModule
import com.obrevik.billing.domain.model.BillingInformation
import com.obrevik.billing.domain.model.BillingInformationType
import com.obrevik.common.ScreenFragment
import com.obrevik.common.disableButton
import com.obrevik.common.enableButton
import com.obrevik.common.formatDateIso8601
import com.obrevik.common.formatDateTime
import com.obrevik.common.fep.ForcedExecutionProcedureProvider
import com.obrevik.common.fep.model.ErrorVignettePurchase
import com.obrevik.common.fep.model.FEPModel
import com.obrevik.common.fep.model.FailureVignettePurchase
import com.obrevik.common.fep.model.SuccessVignettePurchase
import com.obrevik.common.hide
import com.obrevik.common.permissioncoroutine.PermissionsGranted
import com.obrevik.common.permissioncoroutine.requestPermissionIfNotDeniedBefore
import com.obrevik.common.show
import com.obrevik.common.subscribeWithLifecycle
import com.obrevik.common.translateError
import com.obrevik.nmfrcommon.domain.model.NmfrVehicle
import com.obrevik.nmfrcommon.util.formatStringWithPrice
import com.obrevik.nmfrcommon.util.showConfirmDialog
import com.obrevik.nmfrvignette.NmfrVignetteModule
import com.obrevik.nmfrvignette.R
import com.obrevik.nmfrvignette.databinding.FragmentNmfrVignettePurchaseSummaryBinding
import com.obrevik.nmfrvignette.domain.model.MotorwayVignettePriceRequest
import com.obrevik.nmfrvignette.domain.model.MotorwayVignettePriceResponse
import com.obrevik.nmfrvignette.domain.model.PurchaseVignette
import com.obrevik.nmfrvignette.payment.ui.NmfrVignettePaymentFragment
import com.obrevik.nmfrvignette.summary.presentation.NmfrVignettePurchaseSummaryPresenter
import com.obrevik.nmfrvignette.util.getVignetteTypeLabel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NmfrVignettePurchaseSummaryFragment : ScreenFragment() {
    @Inject
    lateinit var presenter: NmfrVignettePurchaseSummaryPresenter

    @Inject
    lateinit var configuration: BillingModule.ModuleConfiguration

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentNmfrVignettePurchaseSummaryBinding =
        FragmentNmfrVignettePurchaseSummaryBinding::inflate

    /**
     * Mirrors the adapter rows index for index, with the add-new entry at index 0, so a dropdown
     * position can look up its entry directly.
     */
    private val billingInformationList = mutableListOf<BillingInformation>()
    /**
     * Rebuilt on every DataLoaded state and set to null in onDestroyView.
     */
    private var adapter: ArrayAdapter<String>? = null
    /**
     * Built in onViewCreated. Its billingInfoId changes with each billing selection, and the whole
     * object goes to startPurchase and openPayment.
     */
    private lateinit var purchaseSummary: PurchaseVignette
    private var selectedVehicle: NmfrVehicle? = null
    private var vignetteType: String? = null
    /**
     * Epoch milliseconds from the arguments. Bundle.getLong gives 0L when the key is absent.
     */
    private var validationDate: Long = 0L
    /**
     * Serves as both the id and the label of the synthetic add-new entry. Any entry whose id
     * equals this text is treated as that entry.
     */
    private lateinit var addNewBillingInfoText: String

    override val binding: FragmentNmfrVignettePurchaseSummaryBinding
        get() = viewBinding as FragmentNmfrVignettePurchaseSummaryBinding

    override fun inject() {
        NmfrVignetteModule.instance.component.purchaseSummaryComponent.inject(this)
    }

    override fun isModuleEnabled() = NmfrVignetteModule.isInitialized()

    /**
     * Both injected fields must be set before the fragment counts as injected.
     */
    override fun isInjected() = ::presenter.isInitialized
            && ::configuration.isInitialized

    override fun createAppBarLayout(parent: ViewGroup): AppBarLayout =
        inflateAppBarLayout(R.layout.app_bar, parent) {
            val toolbar = findViewById<MaterialToolbar>(R.id.toolbar)
            toolbar.title = toolbar.context.getString(R.string.purchaseSummaryTitle)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (!isReady()) return

        // The subscription is tied to the fragment lifecycle, and observeOn moves rendering to the
        // main thread so render can touch views.
        lifecycle.subscribeWithLifecycle {
            presenter.state
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    render(it)
                }
        }

        // API 33 and above uses the typed getParcelable and turns any exception into null. Older
        // versions use the untyped call, and the safe cast yields null for anything other than an
        // NmfrVehicle.
        selectedVehicle = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            try {
                requireArguments().getParcelable(
                    "ARGUMENT_SELECTED_VEHICLE",
                    NmfrVehicle::class.java
                )
            } catch (e: Exception) {
                null
            }
        } else {
            requireArguments().getParcelable(
                "ARGUMENT_SELECTED_VEHICLE"
            ) as? NmfrVehicle?
        }

        // orEmpty turns a missing type into an empty string, which the check below treats the same
        // as missing.
        vignetteType = requireArguments()
            .getString("ARGUMENT_SELECTED_VIGNETTE_TYPE")
            .orEmpty()

        validationDate =
            requireArguments().getLong("ARGUMENT_VALIDATION_DATE")

        // The price request is sent only when a vehicle and a non-empty type are both present. The
        // start date is not checked, so a missing date of 0L is formatted and sent.
        if (selectedVehicle != null && !vignetteType.isNullOrEmpty()) {
            val vehicle = selectedVehicle!!
            val type = vignetteType!!
            val date = Date(validationDate)
            val dateFormatted = date.formatDateIso8601()
            val request = MotorwayVignettePriceRequest(
                vehicle = vehicle,
                vignetteType = type,
                validityStart = dateFormatted
            )
            presenter.loadData(request)
            // Returning here skips the dialog and goBack below.
            return
        }

        // Arguments are missing: show the dialog and leave the screen.
        showConfirmDialog(requireContext())
        presenter.goBack()
    }

    override fun onDestroyView() {
        // Detach the adapter before the view goes away
        if (viewBinding != null) {
            // The binding getter casts viewBinding, so it is read only while viewBinding is not
            // null.
            binding.dropdownField.setAdapter(null)
        }
        adapter = null
        super.onDestroyView()
    }

    @Suppress("UNUSED_ANONYMOUS_PARAMETER")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (!isReady()) return

        // Resolved here because it needs resources. populateBillingSpinner and formatBillingInfo
        // compare billing ids against it.
        addNewBillingInfoText = getString(R.string.addNewBillingInfo)

        // billingInfoId starts empty and is filled only when billing data loads or an entry is
        // picked.
        purchaseSummary = PurchaseVignette(
            vignetteType = vignetteType!!,
            billingInfoId = "",
            validStartDate = Date(validationDate),
            vehicle = selectedVehicle!!
        )

        with(binding) {
            confirmButton.setOnClickListener(::onContinueClick)
            // Stays disabled until populateBillingSpinner or the choice of a real billing entry
            // enables it.
            confirmButton.disableButton()

            // The cancel button opens the same add-new billing flow as the synthetic dropdown
            // entry.
            cancelButton.setOnClickListener(::onAddNewBillingClick)

            showVignetteDetails(purchaseSummary)

            dropdownField.setOnItemClickListener { adapterView, v, i, l ->
                onBillingItemSelected(adapterView, v, i, l)
            }
        }

        // If a payment procedure is already unfinished when the view is created, the confirm
        // button is hidden straight away.
        updatePaymentInProgress()
    }

    /**
     * `?.isFinished != false` is true when there is no status or the procedure has finished. Only a
     * procedure that is still unfinished leaves the in-progress label showing.
     */
    override fun onResumed() {
        if (ForcedExecutionProcedureProvider.getStatus(
                NmfrVignettePaymentFragment::class.java.simpleName,
                checkOnly = true
            )?.isFinished != false
        ) {
            binding.confirmButton.show()
            binding.taxText.hide()
        }

        super.onResumed()
    }

    override fun handleModel(
        fepModel: FEPModel,
        extraId: String?,
    ): Boolean {
        // Any of the three purchase outcomes brings back the confirm button. Every model, outcome
        // or not, then goes to the base class, and its result is returned.
        when (fepModel) {
            is SuccessVignettePurchase, is FailureVignettePurchase, is ErrorVignettePurchase -> {
                binding.confirmButton.show()
                binding.taxText.hide()
            }
        }
        return super.handleModel(fepModel, extraId)
    }

    private fun updatePaymentInProgress() {
        // Uses the same key as onResumed, the payment fragment's simple class name, but without
        // checkOnly.
        val fepStatus = ForcedExecutionProcedureProvider.getStatus(
            NmfrVignettePaymentFragment::class.java.simpleName
        )

        if (fepStatus != null && !fepStatus.isFinished) {
            binding.confirmButton.hide()
            binding.taxText.show()
        }
    }

    private fun showPrices(response: MotorwayVignettePriceResponse) = with(binding) {
        // noteText shows the cost, feeText shows the platform fee, and vignetteText shows their
        // sum. For example, a cost of 10 and a fee of 2 show 12, each formatted through
        // priceFormat.
        noteText.text = formatStringWithPrice(requireContext(), R.string.priceFormat, response.cost)
        feeText.text = formatStringWithPrice(requireContext(), R.string.priceFormat, response.platformComfortCost)
        vignetteText.text = formatStringWithPrice(
            requireContext(),
            R.string.priceFormat,
            response.cost + response.platformComfortCost
        )
    }

    @SuppressLint("DiscouragedApi")
    private fun showVignetteDetails(purchaseSummary: PurchaseVignette) =
        with(binding) {
            // footerText gets the type label, priceText gets the plate and country, ownerText gets
            // the start date, and vehicleText gets the computed end.
            footerText.text = getVignetteTypeLabel(
                requireContext(),
                purchaseSummary.vignetteType
            )
            priceText.text = getString(
                R.string.vehicleFormat,
                purchaseSummary.vehicle.licensePlateNumber,
                purchaseSummary.vehicle.countryCode
            )
            ownerText.text = purchaseSummary.validStartDate.formatDateTime()
            vehicleText.text = computeValidityEnd(
                vignetteType = purchaseSummary.vignetteType,
                startDate = purchaseSummary.validStartDate,
            )
        }

    private fun populateBillingSpinner(
        list: List<BillingInformation>,
        selectedBillingId: String?
    ) {
        with(binding) {
            // With no billing entries, only the add-new button is revealed. The dropdown is left
            // as it was, and confirm is not enabled here.
            if (list.isEmpty()) {
                cancelButton.show()
                return
            }

            // The list is rebuilt from scratch each time, and the synthetic entry is added first
            // so that the indexes line up with the adapter rows.
            billingInformationList.clear()
            // The id and companyName of the synthetic entry are both the add-new text, and its
            // remaining four positional arguments are empty strings.
            billingInformationList.add(
                BillingInformation(
                    id = addNewBillingInfoText,
                    type = BillingInformationType.PERSON,
                    companyName = addNewBillingInfoText,
                    "",
                    "",
                    "",
                    ""
                )
            )
            billingInformationList.addAll(list)

            adapter = null

            dropdownField.setAdapter(null)
            // Turning notify-on-change off means clear and addAll do not each redraw the list. A
            // single notifyDataSetChanged call follows them.
            adapter = ArrayAdapter<String>(
                requireContext(),
                R.layout.item_billing_dropdown,
                R.id.billingItemText,
                mutableListOf<String>()
            ).also {
                it.setNotifyOnChange(false)
            }
            adapter?.clear()

            adapter?.addAll(billingInformationList.map { it.formatBillingInfo() })

            adapter?.notifyDataSetChanged()
            dropdownField.setAdapter(adapter)
            // Keeps the list closed after a refresh, so the user is not shown an open dropdown.
            dropdownField.dismissDropDown()
            inputLayout.show()

            // Prefers the last-used id. Otherwise it takes the last real entry, never the
            // synthetic one, because it searches list. For example, with entries [A, B] and no
            // match, B is selected.
            val selectedItem = list.firstOrNull { it.id == selectedBillingId } ?: list.lastOrNull()

            // Passing false for filtering sets the text without filtering the suggestions or
            // opening the list.
            dropdownField.setText(
                selectedItem?.formatBillingInfo().orEmpty(),
                false
            )
            // Because the list is non-empty, an entry is always selected here, so confirm can be
            // enabled with its id.
            purchaseSummary.billingInfoId = selectedItem?.id.orEmpty()

            confirmButton.enableButton()
        }
    }

    private fun BillingInformation.formatBillingInfo(): String? {
        // The synthetic entry shows its id as its label. Real entries show the company name for
        // companies and the formatted first and last name otherwise, inside
        // billingInformationFormat with the postal code, city and address.
        val title = when (id) {
            addNewBillingInfoText -> {
                // The "add new" entry shows its ID, which is the add-new text
                id
            }

            else -> {
                val userName = if (type == BillingInformationType.COMPANY) {
                    companyName
                } else {
                    getString(R.string.billingUserNameFormat, firstName, lastName)
                }
                getString(R.string.billingInformationFormat, userName, postalCode, city, address)
            }
        }
        return title
    }

    private fun render(model: NmfrVignettePurchaseSummaryPresenter.UiModel) {
        // Loading, AuthenticationNeeded and StateError are matched by equality, and the other
        // states by type. StateError shows the dialog without calling hideLoading.
        if (model == NmfrVignettePurchaseSummaryPresenter.UiModel.Loading) {
            showLoading()
        } else if (model is NmfrVignettePurchaseSummaryPresenter.UiModel.DataLoaded) {
            hideLoading()
            showPrices(model.vignettePrice)
            populateBillingSpinner(model.billingInfoList, model.lastUsedBillingId)
        } else if (model is NmfrVignettePurchaseSummaryPresenter.UiModel.PurchaseInfoReceived) {
            hideLoading()
            // The response's purchaseId goes to openPayment as the payment URL, together with the
            // current purchaseSummary.
            val paymentUrl = model.response.purchaseId
            presenter.openPayment(paymentUrl, purchaseSummary)
        } else if (model == NmfrVignettePurchaseSummaryPresenter.UiModel.AuthenticationNeeded) {
            hideLoading()
            showAuthenticationNeeded({
                presenter.openUserModule()
            })
        } else if (model == NmfrVignettePurchaseSummaryPresenter.UiModel.StateError) {
            showConfirmDialog(requireContext())
        } else if (model is NmfrVignettePurchaseSummaryPresenter.UiModel.Error) {
            hideLoading()
            showError(requireContext().translateError(model.throwable))
        }
    }

    private fun computeValidityEnd(vignetteType: String, startDate: Date): String {
        val validEndDate = Calendar.getInstance()
        validEndDate.time = startDate

        // DAY keeps the start date. WEEK adds nine days, so day 3 becomes day 12. MONTH adds one
        // calendar month. Any other type adds a year and then sets the day of the year to 31,
        // which gives January 31 of the following year.
        when (vignetteType) {
            "DAY" -> {}
            "WEEK" -> validEndDate.add(Calendar.DATE, 9)
            "MONTH" -> validEndDate.add(Calendar.MONTH, 1)
            else -> {
                validEndDate.add(Calendar.YEAR, 1)
                validEndDate.set(Calendar.DAY_OF_YEAR, 31)
            }
        }

        // Add the rest of the day hours so it looks like we end at the end
        // of the day.
        validEndDate[Calendar.HOUR_OF_DAY] = 23
        // The time of day becomes 23:59:59, and the milliseconds keep whatever value the start
        // date had.
        validEndDate[Calendar.MINUTE] = 59
        validEndDate[Calendar.SECOND] = 59

        return validEndDate.time.formatDateTime()
    }

    private fun onContinueClick(v: View) {
        // Sends the summary with whatever billingInfoId the last selection or preselection set.
        presenter.startPurchase(purchaseSummary)
    }

    private fun onAddNewBillingClick(v: View) {
        checkCameraAndScan()
    }

    private fun onBillingItemSelected(
        adapterView: AdapterView<*>,
        v: View?,
        position: Int,
        l: Long
    ) {
        // Positions index billingInformationList, which matches the adapter rows. A position out
        // of range yields null and so an empty billing id.
        val selectedItem = billingInformationList.getOrNull(position)

        // Update the purchase object with the billing ID
        purchaseSummary.billingInfoId = selectedItem?.id.orEmpty()

        // Choosing the add-new entry stores the add-new text as billingInfoId and starts the scan
        // path without enabling confirm.
        if (selectedItem?.id == addNewBillingInfoText) {
            checkCameraAndScan()
        } else {
            binding.confirmButton.enableButton()
        }
    }

    private fun checkCameraAndScan() {
        // This configuration flag decides between the camera and QR path and going straight to the
        // billing module.
        if (configuration.isEnabled()) {
            checkCameraPermissionAndNavigateToScanner()
        } else {
            presenter.openBillingModule()
        }
    }

    /**
     * Runs in a new CoroutineScope on the main dispatcher so the suspending permission request can
     * be awaited. Any result other than PermissionsGranted falls back to manual entry.
     */
    private fun checkCameraPermissionAndNavigateToScanner() = CoroutineScope(Dispatchers.Main).launch {
        when (this@NmfrVignettePurchaseSummaryFragment.requestPermissionIfNotDeniedBefore(
            android.Manifest.permission.CAMERA
        )) {
            is PermissionsGranted -> { // Open QR
                presenter.openQrScanner()
            }

            else -> { // Open manual entry screen
                presenter.openBillingModule()
            }
        }
    }
}
