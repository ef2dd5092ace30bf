/*
 * Provides a step with no behaviour of its own. Verification always passes, and errors, selection
 * and next clicks are ignored. Complete and back clicks go straight to the stepper callback.
 */
package com.obrevik.common.stepper

import com.stepstone.stepper.BlockingStep
import com.stepstone.stepper.StepperLayout
import com.stepstone.stepper.VerificationError

object NullStep : BlockingStep {
    override fun onError(error: VerificationError) {
    }

    override fun verifyStep(): VerificationError? = null

    override fun onNextClicked(callback: StepperLayout.OnNextClickedCallback?) {
    }

    override fun onCompleteClicked(callback: StepperLayout.OnCompleteClickedCallback?) {
        // The callback must be non-null, or !! throws NullPointerException.
        callback!!.complete()
    }

    override fun onSelected() {
    }

    override fun onBackClicked(callback: StepperLayout.OnBackClickedCallback?) {
        // Also requires a non-null callback, and moves the stepper back one step.
        callback!!.goToPrevStep()
    }
}
