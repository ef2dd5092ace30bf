package com.obrevik.supershop.databinding;

import android.widget.CheckBox;

import b4.a_2;

/**
 * Only the root checkbox is exposed through a(), and no child views are bound.
 */
public final class FormItemCheckboxGroupItemBinding implements a_2 {
  private CheckBox rootView;

  @Override
  public CheckBox a() {
    return rootView;
  }
}
