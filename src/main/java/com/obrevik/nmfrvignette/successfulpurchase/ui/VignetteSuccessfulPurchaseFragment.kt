/*
 * Shows the confirmation screen after a vignette purchase. Once injected through the vignette
 * module's subcomponent, it fills its text fields from the fragment arguments. When the action
 * button or back is pressed, it sends the user back to the vignette tab through the presenter.
 * Arguments are read by fixed string keys, so whoever opens this screen must put the vignette
 * type, total price, purchase id and external payment id under exactly those keys.
 */
package com.obrevik.nmfrvignette.successfulpurchase.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.obrevik.common.BackPressHandler
import com.obrevik.common.ScreenFragment
import com.obrevik.nmfrcommon.util.formatStringWithPrice
import com.obrevik.nmfrvignette.NmfrVignetteModule
import com.obrevik.nmfrvignette.R
import com.obrevik.nmfrvignette.databinding.FragmentNmfrVignetteSuccessfulPurchaseBinding
import com.obrevik.nmfrvignette.successfulpurchase.presentation.NmfrVignetteSuccessfulPurchasePresenter
import com.obrevik.nmfrvignette.util.VignetteHelper
import com.obrevik.nmfrvignette.util.getVignetteTypeLabel
import javax.inject.Inject

class VignetteSuccessfulPurchaseFragment :
    ScreenFragment(),
    BackPressHandler {
        @Inject
        lateinit var presenter: NmfrVignetteSuccessfulPurchasePresenter

        override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentNmfrVignetteSuccessfulPurchaseBinding =
            FragmentNmfrVignetteSuccessfulPurchaseBinding::inflate

        override val binding: FragmentNmfrVignetteSuccessfulPurchaseBinding
            get() = viewBinding as FragmentNmfrVignetteSuccessfulPurchaseBinding

        override fun isModuleEnabled(): Boolean = NmfrVignetteModule.isInitialized()

        /**
         * Uses the lateinit check on presenter, so this turns true only after inject() has run.
         */
        override fun isInjected(): Boolean = this::presenter.isInitialized

        override fun inject() {
            NmfrVignetteModule
                .instance
                .component
                .successfulPurchaseComponent
                .inject(this)
        }

        override fun createAppBarLayout(parent: ViewGroup): AppBarLayout {
            return inflateAppBarLayout(R.layout.app_bar, parent) {
                val toolbar = findViewById<MaterialToolbar>(R.id.toolbar)
                toolbar.title = toolbar.context.getString(R.string.nmfr_vignette_successful_purchase_title)
            }
        }

        /**
         * Navigates to the vignette tab and then always reports true, whatever the navigator does.
         */
        override fun handleBackPress() = presenter.openVignetteTab().let { true }

        /**
         * Reads backPressEnabled, which starts as true and is not changed anywhere in this class.
         */
        override fun isFullscreen(): Boolean {
            return backPressEnabled
        }

        override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?,
        ) {
            super.onViewCreated(view, savedInstanceState)
            // Skips all view setup when the base class reports the screen as not ready, so neither
            // binding nor presenter is touched in that case.
            if (!isReady()) {
                return
            }
            // get values from arguments and fill them in text fields
            populateViews()
            VignetteHelper.reset()
            binding.actionButton.setOnClickListener(::onActionClicked)
        }

        /**
         * Fills every field from requireArguments(), which throws if the fragment was created
         * without arguments. The traveler count is fixed at 1. A missing total price becomes 0.0
         * because getDouble defaults to it, and missing ids are set as null text.
         */
        @SuppressLint("DiscouragedApi") // set vignette type
        private fun populateViews() =
            with(binding) {
                // The type label is set only when this argument is present; otherwise the field
                // keeps whatever text the layout gave it.
                requireArguments().getString("ARGUMENT_VIGNETTETYPE")?.let {
                    vignetteTypeText.text = getVignetteTypeLabel(requireContext(), it)
                }

                // set travelers
                travelersText.text =
                    getString(
                        R.string.nmfr_vignette_travelers_count,
                        1,
                    )

                // set total price
                totalPriceText.text =
                    requireContext().formatStringWithPrice(
                        R.string.nmfr_vignette_total_price,
                        requireArguments().getDouble("ARGUMENT_TOTAL_PRICE"),
                    )

                // set purchase ID
                purchaseIdText.text =
                    requireArguments().getString("ARGUMENT_PURCHASEID")

                // set external payment ID
                externalPaymentIdText.text =
                    requireArguments().getString("ARGUMENT_EXTERNALPAYMENTID")
            }

        private fun onActionClicked(view: View) {
            presenter.openVignetteTab()
        }

        private var backPressEnabled: Boolean = true
    }
