/*
 * Binds the enrollment layout, whose root is itself the stepper, so no child lookups are made and
 * bind can fail only on a null or wrongly typed root.
 */
package com.obrevik.supershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.obrevik.supershop.R;
import com.stepstone.stepper.StepperLayout;

public final class FragmentSupershopEnrollBinding implements ViewBinding {
  @NonNull
  private final StepperLayout rootView;

  @NonNull
  public final StepperLayout stepper;

  private FragmentSupershopEnrollBinding(@NonNull StepperLayout rootView,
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
  public static FragmentSupershopEnrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_enroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSupershopEnrollBinding bind(@NonNull View rootView) {
    // This explicit check gives the null case a NullPointerException whose message is the
    // parameter name, before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // stepper and rootView end up as the same object; a root of another class throws
    // ClassCastException here.
    StepperLayout stepper = (StepperLayout) rootView;

    return new FragmentSupershopEnrollBinding((StepperLayout) rootView, stepper);
  }
}
