// Stand-in for Material Stepper (com.stepstone.stepper, not served): how a step's buttons show.
package com.stepstone.stepper.viewmodel;

import android.content.Context;

public class StepViewModel {
  private final boolean endButtonVisible;
  private final boolean backButtonVisible;

  private StepViewModel(boolean endButtonVisible, boolean backButtonVisible) {
    this.endButtonVisible = endButtonVisible;
    this.backButtonVisible = backButtonVisible;
  }

  public boolean isEndButtonVisible() {
    return endButtonVisible;
  }

  public boolean isBackButtonVisible() {
    return backButtonVisible;
  }

  public static class Builder {
    private boolean endButtonVisible = true;
    private boolean backButtonVisible = true;

    /**
     * The context is unused here; the library's builder keeps it to resolve label string
     * resources.
     */
    public Builder(Context context) {
    }

    public Builder setEndButtonVisible(boolean endButtonVisible) {
      this.endButtonVisible = endButtonVisible;
      return this;
    }

    public Builder setBackButtonVisible(boolean backButtonVisible) {
      this.backButtonVisible = backButtonVisible;
      return this;
    }

    public StepViewModel create() {
      return new StepViewModel(endButtonVisible, backButtonVisible);
    }
  }
}
