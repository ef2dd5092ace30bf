// Stand-in for Material Stepper (com.stepstone.stepper, not served): the steps a StepperLayout shows.
package com.stepstone.stepper.adapter;

import com.stepstone.stepper.Step;
import com.stepstone.stepper.viewmodel.StepViewModel;

public interface StepAdapter {
  Step createStep(int position);

  Step findStep(int position);

  StepViewModel getViewModel(int position);

  int getCount();
}
