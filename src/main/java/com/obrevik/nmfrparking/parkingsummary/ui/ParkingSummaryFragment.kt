/*
 * Shows a prepared parking before payment (vehicle, zone, times and a cost split) and lets the
 * user pick the billing information to pay with. Fragment arguments supply the parking id, an
 * expiration timestamp and a total. onCreate subscribes to the presenter's state stream and asks
 * it to load data, and render turns each UiModel into view updates or navigation. A countdown
 * started in onViewCreated sends the user back when the expiration passes; it is cancelled when
 * parking starts, when login is needed, and when the view is destroyed. The dropdown and its click
 * handler share billingInfos, so adapter positions match list indexes.
 */
package com.obrevik.nmfrparking.parkingsummary.ui

import android.os.Bundle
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
import com.obrevik.common.formatTime
import com.obrevik.common.enableButton
import com.obrevik.common.show
import com.obrevik.common.subscribeWithLifecycle
import com.obrevik.common.translateNmfrError
import com.obrevik.common.permissioncoroutine.PermissionsGranted
import com.obrevik.common.permissioncoroutine.requestPermissionIfNotDeniedBefore
import com.obrevik.nmfrcommon.util.formatStringWithPrice
import com.obrevik.nmfrcommon.util.showConfirmDialog
import com.obrevik.nmfrparking.NmfrParkingModule
import com.obrevik.nmfrparking.R
import com.obrevik.nmfrparking.databinding.FragmentParkingSummaryBinding
import com.obrevik.nmfrparking.domain.model.ParkingResponse
import com.obrevik.nmfrparking.parkingsummary.presentation.ParkingSummaryPresenter
import com.obrevik.nmfrparking.parkingsummary.presentation.ParkingSummaryPresenter.UiModel
import com.obrevik.nmfrparking.util.PaymentCountDownHelper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Calendar
import javax.inject.Inject

class ParkingSummaryFragment : ScreenFragment() {
    @Inject
    lateinit var presenter: ParkingSummaryPresenter

    @Inject
    lateinit var configuration: BillingModule.ModuleConfiguration

    /**
     * Assigned only in onViewCreated, which is why onDestroyView checks isInitialized before
     * cancelling it.
     */
    lateinit var countDownTimer: PaymentCountDownHelper

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentParkingSummaryBinding =
            FragmentParkingSummaryBinding::inflate

    override val binding: FragmentParkingSummaryBinding
        get() = viewBinding as FragmentParkingSummaryBinding

    override fun inject() {
        NmfrParkingModule.instance.component.parkingSummaryComponent.inject(this)
    }

    override fun isModuleEnabled() = NmfrParkingModule.isInitialized()

    /**
     * Injection counts as done only when both injected fields have been set.
     */
    override fun isInjected() = ::presenter.isInitialized && ::configuration.isInitialized

