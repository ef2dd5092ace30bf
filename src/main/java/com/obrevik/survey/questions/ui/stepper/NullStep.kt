/*
 * A step that ignores next, back, selection and error events, always passes verification, and
 * completes at once when complete is clicked; a null callback there throws.
 */
package com.obrevik.survey.questions.ui.stepper

import com.stepstone.stepper.BlockingStep
import com.stepstone.stepper.StepperLayout
import com.stepstone.stepper.VerificationError

internal object NullStep : BlockingStep {

    override fun onNextClicked(callback: StepperLayout.OnNextClickedCallback?) = Unit

    override fun verifyStep(): VerificationError? = null

    override fun onSelected() = Unit

    override fun onError(error: VerificationError) = Unit

    override fun onCompleteClicked(callback: StepperLayout.OnCompleteClickedCallback?) = callback!!.complete()

    override fun onBackClicked(callback: StepperLayout.OnBackClickedCallback?) = Unit
}
