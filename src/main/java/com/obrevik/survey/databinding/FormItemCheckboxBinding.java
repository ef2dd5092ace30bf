package com.obrevik.survey.databinding;

import android.widget.CheckBox;

import b4.a_2;

/**
 * Binding whose root is a single CheckBox; a() returns that root.
 */
public final class FormItemCheckboxBinding implements a_2 {
  private CheckBox rootView;

  @Override
  public CheckBox a() {
    return rootView;
  }
}
