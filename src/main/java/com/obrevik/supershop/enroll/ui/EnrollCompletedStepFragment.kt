/*
 * Shows the enrollment completion step. Its title is chosen from the last card action the
 * account-status step pushed into the presenter's view model, and its button sends the user to the
 * presenter's help screen. Like its sibling step, it is injected through the parent
 * EnrollFragment's component, so it only works when hosted as that fragment's child.
 */
package com.obrevik.supershop.enroll.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obrevik.common.ScreenFragment
import com.obrevik.common.stepper.NullStep
import com.obrevik.supershop.R
import com.obrevik.supershop.SuperShopModule
import com.obrevik.supershop.databinding.StepEnrollSupershopCompletedBinding
import com.obrevik.supershop.enroll.presentation.EnrollPresenter
import com.stepstone.stepper.Step
import com.stepstone.stepper.VerificationError

class EnrollCompletedStepFragment :
    ScreenFragment(), Step {
    lateinit var presenter: EnrollPresenter

    private val nullStep = NullStep

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> StepEnrollSupershopCompletedBinding =
        StepEnrollSupershopCompletedBinding::inflate

    override fun isInjected(): Boolean =
        this::presenter.isInitialized

    /**
     * This cast throws if the fragment is not hosted inside EnrollFragment.
     */
    override fun inject() {
        (parentFragment as EnrollFragment).component.injectCompletedStepFragment(this)
    }

    override fun isModuleEnabled(): Boolean =
        SuperShopModule.isInitialized()

    fun requireBinding(): StepEnrollSupershopCompletedBinding =
        viewBinding as StepEnrollSupershopCompletedBinding

    override fun onError(error: VerificationError) = nullStep.onError(error)

    override fun verifyStep() = nullStep.verifyStep()

    override fun onSelected() {
        nullStep.onSelected()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When isReady() is false, the done button gets no listener and the title is left as the
        // layout sets it.
        if (!isReady()) return
        requireBinding().actionButton.setOnClickListener(::onDoneClick)
        updateMessage()
    }

    private fun updateMessage() {
        // Only "requestcard" and "requesthcecard" have their own titles. "downloadcard",
        // "requestqrcard" and a missing value all fall back to R.string.supershop_enroll_completed_title.
        val lastAction = presenter.viewModel.action.value
        val id = when (lastAction) {
            "requestcard" -> R.string.supershop_enroll_completed_card_title
            "requesthcecard" -> R.string.supershop_enroll_completed_hce_title
            else -> R.string.supershop_enroll_completed_title
        }

        requireBinding().titleText.text = requireContext().getString(id)
    }

    private fun onDoneClick(view: View) {
        // Pressing done only calls showHelp and does not move the stepper.
        presenter.showHelp()
    }
}
