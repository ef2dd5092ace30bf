/*
 * Loads one product through the injected presenter and builds a screen where the user picks a
 * quantity, a validation date and time or a validity period, and a card type and card number. It
 * then checks those choices and hands a PurchaseSummary to presenter.openSummary. Control runs
 * from onCreate, which subscribes to presenter.state and calls loadProduct, through renderState. A
 * ProductLoaded state fills the views and may call loadPeriods, whose PeriodsLoaded state fills
 * the period dropdown. The dialogs, the validation callbacks and a five-second main-thread task
 * all share validationCalendar, the selection indices and two mode flags.
 */
package com.obrevik.nmfrticket.purchaseprepare.ui

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ArrayAdapter
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.obrevik.common.ScreenFragment
import com.obrevik.common.disableButton
import com.obrevik.common.enableButton
import com.obrevik.common.formatDate
import com.obrevik.common.formatDateTime
import com.obrevik.common.getColorCompat
import com.obrevik.common.getTextString
import com.obrevik.common.hide
import com.obrevik.common.show
import com.obrevik.common.subscribeWithLifecycle
import com.obrevik.common.translateNmfrError
import com.obrevik.nmfrcommon.util.formatStringWithPrice
import com.obrevik.nmfrticket.NmfrTicketModule
import com.obrevik.nmfrticket.databinding.FragmentPurchasePrepareBinding
import com.obrevik.nmfrticket.domain.model.Identifier
import com.obrevik.nmfrticket.domain.model.Period
import com.obrevik.nmfrticket.domain.model.Product
import com.obrevik.nmfrticket.domain.model.PurchaseSummary
import com.obrevik.nmfrticket.purchaseprepare.presentation.PurchasePreparePresenter
import com.obrevik.nmfrticket.utils.bindHeader
import com.obrevik.nmfrticket.utils.minutesToMillis
import com.obrevik.nmfrticket.R
import com.obrevik.nmfrticket.utils.loadHtml
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.Calendar
import javax.inject.Inject

