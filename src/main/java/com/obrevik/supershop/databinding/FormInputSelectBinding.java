/*
 * Binds the views of the form_input_select layout. inflate builds it and passes the root to bind,
 * which finds the error text, a MaterialAutoCompleteTextView and its TextInputLayout by ID and
 * stores them with the root in public fields. Lookups run in that order and stop at the first
 * missing ID, which then appears in the thrown NullPointerException.
 */
package com.obrevik.supershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.obrevik.supershop.R;

public final class FormInputSelectBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView formItemError;

  /**
   * The auto-complete view is the one under form_input, while formItemValue holds the surrounding
   * layout under form_input_layout.
   */
  public final MaterialAutoCompleteTextView autoCompleteText;

  public final TextInputLayout formItemValue;

  public final ConstraintLayout contentLayout;

  private FormInputSelectBinding(ConstraintLayout rootView, TextView formItemError,
      MaterialAutoCompleteTextView autoCompleteText,
      TextInputLayout formItemValue, ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.formItemError = formItemError;
    this.autoCompleteText = autoCompleteText;
    this.formItemValue = formItemValue;
    this.contentLayout = contentLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FormInputSelectBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.form_input_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FormInputSelectBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.form_input_error;
      TextView formItemError = ViewBindings.findChildViewById(rootView, id);
      if (formItemError == null) {
        break missingId;
      }

      // Here form_input must be a MaterialAutoCompleteTextView; a different view type under this
      // ID makes the assignment throw ClassCastException.
      id = R.id.form_input;
      MaterialAutoCompleteTextView autoCompleteText = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteText == null) {
        break missingId;
      }

      id = R.id.form_input_layout;
      TextInputLayout formItemValue = ViewBindings.findChildViewById(rootView, id);
      if (formItemValue == null) {
        break missingId;
      }

      // Casts the root; a root that is not a ConstraintLayout throws here, after all three lookups
      // have succeeded.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      return new FormInputSelectBinding((ConstraintLayout) rootView, formItemError, autoCompleteText,
          formItemValue, contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
