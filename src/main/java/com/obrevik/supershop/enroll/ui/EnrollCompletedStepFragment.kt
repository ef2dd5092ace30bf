package com.obrevik.supershop.enroll.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obrevik.common.AutoInflatingInFrameFragment
import com.obrevik.common.stepper.NullStep
import com.obrevik.supershop.R
import com.obrevik.supershop.SuperShopModule
import com.obrevik.supershop.databinding.StepEnrollSupershopCompletedBinding
import com.obrevik.supershop.enroll.presentation.EnrollPresenter
import com.stepstone.stepper.Step
import com.stepstone.stepper.VerificationError

/**
 * Final step. Its title follows the card option last chosen, and Done opens help.
 */
class EnrollCompletedStepFragment :
    AutoInflatingInFrameFragment<StepEnrollSupershopCompletedBinding>(), Step {
    lateinit var presenter: EnrollPresenter

    private val nullStep = NullStep

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> StepEnrollSupershopCompletedBinding =
        StepEnrollSupershopCompletedBinding::inflate

    override val isPresenterReady: Boolean
        get() = this::presenter.isInitialized

    override fun inject() {
        (parentFragment as EnrollFragment).component.injectCompletedStepFragment(this)
    }

    override val requiresSuperShop: Boolean
        get() = SuperShopModule.isInitialized()

    override fun requireBinding(): StepEnrollSupershopCompletedBinding =
        viewBinding as StepEnrollSupershopCompletedBinding

    override fun a(error: l) = nullStep.a(error)

    override fun d() = nullStep.d()

    override fun l() {
        nullStep.l()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Stops before the lateinit presenter is read, since reading it uninitialized throws.
        if (!isReady) return
        requireBinding().actionButton.setOnClickListener(::onDoneClick)
        updateMessage()
    }

    private fun updateMessage() {
        // Only "requestcard" and "requesthcecard" have their own titles. "downloadcard",
        // "requestqrcard" and a missing value all fall back to R.string.p.
        val lastAction = presenter.viewModel.actionSubject().currentValue
        val id = when (lastAction) {
            "requestcard" -> R.string.q
            "requesthcecard" -> R.string.r
            else -> R.string.p
        }

        requireBinding().titleText.text = requireContext().getString(id)
    }

    private fun onDoneClick(view: View) {
        presenter.showHelp()
    }
}