internal class PurchasePrepareFragment : ScreenFragment() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPurchasePrepareBinding = FragmentPurchasePrepareBinding::inflate

    override val binding: FragmentPurchasePrepareBinding
        get() = viewBinding as FragmentPurchasePrepareBinding

    override fun isModuleEnabled(): Boolean = NmfrTicketModule.isInitialized()

    fun hasToolbar(): Boolean = true
    override fun isFullscreen(): Boolean = true

    @Inject
    lateinit var presenter: PurchasePreparePresenter

    /**
     * Set only by a ProductLoaded state, so any click handler that reads it before the product
     * arrives throws UninitializedPropertyAccessException.
     */
    private lateinit var product: Product
    /**
     * Taken once on first access, so the date picker limits and the time picker's initial values
     * measure from that moment and not from the current clock.
     */
    private val now: Calendar by lazy { Calendar.getInstance() }
    private lateinit var updateValidationDateHandler: Handler
    /**
     * True only for BY_USER products whose validityEndType is SYSDATE; it turns on the periodic
     * clamping in refreshValidationDisplay.
     */
    private var sysdateMode = false
    /**
     * True while the date or time dialog is open, so the periodic task does not rewrite a time the
     * user is still choosing.
     */
    private var userPickingDate = false
    /**
     * Assigned by a PeriodsLoaded state; buildPurchaseSummary reads it only for products with an
     * eval field.
     */
    private lateinit var periods: List<Period>
    private var selectedIdentifier: String = ""
    /**
     * Starts at 1, is pushed into the quantity picker, and is read back from the picker when the
     * summary is built.
     */
    private var quantity: Int = 1
    /**
     * Lead time in minutes that the validation time must stay ahead of the clock; the default of 2
     * holds until populateBinding copies product.delayDuration.
     */
    private var minLeadMinutes: Int = 2
    /**
     * Row 0 of each dropdown is a placeholder, so 0 means nothing is chosen and row n stands for
     * item n-1.
     */
    private var intervalIndex: Int = 0
    private var cardTypeIndex: Int = 0
    /**
     * The chosen validation moment; it starts at fragment creation time, and every set call in
     * this class zeroes its seconds.
     */
    private val validationCalendar: Calendar = Calendar.getInstance()

    // Keeps the validation time of SYSDATE products from falling behind the earliest allowed moment.
    private val updateValidationDateTask = object : Runnable {
        override fun run() {
            refreshValidationDisplay()
            // Reposts itself, so the chain keeps running every 5000 ms until onPause removes it.
            updateValidationDateHandler.postDelayed(this, 5000)
        }
    }

    private val datePickerDialog: DatePickerDialog by lazy {
        DatePickerDialog(
            requireContext(),
            R.style.DatePickerDialogTheme,
            { _, year, month, day ->
                validationCalendar.set(year, month, day, validationCalendar.get(Calendar.HOUR_OF_DAY), validationCalendar.get(Calendar.MINUTE), 0)
                // The callback keeps the calendar's hour and minute and only changes the date;
                // month is the zero-based Calendar value.
                binding.validationDate.setText(validationCalendar.time.formatDateTime())
                // BY_USER with SYSDATE needs a time as well, so it chains to the time dialog and
                // leaves userPickingDate set; any other product finishes picking here.
                if (product.validityInfo.validityStartType == "BY_USER" && product.validityInfo.validityEndType == "SYSDATE") timePickerDialog.show() else userPickingDate = false
            },
            now.get(Calendar.YEAR),
            now.get(Calendar.MONTH),
            now.get(Calendar.DAY_OF_MONTH)
        ).apply {
            // Back press and outside touches cannot dismiss the dialog; if it is cancelled, the
            // listener still clears userPickingDate so the refresh task resumes.
            setCancelable(false)
            setOnCancelListener { userPickingDate = false }
        }
    }

    private val timePickerDialog: TimePickerDialog by lazy {
        val hour = now.get(Calendar.HOUR_OF_DAY)
        // For example, at 10:30 with a lead of 15 the dialog opens at 10:45; both values are fixed
        // when the lazy property is first used.
        val min = now.get(Calendar.MINUTE) + minLeadMinutes

        TimePickerDialog(
            requireContext(),
            { _, newHour, newMinute ->
                updateValidationTime(newHour, newMinute)
                // updateValidationTime has just raised the chosen time to the limit if it was too
                // early, so the text shows the clamped value.
                binding.validationDate.setText(validationCalendar.time.formatDateTime())
                userPickingDate = false
            },
            hour,
            min,
            true
        ).apply {
            setCancelable(false)
            setOnCancelListener {
                // Cancelling still runs the current time through the clamp, so a time that went
                // stale while the dialog was open is corrected.
                updateValidationTime(validationCalendar.get(Calendar.HOUR_OF_DAY), validationCalendar.get(Calendar.MINUTE))
                binding.validationDate.setText(validationCalendar.time.formatDateTime())
                userPickingDate = false
            }
        }
    }

    /**
     * presenter is assigned only by inject(), so its initialization marks whether injection has
     * already happened.
     */
    override fun isInjected(): Boolean = this::presenter.isInitialized

    override fun inject() = NmfrTicketModule.instance.component.purchasePrepareComponent().inject(this)

    override fun createAppBarLayout(parent: ViewGroup): AppBarLayout = inflateAppBarLayout(R.layout.app_bar, parent) { findViewById<MaterialToolbar>(R.id.toolbar).title = getString(R.string.purchase_prepare_title) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When isReady() is false, none of the subscription, product load or handler setup below
        // takes place.
        if (!isReady()) return
        lifecycle.subscribeWithLifecycle {
            // Results are observed on the main thread because renderState touches views;
            // subscribeWithLifecycle ties the subscription to this lifecycle.
            presenter.state
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { renderState(it) }
        }
        val ownerId = requireArguments().getString("ARGUMENT_SELECTED_OWNERID")
        val productId = requireArguments().getString("ARGUMENT_SELECTED_PRODUCTID")
        presenter.loadProduct(ownerId, productId)
        // A main-looper handler makes updateValidationDateTask run on the UI thread; onResume,
        // which follows onCreate, posts the first run.
        updateValidationDateHandler = Handler(Looper.getMainLooper())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!isReady()) return
        // Initial lower bound using the default lead; populateBinding replaces it once the
        // product's delayDuration is known.
        datePickerDialog.datePicker.minDate = (now.timeInMillis) + minLeadMinutes.minutesToMillis()
        with(binding) {
            infoButton.setImageResource(R.drawable.ic_info)
            infoButton.setOnClickListener { showTermsDialog() }
            quantityValue.minValue = 1
            // The user can buy between 1 and 10 tickets of BY_VALIDATION products.
            quantityValue.maxValue = 10
            validationDate.setOnClickListener {
                // The flag is raised before the dialog opens so that a refresh tick cannot move
                // the time during the pick.
                userPickingDate = true
                datePickerDialog.show()
            }
            navigateToPurchaseSummary.setOnClickListener { validateAndSubmit() }
        }
    }

    override fun onDestroyView() {
        // Both dropdowns drop their adapters when the view goes, while the fragment itself may
        // outlive the view.
        binding.intervalDropdown.setAdapter(null)
        binding.cardTypeSelector.setAdapter(null)
        super.onDestroyView()
    }

    override fun onPause() {
        // Paired with onResume, so the refresh task runs only while the fragment is resumed.
        updateValidationDateHandler.removeCallbacks(updateValidationDateTask)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        updateValidationDateHandler.post(updateValidationDateTask)
    }

    private fun renderState(state: PurchasePreparePresenter.UiModel) {
        when (state) {
            PurchasePreparePresenter.UiModel.Loading -> showLoading()
            PurchasePreparePresenter.UiModel.AuthenticationNeeded -> {
                hideLoading()
                showAuthenticationNeeded({ presenter.login() })
            }
            is PurchasePreparePresenter.UiModel.ProductLoaded -> {
                hideLoading()
                product = state.product
                populateBinding()
            }
            is PurchasePreparePresenter.UiModel.PeriodsLoaded -> {
                hideLoading()
                periods = state.periods.periods
                // With no periods there is nothing to choose, so the selectors are hidden and the
                // continue button is disabled.
                if (periods.isNotEmpty()) setupPeriodDropdown() else hideSelectionSections()
            }
            is PurchasePreparePresenter.UiModel.Error -> {
                hideLoading()
                showError(requireContext().translateNmfrError(state.throwable))
            }
        }
    }

    private fun populateBinding(): FragmentPurchasePrepareBinding {
        val binding = binding
        with(binding) {
            ticketHeader.productName.text = product.productName
            shortDescription.text = product.productShortDescription

            price.text = requireContext().formatStringWithPrice(R.string.price_format, product.costInfo)

            // Quantity is offered only for BY_VALIDATION products; buildPurchaseSummary sends null
            // for every other start type.
            if (product.validityInfo.validityStartType == "BY_VALIDATION") {
                binding.quantityLabel.show()
                binding.quantityValue.value = quantity
                binding.quantityValue.show()
            }

            minLeadMinutes = product.delayDuration
            // For example, a delayDuration of 15 puts minDate 15 × 60000 = 900000 ms after now.
            val minTimeStamp = now.timeInMillis + minLeadMinutes.minutesToMillis()
            datePickerDialog.datePicker.minDate = minTimeStamp

            if (product.validityInfo.validityStartType == "BY_USER") {
                // For example, presaleDays = 3 allows dates up to now + 259200000 ms; at 0 or
                // below no upper limit is set.
                if (product.validityInfo.presaleDays > 0) datePickerDialog.datePicker.maxDate = now.timeInMillis + product.validityInfo.presaleDays * 86400000L

                // Products with an eval field choose a period from a dropdown instead of a date;
                // that path continues in the PeriodsLoaded state.
                if (product.validityInfo.hasEvalField) {
                    presenter.loadPeriods(product.productId)
                } else if (product.validityInfo.validityEndType == "END_OF_DAY") {
                    binding.dateTimeWrapper.show()
                    binding.validationDate.setText(validationCalendar.time.formatDateTime())
                    binding.validationDateInfo.show()
                    binding.validationDateInfo.text = getString(R.string.validation_date_info, minLeadMinutes)
                } else if (product.validityInfo.validityEndType == "SYSDATE") {
                    sysdateMode = true

                    binding.dateTimeWrapper.show()
                    // The starting time is clamped right away, so the field never opens earlier
                    // than now plus the lead time.
                    updateValidationTime(validationCalendar.get(Calendar.HOUR_OF_DAY), validationCalendar.get(Calendar.MINUTE))
                    binding.validationDate.setText(validationCalendar.time.formatDateTime())
                    binding.validationDateInfo.show()
                    binding.validationDateInfo.text = getString(R.string.validation_date_info, minLeadMinutes)
                }
            }

            // The card types are listed after a placeholder row, so dropdown position n stands for
            // requiredIdentifiers[n-1].
            if (product.requiredIdentifiers.any()) {
                val adapter = ArrayAdapter(
                    requireContext(),
                    R.layout.dropdown_item,
                    R.id.dropdown_item_text,
                    arrayOf(getString(R.string.select_card_type)) + product.requiredIdentifiers.map { it.identifierName }
                )
                cardTypeSelector.setAdapter(adapter)
                cardTypeSelector.setOnItemClickListener { _, _, position, _ ->
                    cardTypeIndex = position
                    // Choosing the placeholder row clears selectedIdentifier to an empty string,
                    // which matches no identifier name in buildPurchaseSummary.
                    selectedIdentifier = adapter.getItem(position)?.let { if (position != 0) it else "" } ?: ""
                }
                // Passing false shows the placeholder text without starting the dropdown's
                // filtering.
                cardTypeSelector.setText(adapter.getItem(0), false)
            } else {
                cardTypeSelectorWrapper.hide()
                cardNumberWrapper.hide()
            }
            bindHeader(requireContext(), ticketHeader.root, product.facadeElements)
        }
        return binding
    }

    private fun validateAndSubmit() {
        // Every check runs even after one fails, so all field errors appear at once; the summary
        // opens only when every check passes.
        var valid = true
        // The else belongs to the inner if, so for BY_USER products an interval error is cleared
        // unless an eval field is present and no interval is chosen.
        if (product.validityInfo.validityStartType == "BY_USER") if (product.validityInfo.hasEvalField && intervalIndex == 0) {
            binding.intervalDropdownWrapper.error = getString(R.string.field_required)
            binding.intervalDropdownWrapper.show()
            valid = false
        } else  binding.intervalDropdownWrapper.isErrorEnabled = false
        if (product.requiredIdentifiers.any() && cardTypeIndex == 0) {
            binding.cardTypeSelectorWrapper.error = getString(R.string.field_required)
            binding.cardTypeSelectorWrapper.show()
            valid = false
        } else  binding.cardTypeSelectorWrapper.isErrorEnabled = false
        // A card number is required whenever the product has required identifiers, whatever card
        // type is chosen; the text is checked without trimming.
        if (product.requiredIdentifiers.any()) if (binding.cardIdentity.getTextString().isEmpty()) {
            binding.cardNumberWrapper.error = getString(R.string.card_number_required)
            binding.cardNumberWrapper.show()
            valid = false
        } else  binding.cardNumberWrapper.isErrorEnabled = false else  binding.cardNumberWrapper.isErrorEnabled = false

        if (valid) {
            val summary = buildPurchaseSummary()
            presenter.openSummary(summary, product.availableForCorporation)
        }
    }

    private fun buildPurchaseSummary(): PurchaseSummary {
        // Matches by display name, so when two identifiers share a name the first in the list
        // wins.
        val chosenIdentifier = product.requiredIdentifiers.firstOrNull { it.identifierName == selectedIdentifier }
        return PurchaseSummary(
            productId = product.productId,
            productName = product.productName,
            productPrice = product.costInfo,
            quantity = if (product.validityInfo.validityStartType == "BY_VALIDATION") binding.quantityValue.value.also { quantity = it } else null,
            validStartDate = if (product.validityInfo.validityStartType == "BY_USER") if (!product.validityInfo.hasEvalField) validationCalendar.time else periods.getOrNull(intervalIndex - 1)?.validityStart else null,
            identifier = chosenIdentifier?.let {
                Identifier(
                    it.identifierId,
                    it.identifierName,
                    binding.cardIdentity.getTextString().trim()
                )
            },
            billingInfoId = "",
            facadeElements = product.facadeElements,
            validityStartType = product.validityInfo.validityStartType,
            validityEndType = product.validityInfo.validityEndType,
            delayDuration = product.delayDuration,
            hasEvalField = product.validityInfo.hasEvalField,
            ownerId = product.ownerId
        )
    }

    private fun setupPeriodDropdown() {
        val binding = binding
        binding.intervalDropdownWrapper.show()
        val adapter = ArrayAdapter(
            requireContext(),
            R.layout.dropdown_item,
            R.id.dropdown_item_text,
            arrayOf(getString(R.string.select_interval))
                    + periods.map {
                "${it.validityStart.formatDate()} - ${
                    it.validityEnd.formatDate(
                    )
                }"
            }
        )
        binding.intervalDropdown.setAdapter(adapter)
        // Choosing row n updates the sales info for periods[n-1]; the placeholder row matches no
        // period and leaves the info as it is.
        binding.intervalDropdown.setOnItemClickListener { _, _, position, _ -> intervalIndex = position; periods.getOrNull(intervalIndex - 1)?.let { period -> updatePeriodInfo(period) } }
        binding.intervalDropdown.setText(adapter.getItem(0), false)
    }

    private fun updatePeriodInfo(period: Period) {
        val binding = binding
        // A period that cannot be sold disables continuing and shows its sales window when both
        // marketable ends are known, otherwise a generic message.
        if (!period.marketable) {
            binding.noSalesPeriodLabel.show()
            binding.noSalesPeriodLabel.setTextColor(requireContext().getColorCompat(R.color.error))
            binding.navigateToPurchaseSummary.disableButton()
            binding.noSalesPeriodLabel.text = if (period.marketableStart != null && period.marketableEnd != null) getString(R.string.sales_period, "${period.marketableStart.formatDate()} - ${period.marketableEnd.formatDate()}") else getString(R.string.no_sales_period)
        } else binding.navigateToPurchaseSummary.enableButton()
    }

    private fun hideSelectionSections() {
        val binding = binding
        binding.intervalDropdownWrapper.hide()
        binding.cardTypeSelectorWrapper.hide()
        binding.cardNumberWrapper.hide()
        // The label keeps whatever text it already had, because nothing sets it here.
        binding.noSalesPeriodLabel.show()
        binding.navigateToPurchaseSummary.disableButton()
    }

    private fun showTermsDialog() {
        WebView(requireContext()).apply {
            AlertDialog.Builder(requireContext())
                .setTitle(getString(R.string.product_description_title))
                .setView(this)
                .setNeutralButton(getString(R.string.close)) { _, _ -> }
                .show()
            // The WebView serves as the dialog's content, and the product description is loaded
            // after the dialog is shown.
            loadHtml(product.productDescription)
        }
    }

    // Moves the validation time up to the earliest allowed moment; returns true if it had to.
    private fun updateValidationTime(hourOfDay: Int, minute: Int): Boolean {
        var limitTimeIsValidationTime = true
        // Only the hour and minute change; the date stays as it is and the seconds become 0.
        validationCalendar.set(validationCalendar.get(Calendar.YEAR), validationCalendar.get(Calendar.MONTH), validationCalendar.get(Calendar.DAY_OF_MONTH), hourOfDay, minute, 0)
        // The limit is read from the live clock plus the lead each time, not from the fixed now.
        val limitTimeCalendar = Calendar.getInstance().apply { timeInMillis = timeInMillis + minLeadMinutes.minutesToMillis() }

        // For example, with a lead of 2 at 10:30:40 the limit is 10:32:40; a chosen 10:31 becomes
        // 10:32:00, which is still below the limit, so the next tick reports a clamp again.
        if (limitTimeCalendar.timeInMillis > validationCalendar.timeInMillis) {
            validationCalendar.set(validationCalendar.get(Calendar.YEAR), validationCalendar.get(Calendar.MONTH), validationCalendar.get(Calendar.DAY_OF_MONTH), limitTimeCalendar.get(Calendar.HOUR_OF_DAY), limitTimeCalendar.get(Calendar.MINUTE), 0)
            // Keeps the time dialog in step with the clamped value; the first call here also
            // creates that lazy dialog.
            timePickerDialog.updateTime(limitTimeCalendar.get(Calendar.HOUR_OF_DAY), limitTimeCalendar.get(Calendar.MINUTE))
        } else {
            limitTimeIsValidationTime = false
        }

        return limitTimeIsValidationTime
    }

    private fun refreshValidationDisplay() {
        // Works only for SYSDATE products while no dialog is open, and redraws the field only when
        // the time was actually moved.
        if (sysdateMode && !userPickingDate) {
            if (updateValidationTime(validationCalendar.get(Calendar.HOUR_OF_DAY), validationCalendar.get(Calendar.MINUTE))) binding.validationDate.setText(validationCalendar.time.formatDateTime())
        }
    }

}
