/*
 * Lets the user choose how to get a card during enrollment, records that choice in the presenter
 * and then moves the parent stepper forward. Which choice groups appear depends on NFC
 * availability and on the package name. On creation it listens for the presenter's logout states
 * and then requests the logout action, showing a loading indicator only while the logout is in
 * progress. The presenter is injected through the parent EnrollFragment's component, and every
 * stepper callback is handed to NullStep.
 */
package com.obrevik.supershop.enroll.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obrevik.common.ScreenFragment
import com.obrevik.common.show
import com.obrevik.common.stepper.NullStep
import com.obrevik.common.subscribeWithLifecycle
import com.obrevik.supershop.SuperShopModule
import com.obrevik.supershop.databinding.StepEnrollSupershopAccountStatusBinding
import com.obrevik.supershop.enroll.presentation.EnrollPresenter
import com.obrevik.supershop.enroll.presentation.EnrollPresenter.UiModel
import com.obrevik.supershop.util.isNfcAvailable
import com.stepstone.stepper.StepperLayout
import com.stepstone.stepper.BlockingStep
import com.stepstone.stepper.VerificationError
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class EnrollAccountStatusStepFragment :
    ScreenFragment(), BlockingStep {
    lateinit var presenter: EnrollPresenter
    private var loadingDialog: androidx.appcompat.app.AlertDialog? = null

    private val nullStep = NullStep

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> StepEnrollSupershopAccountStatusBinding =
        StepEnrollSupershopAccountStatusBinding::inflate

    override fun isInjected(): Boolean =
        this::presenter.isInitialized

    /**
     * The cast requires this fragment to be a child of EnrollFragment; with any other parent, or
     * none, it throws.
     */
    override fun inject() {
        (parentFragment as EnrollFragment).component.injectAccountStatusStepFragment(this)
    }

    override fun isModuleEnabled(): Boolean =
        SuperShopModule.isInitialized()

    fun requireBinding(): StepEnrollSupershopAccountStatusBinding =
        viewBinding as StepEnrollSupershopAccountStatusBinding

    override fun onError(error: VerificationError) = nullStep.onError(error)

    override fun verifyStep() = nullStep.verifyStep()

    override fun onNextClicked(listener: StepperLayout.OnNextClickedCallback?) {
        nullStep.onNextClicked(listener)
    }

    override fun onCompleteClicked(listener: StepperLayout.OnCompleteClickedCallback?) {
        nullStep.onCompleteClicked(listener)
    }

    override fun onSelected() {
        nullStep.onSelected()
    }

    override fun onBackClicked(listener: StepperLayout.OnBackClickedCallback?) {
        nullStep.onBackClicked(listener)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (!isReady()) return
        // Only the three logout states get through the filter, so no other presenter state reaches
        // render. Results are moved to the main thread because render changes the UI.
        lifecycle.subscribeWithLifecycle {
            presenter.state
                .filter {
                    it == UiModel.Loading.LoadingLogout ||
                            it == UiModel.SuccessLogout ||
                            it == UiModel.ErrorLogout
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    render(it)
                }
        }
        // This is called after the subscription is in place, so logout states produced by this
        // call can reach the filter above.
        presenter.getLogoutAction()
    }

    override fun onDestroyView() {
        // The dialog is dismissed before super.onDestroyView so it does not outlive the view it
        // belongs to.
        dismissDialog()
        super.onDestroyView()
    }

    private fun render(uiModel: UiModel) {
        // SuccessLogout and ErrorLogout are the only other states that pass the filter, and both
        // hide the indicator.
        when (uiModel) {
            UiModel.Loading.LoadingLogout -> showLoading()
            else -> hideLoading()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When isReady() is false the method stops here, so no group visibility is set and no
        // click listeners are attached.
        if (!isReady()) return
        updateCardVisibility()
        requireBinding().step3Marker.setOnClickListener(::onHceCardClick)
        requireBinding().step1Marker.setOnClickListener(::onQrCardClick)
        requireBinding().step4Marker.setOnClickListener(::onRequestCardClick)
        requireBinding().step2Marker.setOnClickListener(::onDownloadCardClick)
    }

    private fun updateCardVisibility() {
        val applicationId = requireContext().packageName
        requireBinding().run {
            // With NFC, groups 3, 4 and 2 are shown, and group1 is added only for ids ending in
            // .qa, .uat or .dev. Without NFC only group1 is shown. For example, a .uat build on an
            // NFC phone shows all four groups.
            when {
                requireContext().isNfcAvailable() -> {
                    group3.show()
                    group4.show()
                    group2.show()
                    // Test builds also offer the cardholder option on NFC devices
                    if (applicationId.endsWith(".qa") ||
                        applicationId.endsWith(".uat") ||
                        applicationId.endsWith(".dev")
                    ) {
                        group1.show()
                    }
                }
                else -> {
                    group1.show()
                }
            }
        }
    }

    private fun onRequestCardClick(view: View) {
        dispatchAction("requestcard")
    }

    private fun onHceCardClick(view: View) {
        dispatchAction("requesthcecard")
    }

    private fun onDownloadCardClick(view: View) {
        dispatchAction("downloadcard")
    }

    private fun onQrCardClick(view: View) {
        dispatchAction("requestqrcard")
    }

    private fun dispatchAction(action: String) {
        // The action is pushed first so EnrollCompletedStepFragment can read it as the latest
        // value when it builds its title. The stepper is then set straight to position 1 without
        // going through onNextClicked.
        presenter.viewModel.action.onNext(action)

        val parent = parentFragment as EnrollFragment
        parent.requireBinding().stepper.setCurrentStepPosition(1)
    }

    private fun dismissDialog() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }
}
