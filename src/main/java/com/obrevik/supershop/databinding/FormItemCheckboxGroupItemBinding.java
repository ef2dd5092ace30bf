package com.obrevik.supershop.databinding;

import android.widget.CheckBox;

import androidx.viewbinding.ViewBinding;

/**
 * Only the root checkbox is exposed through getRoot(), and no child views are bound.
 */
public final class FormItemCheckboxGroupItemBinding implements ViewBinding {
  private CheckBox rootView;

  @Override
  public CheckBox getRoot() {
    return rootView;
  }
}
