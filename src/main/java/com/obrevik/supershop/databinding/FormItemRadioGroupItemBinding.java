package com.obrevik.supershop.databinding;

import android.widget.RadioButton;

import b4.a_2;

/**
 * Only the root radio button is exposed through a(), and no child views are bound.
 */
public final class FormItemRadioGroupItemBinding implements a_2 {
  private RadioButton rootView;

  @Override
  public RadioButton a() {
    return rootView;
  }
}
