package com.obrevik.common.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.futured.donut.DonutProgressView;

/**
 * Exposes curr and progress as non-final public fields, so they can be reassigned after binding.
 */
public final class ArcProgressViewBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public TextView curr;

  @NonNull
  public DonutProgressView progress;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