    /**
     * Returns backNavigationEnabled, which this class sets to true and never reassigns.
     */
    override fun isFullscreen() = backNavigationEnabled

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!isReady()) return
        // The subscription follows the fragment lifecycle, and results are moved to the main
        // thread because render touches views.
        lifecycle.subscribeWithLifecycle {
            presenter.state.observeOn(AndroidSchedulers.mainThread())
                    .subscribe { render(it) } }
        // A missing id becomes an empty string.
        parkingId = requireArguments().getString("ARGUMENT_PARKING_ID", "")
        // A missing expiration becomes 0.
        prepareExpiration = requireArguments().getLong("ARGUMENT_PREPARE_EXPIRATION")
        // Data is loaded only when both arguments are present; otherwise a dialog is shown and the
        // presenter navigates back.
        if (parkingId.isNotEmpty() && prepareExpiration != 0L) {
            presenter.loadData(parkingId)
        } else {
            showConfirmDialog(requireContext())
            presenter.goBack()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!isReady()) return
        // Must be read before the dropdown handlers or populateBillingDropdown run, because both
        // compare billing ids against this text.
        addNewBillingInfoText = getString(R.string.addNewBillingInfo)
        with(binding) {
            continueToPayment.setOnClickListener { presenter.startParking() }
            addNewBillingButton.setOnClickListener {
                handleScanRequest()
            }
            // The position indexes billingInfos, which has the same order as the adapter labels.
            // Index 0 is the synthetic entry whose id is the add-new text. Its id is still passed
            // to the presenter, but choosing it starts the scan flow instead of enabling the
            // continue button.
            dropdown.setOnItemClickListener { _, _, position, _ ->
                val billingInfo = billingInfos.getOrNull(position)
                presenter.setSelectedBillingId(billingInfo?.id)
                if (billingInfo?.id == addNewBillingInfoText) {
                    handleScanRequest()
                } else {
                    continueToPayment.enableButton()
                }
            }
            // countdown timer
            val now = Calendar.getInstance().time.time
            // The remaining time is in milliseconds: an expiration of 10:05:00 checked at 10:03:30
            // gives 90000 ms.
            countDownTimer = PaymentCountDownHelper(prepareExpiration - now,
                    expirationTimer.expirationTime, requireContext()) {
                presenter.goBack()
            }
            countDownTimer.start()
        }
    }

    /**
     * The synthetic add-new entry is labelled with its raw id. A real entry shows the company name
     * for COMPANY types and the formatted first and last name otherwise, followed by postal code,
     * city and address.
     */
    private fun billingInfoLabel(billingInfo: BillingInformation): String {
        return if (billingInfo.id == addNewBillingInfoText) {
            billingInfo.id
        } else {
            val name = if (billingInfo.type == BillingInformationType.COMPANY) {
                billingInfo.companyName
            } else {
                getString(R.string.personName, billingInfo.firstName, billingInfo.lastName)
            }
            getString(R.string.billingInfoDetails,
                    name,
                    billingInfo.postalCode,
                    billingInfo.city,
                    billingInfo.address)
        }
    }

    /**
     * When the billing module configuration is enabled, the user goes through the camera
     * permission to a QR scan. Otherwise the user goes straight to the billing screen.
     */
    private fun handleScanRequest() {
        if (configuration.isEnabled()) {
            checkCameraPermissionAndNavigateToScanner()
        } else {
            presenter.openBilling()
        }
    }

    private fun render(model: UiModel) {
        when (model) {
            UiModel.Loading -> {
                showLoading()
            }
            is UiModel.DataLoaded -> {
                hideLoading()
                bindParkingDetails(model.parking)
                populateBillingDropdown(model.billingInfoList, model.lastUsedBillingId)
            }
            is UiModel.ParkingStarted -> {
                hideLoading()
                // Cancelled before navigating so the timer callback cannot call goBack afterwards.
                countDownTimer.cancel()
                presenter.navigateToPayment(prepareExpiration)
            }
            UiModel.AuthenticationNeeded -> {
                hideLoading()
                countDownTimer.cancel()
                showAuthenticationNeeded {
                    presenter.openLogin()
                }
            }
            UiModel.StateError -> {
                // Unlike the other branches, this one does not hide the loading indicator.
                showConfirmDialog(requireContext()) }
            is UiModel.Error -> {
                hideLoading()
                showError(requireContext().translateNmfrError(model.throwable))
            }
        }
    }

    /**
     * The total comes from the ARGUMENT_PREPARE_TOTAL argument, not from the parking. With a total
     * of 50.0 and a comfort cost of 5.0, the three fields show 45.0, 5.0 and 50.0.
     */
    private fun bindParkingDetails(parking: ParkingResponse) = with(binding) {
        // Vehicle information
        dateText.text = getString(R.string.vehicleDetails, parking.vehicle.licensePlateNumber, parking.vehicle.countryCode)
        noteText.text = parking.zoneDetails.zoneName
        rateText.text = requireContext().formatStringWithPrice(R.string.zonePrice, parking.zoneDetails.zoneTariff)
        durationText.text = parking.startTime.formatTime()
        timeText.text = parking.endTime.formatTime()

        // Costs
        val cost = requireArguments().getDouble("ARGUMENT_PREPARE_TOTAL")
        plateText.text = requireContext()
                .formatStringWithPrice(R.string.price, cost - parking.platformComfortCost)
        secondText.text = requireContext()
                .formatStringWithPrice(R.string.price, parking.platformComfortCost)
        startText.text = requireContext()
                .formatStringWithPrice(R.string.price, cost)
        // Makes the with block, and so this function, return the binding.
        this
    }


    override fun createAppBarLayout(parent: ViewGroup): AppBarLayout {
        return inflateAppBarLayout(R.layout.layout_app_bar, parent) {
            val toolBar = findViewById<MaterialToolbar>(R.id.toolbar)
            toolBar.title = toolBar.context.getString(R.string.parkingSummaryTitle)
            toolBar.setNavigationIcon(parent.context.getDrawable(R.drawable.ic_back))
        }
    }

    /**
     * A granted camera permission opens the QR scanner. Any other result, including an earlier
     * denial, falls back to the billing screen.
     */
    private fun checkCameraPermissionAndNavigateToScanner() = CoroutineScope(Dispatchers.Main).launch {
        when (requestPermissionIfNotDeniedBefore(
                android.Manifest.permission.CAMERA)) {
            is PermissionsGranted -> {
                presenter.startQrScan()
            }
            else -> {
                presenter.openBilling()
            }
        }
    }

    override fun onDestroyView() {
        // The binding may already be gone, so the adapter is detached only while the view binding
        // exists.
        if (viewBinding != null) {
            binding.dropdown.setAdapter(null)
        }
        adapter = null
        if (::countDownTimer.isInitialized) countDownTimer.cancel()
        super.onDestroyView()
    }
    /**
     * With an empty list, only the add-new button is shown and the dropdown is left as it was.
     * Otherwise billingInfos is rebuilt with the synthetic add-new entry first, and a fresh
     * adapter is filled with one label per entry.
     */
    private fun populateBillingDropdown(billingInfos: List<BillingInformation>,
                                        lastUsedBillingId: String?) {
        with(binding) {
            if (billingInfos.isEmpty()) {
                addNewBillingButton.show()
            } else {
                this@ParkingSummaryFragment.billingInfos.clear()
                this@ParkingSummaryFragment.billingInfos.add(
                        BillingInformation(addNewBillingInfoText, BillingInformationType.PERSON,
                                addNewBillingInfoText, "", "", "", ""))
                this@ParkingSummaryFragment.billingInfos.addAll(billingInfos)
                adapter = null
                dropdown.setAdapter(null)
                adapter = ArrayAdapter<String>(
                        requireContext(),
                        R.layout.dropdown_item,
                        R.id.dropdown_item_text,
                        ArrayList()
                ).apply { setNotifyOnChange(false) }
                adapter?.clear()
                adapter?.addAll(this@ParkingSummaryFragment.billingInfos.map {
                    billingInfoLabel(it)
                })
                adapter?.notifyDataSetChanged()
                dropdown.setAdapter(adapter)
                dropdown.dismissDropDown()
                billingWrapper.show()
                // The search runs over the loaded list, which excludes the synthetic entry. It
                // picks the last used id when present and otherwise the first real entry. For
                // example, with ids A and B and last used B, B is selected.
                val selectedBillingInfo = billingInfos.firstOrNull { it.id == lastUsedBillingId }
                        ?: billingInfos.firstOrNull()
                // Passing false keeps the dropdown from filtering or popping open while the text
                // is set.
                dropdown.setText(selectedBillingInfo?.let { billingInfoLabel(it) } ?: "", false)
                presenter.setSelectedBillingId(selectedBillingInfo?.id)
                continueToPayment.enableButton()
            }
        }
    }

    private var adapter: ArrayAdapter<String>? = null
    private lateinit var addNewBillingInfoText: String
    private var parkingId: String = ""
    /**
     * Mirrors the adapter order, with the synthetic add-new entry at index 0 once the list has
     * been populated.
     */
    private val billingInfos = ArrayList<BillingInformation>()
    private var prepareExpiration: Long = 0
    private var backNavigationEnabled = true
}
