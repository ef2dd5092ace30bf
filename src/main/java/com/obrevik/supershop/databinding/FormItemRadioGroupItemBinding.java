package com.obrevik.supershop.databinding;

import android.widget.RadioButton;

import androidx.viewbinding.ViewBinding;

/**
 * Only the root radio button is exposed through getRoot(), and no child views are bound.
 */
public final class FormItemRadioGroupItemBinding implements ViewBinding {
  private RadioButton rootView;

  @Override
  public RadioButton getRoot() {
    return rootView;
  }
}
