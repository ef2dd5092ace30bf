package com.obrevik.survey.databinding;

import android.widget.CheckBox;

import androidx.viewbinding.ViewBinding;

/**
 * Binding whose root is a single CheckBox; getRoot() returns that root.
 */
public final class FormItemCheckboxBinding implements ViewBinding {
  private CheckBox rootView;

  @Override
  public CheckBox getRoot() {
    return rootView;
  }
}
