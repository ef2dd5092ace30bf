/*
 * Shows one purchased motorway vignette read from the fragment arguments and lets the user copy
 * its number and purchase id, or move to the vignette tab for its vehicle. onCreate subscribes to
 * the presenter's state on the main thread, tied to the lifecycle, and renders each model.
 * onViewCreated reads the parcelable and either binds it or shows a dialog and navigates back.
 * Both methods return early when isReady() is false. The pay button stores a price split in the
 * shared VignetteHelper.vignetteType before asking the presenter to switch tabs.
 */
package com.obrevik.nmfrvignette.details.ui

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.obrevik.common.ScreenFragment
import com.obrevik.common.domain.model.RowType
import com.obrevik.common.formatDateTime
import com.obrevik.common.subscribeWithLifecycle
import com.obrevik.common.translateError
import com.obrevik.nmfrcommon.util.formatStringWithPrice
import com.obrevik.nmfrcommon.util.showConfirmDialog
import com.obrevik.nmfrvignette.NmfrVignetteModule
import com.obrevik.nmfrvignette.R
import com.obrevik.nmfrvignette.databinding.FragmentNmfrVignetteDetailsBinding
import com.obrevik.nmfrvignette.details.presentation.NmfrVignetteDetailsPresenter
import com.obrevik.nmfrvignette.domain.model.MotorwayVignette
import com.obrevik.nmfrvignette.domain.model.MotorwayVignetteTypeResponse
import com.obrevik.nmfrvignette.util.VignetteHelper
import com.obrevik.nmfrvignette.util.copyPurchaseId
import com.obrevik.nmfrvignette.util.copyVignetteNumber
import com.obrevik.nmfrvignette.util.getVignetteTypeLabel
import javax.inject.Inject
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class NmfrVignetteDetailsFragment :
    ScreenFragment() {


    /**
     * ScreenFragment inflates the layout through this reference, and binding casts the resulting
     * viewBinding back to the concrete type, so both must name the same binding class.
     */
    override val bindingInflater: (inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) -> FragmentNmfrVignetteDetailsBinding
        get() = FragmentNmfrVignetteDetailsBinding::inflate

    override val binding: FragmentNmfrVignetteDetailsBinding
        get() = viewBinding as FragmentNmfrVignetteDetailsBinding
    override fun isModuleEnabled(): Boolean {
        // inject() reads NmfrVignetteModule.instance, so the screen reports itself enabled only
        // once the module has been initialized.
        return NmfrVignetteModule.isInitialized()
    }

    override fun inject() {
        // Fills the @Inject presenter through the module's details component; isInjected() checks
        // exactly that field.
        NmfrVignetteModule.instance.component.vignetteDetailsComponent.inject(this)
    }


    override fun createAppBarLayout(parent: ViewGroup): AppBarLayout {
        // Inflates the shared app bar layout and sets the toolbar title from resources, using the
        // toolbar's own context.
        return inflateAppBarLayout(R.layout.app_bar, parent) {
            val toolbar = findViewById<MaterialToolbar>(R.id.toolbar)
            toolbar.title = toolbar.context.getString(R.string.vignette_details_title)
        }
    }


    override fun isFullscreen(): Boolean {
        // Reports the appBarVisible flag, which starts true and is not reassigned anywhere in this
        // class.
        return appBarVisible
    }

    private var appBarVisible: Boolean = true

    override fun isInjected(): Boolean {
        // Checks whether Dagger has assigned presenter without reading the lateinit property,
        // which would throw if it were unassigned.
        return ::presenter.isInitialized
    }

    @Inject
    lateinit var presenter: NmfrVignetteDetailsPresenter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Returns before touching presenter when isReady() is false.
        if (!isReady()) return
        // The factory builds the subscription and subscribeWithLifecycle ties it to this
        // fragment's lifecycle; observeOn moves rendering to the main thread because renderState
        // touches views.
        lifecycle.subscribeWithLifecycle(
            factory = {
                presenter.state
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { renderState(it) }
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!isReady()) return

        // On API 33 and above the typed getParcelable is wrapped in try/catch, so any exception
        // yields null; older APIs use the untyped call with a safe cast, so a missing key or a
        // wrong type also yields null.
        val vignette = requireArguments().let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                try {
                    it.getParcelable(
                        "ARGUMENT_SELECTED_VIGNETTE",
                        MotorwayVignette::class.java
                    )
                } catch (e: Exception) {
                    null
                }
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable("ARGUMENT_SELECTED_VIGNETTE") as? MotorwayVignette
            }
        }
        // Without a vignette there is nothing to bind, so a dialog is shown and the presenter
        // navigates back.
        if (vignette == null) {
            requireContext().showConfirmDialog()
            presenter.goBack()
        } else {
            bindVignette(vignette)
            // The click handler captures the same vignette that was just bound.
            binding.payButton.setOnClickListener {
                onShowVehicleClick(vignette)
            }
        }
    }

    private fun onShowVehicleClick(vignette: MotorwayVignette) {
        // Writes a shared type entry into VignetteHelper before navigating, so it is already set
        // when the tab opens; the price is split as in bindVignette, e.g. total 12.5 with
        // platformComfortCost 2.5 stores 10.0 and 2.5.
        VignetteHelper.vignetteType = (
            MotorwayVignetteTypeResponse(
                vignette.vignetteType,
                vignette.total - vignette.platformComfortCost,
                vignette.platformComfortCost,
                RowType.LIST_ITEM
            )
        )
        presenter.openVehicleVignetteTab(vignette.vehicle.id)
    }

    @SuppressLint("DiscouragedApi")
    private fun bindVignette(vignette: MotorwayVignette) {
        binding.apply {
            requireContext().run {
                // requireContext().run makes the context the receiver for string and resource
                // lookups on the lines below.
                referenceText.text = getVignetteTypeLabel(this, vignette.vignetteType)
                // vehicle_plate_and_country formats the plate number and country code into one
                // string.
                validUntilText.text = getString(
                    R.string.vehicle_plate_and_country,
                    vignette.vehicle.licensePlateNumber,
                    vignette.vehicle.countryCode
                )

                // Validity start and end both go through the shared date-time formatter.
                totalText.text = vignette.validityStart.formatDateTime()
                taxText.text = vignette.validityEnd.formatDateTime()
                // ownerText gets the total minus the platform fee, priceText gets the fee, and
                // currencyText gets the full total; e.g. total 20 and fee 3 give 17, 3 and 20.
                ownerText.text =
                    formatStringWithPrice(
                        this,
                        R.string.price_format,
                        vignette.total - vignette.platformComfortCost
                    )
                priceText.text =
                    formatStringWithPrice(
                        this,
                        R.string.price_format,
                        vignette.platformComfortCost
                    )
                currencyText.text = formatStringWithPrice(
                    this,
                    R.string.price_format,
                    vignette.total
                )
                // The vignette number and purchase id shown here are the same values the copy
                // listeners below put on the clipboard.
                footerText.text = vignette.vignetteNumber
                countryText.text = vignette.purchaseId

                // noteText and footerText both copy the vignette number, while vehicleNumberText
                // and countryText both copy the purchase id; each pair ends in the same util call
                // with the same value.
                noteText.setOnClickListener {
                    onCopyNumberClick(vignette)
                }
                footerText.setOnClickListener {
                    onCopyNumberTextClick(vignette)
                }
                vehicleNumberText.setOnClickListener {
                    onCopyCodeClick(vignette)
                }
                countryText.setOnClickListener {
                    onCopyCodeTextClick(vignette)
                }

            }
        }

    }

    private fun onCopyNumberClick(vignetteDetails: MotorwayVignette) {
        // Uses the current context, so it must only run while the fragment is attached, as it is
        // during click handling.
        copyVignetteNumber(requireContext(), vignetteDetails.vignetteNumber)
    }

    private fun onCopyNumberTextClick(vignetteDetails: MotorwayVignette) {
        copyVignetteNumber(requireContext(), vignetteDetails.vignetteNumber)
    }

    private fun onCopyCodeClick(vignetteDetails: MotorwayVignette) {
        copyPurchaseId(requireContext(), vignetteDetails.purchaseId)
    }

    private fun onCopyCodeTextClick(vignetteDetails: MotorwayVignette) {
        copyPurchaseId(requireContext(), vignetteDetails.purchaseId)
    }

    private fun renderState(state: NmfrVignetteDetailsPresenter.UiModel) {
        // Every UiModel subtype has a branch here, so adding a subtype to the sealed class means
        // adding its branch.
        when (state) {
            is NmfrVignetteDetailsPresenter.UiModel.AuthenticationNeeded -> {
                hideLoading()
                // The login action routes to the user module through the presenter.
                showAuthenticationNeeded(
                    onLoginClick = {
                        presenter.openUserModule()
                    }
                )
            }

            NmfrVignetteDetailsPresenter.UiModel.Loading -> {
                hideLoading()
            }

            NmfrVignetteDetailsPresenter.UiModel.StateError -> {
                // StateError shows the same confirm dialog used for a missing vignette but does
                // not navigate back.
                requireContext().showConfirmDialog()

            }

            is NmfrVignetteDetailsPresenter.UiModel.Error -> {
                hideLoading()
                // translateError turns the throwable into the text passed to showError.
                showError(requireContext().translateError(state.throwable))
            }
        }
    }
}
