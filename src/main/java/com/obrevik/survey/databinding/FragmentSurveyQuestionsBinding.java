/*
 * Binds the fragment_survey_questions layout, whose root is itself a StepperLayout, with no child
 * lookups. bind only checks that the root is non-null and of that type, and stepper and getRoot
 * return the same view.
 */
package com.obrevik.survey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.obrevik.survey.R;
import com.stepstone.stepper.StepperLayout;

public final class FragmentSurveyQuestionsBinding implements ViewBinding {
  @NonNull
  private final StepperLayout rootView;

  @NonNull
  public final StepperLayout stepper;

  private FragmentSurveyQuestionsBinding(@NonNull StepperLayout rootView,
      @NonNull StepperLayout stepper) {
    this.rootView = rootView;
    this.stepper = stepper;
  }

  @Override
  @NonNull
  public StepperLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSurveyQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_survey_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSurveyQuestionsBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, and no child lookup runs here to catch a null root. Without
    // this check, a null root would yield a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another class throws ClassCastException here.
    StepperLayout stepper = (StepperLayout) rootView;

    return new FragmentSurveyQuestionsBinding((StepperLayout) rootView, stepper);
  }
}
