package com.obrevik.supershop.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Only the root is exposed through getRoot(), and no child views are bound.
 */
public final class FormInputPlaceholderBinding implements ViewBinding {
  private ConstraintLayout rootView;

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
