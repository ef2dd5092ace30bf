// Stand-in for Material Stepper (com.stepstone.stepper, not served): one page of a StepperLayout.
package com.stepstone.stepper;

public interface Step {
  /** @return null when the step may be left, otherwise the error to show. */
  VerificationError verifyStep();

  void onSelected();

  void onError(VerificationError error);
}
