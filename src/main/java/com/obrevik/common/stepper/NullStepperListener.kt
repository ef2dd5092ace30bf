/*
 * Provides a stepper listener with empty callbacks, for places where a listener is required but no
 * reaction to stepper events is wanted.
 */
package com.obrevik.common.stepper

import android.view.View
import com.stepstone.stepper.StepperLayout
import com.stepstone.stepper.VerificationError

object NullStepperListener : StepperLayout.StepperListener {
    override fun onError(error: VerificationError?) {}
    override fun onReturn() {}
    override fun onCompleted(view: View?) {}
    override fun onStepSelected(position: Int) {}
}
