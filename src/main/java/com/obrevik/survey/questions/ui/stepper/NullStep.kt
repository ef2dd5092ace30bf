package com.obrevik.survey.questions.ui.stepper

import com.stepstone.stepper.BlockingStep
import com.stepstone.stepper.StepperLayout
import ni.l

internal object NullStep : BlockingStep {

    /**
     * Stateless step: every callback is a no-op and verification always passes.
     */
    override fun e(callback: StepperLayout.g_2?) = Unit

    override fun verifyStep(): l? = null

    override fun onSelected() = Unit

    override fun onError(error: l) = Unit

    /**
     * Requires a non-null callback and calls it at once.
     */
    override fun g(callback: StepperLayout.i_2?) = callback!!.a()

    override fun n(callback: StepperLayout.e_2?) = Unit
}
