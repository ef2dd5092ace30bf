/*
 * Binds a LinearLayout holding first-name and last-name inputs, each a TextInputEditText with its
 * TextInputLayout. There is no inflate(): callers inflate the layout themselves and pass the root
 * to bind(). bind() finds the four children and throws if one is missing.
 */
package com.obrevik.common.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obrevik.common.R;

public final class LayoutNameInputsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText firstName;

  @NonNull
  public final TextInputLayout firstNameWrapper;

  @NonNull
  public final TextInputEditText lastName;

  @NonNull
  public final TextInputLayout lastNameWrapper;

  /**
   * Parameter names differ from the field names: firstNameEdit goes to firstName and
   * firstNameLayout to firstNameWrapper, and the last-name pair follows the same pattern.
   */
  private LayoutNameInputsBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText firstNameEdit, @NonNull TextInputLayout firstNameLayout,
      @NonNull TextInputEditText lastNameEdit, @NonNull TextInputLayout lastNameLayout) {
    this.rootView = rootView;
    this.firstName = firstNameEdit;
    this.firstNameWrapper = firstNameLayout;
    this.lastName = lastNameEdit;
    this.lastNameWrapper = lastNameLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNameInputsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order R.id.c, R.id.d, R.id.m, R.id.n and stop at the first absent
      // child. For example, with d and n both missing, the error names R.id.d.
      id = R.id.c;
      TextInputEditText firstNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (firstNameEdit == null) {
        break missingId;
      }

      id = R.id.d;
      TextInputLayout firstNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstNameLayout == null) {
        break missingId;
      }

      id = R.id.m;
      TextInputEditText lastNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (lastNameEdit == null) {
        break missingId;
      }

      id = R.id.n;
      TextInputLayout lastNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastNameLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutNameInputsBinding((LinearLayout) rootView, firstNameEdit, firstNameLayout,
          lastNameEdit, lastNameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
