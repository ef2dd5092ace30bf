/*
 * Exposes a TextView as its ViewBinding root; getRoot() returns the stored rootView field.
 */
package com.obrevik.common.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PictureAdapterItemBinding implements ViewBinding {
  @NonNull
  private TextView rootView;

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

}
