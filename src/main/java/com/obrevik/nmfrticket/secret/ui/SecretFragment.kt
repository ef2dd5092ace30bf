/*
 * Shows a purchased ticket's secret. It reads a purchase id and a validation code from the
 * arguments, asks the presenter to validate them, and renders the presenter's states as a header,
 * validity labels, a ticking clock and an SVG inside a WebView. On DataLoaded, render runs
 * bindResponse, updateHeader, setTimer and loadTicketHtml in that order, because the later steps
 * read the fields that bindResponse fills. A main-thread Handler drives a one-second clock through
 * timerTask, and the lifecycle callbacks and handleModel stop, repost or clear it. While the
 * screen is shown the window is secure-flagged and at full brightness, and onDestroy undoes both.
 */
package com.obrevik.nmfrticket.secret.ui

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.obrevik.common.ScreenFragment
import com.obrevik.common.ScreenFragmentScreenType
import com.obrevik.common.createTimeFormatHms
import com.obrevik.common.fep.ForcedExecutionProcedureProvider
import com.obrevik.common.fep.model.FEPModel
import com.obrevik.common.hide
import com.obrevik.common.subscribeWithLifecycle
import com.obrevik.common.translateNmfrError
import com.obrevik.nmfrcommon.util.showConfirmDialog
import com.obrevik.nmfrticket.NmfrTicketModule
import com.obrevik.nmfrticket.R
import com.obrevik.nmfrticket.databinding.FragmentSecretBinding
import com.obrevik.nmfrticket.domain.model.ValidationByUserResponse
import com.obrevik.nmfrticket.purchasedproductdetails.ui.PurchasedProductDetailsFragment
import com.obrevik.nmfrticket.secret.presentation.SecretPresenter
import com.obrevik.nmfrticket.ticketlist.ui.TicketListFragment
import com.obrevik.nmfrticket.utils.getLogoUrl
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.util.Calendar
import java.util.TimeZone

internal class SecretFragment : ScreenFragment() {

    lateinit var presenter: SecretPresenter

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSecretBinding =
        FragmentSecretBinding::inflate
    /**
     * Formats displayedTime for timeText. setTimer pins its time zone before the first use.
     */
    private val dateFormat = createTimeFormatHms()
    /**
     * Base64 text of the SVG taken from response.currentSecret.image. loadTicketHtml decodes it.
     */
    private var ticketData: String? = null
    /**
     * True when the stored last validation of this purchase falls inside the delay window computed
     * in bindResponse.
     */
    private var recentlyValidated: Boolean = false
    /**
     * Epoch millis starting at the response timestamp. Each tick adds 1000 instead of reading the
     * device clock, so the clock follows the response's time base.
     */
    private var displayedTime: Long? = null
    private var specialStatus: Boolean = false
    private var hasLabel: Boolean = false
    private var facadeText: String? = null
    private var subtitle: String? = null
    private var purchaseId: String? = null
    private var validationCode: String? = null
    /**
     * Bound to the main looper, so tick and its UI writes run on the UI thread.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())

    /**
     * A non-null value means a tick chain exists. setTimer uses it to avoid starting a second
     * chain, and onResume and handleModel repost it.
     */
    private var timerTask: Runnable? = null
    /**
     * The last model that render handled. An equal model arriving again is ignored.
     */
    private var lastModel: FEPModel? = null
    override val screenType: ScreenFragmentScreenType = ScreenFragmentScreenType.FULLSCREEN

    override val binding: FragmentSecretBinding
        get() = viewBinding as FragmentSecretBinding

    override fun isInjected(): Boolean {
        return this::presenter.isInitialized
    }

    override fun isFullscreen(): Boolean = true

    override fun inject() = NmfrTicketModule.instance.component.secretComponent().inject(this)

    override fun isModuleEnabled(): Boolean = NmfrTicketModule.isInitialized()

    override fun createAppBarLayout(parent: ViewGroup): AppBarLayout =
        inflateAppBarLayout(R.layout.app_bar, parent) {
            this.hide()
        }


