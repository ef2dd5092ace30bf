/*
 * Exposes a Chip as its ViewBinding root; getRoot() returns the stored rootView field.
 */
package com.obrevik.common.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;

public final class ChoiceChipBinding implements ViewBinding {
  @NonNull
  private Chip rootView;

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }
}
