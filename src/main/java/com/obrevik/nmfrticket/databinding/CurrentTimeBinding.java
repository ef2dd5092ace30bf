/*
 * A ViewBinding that holds only a ConstraintLayout root, returned by getRoot. The class declares
 * no inflate, bind or constructor of its own.
 */
package com.obrevik.nmfrticket.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CurrentTimeBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