    /**
     * A null viewBinding means the view is gone. In that case the block is skipped and the pending
     * tick is removed, which ends the tick chain.
     */
    private fun runIfAttached(block: () -> Unit) {
        if (viewBinding != null) {
            block()
        } else {
            timerTask?.let { handler.removeCallbacks(it) }
            timerTask = null
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadTicketHtml() {
        binding.webView.settings.javaScriptEnabled = true
        // Without ticketData nothing is loaded. The JavaScript setting above is still applied.
        ticketData?.let { data ->
            try {
                val inputStream = resources.openRawResource(R.raw.ticket)
                val buffer = ByteArray(inputStream.available())
                inputStream.read(buffer)
                inputStream.close()
                val rawHtml = String(buffer, Charsets.UTF_8)
                val svg = String(Base64.decode(data, Base64.DEFAULT), StandardCharsets.UTF_8)
                // The decoded SVG replaces the template placeholder. Every "<svg" in the result,
                // including the inserted one, then gets the secret_svg id.
                val htmlDecoded =
                    rawHtml.replace("[(svg)]", svg).replace("<svg", "<svg id=\"secret_svg\"")
                        .toByteArray(Charsets.UTF_8)

                // The HTML is passed back as base64 with the "base64" encoding flag, so characters
                // in the SVG are not treated as URL syntax.
                binding.webView.loadData(
                    Base64.encodeToString(htmlDecoded, Base64.NO_PADDING),
                    "text/html; charset=UTF-8",
                    "base64"
                )
            } catch (ex: IOException) {
                ex.printStackTrace()
            }
        }
    }

    private fun onButtonClick(view: View) {
        presenter.goBack()
    }

    private fun render(model: FEPModel) {

        // Equal models are skipped, and lastModel is updated only after a branch runs.
        if (model == lastModel) return

        // Loading and AuthenticationNeeded are compared by equality. The other states are matched
        // by type because they carry data.
        if (model == SecretPresenter.UiModel.Loading) {
            showLoading()
        } else if (model is SecretPresenter.UiModel.DataLoaded) {
            hideLoading()
            bindResponse(model.response)
            updateHeader()
            setTimer()
            loadTicketHtml()
        } else if (model == SecretPresenter.UiModel.AuthenticationNeeded) {
            hideLoading()
            showAuthenticationNeeded({ presenter.openLoginScreen() })

        } else if (model is SecretPresenter.UiModel.Error) {
            hideLoading()
            showError(requireContext().translateNmfrError(model.throwable))
            // The translated error is shown first, then the screen navigates back.
            presenter.goBack()
        } else if (model is SecretPresenter.UiModel.InvalidPeriodToCheck) {
            hideLoading()
            presenter.openInvalidPeriodTab()
        }
        lastModel = model

    }

    private fun applyTintColor(view: View, color: Int) {
        view.backgroundTintList = getTintColorList(color)
    }

    /**
     * 1F requests full brightness. -1F, used in onDestroy, hands brightness back to the user's
     * setting.
     */
    private fun setScreenBrightness(screenBrightness: Float) {
        val lp = activity?.window?.attributes
        lp?.screenBrightness = screenBrightness
        activity?.window?.attributes = lp
    }

    private fun setTimer() {
        runIfAttached {
            // If a chain is already scheduled, nothing is done here: timeText and the clock are
            // left to the running chain, so repeated DataLoaded models do not speed up ticking.
            timerTask?.let {
                return@runIfAttached
            }
            // The clock always shows Budapest time, whatever the device time zone is.
            dateFormat.timeZone = TimeZone.getTimeZone("Europe/Budapest")
            binding.timeText.text = dateFormat.format(displayedTime)
            updateTimer()
        }
    }

    private fun updateValidityLabels() {
        // Recent validation wins over specialStatus, and specialStatus wins over the default. Only
        // the recent branch changes the text colors.
        if (recentlyValidated) {
            binding.validityTitle.text = getString(R.string.secret_validity_recent_title)
            binding.validityDescription.text = getString(R.string.secret_validity_recent_text)
            binding.validityDescription.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.secret_validity_recent_text_color)
            )
            binding.validityTitle.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.secret_validity_recent_text_color)
            )
            applyTintColor(binding.validityContainer, R.color.secret_validity_recent_background)
        } else if (specialStatus) {
            binding.validityTitle.text = getString(R.string.secret_validity_special_title)
            binding.validityDescription.text = getString(R.string.secret_validity_special_text)
            applyTintColor(binding.validityContainer, R.color.secret_validity_special_background)
        } else {
            binding.validityTitle.text = getString(R.string.secret_validity_title)
            binding.validityDescription.text = getString(R.string.secret_validity_text)
            applyTintColor(binding.validityContainer, R.color.secret_validity_background)
        }
    }

    private fun getTintColorList(color: Int): ColorStateList? {
        return ContextCompat.getColorStateList(requireContext(), color)
    }

    private fun bindResponse(response: ValidationByUserResponse) {
        // The previous validation time is read before saveValidation below overwrites it. Swapping
        // these steps would always report a recent validation.
        val lastValidation: Long? = presenter.getPurchaseValue(
            response.productDetail.purchaseId,
            validationCode ?: ""
        )
        ticketData = response.currentSecret.image

        val maxTime: Calendar = Calendar.getInstance()
        // Defaults to 2 minutes when delayDuration is null. Example: with delayDuration 5 and the
        // time now 12:10, maxTime becomes 12:05, so a validation saved at 12:06 counts as recent.
        val timeout: Int =
            if (response.productDetail.delayDuration != null) response.productDetail.delayDuration!!.toInt() else 2
        maxTime.add(Calendar.MINUTE, timeout * -1)

        recentlyValidated =
            lastValidation != null && lastValidation >= maxTime.timeInMillis
        displayedTime = response.timestamp.time
        specialStatus = response.productDetail.stateAid
        // Only the presence of requiredIdentifier matters here. It selects the labeled header
        // color.
        hasLabel = response.productDetail.requiredIdentifier != null
        facadeText = response.productDetail.facadeElements?.getLogoUrl()
        subtitle = response.productDetail.productShortDescription
        // Stores the current device time as this purchase's validation, so reopening within the
        // window shows the recent state.
        presenter.saveValidation(
            response.productDetail.purchaseId,
            validationCode ?: "",
            Calendar.getInstance().timeInMillis
        )
    }

    /**
     * Posts one tick a second later. tick calls this method again, which forms a chain of
     * one-second steps, and each call overwrites timerTask with the new Runnable.
     */
    private fun updateTimer() {
        val task =
            Runnable { tick() }
        timerTask = task
        handler.postDelayed(task, 1000L)
    }

    private fun tick() {
        runIfAttached {
            displayedTime = displayedTime?.plus(1000L)
            binding.timeText.text = dateFormat.format(displayedTime)
            updateTimer()
        }
    }

    private fun updateHeader() {
        applyTintColor(
            binding.headerContainer,
            if (hasLabel) R.color.secret_header_labeled_background else R.color.secret_header_background
        )
        updateValidityLabels()
        // facadeText holds the logo URL from getLogoUrl. The image view is left unchanged when it
        // is null.
        if (facadeText != null) {
            Glide.with(requireContext()).load(facadeText).into(binding.imageView)
        }
        if (subtitle != null) {
            binding.subtitleText.text = subtitle
        }
    }

    private fun startProcedure(productId: String, validationCode: String, type: String) {
        // Validation starts only when none of the three fragment names has a forced-execution
        // status for productId.
        var p = ForcedExecutionProcedureProvider.getStatus(
            fragmentName, true, productId
        ) == null
                && ForcedExecutionProcedureProvider.getStatus(
            TicketListFragment::class.java.simpleName, false, productId
        ) == null
                && ForcedExecutionProcedureProvider.getStatus(
            PurchasedProductDetailsFragment::class.java.simpleName, false, productId
        ) == null
        if (!p) {
            return
        }
        // The fragment is registered with presenter.state before validate runs, so results can
        // reach handleModel.
        ForcedExecutionProcedureProvider.observeFragment(
            presenter.state, this, productId, true
        )
        presenter.validate(productId, validationCode, type)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the fragment is not ready, the secure flag and the state subscription are both
        // skipped.
        if (!isReady()) return
        // FLAG_SECURE blocks screenshots and display on non-secure screens while the ticket is
        // visible.
        requireActivity().window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        // render is called on the main thread, as it touches views and the handler.
        lifecycle.subscribeWithLifecycle {
            presenter.state.observeOn(AndroidSchedulers.mainThread())
                .subscribe(::render)
        }
    }

    override fun onDestroy() {
        // Clears the timer, restores brightness and removes the secure flag set in onCreate.
        timerTask?.let { handler.removeCallbacks(it) }
        timerTask = null
        setScreenBrightness(-1F)
        requireActivity().window.clearFlags(
            WindowManager.LayoutParams.FLAG_SECURE
        )
        super.onDestroy()
    }

    override fun onPause() {
        // Only the pending post is removed. timerTask stays set, so onResume can repost it and
        // setTimer still treats the chain as running.
        timerTask?.let { handler.removeCallbacks(it) }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // While any forced-execution status exists for purchaseId, a loading view is shown and the
        // clock stays stopped.
        if (ForcedExecutionProcedureProvider.getStatus(
                fragmentName,
                false,
                purchaseId
            ) != null
            || ForcedExecutionProcedureProvider.getStatus(
                TicketListFragment::class.java.simpleName,
                false,
                purchaseId
            ) != null
            || ForcedExecutionProcedureProvider.getStatus(
                PurchasedProductDetailsFragment::class.java.simpleName,
                false,
                purchaseId
            ) != null
        ) {
            showLoading()
        } else {
            // The task is removed before reposting, so only one copy is ever pending.
            timerTask?.let {
                handler.removeCallbacks(it)
                handler.postDelayed(it, 1000)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (!isReady()) return
        super.onViewCreated(view, savedInstanceState)
        purchaseId = requireArguments().getString("ARGUMENT_PURCHASEID")
        validationCode = requireArguments().getString("ARGUMENT_VALIDATIONCODE")
        // A missing or empty argument shows a dialog whose confirmation navigates back. The rest
        // of the setup, including brightness and validation, is skipped.
        if (purchaseId.isNullOrEmpty() || validationCode.isNullOrEmpty()) {
            showConfirmDialog(requireContext()) {
                presenter.goBack()
            }
            return
        }
        // The value kept by the presenter for this purchase id. If it is missing or empty, the
        // same dialog and exit are used.
        val securedPurchaseId: String? =
            purchaseId?.let { presenter.getValidationCode(it) }
        if (securedPurchaseId.isNullOrEmpty()) {
            showConfirmDialog(requireContext()) {
                presenter.goBack()
            }
            return
        }
        setScreenBrightness(1F)
        binding.actionButton.setOnClickListener { onButtonClick(it) }
        // startProcedure receives securedPurchaseId as its validationCode and the argument's
        // validation code as its type.
        validationCode?.let {
            purchaseId?.let { pd ->
                startProcedure(
                    pd, securedPurchaseId,
                    it
                )
            }
        }
    }

    override fun handleModel(fepModel: FEPModel, extraId: String?): Boolean {
        // Only DataLoaded or InvalidPeriodToCheck models for this purchaseId are rendered here.
        // Other models go straight to the superclass.
        if ((fepModel is SecretPresenter.UiModel.DataLoaded
                    || fepModel is SecretPresenter.UiModel.InvalidPeriodToCheck)
            && extraId != null
            && extraId == purchaseId
        ) {
            render(fepModel)
            // Restarts the tick a full second later. Removing the task first keeps a single
            // pending post even when render has just scheduled one.
            timerTask?.let {
                handler.removeCallbacks(it)
                handler.postDelayed(it, 1000L)
            }
            // InvalidPeriodToCheck is reported as handled without calling the superclass.
            // DataLoaded also falls through to it.
            if (fepModel is SecretPresenter.UiModel.InvalidPeriodToCheck) {
                return true
            }
        }
        return super.handleModel(fepModel, extraId)
    }
}
