// Stand-in for Material Stepper (com.stepstone.stepper, not served): steps that are fragments,
// shown by the StepperLayout through the given FragmentManager.
package com.stepstone.stepper.adapter;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.stepstone.stepper.Step;
import com.stepstone.stepper.viewmodel.StepViewModel;

import java.util.HashMap;
import java.util.Map;

public abstract class AbstractFragmentStepAdapter implements StepAdapter {
  private final FragmentManager fragmentManager;
  protected final Context context;
  private final Map<Integer, Step> steps = new HashMap<>();

  public AbstractFragmentStepAdapter(FragmentManager fm, Context context) {
    this.fragmentManager = fm;
    this.context = context;
  }

  public FragmentManager getFragmentManager() {
    return fragmentManager;
  }

  /** The step of a position, created once. */
  @Override
  public Step findStep(int position) {
    Step step = steps.get(position);
    if (step == null) {
      step = createStep(position);
      steps.put(position, step);
    }
    return step;
  }

  @Override
  public StepViewModel getViewModel(int position) {
    return new StepViewModel.Builder(context).create();
  }
}
