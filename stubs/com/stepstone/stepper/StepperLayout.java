// Stand-in for Material Stepper (com.stepstone.stepper, not served): shows one step (a fragment)
// of its adapter at a time above a Back and a Next/Complete button, checks the step before moving
// on and tells its listener.
package com.stepstone.stepper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.stepstone.stepper.adapter.AbstractFragmentStepAdapter;
import com.stepstone.stepper.adapter.StepAdapter;
import com.stepstone.stepper.viewmodel.StepViewModel;

public class StepperLayout extends LinearLayout {

  public interface StepperListener {
    void onCompleted(View completeButton);

    void onError(VerificationError verificationError);

    void onStepSelected(int newStepPosition);

    void onReturn();
  }

  public class OnNextClickedCallback {
    public void goToNextStep() {
      setCurrentStepPosition(currentStepPosition + 1);
    }
  }

  public class OnCompleteClickedCallback {
    public void complete() {
      // The listener gets the Next button, which turns into Complete on the last step; the library
      // passes its own separate Complete button.
      if (listener != null) listener.onCompleted(nextButton);
    }
  }

  public class OnBackClickedCallback {
    public void goToPrevStep() {
      if (currentStepPosition <= 0) {
        if (listener != null) listener.onReturn();
      } else {
        setCurrentStepPosition(currentStepPosition - 1);
      }
    }
  }

  private final FrameLayout stepContainer;
  private final Button backButton;
  private final Button nextButton;
  private StepAdapter adapter;
  private StepperListener listener;
  private int currentStepPosition = 0;

  public StepperLayout(Context context) {
    this(context, null);
  }

  /**
   * Here attrs reach only LinearLayout; the library reads its ms_ attributes, such as the stepper
   * type and button labels, from them.
   */
  public StepperLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
    stepContainer = new FrameLayout(context);
    stepContainer.setId(View.generateViewId());
    addView(stepContainer, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
    LinearLayout buttons = new LinearLayout(context);
    backButton = new Button(context);
    backButton.setText("Back");
    backButton.setOnClickListener(v -> onBackClicked());
    nextButton = new Button(context);
    // the app finds the Next button by this id (its enrolment form step takes over the click)
    nextButton.setId(com.obrevik.omv.R.id.nextButton);
    nextButton.setOnClickListener(v -> proceed());
    buttons.addView(backButton, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    buttons.addView(nextButton, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    addView(buttons, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
  }

  public StepAdapter getAdapter() {
    return adapter;
  }

  public void setAdapter(StepAdapter adapter) {
    this.adapter = adapter;
    showStep(Math.min(currentStepPosition, Math.max(adapter.getCount() - 1, 0)));
  }

  public void setListener(StepperListener listener) {
    this.listener = listener;
  }

  public int getCurrentStepPosition() {
    return currentStepPosition;
  }

  public void setCurrentStepPosition(int currentStepPosition) {
    if (adapter == null || currentStepPosition < 0 || currentStepPosition >= adapter.getCount()) {
      this.currentStepPosition = currentStepPosition;
      return;
    }
    showStep(currentStepPosition);
  }

  /** Like a click on Next (or Complete on the last step). */
  public void proceed() {
    if (adapter == null || adapter.getCount() == 0) return;
    Step step = adapter.findStep(currentStepPosition);
    VerificationError error = step.verifyStep();
    if (error != null) {
      step.onError(error);
      if (listener != null) listener.onError(error);
      return;
    }
    boolean last = currentStepPosition == adapter.getCount() - 1;
    if (last) {
      OnCompleteClickedCallback callback = new OnCompleteClickedCallback();
      if (step instanceof BlockingStep) ((BlockingStep) step).onCompleteClicked(callback);
      else callback.complete();
    } else {
      OnNextClickedCallback callback = new OnNextClickedCallback();
      if (step instanceof BlockingStep) ((BlockingStep) step).onNextClicked(callback);
      else callback.goToNextStep();
    }
  }

  /** Like a click on Back: the previous step, or the listener's onReturn on the first. */
  public void onBackClicked() {
    OnBackClickedCallback callback = new OnBackClickedCallback();
    Step step = adapter == null || adapter.getCount() == 0 ? null : adapter.findStep(currentStepPosition);
    if (step instanceof BlockingStep) ((BlockingStep) step).onBackClicked(callback);
    else callback.goToPrevStep();
  }

  private void showStep(int position) {
    currentStepPosition = position;
    if (adapter == null || adapter.getCount() == 0) return;
    Step step = adapter.findStep(position);
    if (adapter instanceof AbstractFragmentStepAdapter && step instanceof Fragment) {
      FragmentManager fm = ((AbstractFragmentStepAdapter) adapter).getFragmentManager();
      // Like the library, the steps' fragments are kept while moving between them: the step being
      // left is hidden, not destroyed, so what it has started goes on.
      FragmentTransaction transaction = fm.beginTransaction();
      for (Fragment shown : fm.getFragments()) {
        if (shown != step && shown.getId() == stepContainer.getId()) transaction.hide(shown);
      }
      if (((Fragment) step).isAdded()) transaction.show((Fragment) step);
      else transaction.add(stepContainer.getId(), (Fragment) step);
      transaction.commitNowAllowingStateLoss();
    }
    StepViewModel viewModel = adapter.getViewModel(position);
    boolean last = position == adapter.getCount() - 1;
    // The labels are fixed English text here, while the library takes them from its string
    // resources or the step's view model.
    nextButton.setText(last ? "Complete" : "Next");
    nextButton.setVisibility(viewModel.isEndButtonVisible() ? VISIBLE : GONE);
    // Only the view model decides this here; the library also hides Back on the first step unless
    // ms_showBackButtonOnFirstStep is set.
    backButton.setVisibility(viewModel.isBackButtonVisible() ? VISIBLE : GONE);
    step.onSelected();
    if (listener != null) listener.onStepSelected(position);
  }
}
