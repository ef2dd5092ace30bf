/*
 * Binds the views of the form_input_number layout. inflate creates it with the given inflater and
 * passes the root to bind, which finds the error text and a NumberPicker by ID and stores them,
 * with the root, in public fields. The root doubles as contentLayout.
 */
package com.obrevik.supershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrevik.supershop.R;

public final class FormInputNumberBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView formItemError;

  public final NumberPicker formItemValue;

  public final ConstraintLayout contentLayout;

  private FormInputNumberBinding(ConstraintLayout rootView, TextView formItemError,
      NumberPicker formItemValue, ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.formItemError = formItemError;
    this.formItemValue = formItemValue;
    this.contentLayout = contentLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FormInputNumberBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the layout the parent's layout parameters without
    // adding it; the add happens next only if attachToParent is set.
    View root = inflater.inflate(R.layout.form_input_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FormInputNumberBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.form_input_error;
      TextView formItemError = ViewBindings.findChildViewById(rootView, id);
      if (formItemError == null) {
        break missingId;
      }

      id = R.id.form_input;
      // findChildViewById returns the view under form_input cast to NumberPicker, so a different
      // view type under that ID fails with ClassCastException here.
      NumberPicker formItemValue = ViewBindings.findChildViewById(rootView, id);
      if (formItemValue == null) {
        break missingId;
      }

      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      return new FormInputNumberBinding((ConstraintLayout) rootView, formItemError, formItemValue,
          contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
