/*
 * Binds the views of the form_input_text layout. inflate builds it and passes the root to bind,
 * which finds the TextInputEditText under form_input and stores it with the root. Unlike the other
 * form input bindings here, the root is a TextInputLayout and there is no error text view.
 */
package com.obrevik.supershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obrevik.supershop.R;

public final class FormInputTextBinding implements ViewBinding {
  private final TextInputLayout rootView;

  public final TextInputEditText formItemValue;

  /**
   * Refers to the same object as rootView, since bind fills both from the one cast root.
   */
  public final TextInputLayout textInputLayout;

  private FormInputTextBinding(TextInputLayout rootView,
      TextInputEditText formItemValue, TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.formItemValue = formItemValue;
    this.textInputLayout = textInputLayout;
  }

  @Override
  public TextInputLayout getRoot() {
    return rootView;
  }

  public static FormInputTextBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.form_input_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FormInputTextBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.form_input;
      TextInputEditText formItemValue = ViewBindings.findChildViewById(rootView, id);
      if (formItemValue == null) {
        break missingId;
      }

      // A root that is not a TextInputLayout makes this cast throw ClassCastException after the
      // edit text has been found.
      TextInputLayout textInputLayout = (TextInputLayout) rootView;

      return new FormInputTextBinding((TextInputLayout) rootView, formItemValue, textInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
