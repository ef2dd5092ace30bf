package com.obrevik.supershop.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import b4.a_2;

/**
 * Only the root is exposed through a(), and no child views are bound.
 */
public final class FormInputPlaceholderBinding implements a_2 {
  private ConstraintLayout rootView;

  @Override
  public ConstraintLayout a() {
    return rootView;
  }
}
